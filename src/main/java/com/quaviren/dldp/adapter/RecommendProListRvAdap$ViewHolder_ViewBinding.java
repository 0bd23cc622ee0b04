/*
 * Binds the ten view fields of the recommended-product row holder to the row's views by id, and
 * clears them again on unbind. The image and the ivGg4Add1–ivGg4Add3 fields are fetched as
 * ImageView, while the name, both prices and ivGg4Add4–ivGg4Add6 are fetched as TextView. A
 * missing id or a view of the wrong class makes the constructor throw, naming the quoted field.
 * The constructor and unbind work as a pair, and unbind may run only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RecommendProListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private RecommendProListRvAdap.ViewHolder target;

  public RecommendProListRvAdap$ViewHolder_ViewBinding(RecommendProListRvAdap.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRecommendPro = Utils.findRequiredViewAsType(source, R.id.iv_recommend_pro, "field 'ivRecommendPro'", ImageView.class);
    target.tvRecommendProName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_name, "field 'tvRecommendProName'", TextView.class);
    target.tvRecommendProPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_price, "field 'tvRecommendProPrice'", TextView.class);
    target.tvRecommendProOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_original_price, "field 'tvRecommendProOriginalPrice'", TextView.class);
    target.ivGg4Add1 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add1, "field 'ivGg4Add1'", ImageView.class);
    target.ivGg4Add2 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add2, "field 'ivGg4Add2'", ImageView.class);
    target.ivGg4Add3 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add3, "field 'ivGg4Add3'", ImageView.class);
    // These three ids must be TextViews in the layout despite the iv prefix; the adapter also
    // calls setText on them.
    target.ivGg4Add4 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add4, "field 'ivGg4Add4'", TextView.class);
    target.ivGg4Add5 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add5, "field 'ivGg4Add5'", TextView.class);
    target.ivGg4Add6 = Utils.findRequiredViewAsType(source, R.id.iv_gg4_add6, "field 'ivGg4Add6'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendProListRvAdap.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the binding as used, before the fields are nulled.
    this.target = null;

    target.ivRecommendPro = null;
    target.tvRecommendProName = null;
    target.tvRecommendProPrice = null;
    target.tvRecommendProOriginalPrice = null;
    target.ivGg4Add1 = null;
    target.ivGg4Add2 = null;
    target.ivGg4Add3 = null;
    target.ivGg4Add4 = null;
    target.ivGg4Add5 = null;
    target.ivGg4Add6 = null;
  }
}
