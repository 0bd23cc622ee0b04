/*
 * Binds the views of a layout to fields of a LiveOpenInvitePayActivity and routes clicks on 17 of
 * them to its single onViewClicked(View) handler. The constructor looks up every view by resource
 * id, writes it into the activity's field, and, for clickable views, also keeps its own reference
 * and attaches a debouncing listener. unbind() undoes both halves: it nulls the activity's fields,
 * then detaches each listener through the kept references. The two calls form a strict pair: bind
 * once, then unbind exactly once, since a second unbind throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Holds the bound activity between the constructor and unbind(); a null target marks a binding
 * that has already been released.
 */
public class LiveOpenInvitePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so it doubles as the "already unbound" flag checked there.
   */
  private LiveOpenInvitePayActivity target;

  /**
   * Each ...View field keeps a second reference to a clickable view, so unbind() can still reach
   * it to detach its listener after the activity's own field has been set to null.
   */
  private View btnOpenLiveBackView;
  private View btnLiveVerifyInviteView;
  private View btnLiveGetSmsCodeView;
  private View ivLiveIdcardPic1View;
  private View ivLiveIdcardPic2View;
  private View ivAddpicOtherpicView;
  private View btnLiveInviteOpenView;
  private View btnLiveIdcardDel1View;
  private View btnLiveIdcardDel2View;
  private View ivDeletepicOtherpicView;
  private View btnLiveInvite1View;
  private View btnLiveInvite2View;
  private View btnLiveInvite3View;
  private View btnPayAddrProvinceView;
  private View btnPayAddrCityView;
  private View btnPayAddrAreaView;
  /**
   * ll12 has no field on the activity, so this reference is the only handle unbind() has for
   * removing its listener.
   */
  private View ll12View;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view has
   * been set; otherwise the required lookups below fail with an exception.
   */
  public LiveOpenInvitePayActivity_ViewBinding(LiveOpenInvitePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view tree other than the window's
   * decor view. Any id that is absent, or that resolves to a view of the wrong class, aborts the
   * binding with an exception whose message names the field or method below.
   */
  public LiveOpenInvitePayActivity_ViewBinding(final LiveOpenInvitePayActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first fetched untyped, then cast for the
    // activity's field, then stored and given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast for views that need a field but no
    // click handling.
    target.ivOpenLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_open_live_bg, "field 'ivOpenLiveBg'", ImageView.class);
    // The description string names both the field and onViewClicked, so a missing view is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.btn_open_live_back, "field 'btnOpenLiveBack' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView; a layout that uses another widget
    // class for this id fails here rather than later with a ClassCastException.
    target.btnOpenLiveBack = Utils.castView(view, R.id.btn_open_live_back, "field 'btnOpenLiveBack'", ImageView.class);
    btnOpenLiveBackView = view;
    // Every clickable view gets its own anonymous listener capturing the final target. The
    // library's debouncing drops a click that arrives before the re-enable it posts after the
    // previous click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All handlers forward to the same method, which receives the clicked view; it has to tell
        // the buttons apart itself, presumably by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget class with this id is accepted.
    target.v_txxx = Utils.findRequiredView(source, R.id.v_txxx, "field 'v_txxx'");
    target.tagNeedCode = Utils.findRequiredViewAsType(source, R.id.tag_need_code, "field 'tagNeedCode'", TextView.class);
    target.etLiveInviteCode = Utils.findRequiredViewAsType(source, R.id.et_live_invite_code, "field 'etLiveInviteCode'", EditText.class);
    // Same find, cast, store, listen sequence as the back button; the order matters because the
    // listener is attached to the untyped view kept in the ...View field.
    view = Utils.findRequiredView(source, R.id.btn_live_verify_invite, "field 'btnLiveVerifyInvite' and method 'onViewClicked'");
    target.btnLiveVerifyInvite = Utils.castView(view, R.id.btn_live_verify_invite, "field 'btnLiveVerifyInvite'", TextView.class);
    btnLiveVerifyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagNeedName = Utils.findRequiredViewAsType(source, R.id.tag_need_name, "field 'tagNeedName'", TextView.class);
    target.etLiveInviteName = Utils.findRequiredViewAsType(source, R.id.et_live_invite_name, "field 'etLiveInviteName'", EditText.class);
    target.tagNeedPhone = Utils.findRequiredViewAsType(source, R.id.tag_need_phone, "field 'tagNeedPhone'", TextView.class);
    target.etLiveInvitePhone = Utils.findRequiredViewAsType(source, R.id.et_live_invite_phone, "field 'etLiveInvitePhone'", EditText.class);
    target.tagNeedSmsCode = Utils.findRequiredViewAsType(source, R.id.tag_need_sms_code, "field 'tagNeedSmsCode'", TextView.class);
    target.etLiveInviteSmsCode = Utils.findRequiredViewAsType(source, R.id.et_live_invite_sms_code, "field 'etLiveInviteSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_live_get_sms_code, "field 'btnLiveGetSmsCode' and method 'onViewClicked'");
    target.btnLiveGetSmsCode = Utils.castView(view, R.id.btn_live_get_sms_code, "field 'btnLiveGetSmsCode'", TextView.class);
    btnLiveGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_need_idcard, "field 'tagNeedIdcard'", TextView.class);
    target.etLiveInviteId = Utils.findRequiredViewAsType(source, R.id.et_live_invite_id, "field 'etLiveInviteId'", EditText.class);
    target.tagNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_need_idcard_pic, "field 'tagNeedIdcardPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_idcard_pic1, "field 'ivLiveIdcardPic1' and method 'onViewClicked'");
    target.ivLiveIdcardPic1 = Utils.castView(view, R.id.iv_live_idcard_pic1, "field 'ivLiveIdcardPic1'", ImageView.class);
    ivLiveIdcardPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_idcard_pic2, "field 'ivLiveIdcardPic2' and method 'onViewClicked'");
    target.ivLiveIdcardPic2 = Utils.castView(view, R.id.iv_live_idcard_pic2, "field 'ivLiveIdcardPic2'", ImageView.class);
    ivLiveIdcardPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error description uses the activity's field name iv_addpic_otherpic, while the kept
    // reference here is ivAddpicOtherpicView.
    view = Utils.findRequiredView(source, R.id.iv_addpic_otherpic, "field 'iv_addpic_otherpic' and method 'onViewClicked'");
    target.iv_addpic_otherpic = Utils.castView(view, R.id.iv_addpic_otherpic, "field 'iv_addpic_otherpic'", ImageView.class);
    ivAddpicOtherpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll fields are bound only for the activity's use and receive no listeners here.
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll10, "field 'll10'", LinearLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
    target.ivLiveCheckRules = Utils.findRequiredViewAsType(source, R.id.iv_live_check_rules, "field 'ivLiveCheckRules'", ImageView.class);
    target.tvLiveInviteRules = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_rules, "field 'tvLiveInviteRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_invite_open, "field 'btnLiveInviteOpen' and method 'onViewClicked'");
    target.btnLiveInviteOpen = Utils.castView(view, R.id.btn_live_invite_open, "field 'btnLiveInviteOpen'", TextView.class);
    btnLiveInviteOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two delete buttons and the other-picture delete button below are separate clickable
    // views, each needing its own kept reference for unbind().
    view = Utils.findRequiredView(source, R.id.btn_live_idcard_del1, "field 'btnLiveIdcardDel1' and method 'onViewClicked'");
    target.btnLiveIdcardDel1 = Utils.castView(view, R.id.btn_live_idcard_del1, "field 'btnLiveIdcardDel1'", ImageView.class);
    btnLiveIdcardDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_idcard_del2, "field 'btnLiveIdcardDel2' and method 'onViewClicked'");
    target.btnLiveIdcardDel2 = Utils.castView(view, R.id.btn_live_idcard_del2, "field 'btnLiveIdcardDel2'", ImageView.class);
    btnLiveIdcardDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deletepic_otherpic, "field 'iv_deletepic_otherpic' and method 'onViewClicked'");
    target.iv_deletepic_otherpic = Utils.castView(view, R.id.iv_deletepic_otherpic, "field 'iv_deletepic_otherpic'", ImageView.class);
    ivDeletepicOtherpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three option rows binds four display views plus a clickable LinearLayout; the
    // row container, not the check image, is what receives the click.
    target.ivLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level1, "field 'ivLiveInviteLevel1'", ImageView.class);
    target.tvLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level1, "field 'tvLiveInviteLevel1'", TextView.class);
    target.tvLiveInvitePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price1, "field 'tvLiveInvitePrice1'", TextView.class);
    target.ivLiveInviteCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check1, "field 'ivLiveInviteCheck1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_invite1, "field 'btnLiveInvite1' and method 'onViewClicked'");
    target.btnLiveInvite1 = Utils.castView(view, R.id.btn_live_invite1, "field 'btnLiveInvite1'", LinearLayout.class);
    btnLiveInvite1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level2, "field 'ivLiveInviteLevel2'", ImageView.class);
    target.tvLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level2, "field 'tvLiveInviteLevel2'", TextView.class);
    target.tvLiveInvitePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price2, "field 'tvLiveInvitePrice2'", TextView.class);
    target.ivLiveInviteCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check2, "field 'ivLiveInviteCheck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_invite2, "field 'btnLiveInvite2' and method 'onViewClicked'");
    target.btnLiveInvite2 = Utils.castView(view, R.id.btn_live_invite2, "field 'btnLiveInvite2'", LinearLayout.class);
    btnLiveInvite2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_status_0 is cast to TextView, while ll_status_2 on the next line is a LinearLayout; the
    // activity's field types must match these casts.
    target.ll_status_0 = Utils.findRequiredViewAsType(source, R.id.ll_status_0, "field 'll_status_0'", TextView.class);
    target.ll_status_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_2, "field 'll_status_2'", LinearLayout.class);
    target.tagPayNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_pay_need_addr, "field 'tagPayNeedAddr'", TextView.class);
    // Province, city and area each get their own listener, all still dispatching to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_pay_addr_province, "field 'btnPayAddrProvince' and method 'onViewClicked'");
    target.btnPayAddrProvince = Utils.castView(view, R.id.btn_pay_addr_province, "field 'btnPayAddrProvince'", TextView.class);
    btnPayAddrProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_addr_city, "field 'btnPayAddrCity' and method 'onViewClicked'");
    target.btnPayAddrCity = Utils.castView(view, R.id.btn_pay_addr_city, "field 'btnPayAddrCity'", TextView.class);
    btnPayAddrCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_addr_area, "field 'btnPayAddrArea' and method 'onViewClicked'");
    target.btnPayAddrArea = Utils.castView(view, R.id.btn_pay_addr_area, "field 'btnPayAddrArea'", TextView.class);
    btnPayAddrAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagPayNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_pay_need_bank, "field 'tagPayNeedBank'", TextView.class);
    target.etPayLiveBankNo = Utils.findRequiredViewAsType(source, R.id.et_pay_live_bank_no, "field 'etPayLiveBankNo'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll8, "field 'll8'", LinearLayout.class);
    // ll9 and ll13 are cast to RelativeLayout, unlike the other ll fields, which are
    // LinearLayouts.
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll9, "field 'll9'", RelativeLayout.class);
    target.ll13 = Utils.findRequiredViewAsType(source, R.id.ll13, "field 'll13'", RelativeLayout.class);
    // Only a method is bound for ll12 (no activity field), so findRequiredView is used without any
    // castView step.
    view = Utils.findRequiredView(source, R.id.ll12, "method 'onViewClicked'");
    ll12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding: nulls every activity field assigned in the constructor, then removes all
   * 17 click listeners so the views no longer hold the anonymous listeners that capture the
   * activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the fields are nulled through
    // the local.
    LiveOpenInvitePayActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call is rejected
    // rather than re-run.
    this.target = null;

    // This list must mirror every target field assignment in the constructor; a field bound there
    // but missing here keeps its view alive after unbind.
    target.ivOpenLiveBg = null;
    target.btnOpenLiveBack = null;
    target.v_txxx = null;
    target.tagNeedCode = null;
    target.etLiveInviteCode = null;
    target.btnLiveVerifyInvite = null;
    target.tagNeedName = null;
    target.etLiveInviteName = null;
    target.tagNeedPhone = null;
    target.etLiveInvitePhone = null;
    target.tagNeedSmsCode = null;
    target.etLiveInviteSmsCode = null;
    target.btnLiveGetSmsCode = null;
    target.tagNeedIdcard = null;
    target.etLiveInviteId = null;
    target.tagNeedIdcardPic = null;
    target.ivLiveIdcardPic1 = null;
    target.ivLiveIdcardPic2 = null;
    target.iv_addpic_otherpic = null;
    target.ll5 = null;
    target.ll10 = null;
    target.ll11 = null;
    target.ivLiveCheckRules = null;
    target.tvLiveInviteRules = null;
    target.btnLiveInviteOpen = null;
    target.btnLiveIdcardDel1 = null;
    target.btnLiveIdcardDel2 = null;
    target.iv_deletepic_otherpic = null;
    target.ivLiveInviteLevel1 = null;
    target.tvLiveInviteLevel1 = null;
    target.tvLiveInvitePrice1 = null;
    target.ivLiveInviteCheck1 = null;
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
    target.ll_status_0 = null;
    target.ll_status_2 = null;
    target.tagPayNeedAddr = null;
    target.btnPayAddrProvince = null;
    target.btnPayAddrCity = null;
    target.btnPayAddrArea = null;
    target.tagPayNeedBank = null;
    target.etPayLiveBankNo = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.ll9 = null;
    target.ll13 = null;

    // Listeners are removed through the kept references because the activity's fields were just
    // nulled; ll12 in particular has no activity field at all.
    btnOpenLiveBackView.setOnClickListener(null);
    btnOpenLiveBackView = null;
    btnLiveVerifyInviteView.setOnClickListener(null);
    btnLiveVerifyInviteView = null;
    btnLiveGetSmsCodeView.setOnClickListener(null);
    btnLiveGetSmsCodeView = null;
    ivLiveIdcardPic1View.setOnClickListener(null);
    ivLiveIdcardPic1View = null;
    ivLiveIdcardPic2View.setOnClickListener(null);
    ivLiveIdcardPic2View = null;
    ivAddpicOtherpicView.setOnClickListener(null);
    ivAddpicOtherpicView = null;
    btnLiveInviteOpenView.setOnClickListener(null);
    btnLiveInviteOpenView = null;
    btnLiveIdcardDel1View.setOnClickListener(null);
    btnLiveIdcardDel1View = null;
    btnLiveIdcardDel2View.setOnClickListener(null);
    btnLiveIdcardDel2View = null;
    ivDeletepicOtherpicView.setOnClickListener(null);
    ivDeletepicOtherpicView = null;
    btnLiveInvite1View.setOnClickListener(null);
    btnLiveInvite1View = null;
    btnLiveInvite2View.setOnClickListener(null);
    btnLiveInvite2View = null;
    btnLiveInvite3View.setOnClickListener(null);
    btnLiveInvite3View = null;
    btnPayAddrProvinceView.setOnClickListener(null);
    btnPayAddrProvinceView = null;
    btnPayAddrCityView.setOnClickListener(null);
    btnPayAddrCityView = null;
    btnPayAddrAreaView.setOnClickListener(null);
    btnPayAddrAreaView = null;
    // Last kept reference; after this, the binding holds no views and no activity.
    ll12View.setOnClickListener(null);
    ll12View = null;
  }
}
