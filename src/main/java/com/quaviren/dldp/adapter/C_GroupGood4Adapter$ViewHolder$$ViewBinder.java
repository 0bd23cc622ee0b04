/*
 * Connects each view field of C_GroupGood4Adapter.ViewHolder to the view with the matching id
 * inside a row, and clears those fields again. bind runs for a holder when ButterKnife.bind(this,
 * itemView) is called in the ViewHolder constructor; it fetches every view under source by id and
 * casts it to the field's declared type. The ids form two parallel groups, suffix 1 and suffix 2,
 * each ending with its container, and unbind nulls the same thirty-four fields that bind assigns.
 */
package com.quaviren.dldp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

/**
 * The bound on T lets this binder serve ViewHolder or any subclass of it, writing directly to the
 * holder's package-private fields.
 */
public class C_GroupGood4Adapter$ViewHolder$$ViewBinder<T extends C_GroupGood4Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView looks the id up under source, here the row's
   * itemView, and fails with the quoted field description if no such view exists. castView then
   * casts the view to the field's type, so a layout whose view class differs from the declared
   * field fails at bind time rather than at first use. The pairs are independent of each other, so
   * their order does not change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused by every lookup; each lookup overwrites it before the cast stores
    // the view in the target.
    View view;
    // First group: picture, six corner markers, name, description, price, six buy buttons and
    // finally the container llStyle1.
    view = finder.findRequiredView(source, R.id.iv_group_good4_pic1, "field 'ivGroupGood4Pic1'");
    target.ivGroupGood4Pic1 = finder.castView(view, R.id.iv_group_good4_pic1, "field 'ivGroupGood4Pic1'");
    view = finder.findRequiredView(source, R.id.iv_ange11, "field 'ivAnge11'");
    target.ivAnge11 = finder.castView(view, R.id.iv_ange11, "field 'ivAnge11'");
    view = finder.findRequiredView(source, R.id.iv_ange12, "field 'ivAnge12'");
    target.ivAnge12 = finder.castView(view, R.id.iv_ange12, "field 'ivAnge12'");
    view = finder.findRequiredView(source, R.id.iv_ange13, "field 'ivAnge13'");
    target.ivAnge13 = finder.castView(view, R.id.iv_ange13, "field 'ivAnge13'");
    view = finder.findRequiredView(source, R.id.iv_ange14, "field 'ivAnge14'");
    target.ivAnge14 = finder.castView(view, R.id.iv_ange14, "field 'ivAnge14'");
    view = finder.findRequiredView(source, R.id.iv_ange15, "field 'ivAnge15'");
    target.ivAnge15 = finder.castView(view, R.id.iv_ange15, "field 'ivAnge15'");
    view = finder.findRequiredView(source, R.id.iv_ange16, "field 'ivAnge16'");
    target.ivAnge16 = finder.castView(view, R.id.iv_ange16, "field 'ivAnge16'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_name1, "field 'tvGroupGood4Name1'");
    target.tvGroupGood4Name1 = finder.castView(view, R.id.tv_group_good4_name1, "field 'tvGroupGood4Name1'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_desc1, "field 'tvGroupGood4Desc1'");
    target.tvGroupGood4Desc1 = finder.castView(view, R.id.tv_group_good4_desc1, "field 'tvGroupGood4Desc1'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_price1, "field 'tvGroupGood4Price1'");
    target.tvGroupGood4Price1 = finder.castView(view, R.id.tv_group_good4_price1, "field 'tvGroupGood4Price1'");
    // ivAdd11 to ivAdd13 are cast to ImageView and ivAdd14 to ivAdd16 to TextView, matching the
    // ViewHolder declarations; the adapter sets text on the TextView ones.
    view = finder.findRequiredView(source, R.id.iv_add11, "field 'ivAdd11'");
    target.ivAdd11 = finder.castView(view, R.id.iv_add11, "field 'ivAdd11'");
    view = finder.findRequiredView(source, R.id.iv_add12, "field 'ivAdd12'");
    target.ivAdd12 = finder.castView(view, R.id.iv_add12, "field 'ivAdd12'");
    view = finder.findRequiredView(source, R.id.iv_add13, "field 'ivAdd13'");
    target.ivAdd13 = finder.castView(view, R.id.iv_add13, "field 'ivAdd13'");
    view = finder.findRequiredView(source, R.id.iv_add14, "field 'ivAdd14'");
    target.ivAdd14 = finder.castView(view, R.id.iv_add14, "field 'ivAdd14'");
    view = finder.findRequiredView(source, R.id.iv_add15, "field 'ivAdd15'");
    target.ivAdd15 = finder.castView(view, R.id.iv_add15, "field 'ivAdd15'");
    view = finder.findRequiredView(source, R.id.iv_add16, "field 'ivAdd16'");
    target.ivAdd16 = finder.castView(view, R.id.iv_add16, "field 'ivAdd16'");
    view = finder.findRequiredView(source, R.id.ll_style1, "field 'llStyle1'");
    target.llStyle1 = finder.castView(view, R.id.ll_style1, "field 'llStyle1'");
    // Second group mirrors the first with suffix 2 and ends with llStyle2. Every lookup is
    // required, so both groups must be present in the same row layout.
    view = finder.findRequiredView(source, R.id.iv_group_good4_pic2, "field 'ivGroupGood4Pic2'");
    target.ivGroupGood4Pic2 = finder.castView(view, R.id.iv_group_good4_pic2, "field 'ivGroupGood4Pic2'");
    view = finder.findRequiredView(source, R.id.iv_ange21, "field 'ivAnge21'");
    target.ivAnge21 = finder.castView(view, R.id.iv_ange21, "field 'ivAnge21'");
    view = finder.findRequiredView(source, R.id.iv_ange22, "field 'ivAnge22'");
    target.ivAnge22 = finder.castView(view, R.id.iv_ange22, "field 'ivAnge22'");
    view = finder.findRequiredView(source, R.id.iv_ange23, "field 'ivAnge23'");
    target.ivAnge23 = finder.castView(view, R.id.iv_ange23, "field 'ivAnge23'");
    view = finder.findRequiredView(source, R.id.iv_ange24, "field 'ivAnge24'");
    target.ivAnge24 = finder.castView(view, R.id.iv_ange24, "field 'ivAnge24'");
    view = finder.findRequiredView(source, R.id.iv_ange25, "field 'ivAnge25'");
    target.ivAnge25 = finder.castView(view, R.id.iv_ange25, "field 'ivAnge25'");
    view = finder.findRequiredView(source, R.id.iv_ange26, "field 'ivAnge26'");
    target.ivAnge26 = finder.castView(view, R.id.iv_ange26, "field 'ivAnge26'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_name2, "field 'tvGroupGood4Name2'");
    target.tvGroupGood4Name2 = finder.castView(view, R.id.tv_group_good4_name2, "field 'tvGroupGood4Name2'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_desc2, "field 'tvGroupGood4Desc2'");
    target.tvGroupGood4Desc2 = finder.castView(view, R.id.tv_group_good4_desc2, "field 'tvGroupGood4Desc2'");
    view = finder.findRequiredView(source, R.id.tv_group_good4_price2, "field 'tvGroupGood4Price2'");
    target.tvGroupGood4Price2 = finder.castView(view, R.id.tv_group_good4_price2, "field 'tvGroupGood4Price2'");
    view = finder.findRequiredView(source, R.id.iv_add21, "field 'ivAdd21'");
    target.ivAdd21 = finder.castView(view, R.id.iv_add21, "field 'ivAdd21'");
    view = finder.findRequiredView(source, R.id.iv_add22, "field 'ivAdd22'");
    target.ivAdd22 = finder.castView(view, R.id.iv_add22, "field 'ivAdd22'");
    view = finder.findRequiredView(source, R.id.iv_add23, "field 'ivAdd23'");
    target.ivAdd23 = finder.castView(view, R.id.iv_add23, "field 'ivAdd23'");
    view = finder.findRequiredView(source, R.id.iv_add24, "field 'ivAdd24'");
    target.ivAdd24 = finder.castView(view, R.id.iv_add24, "field 'ivAdd24'");
    view = finder.findRequiredView(source, R.id.iv_add25, "field 'ivAdd25'");
    target.ivAdd25 = finder.castView(view, R.id.iv_add25, "field 'ivAdd25'");
    view = finder.findRequiredView(source, R.id.iv_add26, "field 'ivAdd26'");
    target.ivAdd26 = finder.castView(view, R.id.iv_add26, "field 'ivAdd26'");
    view = finder.findRequiredView(source, R.id.ll_style2, "field 'llStyle2'");
    target.llStyle2 = finder.castView(view, R.id.ll_style2, "field 'llStyle2'");
  }

  /**
   * Drops every view reference held by the holder, one for each assignment in bind, so a target
   * kept longer than its views does not keep them reachable. The views themselves are not detached
   * or changed.
   */
  @Override public void unbind(T target) {
    target.ivGroupGood4Pic1 = null;
    target.ivAnge11 = null;
    target.ivAnge12 = null;
    target.ivAnge13 = null;
    target.ivAnge14 = null;
    target.ivAnge15 = null;
    target.ivAnge16 = null;
    target.tvGroupGood4Name1 = null;
    target.tvGroupGood4Desc1 = null;
    target.tvGroupGood4Price1 = null;
    target.ivAdd11 = null;
    target.ivAdd12 = null;
    target.ivAdd13 = null;
    target.ivAdd14 = null;
    target.ivAdd15 = null;
    target.ivAdd16 = null;
    target.llStyle1 = null;
    target.ivGroupGood4Pic2 = null;
    target.ivAnge21 = null;
    target.ivAnge22 = null;
    target.ivAnge23 = null;
    target.ivAnge24 = null;
    target.ivAnge25 = null;
    target.ivAnge26 = null;
    target.tvGroupGood4Name2 = null;
    target.tvGroupGood4Desc2 = null;
    target.tvGroupGood4Price2 = null;
    target.ivAdd21 = null;
    target.ivAdd22 = null;
    target.ivAdd23 = null;
    target.ivAdd24 = null;
    target.ivAdd25 = null;
    target.ivAdd26 = null;
    target.llStyle2 = null;
  }
}
