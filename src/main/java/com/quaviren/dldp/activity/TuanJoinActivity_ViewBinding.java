/*
 * Looks up the join screen's views in a given root, stores them into the activity's fields, and
 * wires twelve clickable views to the activity's single onViewClicked handler. All lookups happen
 * at once during construction, so the layout must already be inflated. A missing id or a view of
 * the wrong class fails right there, not later as a null field. Each clickable view is also kept
 * in a private field here so unbind can detach its listener. unbind works once: it nulls the
 * activity's view fields, removes the listeners and refuses a second call.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class TuanJoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TuanJoinActivity target;

  /**
   * This field and the eleven like it below keep each clickable view, so unbind can still reach it
   * after the activity's own field has been nulled.
   */
  private View view2131296814;

  private View view2131295822;

  private View view2131295269;

  private View view2131295277;

  private View view2131296813;

  private View view2131296812;

  private View view2131296424;

  private View view2131294727;

  private View view2131294730;

  private View view2131294019;

  private View view2131295326;

  private View view2131294212;

  /**
   * Searches the whole window starting from its decor view. It has to run after the activity's
   * content view is set, because before that every required lookup fails.
   */
  public TuanJoinActivity_ViewBinding(TuanJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Those listeners keep the
   * activity reachable from its views until unbind removes them. If a lookup throws partway,
   * fields bound earlier stay set and later listeners are never attached.
   */
  public TuanJoinActivity_ViewBinding(final TuanJoinActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity's field,
    // remembered in a private field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tvTuanTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuan_type_title, "field 'tvTuanTypeTitle'", TextView.class);
    target.tvTuanHasPerson = Utils.findRequiredViewAsType(source, R.id.tv_tuan_has_person, "field 'tvTuanHasPerson'", TextView.class);
    target.ivTuanProPic = Utils.findRequiredViewAsType(source, R.id.iv_tuan_pro_pic, "field 'ivTuanProPic'", ImageView.class);
    target.tvTuanProName = Utils.findRequiredViewAsType(source, R.id.tv_tuan_pro_name, "field 'tvTuanProName'", TextView.class);
    target.tvTuanProPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuan_pro_price, "field 'tvTuanProPrice'", TextView.class);
    target.tvTuanProQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tuan_pro_quantity, "field 'tvTuanProQuantity'", TextView.class);
    target.tvTuanzhang = Utils.findRequiredViewAsType(source, R.id.tv_tuanzhang, "field 'tvTuanzhang'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImage.class);
    target.tvTuanLackPeople = Utils.findRequiredViewAsType(source, R.id.tv_tuan_lack_people, "field 'tvTuanLackPeople'", TextView.class);
    // The description names both the field and the handler, so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.btn_team_people, "field 'btnTeamPeople' and method 'onViewClicked'");
    // castView checks the class only after the lookup has succeeded, so a missing view and a wrong
    // type fail with different messages.
    target.btnTeamPeople = Utils.castView(view, R.id.btn_team_people, "field 'btnTeamPeople'", RelativeLayout.class);
    view2131296814 = view;
    // DebouncingOnClickListener ignores clicks until an enable flag, shared by all such listeners,
    // is reset on the main thread. Two quick taps, even on different buttons, deliver only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with the clicked view, so onViewClicked must branch on
        // the view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_laren, "field 'btnLaren' and method 'onViewClicked'");
    target.btnLaren = Utils.castView(view, R.id.btn_laren, "field 'btnLaren'", TextView.class);
    view2131295822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cantuan, "field 'btnCantuan' and method 'onViewClicked'");
    target.btnCantuan = Utils.castView(view, R.id.btn_cantuan, "field 'btnCantuan'", TextView.class);
    view2131295269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuan_desc, "field 'btnTuanDesc' and method 'onViewClicked'");
    target.btnTuanDesc = Utils.castView(view, R.id.btn_tuan_desc, "field 'btnTuanDesc'", LinearLayout.class);
    view2131295277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuan_tab_pro_desc, "field 'btnTuanTabProDesc' and method 'onViewClicked'");
    target.btnTuanTabProDesc = Utils.castView(view, R.id.btn_tuan_tab_pro_desc, "field 'btnTuanTabProDesc'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuan_tab_join_desc, "field 'btnTuanTabJoinDesc' and method 'onViewClicked'");
    target.btnTuanTabJoinDesc = Utils.castView(view, R.id.btn_tuan_tab_join_desc, "field 'btnTuanTabJoinDesc'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEmpty and wvTuanDesc get no handler, so nothing about them is kept for unbind.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.wvTuanDesc = Utils.findRequiredViewAsType(source, R.id.wv_tuan_desc, "field 'wvTuanDesc'", WebView.class);
    // btnClose is stored as a plain View with no castView, so any view class carrying this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = view;
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuanAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuan_alert_title, "field 'tvTuanAlertTitle'", TextView.class);
    target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_desc, "field 'tvAlertDesc'", TextView.class);
    target.ivAlertPic = Utils.findRequiredViewAsType(source, R.id.iv_alert_pic, "field 'ivAlertPic'", ImageView.class);
    target.tvAlertName = Utils.findRequiredViewAsType(source, R.id.tv_alert_name, "field 'tvAlertName'", TextView.class);
    target.tvAlertPrice = Utils.findRequiredViewAsType(source, R.id.tv_alert_price, "field 'tvAlertPrice'", TextView.class);
    target.tvAlertQuantity = Utils.findRequiredViewAsType(source, R.id.tv_alert_quantity, "field 'tvAlertQuantity'", TextView.class);
    // eplvProperty is only looked up here; its adapter and listeners are left to the activity.
    target.eplvProperty = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplvProperty'", ExpandableListView.class);
    target.tvAlertLimit = Utils.findRequiredViewAsType(source, R.id.tv_alert_limit, "field 'tvAlertLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    view2131294727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAlertNumber = Utils.findRequiredViewAsType(source, R.id.et_alert_number, "field 'etAlertNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    view2131294730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alert_gobuy, "field 'btnAlertGobuy' and method 'onViewClicked'");
    target.btnAlertGobuy = Utils.castView(view, R.id.btn_alert_gobuy, "field 'btnAlertGobuy'", Button.class);
    view2131294019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ here: the view with id ll_alert_buy is stored in llAlertTuan.
    target.llAlertTuan = Utils.findRequiredViewAsType(source, R.id.ll_alert_buy, "field 'llAlertTuan'", LinearLayout.class);
    // Like btnClose, this close view is stored uncast as a plain View.
    view = Utils.findRequiredView(source, R.id.btn_alert_tuan_team_close, "field 'btnAlertTuanTeamClose' and method 'onViewClicked'");
    target.btnAlertTuanTeamClose = view;
    view2131295326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlertTuanTeamTuanzhang = Utils.findRequiredViewAsType(source, R.id.tv_alert_tuan_team_tuanzhang, "field 'tvAlertTuanTeamTuanzhang'", TextView.class);
    target.ivAlertTuanTeamTuanzhangIcon = Utils.findRequiredViewAsType(source, R.id.iv_alert_tuan_team_tuanzhang_icon, "field 'ivAlertTuanTeamTuanzhangIcon'", CircularImage.class);
    target.tvAlertTuanTeamTuanzhangName = Utils.findRequiredViewAsType(source, R.id.tv_alert_tuan_team_tuanzhang_name, "field 'tvAlertTuanTeamTuanzhangName'", TextView.class);
    target.tvAlertTuanTeamTuanzhangTime = Utils.findRequiredViewAsType(source, R.id.tv_alert_tuan_team_tuanzhang_time, "field 'tvAlertTuanTeamTuanzhangTime'", TextView.class);
    target.rvAlertTuanTeam = Utils.findRequiredViewAsType(source, R.id.rv_alert_tuan_team, "field 'rvAlertTuanTeam'", RecyclerView.class);
    target.llAlertTuanTeam = Utils.findRequiredViewAsType(source, R.id.ll_alert_tuan_team, "field 'llAlertTuanTeam'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alert_tuan_desc_close, "field 'btnAlertTuanDescClose' and method 'onViewClicked'");
    target.btnAlertTuanDescClose = view;
    view2131294212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlertTuanDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_tuan_desc_title, "field 'tvAlertTuanDescTitle'", TextView.class);
    target.tvAlertTuanDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_tuan_desc, "field 'tvAlertTuanDesc'", TextView.class);
    // After this last lookup every bound field of the activity is non-null until unbind runs.
    target.llAlertTuanDesc = Utils.findRequiredViewAsType(source, R.id.ll_alert_tuan_desc, "field 'llAlertTuanDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity.
    TuanJoinActivity target = this.target;
    // A second call finds the field already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read as null, so any code touching them after unbind
    // must expect that.
    target.webviewTitleText = null;
    target.tvTuanTypeTitle = null;
    target.tvTuanHasPerson = null;
    target.ivTuanProPic = null;
    target.tvTuanProName = null;
    target.tvTuanProPrice = null;
    target.tvTuanProQuantity = null;
    target.tvTuanzhang = null;
    target.ivUserIcon = null;
    target.tvTuanLackPeople = null;
    target.btnTeamPeople = null;
    target.btnLaren = null;
    target.btnCantuan = null;
    target.btnTuanDesc = null;
    target.btnTuanTabProDesc = null;
    target.btnTuanTabJoinDesc = null;
    target.tvEmpty = null;
    target.wvTuanDesc = null;
    target.btnClose = null;
    target.tvTuanAlertTitle = null;
    target.tvAlertDesc = null;
    target.ivAlertPic = null;
    target.tvAlertName = null;
    target.tvAlertPrice = null;
    target.tvAlertQuantity = null;
    target.eplvProperty = null;
    target.tvAlertLimit = null;
    target.btnMinus = null;
    target.etAlertNumber = null;
    target.btnAdd = null;
    target.btnAlertGobuy = null;
    target.llAlertTuan = null;
    target.btnAlertTuanTeamClose = null;
    target.tvAlertTuanTeamTuanzhang = null;
    target.ivAlertTuanTeamTuanzhangIcon = null;
    target.tvAlertTuanTeamTuanzhangName = null;
    target.tvAlertTuanTeamTuanzhangTime = null;
    target.rvAlertTuanTeam = null;
    target.llAlertTuanTeam = null;
    target.btnAlertTuanDescClose = null;
    target.tvAlertTuanDescTitle = null;
    target.tvAlertTuanDesc = null;
    target.llAlertTuanDesc = null;

    // Removing each listener drops the anonymous class that captured the activity, and nulling the
    // field drops this binding's own reference to the view.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131295822.setOnClickListener(null);
    view2131295822 = null;
    view2131295269.setOnClickListener(null);
    view2131295269 = null;
    view2131295277.setOnClickListener(null);
    view2131295277 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131294727.setOnClickListener(null);
    view2131294727 = null;
    view2131294730.setOnClickListener(null);
    view2131294730 = null;
    view2131294019.setOnClickListener(null);
    view2131294019 = null;
    view2131295326.setOnClickListener(null);
    view2131295326 = null;
    view2131294212.setOnClickListener(null);
    view2131294212 = null;
  }
}
