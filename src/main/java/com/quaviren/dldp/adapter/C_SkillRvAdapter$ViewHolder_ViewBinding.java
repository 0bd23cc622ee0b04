/*
 * Connects C_SkillRvAdapter.ViewHolder to its item layout. The constructor looks up each listed
 * view in the inflated row and writes it into the holder's matching field, and unbind sets those
 * same fields back to null. ButterKnife.bind, called in the holder's constructor, finds and
 * creates this class by its name, so the lookups run once per holder as it is created. Calls must
 * come in the order construct, then unbind, and only the first unbind succeeds because it drops
 * the target reference.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class C_SkillRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private C_SkillRvAdapter.ViewHolder target;

  /**
   * source is the row view inflated by the adapter, and every lookup below searches within it, so
   * all these IDs must exist in that layout.
   */
  public C_SkillRvAdapter$ViewHolder_ViewBinding(C_SkillRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // ID is absent or the view has another type. A layout change therefore fails here, when the
    // holder is created, and not later as a null field.
    target.ivPresalePic = Utils.findRequiredViewAsType(source, R.id.iv_presale_pic, "field 'ivPresalePic'", ImageView.class);
    target.tvTitleTheme = Utils.findRequiredViewAsType(source, R.id.tv_title_theme, "field 'tvTitleTheme'", TextView.class);
    target.tvActivitySurplus = Utils.findRequiredViewAsType(source, R.id.tv_activity_surplus, "field 'tvActivitySurplus'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceTheme = Utils.findRequiredViewAsType(source, R.id.tv_price_theme, "field 'tvPriceTheme'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPricepre = Utils.findRequiredViewAsType(source, R.id.tv_pricepre, "field 'tvPricepre'", TextView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ivListImg = Utils.findRequiredViewAsType(source, R.id.iv_list_img, "field 'ivListImg'", ImageView.class);
    target.tvListCountDown = Utils.findRequiredViewAsType(source, R.id.tv_list_count_down, "field 'tvListCountDown'", TextView.class);
    target.tvListProductName = Utils.findRequiredViewAsType(source, R.id.tv_list_product_name, "field 'tvListProductName'", TextView.class);
    target.tvListPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_list_price_tag, "field 'tvListPriceTag'", TextView.class);
    target.tvListPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_price, "field 'tvListPrice'", TextView.class);
    target.tvListPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_list_price_original, "field 'tvListPriceOriginal'", TextView.class);
    target.tvListSurplus = Utils.findRequiredViewAsType(source, R.id.tv_list_surplus, "field 'tvListSurplus'", TextView.class);
    target.tvListBtn = Utils.findRequiredViewAsType(source, R.id.tv_list_btn, "field 'tvListBtn'", TextView.class);
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
    target.ll_presale = Utils.findRequiredViewAsType(source, R.id.ll_presale, "field 'll_presale'", LinearLayout.class);
    // Field and ID names differ for this field and the next: tvBarginSurplus2 reads
    // tv_skill_surplus2, and tvBtn2 reads tv_skill_btn2.
    target.tvBarginSurplus2 = Utils.findRequiredViewAsType(source, R.id.tv_skill_surplus2, "field 'tvBarginSurplus2'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_skill_btn2, "field 'tvBtn2'", TextView.class);
  }

  @Override
  public void unbind() {
    C_SkillRvAdapter.ViewHolder target = this.target;
    // The field is copied to a local and cleared before the nulling below, so a repeated call
    // throws and does not touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPresalePic = null;
    target.tvTitleTheme = null;
    target.tvActivitySurplus = null;
    target.tvCountDown = null;
    target.tvName = null;
    target.tvPriceTheme = null;
    target.tvPrice = null;
    target.tvPricepre = null;
    target.tvBtn1 = null;
    target.ll2 = null;
    target.ivListImg = null;
    target.tvListCountDown = null;
    target.tvListProductName = null;
    target.tvListPriceTag = null;
    target.tvListPrice = null;
    target.tvListPriceOriginal = null;
    target.tvListSurplus = null;
    target.tvListBtn = null;
    target.llItemList = null;
    target.ll_presale = null;
    target.tvBarginSurplus2 = null;
    target.tvBtn2 = null;
  }
}
