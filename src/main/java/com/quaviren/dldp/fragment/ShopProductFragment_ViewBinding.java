/*
 * Connects the fragment's @BindView fields to views found in the given source view, and routes
 * clicks on six of them to the fragment's onViewClicked. The constructor looks up each view by id,
 * checks its type and assigns it to the matching fragment field. For the clickable views it also
 * keeps the view in its own field and installs a debouncing click listener. unbind clears every
 * fragment field, detaches the stored listeners and marks the binding as cleared, so a second call
 * throws IllegalStateException.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopProductFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ShopProductFragment target;

  /**
   * This and the five fields below hold the six clickable views so that unbind can remove their
   * listeners. Each is assigned once in the constructor.
   */
  private View view2131297023;

  private View view2131297289;

  private View view2131297271;

  private View view2131297288;

  private View view2131297272;

  private View view2131297273;

  public ShopProductFragment_ViewBinding(final ShopProductFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field description is used in the error reported when the id is not found or the
    // view has a different type.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // For a clickable view, the view is looked up once and then cast, so the same instance
    // receives both the field value and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btnGoSearch' and method 'onViewClicked'");
    target.btnGoSearch = Utils.castView(view, R.id.btn_go_search, "field 'btnGoSearch'", ImageView.class);
    view2131297023 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a rapid
    // double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchBg = Utils.findRequiredViewAsType(source, R.id.rl_search_bg, "field 'rlSearchBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.classify_details_zh, "field 'classifyDetailsZh' and method 'onViewClicked'");
    target.classifyDetailsZh = Utils.castView(view, R.id.classify_details_zh, "field 'classifyDetailsZh'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_details_xl, "field 'classifyDetailsXl' and method 'onViewClicked'");
    target.classifyDetailsXl = Utils.castView(view, R.id.classify_details_xl, "field 'classifyDetailsXl'", TextView.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_details_new, "field 'classify_details_new' and method 'onViewClicked'");
    target.classify_details_new = Utils.castView(view, R.id.classify_details_new, "field 'classify_details_new'", TextView.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyDetailsRelJgText = Utils.findRequiredViewAsType(source, R.id.classify_details_rel_jg_text, "field 'classifyDetailsRelJgText'", TextView.class);
    target.classifyDetailsAsc = Utils.findRequiredViewAsType(source, R.id.classify_details_asc, "field 'classifyDetailsAsc'", ImageView.class);
    target.classifyDetailsDesc = Utils.findRequiredViewAsType(source, R.id.classify_details_desc, "field 'classifyDetailsDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_details_rel_jg, "field 'classifyDetailsRelJg' and method 'onViewClicked'");
    target.classifyDetailsRelJg = Utils.castView(view, R.id.classify_details_rel_jg, "field 'classifyDetailsRelJg'", RelativeLayout.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_details_rel_04_img, "field 'classifyDetailsRel04Img' and method 'onViewClicked'");
    target.classifyDetailsRel04Img = Utils.castView(view, R.id.classify_details_rel_04_img, "field 'classifyDetailsRel04Img'", ImageView.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
    target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
    // The view with id rv is stored in rvRecommendList, the field the fragment uses for the
    // product list.
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommendList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopProductFragment target = this.target;
    // Guards against a second unbind. After the first call target is null and nothing is left to
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that reaches them
    // afterwards, such as a late request callback, finds no views.
    target.webviewTitleText = null;
    target.etSearch = null;
    target.btnGoSearch = null;
    target.rlSearchBg = null;
    target.classifyDetailsZh = null;
    target.classifyDetailsXl = null;
    target.classify_details_new = null;
    target.classifyDetailsRelJgText = null;
    target.classifyDetailsAsc = null;
    target.classifyDetailsDesc = null;
    target.classifyDetailsRelJg = null;
    target.classifyDetailsRel04Img = null;
    target.tvEmpty = null;
    target.webviewTitleLeftLin = null;
    target.rvRecommendList = null;
    target.smartRefresh = null;

    // Removing each listener stops these views from calling back into the fragment. Nulling the
    // stored references then releases the views.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
  }
}
