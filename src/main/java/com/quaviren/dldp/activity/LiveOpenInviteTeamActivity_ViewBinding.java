/*
 * Connects the views of the activity's layout to the activity's fields and sends clicks on fifteen
 * views to one handler, onViewClicked, then undoes all of it in unbind. The constructor finds each
 * view by resource id under a root view, casts it to the type the field declares, and writes it
 * straight into the activity. If a view is missing or has the wrong type, the lookup throws at
 * bind time, and the error message quotes the field or method description. Each view that gets a
 * click listener is also kept in a private field here, so that unbind can remove the listener.
 * unbind must be called once after a successful bind; a second call throws.
 */
package com.quaviren.dldp.activity;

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

public class LiveOpenInviteTeamActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LiveOpenInviteTeamActivity target;

  /**
   * Holds each view that has a click listener, separate from the activity's own fields. unbind can
   * then remove listeners after those fields are nulled. Two views, ll_team10 and
   * btn_live_verify_invite, have no activity field, so these fields are the only handles to them.
   */
  private View btnTeamLiveBackView;
  private View btnLiveTeamGetSmsCodeView;
  private View btnTeamAddrProvinceView;
  private View btnTeamAddrCityView;
  private View btnTeamAddrAreaView;
  private View ivTeamLiveIdcardPic1View;
  private View ivTeamLiveIdcardPic2View;
  private View btnTeamLiveOpenView;
  private View btnTeamLiveIdcardDel1View;
  private View btnTeamLiveIdcardDel2View;
  private View btnLiveInvite1View;
  private View btnLiveInvite2View;
  private View btnLiveInvite3View;
  private View llTeam10View;
  private View btnLiveVerifyInviteView;

  /**
   * Searches the window's decor view for every id, so call it after the content view is set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  public LiveOpenInviteTeamActivity_ViewBinding(LiveOpenInviteTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id below. No lookup depends on another. If one throws
   * partway through, the fields assigned before it stay set, no Unbinder is returned, and the
   * listeners already attached stay in place.
   */
  public LiveOpenInviteTeamActivity_ViewBinding(final LiveOpenInviteTeamActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call and throws on a missing id
    // or an incompatible type.
    target.ivTeamLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_team_live_bg, "field 'ivTeamLiveBg'", ImageView.class);
    // Temporary slot for views that also get a listener. Each is looked up untyped, cast for the
    // activity field, stored in the matching private field, and then given its listener.
    View view;
    // The description names both the field and onViewClicked, so an error for this id points to
    // both places that use it.
    view = Utils.findRequiredView(source, R.id.btn_team_live_back, "field 'btnTeamLiveBack' and method 'onViewClicked'");
    target.btnTeamLiveBack = Utils.castView(view, R.id.btn_team_live_back, "field 'btnTeamLiveBack'", ImageView.class);
    btnTeamLiveBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main loop. It shares that state across all its instances, so two fast
    // taps on different buttons here run only the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call this same method with the clicked view. The activity tells
        // the sources apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.vTeamTxxx = Utils.findRequiredView(source, R.id.v_team_txxx, "field 'vTeamTxxx'");
    target.tagTeamNeedName = Utils.findRequiredViewAsType(source, R.id.tag_team_need_name, "field 'tagTeamNeedName'", TextView.class);
    target.etTeamLiveName = Utils.findRequiredViewAsType(source, R.id.et_team_live_name, "field 'etTeamLiveName'", EditText.class);
    target.tagTeamNeedPhone = Utils.findRequiredViewAsType(source, R.id.tag_team_need_phone, "field 'tagTeamNeedPhone'", TextView.class);
    target.etTeamLivePhone = Utils.findRequiredViewAsType(source, R.id.et_team_live_phone, "field 'etTeamLivePhone'", EditText.class);
    target.tagTeamNeedSmsCode = Utils.findRequiredViewAsType(source, R.id.tag_team_need_sms_code, "field 'tagTeamNeedSmsCode'", TextView.class);
    target.etLiveTeamSmsCode = Utils.findRequiredViewAsType(source, R.id.et_live_team_sms_code, "field 'etLiveTeamSmsCode'", EditText.class);
    // Cast to TextView, so any TextView subclass in the layout, such as a Button, also passes. A
    // non-TextView at this id throws.
    view = Utils.findRequiredView(source, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode' and method 'onViewClicked'");
    target.btnLiveTeamGetSmsCode = Utils.castView(view, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode'", TextView.class);
    btnLiveTeamGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagTeamNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_team_need_addr, "field 'tagTeamNeedAddr'", TextView.class);
    // Province, city and area are three separate clickable views, each with its own listener and
    // private field, and all three call the same handler.
    view = Utils.findRequiredView(source, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince' and method 'onViewClicked'");
    target.btnTeamAddrProvince = Utils.castView(view, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince'", TextView.class);
    btnTeamAddrProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_addr_city, "field 'btnTeamAddrCity' and method 'onViewClicked'");
    target.btnTeamAddrCity = Utils.castView(view, R.id.btn_team_addr_city, "field 'btnTeamAddrCity'", TextView.class);
    btnTeamAddrCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_addr_area, "field 'btnTeamAddrArea' and method 'onViewClicked'");
    target.btnTeamAddrArea = Utils.castView(view, R.id.btn_team_addr_area, "field 'btnTeamAddrArea'", TextView.class);
    btnTeamAddrAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener. unbind only nulls these on the activity.
    target.etTeamLiveAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_team_live_addr_detail, "field 'etTeamLiveAddrDetail'", EditText.class);
    target.tagTeamNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_team_need_bank, "field 'tagTeamNeedBank'", TextView.class);
    target.etTeamLiveBankNo = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no, "field 'etTeamLiveBankNo'", EditText.class);
    target.tvTeamLiveBankName = Utils.findRequiredViewAsType(source, R.id.tv_team_live_bank_name, "field 'tvTeamLiveBankName'", TextView.class);
    target.tagTeamNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard, "field 'tagTeamNeedIdcard'", TextView.class);
    target.etTeamLiveId = Utils.findRequiredViewAsType(source, R.id.et_team_live_id, "field 'etTeamLiveId'", EditText.class);
    target.tagTeamNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard_pic, "field 'tagTeamNeedIdcardPic'", TextView.class);
    // The two image views have click listeners as well as fields, so unbind clears them in both
    // places.
    view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1' and method 'onViewClicked'");
    target.ivTeamLiveIdcardPic1 = Utils.castView(view, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1'", ImageView.class);
    ivTeamLiveIdcardPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2' and method 'onViewClicked'");
    target.ivTeamLiveIdcardPic2 = Utils.castView(view, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2'", ImageView.class);
    ivTeamLiveIdcardPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up with a type but no listener. Any click behaviour on it has to be set up outside
    // this class.
    target.ivTeamCheckRules = Utils.findRequiredViewAsType(source, R.id.iv_team_check_rules, "field 'ivTeamCheckRules'", ImageView.class);
    target.tvTeamLiveRules = Utils.findRequiredViewAsType(source, R.id.tv_team_live_rules, "field 'tvTeamLiveRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_team_live_open, "field 'btnTeamLiveOpen' and method 'onViewClicked'");
    target.btnTeamLiveOpen = Utils.castView(view, R.id.btn_team_live_open, "field 'btnTeamLiveOpen'", TextView.class);
    btnTeamLiveOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the two delete buttons has its own listener and private field, like the image views
    // it sits beside.
    view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1' and method 'onViewClicked'");
    target.btnTeamLiveIdcardDel1 = Utils.castView(view, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1'", ImageView.class);
    btnTeamLiveIdcardDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2' and method 'onViewClicked'");
    target.btnTeamLiveIdcardDel2 = Utils.castView(view, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2'", ImageView.class);
    btnTeamLiveIdcardDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field expects a TextView while the entry after it expects a LinearLayout. The layout at
    // each id must match the declared type, or castView throws.
    target.ll_team_status_0 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_0, "field 'll_team_status_0'", TextView.class);
    target.ll_team_status_2 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_2, "field 'll_team_status_2'", LinearLayout.class);
    target.team_status_1 = Utils.findRequiredViewAsType(source, R.id.team_status_1, "field 'team_status_1'", TextView.class);
    // The field name and the resource id differ here, rcvImg and rcv_sel_img. The error message
    // uses the field name.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_sel_img, "field 'rcvImg'", RecyclerView.class);
    target.tv_tip_otherpic = Utils.findRequiredViewAsType(source, R.id.tv_tip_otherpic, "field 'tv_tip_otherpic'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll8, "field 'll8'", LinearLayout.class);
    // ll9 and ll13 are cast to RelativeLayout, and the entries around them to LinearLayout. If the
    // layout type changes, this cast and the activity's field type must change together.
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll9, "field 'll9'", RelativeLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
    target.ll13 = Utils.findRequiredViewAsType(source, R.id.ll13, "field 'll13'", RelativeLayout.class);
    // Bound as a plain View, so its type is not checked.
    target.ll7open = Utils.findRequiredView(source, R.id.ll7open, "field 'll7open'");
    target.et_team_live_bank_no_open = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no_open, "field 'et_team_live_bank_no_open'", EditText.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll10, "field 'll10'", LinearLayout.class);
    target.etLiveInviteCode = Utils.findRequiredViewAsType(source, R.id.et_live_invite_code, "field 'etLiveInviteCode'", EditText.class);
    // The three invite entries are bound in the order 1, 2, 3. Entry 1's level, price and check
    // views are bound after entry 3. The order has no effect because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.btn_live_invite1, "field 'btnLiveInvite1' and method 'onViewClicked'");
    target.btnLiveInvite1 = Utils.castView(view, R.id.btn_live_invite1, "field 'btnLiveInvite1'", LinearLayout.class);
    btnLiveInvite1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four views without listeners per invite entry. Only the enclosing btnLiveInvite views
    // receive clicks.
    target.ivLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level2, "field 'ivLiveInviteLevel2'", ImageView.class);
    target.tvLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level2, "field 'tvLiveInviteLevel2'", TextView.class);
    target.tvLiveInvitePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price2, "field 'tvLiveInvitePrice2'", TextView.class);
    target.ivLiveInviteCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check2, "field 'ivLiveInviteCheck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_invite2, "field 'btnLiveInvite2' and method 'onViewClicked'");
    target.btnLiveInvite2 = Utils.castView(view, R.id.btn_live_invite2, "field 'btnLiveInvite2'", LinearLayout.class);
    btnLiveInvite2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiveInviteLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level3, "field 'ivLiveInviteLevel3'", ImageView.class);
    target.tvLiveInviteLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level3, "field 'tvLiveInviteLevel3'", TextView.class);
    target.tvLiveInvitePrice3 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price3, "field 'tvLiveInvitePrice3'", TextView.class);
    target.ivLiveInviteCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check3, "field 'ivLiveInviteCheck3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_invite3, "field 'btnLiveInvite3' and method 'onViewClicked'");
    target.btnLiveInvite3 = Utils.castView(view, R.id.btn_live_invite3, "field 'btnLiveInvite3'", LinearLayout.class);
    btnLiveInvite3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level1, "field 'ivLiveInviteLevel1'", ImageView.class);
    target.tvLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level1, "field 'tvLiveInviteLevel1'", TextView.class);
    target.tvLiveInvitePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price1, "field 'tvLiveInvitePrice1'", TextView.class);
    target.ivLiveInviteCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check1, "field 'ivLiveInviteCheck1'", ImageView.class);
    // Bound untyped, like vTeamTxxx and ll7open.
    target.ll_refuse = Utils.findRequiredView(source, R.id.ll_refuse, "field 'll_refuse'");
    target.tv_msg_refuse = Utils.findRequiredViewAsType(source, R.id.tv_msg_refuse, "field 'tv_msg_refuse'", TextView.class);
    // Bound only for its click. No activity field receives it, so the description names just the
    // method, and unbind has nothing to null for it on the activity.
    view = Utils.findRequiredView(source, R.id.ll_team10, "method 'onViewClicked'");
    llTeam10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like ll_team10, this view is reachable only through its private field here. unbind still
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.btn_live_verify_invite, "method 'onViewClicked'");
    btnLiveVerifyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local before clearing the field, so the rest of the method can still
   * reach the activity. The null check makes a second call throw IllegalStateException before any
   * listener field is used.
   */
  @Override
  public void unbind() {
    LiveOpenInviteTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field on the activity reads null, so activity code that runs after
    // unbind must allow for null views.
    target.ivTeamLiveBg = null;
    target.btnTeamLiveBack = null;
    target.vTeamTxxx = null;
    target.tagTeamNeedName = null;
    target.etTeamLiveName = null;
    target.tagTeamNeedPhone = null;
    target.etTeamLivePhone = null;
    target.tagTeamNeedSmsCode = null;
    target.etLiveTeamSmsCode = null;
    target.btnLiveTeamGetSmsCode = null;
    target.tagTeamNeedAddr = null;
    target.btnTeamAddrProvince = null;
    target.btnTeamAddrCity = null;
    target.btnTeamAddrArea = null;
    target.etTeamLiveAddrDetail = null;
    target.tagTeamNeedBank = null;
    target.etTeamLiveBankNo = null;
    target.tvTeamLiveBankName = null;
    target.tagTeamNeedIdcard = null;
    target.etTeamLiveId = null;
    target.tagTeamNeedIdcardPic = null;
    target.ivTeamLiveIdcardPic1 = null;
    target.ivTeamLiveIdcardPic2 = null;
    target.ivTeamCheckRules = null;
    target.tvTeamLiveRules = null;
    target.btnTeamLiveOpen = null;
    target.btnTeamLiveIdcardDel1 = null;
    target.btnTeamLiveIdcardDel2 = null;
    target.ll_team_status_0 = null;
    target.ll_team_status_2 = null;
    target.team_status_1 = null;
    target.rcvImg = null;
    target.tv_tip_otherpic = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.ll9 = null;
    target.ll11 = null;
    target.ll13 = null;
    target.ll7open = null;
    target.et_team_live_bank_no_open = null;
    target.ll_code = null;
    target.ll10 = null;
    target.etLiveInviteCode = null;
    target.btnLiveInvite1 = null;
    target.ivLiveInviteLevel2 = null;
    target.tvLiveInviteLevel2 = null;
    target.tvLiveInvitePrice2 = null;
    target.ivLiveInviteCheck2 = null;
    target.btnLiveInvite2 = null;
    target.ivLiveInviteLevel3 = null;
    target.tvLiveInviteLevel3 = null;
    target.tvLiveInvitePrice3 = null;
    target.ivLiveInviteCheck3 = null;
    target.btnLiveInvite3 = null;
    target.ivLiveInviteLevel1 = null;
    target.tvLiveInviteLevel1 = null;
    target.tvLiveInvitePrice1 = null;
    target.ivLiveInviteCheck1 = null;
    target.ll_refuse = null;
    target.tv_msg_refuse = null;

    // Listeners are removed through the saved private views, because the activity fields were just
    // nulled and two of these views never had a field. This stops a late click from calling
    // onViewClicked on an activity whose view fields are already null.
    btnTeamLiveBackView.setOnClickListener(null);
    btnTeamLiveBackView = null;
    btnLiveTeamGetSmsCodeView.setOnClickListener(null);
    btnLiveTeamGetSmsCodeView = null;
    btnTeamAddrProvinceView.setOnClickListener(null);
    btnTeamAddrProvinceView = null;
    btnTeamAddrCityView.setOnClickListener(null);
    btnTeamAddrCityView = null;
    btnTeamAddrAreaView.setOnClickListener(null);
    btnTeamAddrAreaView = null;
    ivTeamLiveIdcardPic1View.setOnClickListener(null);
    ivTeamLiveIdcardPic1View = null;
    ivTeamLiveIdcardPic2View.setOnClickListener(null);
    ivTeamLiveIdcardPic2View = null;
    btnTeamLiveOpenView.setOnClickListener(null);
    btnTeamLiveOpenView = null;
    btnTeamLiveIdcardDel1View.setOnClickListener(null);
    btnTeamLiveIdcardDel1View = null;
    btnTeamLiveIdcardDel2View.setOnClickListener(null);
    btnTeamLiveIdcardDel2View = null;
    btnLiveInvite1View.setOnClickListener(null);
    btnLiveInvite1View = null;
    btnLiveInvite2View.setOnClickListener(null);
    btnLiveInvite2View = null;
    btnLiveInvite3View.setOnClickListener(null);
    btnLiveInvite3View = null;
    // The two click-only views are cleared the same way as the rest. Afterwards every private view
    // field is null, along with target.
    llTeam10View.setOnClickListener(null);
    llTeam10View = null;
    btnLiveVerifyInviteView.setOnClickListener(null);
    btnLiveVerifyInviteView = null;
  }
}
