/*
 * Binds the views of a user-center layout to fields of a NewUserCenterFragment and sends fourteen
 * clickable views to its one onViewClicked(View) handler. The constructor looks up each view under
 * the given root by resource id, casts it to the field's type and stores it on the fragment.
 * Clickable views are also kept in this object's own fields so their listeners can be removed
 * later. unbind() undoes both steps and may run only once, since it clears the stored fragment and
 * throws if called again. The root passed in must contain every id looked up here, because each
 * lookup is required.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so a caller holding this object can release every binding
 * through unbind().
 */
public class NewUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind(), and a
   * null value marks the binding as already cleared.
   */
  private NewUserCenterFragment target;

  /**
   * Views that were given a click listener, kept so unbind() can detach each one. btn_bar_back's
   * view is kept here too, although the fragment has no field for it.
   */
  private View clickMyInviteeView;
  private View clickGoUpgradeView;
  private View clickInviteCodeView;
  private View clickCopyView;
  private View clickBarSettingView;
  private View clickUpdateView;
  private View clickDaifukuanView;
  private View clickDaifahuoView;
  private View clickYifahuoView;
  private View clickYiwanchengView;
  private View clickWodedingdanView;
  private View clickPersonalRuleView;
  private View clickPersonalRule2View;
  private View clickBarBackView;

  /**
   * The target parameter is final because the anonymous listeners capture it. They call the
   * fragment directly rather than through this.target, so clearing this.target alone would not
   * stop them; unbind() removes them for that reason.
   */
  public NewUserCenterFragment_ViewBinding(final NewUserCenterFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup and its listener
    // registration.
    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it. If the id is missing
    // or the view has another type, ButterKnife throws an IllegalStateException whose message
    // includes the quoted description.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
    target.ivInviteeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invitee_icon, "field 'ivInviteeIcon'", CircularImage.class);
    target.tvInviteeName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_name, "field 'tvInviteeName'", TextView.class);
    target.tvInviteeTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_time, "field 'tvInviteeTime'", TextView.class);
    target.rlMyInvitee = Utils.findRequiredViewAsType(source, R.id.rl_my_invitee, "field 'rlMyInvitee'", RelativeLayout.class);
    // Clickable views are first looked up untyped, so the same reference can be cast for the
    // field, remembered for unbind() and given a listener. The description names both the field
    // and the method, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_my_invitee, "field 'btnMyInvitee' and method 'onViewClicked'");
    target.btnMyInvitee = Utils.castView(view, R.id.btn_my_invitee, "field 'btnMyInvitee'", LinearLayout.class);
    clickMyInviteeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice. Every listener here forwards the clicked view, so the
    // fragment must tell the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_upgrade, "field 'btnGoUpgrade' and method 'onViewClicked'");
    target.btnGoUpgrade = Utils.castView(view, R.id.btn_go_upgrade, "field 'btnGoUpgrade'", TextView.class);
    clickGoUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", ConstraintLayout.class);
    // Bound with findRequiredView and no cast, so the field gets the result only as a View,
    // whatever type the layout declares.
    target.view_vip = Utils.findRequiredView(source, R.id.view_vip, "field 'view_vip'");
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btnInviteCode' and method 'onViewClicked'");
    target.btnInviteCode = Utils.castView(view, R.id.btn_invite_code, "field 'btnInviteCode'", TextView.class);
    clickInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    clickCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bar_setting, "field 'btn_bar_setting' and method 'onViewClicked'");
    target.btn_bar_setting = Utils.castView(view, R.id.btn_bar_setting, "field 'btn_bar_setting'", ImageView.class);
    clickBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_user_phone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'll_user_phone'", LinearLayout.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onViewClicked'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    clickUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daifukuan, "field 'btn_daifukuan' and method 'onViewClicked'");
    // The five views from btn_daifukuan to btn_wodedingdan are cast to ConstraintLayout, so
    // changing their root type in the layout would fail here at bind time rather than later.
    target.btn_daifukuan = Utils.castView(view, R.id.btn_daifukuan, "field 'btn_daifukuan'", ConstraintLayout.class);
    clickDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daifahuo, "field 'btn_daifahuo' and method 'onViewClicked'");
    target.btn_daifahuo = Utils.castView(view, R.id.btn_daifahuo, "field 'btn_daifahuo'", ConstraintLayout.class);
    clickDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yifahuo, "field 'btn_yifahuo' and method 'onViewClicked'");
    target.btn_yifahuo = Utils.castView(view, R.id.btn_yifahuo, "field 'btn_yifahuo'", ConstraintLayout.class);
    clickYifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yiwancheng, "field 'btn_yiwancheng' and method 'onViewClicked'");
    target.btn_yiwancheng = Utils.castView(view, R.id.btn_yiwancheng, "field 'btn_yiwancheng'", ConstraintLayout.class);
    clickYiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wodedingdan, "field 'btn_wodedingdan' and method 'onViewClicked'");
    target.btn_wodedingdan = Utils.castView(view, R.id.btn_wodedingdan, "field 'btn_wodedingdan'", ConstraintLayout.class);
    clickWodedingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound for the fragment to update. They get no listener and so have no
    // entry in the click fields.
    target.tv_dfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tv_dfk'", TextView.class);
    target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
    target.tv_yfh = Utils.findRequiredViewAsType(source, R.id.tv_yfh, "field 'tv_yfh'", TextView.class);
    target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
    target.tv_wddd = Utils.findRequiredViewAsType(source, R.id.tv_wddd, "field 'tv_wddd'", TextView.class);
    target.iv_dfk = Utils.findRequiredViewAsType(source, R.id.iv_dfk, "field 'iv_dfk'", ImageView.class);
    target.iv_dfh = Utils.findRequiredViewAsType(source, R.id.iv_dfh, "field 'iv_dfh'", ImageView.class);
    target.iv_yfh = Utils.findRequiredViewAsType(source, R.id.iv_yfh, "field 'iv_yfh'", ImageView.class);
    target.iv_ywc = Utils.findRequiredViewAsType(source, R.id.iv_ywc, "field 'iv_ywc'", ImageView.class);
    target.iv_wddd = Utils.findRequiredViewAsType(source, R.id.iv_wddd, "field 'iv_wddd'", ImageView.class);
    target.tv_num_dfk = Utils.findRequiredViewAsType(source, R.id.tv_num_dfk, "field 'tv_num_dfk'", TextView.class);
    target.tv_num_dfh = Utils.findRequiredViewAsType(source, R.id.tv_num_dfh, "field 'tv_num_dfh'", TextView.class);
    target.tv_num_yfh = Utils.findRequiredViewAsType(source, R.id.tv_num_yfh, "field 'tv_num_yfh'", TextView.class);
    target.tv_num_ywc = Utils.findRequiredViewAsType(source, R.id.tv_num_ywc, "field 'tv_num_ywc'", TextView.class);
    target.tv_num_wddd = Utils.findRequiredViewAsType(source, R.id.tv_num_wddd, "field 'tv_num_wddd'", TextView.class);
    target.cl_wdzb = Utils.findRequiredViewAsType(source, R.id.cl_wdzb, "field 'cl_wdzb'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_rule, "field 'tv_personal_rule' and method 'onViewClicked'");
    target.tv_personal_rule = Utils.castView(view, R.id.tv_personal_rule, "field 'tv_personal_rule'", TextView.class);
    clickPersonalRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "field 'tv_personal_rule2' and method 'onViewClicked'");
    target.tv_personal_rule2 = Utils.castView(view, R.id.tv_personal_rule2, "field 'tv_personal_rule2'", TextView.class);
    clickPersonalRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_more = Utils.findRequiredViewAsType(source, R.id.rcv_more, "field 'rcv_more'", RecyclerView.class);
    target.rcv_live = Utils.findRequiredViewAsType(source, R.id.rcv_live, "field 'rcv_live'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // btn_bar_back is looked up only for its listener. No fragment field receives it, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    clickBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read into a local, and this.target is cleared before any field is touched. A
   * second call therefore fails at the null check instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    NewUserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no view references after
    // unbind().
    target.tvBarTitle = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.ivUserLevel = null;
    target.tvUserLevel = null;
    target.tvFanDescription = null;
    target.ivInviteeIcon = null;
    target.tvInviteeName = null;
    target.tvInviteeTime = null;
    target.rlMyInvitee = null;
    target.btnMyInvitee = null;
    target.btnGoUpgrade = null;
    target.vVip = null;
    target.view_vip = null;
    target.rlActionBar = null;
    target.ll3 = null;
    target.btnInviteCode = null;
    target.btnCopy = null;
    target.btn_bar_setting = null;
    target.ll_user_phone = null;
    target.tv_user_phone = null;
    target.swiperefreshlayout = null;
    target.tv_update = null;
    target.btn_daifukuan = null;
    target.btn_daifahuo = null;
    target.btn_yifahuo = null;
    target.btn_yiwancheng = null;
    target.btn_wodedingdan = null;
    target.tv_dfk = null;
    target.tv_dfh = null;
    target.tv_yfh = null;
    target.tv_ywc = null;
    target.tv_wddd = null;
    target.iv_dfk = null;
    target.iv_dfh = null;
    target.iv_yfh = null;
    target.iv_ywc = null;
    target.iv_wddd = null;
    target.tv_num_dfk = null;
    target.tv_num_dfh = null;
    target.tv_num_yfh = null;
    target.tv_num_ywc = null;
    target.tv_num_wddd = null;
    target.cl_wdzb = null;
    target.tv_personal_rule = null;
    target.tv_personal_rule2 = null;
    target.rcv_more = null;
    target.rcv_live = null;
    target.iv_status = null;

    // Each listener is removed before its reference is dropped. The listeners capture the
    // fragment, so a view that outlives the binding would otherwise keep the fragment reachable
    // and still forward clicks to it.
    clickMyInviteeView.setOnClickListener(null);
    clickMyInviteeView = null;
    clickGoUpgradeView.setOnClickListener(null);
    clickGoUpgradeView = null;
    clickInviteCodeView.setOnClickListener(null);
    clickInviteCodeView = null;
    clickCopyView.setOnClickListener(null);
    clickCopyView = null;
    clickBarSettingView.setOnClickListener(null);
    clickBarSettingView = null;
    clickUpdateView.setOnClickListener(null);
    clickUpdateView = null;
    clickDaifukuanView.setOnClickListener(null);
    clickDaifukuanView = null;
    clickDaifahuoView.setOnClickListener(null);
    clickDaifahuoView = null;
    clickYifahuoView.setOnClickListener(null);
    clickYifahuoView = null;
    clickYiwanchengView.setOnClickListener(null);
    clickYiwanchengView = null;
    clickWodedingdanView.setOnClickListener(null);
    clickWodedingdanView = null;
    clickPersonalRuleView.setOnClickListener(null);
    clickPersonalRuleView = null;
    clickPersonalRule2View.setOnClickListener(null);
    clickPersonalRule2View = null;
    clickBarBackView.setOnClickListener(null);
    clickBarBackView = null;
  }
}
