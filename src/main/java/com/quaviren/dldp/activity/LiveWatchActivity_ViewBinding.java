/*
 * Connects LiveWatchActivity's view fields and click handling to an inflated layout, and later
 * releases them. The constructor looks up each view by resource id under a root view, casts it to
 * the field's declared class and writes it into the activity. For clickable views it also attaches
 * a DebouncingOnClickListener that forwards to target.onViewClicked(View), and keeps the view in a
 * field of this binding. unbind() nulls the activity's fields first, then uses those kept views to
 * remove the listeners. The expected order is: construct once after the layout exists, use the
 * activity's fields, then call unbind() exactly once, since a second call throws
 * IllegalStateException.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the activity and every view that got a click listener, from construction until unbind().
 * Once the constructor returns, a caller needs the instance only as an Unbinder. All the view
 * lookups, casts and listener wiring happen inside the constructor, not lazily.
 */
public class LiveWatchActivity_ViewBinding implements Unbinder {
    /**
     * Assigned by the constructor and cleared at the start of unbind(). A null value marks the
     * binding as already released, and that makes any further unbind() call throw instead of
     * running the clean-up twice.
     */
    private LiveWatchActivity target;

    /**
     * Each field in this group keeps the exact View that received a click listener in the
     * constructor, one field per clickable view. They exist because unbind() nulls the activity's
     * own fields before it removes listeners, so it can no longer reach the views through the
     * activity. Each field is written once in the constructor and set to null in unbind().
     */
    private View ivLiveIconView;
    private View btnLivingSubscribeAnchorView;
    private View btnGetCouponView;
    private View btnLiveClosView;
    private View btnLiveZanView;
    private View btnLiveProShowView;
    private View btnLiveShareView;
    private View llLiveProlistView;
    private View tvSendMsgView;
    private View btnLiveCommtSendView;
    private View btnClearSecreenView;
    private View btnLiveProlistCloseView;
    private View fansPicView;
    private View btnLiveGiftView;
    private View closeDialogView;
    private View rlIntroPro1View;
    private View rlIntroPro2View;
    private View rlIntroPro3View;
    private View btnDialogCouponUseView;
    private View btnDialogCouponReceiveView;
    private View dialogLiveCouponDialogView;
    private View btnDialogSubscribeBtnView;
    private View dialogLiveCouponAutoSubscribeView;
    private View tvCouponLimitTimeCountNumberView;
    private View btnCouponLimitTimeCloseView;
    private View dialogLiveCouponLimitTimeView;
    private View btnStartLotteryView;
    private View btnWinLotteryAddressFillView;
    private View btnDialogLotterySignUpView;
    private View dialogLiveLotteryStartView;
    private View btnWinLotteryAddressView;
    private View btnWinLotteryAddressLatterView;
    private View dialogLiveLotteryWinView;
    private View mGoaddressView;
    private View dialogLiveLotteryWinAddressView;
    private View dialogFailLotteryListView;
    private View ivLiveGoodAddView;
    private View goRechargeView;
    /**
     * num1View, otherView, num50View and num666View hold four separate click targets. All four,
     * like every other listener here, report to the same activity handler, which receives the
     * clicked view as its argument.
     */
    private View num1View;
    private View otherView;
    private View num50View;
    private View num666View;
    private View llGoodsListMoreView;
    private View toolboxTvGiftNumView;
    private View viewRewardContainerView;
    /**
     * Of all the listener fields, only this one has no counterpart on the activity. The
     * constructor attaches a listener to that view but never assigns a target field, so this field
     * is the binding's only reference to it.
     */
    private View btnLuckClosView;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole window
     * hierarchy. This works only after the activity's content view has been set. Before that the
     * required views are absent, and the first lookup throws IllegalStateException.
     */
    public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is declared final because each anonymous click listener below captures it. Binding
     * runs top to bottom and stops at the first id that is missing or whose view has the wrong
     * class. The fields and listeners assigned up to that point stay in place, and because the
     * constructor never returns, there is no binding object on which unbind() could be called.
     */
    public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
        this.target = target;

        // Reused for every clickable view. It holds the untyped result of the lookup so that the
        // same object can be cast into the activity's field, stored in this binding's field and
        // given a listener.
        View view;
        // Finds the view and casts it in one call. The quoted text is used only in the
        // IllegalStateException message when R.id.tx_cloud_view is missing or is not a
        // TXCloudVideoView; it has no effect on which view gets bound.
        target.txCloudView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'txCloudView'", TXCloudVideoView.class);
        // Clickable views are bound in two steps. findRequiredView returns a plain View, which
        // stays in the local so it can be cast for the activity field and also stored untyped in
        // ivLiveIconView for unbind().
        view = Utils.findRequiredView(source, R.id.iv_live_icon, "field 'ivLiveIcon' and method 'onViewClicked'");
        // castView throws IllegalStateException naming 'ivLiveIcon' when the view at this id is
        // not a CircularImage or a subclass of it. The layout therefore has to declare that custom
        // class for the icon.
        target.ivLiveIcon = Utils.castView(view, R.id.iv_live_icon, "field 'ivLiveIcon'", CircularImage.class);
        ivLiveIconView = view;
        // DebouncingOnClickListener forwards a click only while its shared enabled flag is set. On
        // a click it clears the flag, posts a runnable that sets the flag again, and then calls
        // doClick. A second tap that lands before that runnable runs is dropped, whether it hits
        // this view or any other debounced view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this constructor ends in this same call, so
                // onViewClicked gets the clicked View and has to tell the cases apart from that
                // argument. The anonymous listener holds target, so the activity stays reachable
                // from this view until unbind() clears the listener.
                target.onViewClicked(v);
            }
        });
        // The description names both the field and the handler. It appears only in the exception
        // raised when R.id.btn_living_subscribe_anchor is not found or is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor' and method 'onViewClicked'");
        target.btn_living_subscribe_anchor = Utils.castView(view, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor'", TextView.class);
        btnLivingSubscribeAnchorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views bound with findRequiredViewAsType get no listener and no binding
        // field. unbind() only nulls the activity's reference to them.
        target.tvLiveNickname = Utils.findRequiredViewAsType(source, R.id.tv_live_nickname, "field 'tvLiveNickname'", TextView.class);
        target.tvLiveAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tvLiveAudienceNum'", TextView.class);
        // If the layout element at this id is not a RelativeLayout, construction throws here, not
        // later when the activity first uses the field.
        target.rl_live_view = Utils.findRequiredViewAsType(source, R.id.rl_live_view, "field 'rl_live_view'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onViewClicked'");
        target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
        btnGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field anchorlinear is bound from R.id.anchor_id as a TextView. The field name and
        // the id differ, and binding depends only on the id and the class passed here, never on
        // the field's name.
        target.anchorlinear = Utils.findRequiredViewAsType(source, R.id.anchor_id, "field 'anchorlinear'", TextView.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_live_clos, "field 'btnLiveClos' and method 'onViewClicked'");
        // btnLiveClos must be an ImageView in the layout. If the element at R.id.btn_live_clos
        // becomes a type that is not an ImageView, this cast fails as soon as the activity binds.
        target.btnLiveClos = Utils.castView(view, R.id.btn_live_clos, "field 'btnLiveClos'", ImageView.class);
        btnLiveClosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // RecyclerView fields are only located here. This binding sets no adapter or layout
        // manager on them, so the activity has to configure them after construction before they
        // can show items.
        target.rvLiveComment = Utils.findRequiredViewAsType(source, R.id.rv_live_comment, "field 'rvLiveComment'", RecyclerView.class);
        target.tvLiveZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zan_count, "field 'tvLiveZanCount'", TextView.class);
        // The like count text above is display-only. Of the two, only btnLiveZan is registered for
        // clicks, so taps on the count itself do not reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_live_zan, "field 'btnLiveZan' and method 'onViewClicked'");
        target.btnLiveZan = Utils.castView(view, R.id.btn_live_zan, "field 'btnLiveZan'", ImageView.class);
        btnLiveZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLiveShowProCount = Utils.findRequiredViewAsType(source, R.id.tv_live_show_pro_count, "field 'tvLiveShowProCount'", TextView.class);
        target.anchor_qm = Utils.findRequiredViewAsType(source, R.id.anchor_qm, "field 'anchor_qm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_live_pro_show, "field 'btnLiveProShow' and method 'onViewClicked'");
        // Here the click target is a RelativeLayout container rather than a button. Clicks that
        // none of its children consume are delivered to the container and so reach onViewClicked
        // with this view.
        target.btnLiveProShow = Utils.castView(view, R.id.btn_live_pro_show, "field 'btnLiveProShow'", RelativeLayout.class);
        btnLiveProShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_live_parent is bound without a listener. The activity can read or change it, but taps
        // on it are not reported through this binding.
        target.rl_live_parent = Utils.findRequiredViewAsType(source, R.id.rl_live_parent, "field 'rl_live_parent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_live_share, "field 'btnLiveShare' and method 'onViewClicked'");
        target.btnLiveShare = Utils.castView(view, R.id.btn_live_share, "field 'btnLiveShare'", ImageView.class);
        btnLiveShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_living_pro_count = Utils.findRequiredViewAsType(source, R.id.tv_living_pro_count, "field 'tv_living_pro_count'", TextView.class);
        target.rvLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_pro, "field 'rvLivePro'", RecyclerView.class);
        // A LinearLayout container is registered for clicks here, in the same way as the
        // RelativeLayout above. Its children's own clickability decides which taps reach it.
        view = Utils.findRequiredView(source, R.id.ll_live_prolist, "field 'llLiveProlist' and method 'onViewClicked'");
        target.llLiveProlist = Utils.castView(view, R.id.ll_live_prolist, "field 'llLiveProlist'", LinearLayout.class);
        llLiveProlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // LoveLayout is checked against the imported custom class, so the layout must declare that
        // class or a subclass of it at R.id.love_layout.
        target.love_layout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'love_layout'", LoveLayout.class);
        // A TextView registered for clicks. Its listener is stored in tvSendMsgView so unbind()
        // can clear it.
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
        target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
        tvSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.llNoLive = Utils.findRequiredViewAsType(source, R.id.ll_no_live, "field 'llNoLive'", RelativeLayout.class);
        // The comment input is bound as an EditText with no listener or text watcher attached
        // here. Sending is reported only through the click on btnLiveCommtSend, which follows.
        target.etLiveComment = Utils.findRequiredViewAsType(source, R.id.et_live_comment, "field 'etLiveComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_live_commt_send, "field 'btnLiveCommtSend' and method 'onViewClicked'");
        target.btnLiveCommtSend = Utils.castView(view, R.id.btn_live_commt_send, "field 'btnLiveCommtSend'", TextView.class);
        btnLiveCommtSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container and the four tip TextViews that follow are all required. A view that is
        // hidden or gone is still found by id, but an id that is absent from the layout fails
        // binding.
        target.llEditSend = Utils.findRequiredViewAsType(source, R.id.ll_edit_send, "field 'llEditSend'", LinearLayout.class);
        target.tvImTip1 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip1, "field 'tvImTip1'", TextView.class);
        target.tvImTip2 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip2, "field 'tvImTip2'", TextView.class);
        target.tvImTip3 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip3, "field 'tvImTip3'", TextView.class);
        target.tvImTip4 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip4, "field 'tvImTip4'", TextView.class);
        // The field and the id are spelled the same here, btn_clear_secreen. Renaming one without
        // the other breaks the lookup or the field assignment.
        view = Utils.findRequiredView(source, R.id.btn_clear_secreen, "field 'btn_clear_secreen' and method 'onViewClicked'");
        target.btn_clear_secreen = Utils.castView(view, R.id.btn_clear_secreen, "field 'btn_clear_secreen'", ImageView.class);
        btnClearSecreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_live_prolist_close is bound as a TextView but gets the same click wiring as the
        // image buttons. To the handler it is just another View.
        view = Utils.findRequiredView(source, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close' and method 'onViewClicked'");
        target.btn_live_prolist_close = Utils.castView(view, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close'", TextView.class);
        btnLiveProlistCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_login_im_failed is display-only and gets no listener.
        target.tv_login_im_failed = Utils.findRequiredViewAsType(source, R.id.tv_login_im_failed, "field 'tv_login_im_failed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fans_pic, "field 'fans_pic' and method 'onViewClicked'");
        // fans_pic is a RelativeLayout container, so the whole area it covers, apart from any
        // clickable children, sends taps to onViewClicked.
        target.fans_pic = Utils.castView(view, R.id.fans_pic, "field 'fans_pic'", RelativeLayout.class);
        fansPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_gift, "field 'btn_live_gift' and method 'onViewClicked'");
        // btn_live_gift follows the same two-step pattern: plain lookup, cast to ImageView, then
        // stored in btnLiveGiftView before the listener is attached.
        target.btn_live_gift = Utils.castView(view, R.id.btn_live_gift, "field 'btn_live_gift'", ImageView.class);
        btnLiveGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llAnchorInfo is cast to TextView, so the element at R.id.ll_anchor_info must be a
        // TextView or a subclass, whatever its id suggests.
        target.llAnchorInfo = Utils.findRequiredViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", TextView.class);
        target.rl_fensi_comming = Utils.findRequiredViewAsType(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'", RelativeLayout.class);
        target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
        target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
        // close_dialog is an ImageView with a click listener. Its binding field closeDialogView is
        // what unbind() uses to detach it.
        view = Utils.findRequiredView(source, R.id.close_dialog, "field 'close_dialog' and method 'onViewClicked'");
        target.close_dialog = Utils.castView(view, R.id.close_dialog, "field 'close_dialog'", ImageView.class);
        closeDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three parallel groups follow, each made of an image, a text and a clickable
        // RelativeLayout with the suffix 1, 2 or 3. Groups 2 and 3 also bind a tag TextView while
        // group 1 does not, so no tv_intro_pro_tag1 id is looked up.
        target.ivIntroProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img1, "field 'ivIntroProImg1'", ImageView.class);
        target.tvIntroProSort1 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort1, "field 'tvIntroProSort1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_intro_pro1, "field 'rlIntroPro1' and method 'onViewClicked'");
        target.rlIntroPro1 = Utils.castView(view, R.id.rl_intro_pro1, "field 'rlIntroPro1'", RelativeLayout.class);
        rlIntroPro1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIntroProImg2 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img2, "field 'ivIntroProImg2'", ImageView.class);
        target.tvIntroProSort2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort2, "field 'tvIntroProSort2'", TextView.class);
        // The second group's container gets its own listener and binding field, rlIntroPro2View.
        // The handler sees three distinct views for the three containers.
        view = Utils.findRequiredView(source, R.id.rl_intro_pro2, "field 'rlIntroPro2' and method 'onViewClicked'");
        target.rlIntroPro2 = Utils.castView(view, R.id.rl_intro_pro2, "field 'rlIntroPro2'", RelativeLayout.class);
        rlIntroPro2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This tag view belongs to group 2 and is bound after its container, while the third
        // group's image and text follow it. The lookup order has no effect on the result except
        // that a failure stops at the first missing id.
        target.tv_intro_pro_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag2, "field 'tv_intro_pro_tag2'", TextView.class);
        target.ivIntroProImg3 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img3, "field 'ivIntroProImg3'", ImageView.class);
        target.tvIntroProSort3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort3, "field 'tvIntroProSort3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_intro_pro3, "field 'rlIntroPro3' and method 'onViewClicked'");
        target.rlIntroPro3 = Utils.castView(view, R.id.rl_intro_pro3, "field 'rlIntroPro3'", RelativeLayout.class);
        rlIntroPro3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_intro_pro_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag3, "field 'tv_intro_pro_tag3'", TextView.class);
        // The coupon dialog's face text, its two buttons, its count text and its root container
        // are bound next. The buttons and the root all report to the same handler.
        target.tvDialogCouponFace = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_face, "field 'tvDialogCouponFace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse' and method 'onViewClicked'");
        target.btnDialogCouponUse = Utils.castView(view, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse'", TextView.class);
        btnDialogCouponUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive' and method 'onViewClicked'");
        target.btnDialogCouponReceive = Utils.castView(view, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive'", TextView.class);
        btnDialogCouponReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDialogCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_count, "field 'tvDialogCouponCount'", TextView.class);
        // A listener on the dialog's outer LinearLayout. Taps on its area that no clickable child
        // takes are reported with this view, separately from the button taps above.
        view = Utils.findRequiredView(source, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog' and method 'onViewClicked'");
        target.dialogLiveCouponDialog = Utils.castView(view, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog'", LinearLayout.class);
        dialogLiveCouponDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The subscribe-coupon views are five display-only TextViews, followed by one clickable
        // button and then the background and root containers.
        target.tvSubscribeCouponFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_face_money, "field 'tvSubscribeCouponFaceMoney'", TextView.class);
        target.tvSubscribeCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_limit, "field 'tvSubscribeCouponLimit'", TextView.class);
        target.tvSubscribeCouponName = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_name, "field 'tvSubscribeCouponName'", TextView.class);
        target.tvSubscribeCouponType = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_type, "field 'tvSubscribeCouponType'", TextView.class);
        target.tvSubscribeCouponUseDate = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_use_date, "field 'tvSubscribeCouponUseDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn' and method 'onViewClicked'");
        target.btnDialogSubscribeBtn = Utils.castView(view, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn'", TextView.class);
        btnDialogSubscribeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_subscribe_coupon_bg = Utils.findRequiredViewAsType(source, R.id.rl_subscribe_coupon_bg, "field 'rl_subscribe_coupon_bg'", RelativeLayout.class);
        // The auto-subscribe dialog root is clickable in the same way as the coupon dialog root.
        // Its listener view is kept in dialogLiveCouponAutoSubscribeView.
        view = Utils.findRequiredView(source, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe' and method 'onViewClicked'");
        target.dialogLiveCouponAutoSubscribe = Utils.castView(view, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe'", LinearLayout.class);
        dialogLiveCouponAutoSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A TextView rather than a button is registered for clicks here. The handler identifies it
        // only by the View it receives.
        view = Utils.findRequiredView(source, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber' and method 'onViewClicked'");
        target.tvCouponLimitTimeCountNumber = Utils.castView(view, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber'", TextView.class);
        tvCouponLimitTimeCountNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The limit-time coupon views that follow include success and failure containers bound
        // with different classes, RelativeLayout and LinearLayout. Each cast must match the
        // element actually declared in the layout.
        target.rlCouponLimitTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_count, "field 'rlCouponLimitTimeCount'", RelativeLayout.class);
        target.tvCouponLimitTimeFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_face_money, "field 'tvCouponLimitTimeFaceMoney'", TextView.class);
        target.tvCouponLimitTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_limit, "field 'tvCouponLimitTimeLimit'", TextView.class);
        target.tvCouponLimitTimeName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_name, "field 'tvCouponLimitTimeName'", TextView.class);
        target.tvCouponLimitTimeType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_type, "field 'tvCouponLimitTimeType'", TextView.class);
        target.tvCouponLimitTimeUseDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_use_date, "field 'tvCouponLimitTimeUseDate'", TextView.class);
        target.rlCouponLimitTimeGetSuccess = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_success, "field 'rlCouponLimitTimeGetSuccess'", RelativeLayout.class);
        target.rlCouponLimitTimeGetFailed = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_failed, "field 'rlCouponLimitTimeGetFailed'", LinearLayout.class);
        // btnCouponLimitTimeClose is the only clickable view in this group apart from the count
        // text above and the dialog root after it.
        view = Utils.findRequiredView(source, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose' and method 'onViewClicked'");
        target.btnCouponLimitTimeClose = Utils.castView(view, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose'", TextView.class);
        btnCouponLimitTimeCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCouponLimitTimeGet = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get, "field 'rlCouponLimitTimeGet'", RelativeLayout.class);
        // The limit-time dialog root gets a listener, so taps on its background reach
        // onViewClicked along with its close button.
        view = Utils.findRequiredView(source, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime' and method 'onViewClicked'");
        target.dialogLiveCouponLimitTime = Utils.castView(view, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime'", RelativeLayout.class);
        dialogLiveCouponLimitTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lottery views start here. tvLotteryCount is display-only, and the start button that
        // follows is a RelativeLayout that takes clicks.
        target.tvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'tvLotteryCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_start_lottery, "field 'btnStartLottery' and method 'onViewClicked'");
        target.btnStartLottery = Utils.castView(view, R.id.btn_start_lottery, "field 'btnStartLottery'", RelativeLayout.class);
        btnStartLotteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout is registered for clicks here as the address-fill control. Its listener
        // is removed through btnWinLotteryAddressFillView.
        view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill' and method 'onViewClicked'");
        target.btnWinLotteryAddressFill = Utils.castView(view, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill'", LinearLayout.class);
        btnWinLotteryAddressFillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_some_comming = Utils.findRequiredViewAsType(source, R.id.ll_some_comming, "field 'll_some_comming'", LinearLayout.class);
        // Four TextViews are bound one after another with no listener. Each one is required, so a
        // layout without any one of them fails binding.
        target.tvDialogLotteryStartShiFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_fen, "field 'tvDialogLotteryStartShiFen'", TextView.class);
        target.tvDialogLotteryStartGeFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_fen, "field 'tvDialogLotteryStartGeFen'", TextView.class);
        target.tvDialogLotteryStartShiMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_miao, "field 'tvDialogLotteryStartShiMiao'", TextView.class);
        target.tvDialogLotteryStartGeMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_miao, "field 'tvDialogLotteryStartGeMiao'", TextView.class);
        // The sign-up button is a TextView with a listener. The lottery-start root that follows is
        // also clickable.
        view = Utils.findRequiredView(source, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp' and method 'onViewClicked'");
        target.btnDialogLotterySignUp = Utils.castView(view, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp'", TextView.class);
        btnDialogLotterySignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart' and method 'onViewClicked'");
        target.dialogLiveLotteryStart = Utils.castView(view, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart'", RelativeLayout.class);
        dialogLiveLotteryStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWinLotteryName = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_name, "field 'tvWinLotteryName'", TextView.class);
        target.tvWinLotteryNickname = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_nickname, "field 'tvWinLotteryNickname'", TextView.class);
        // The two address buttons of the win dialog are separate click targets with separate
        // binding fields, so unbind() clears each of them.
        view = Utils.findRequiredView(source, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress' and method 'onViewClicked'");
        target.btnWinLotteryAddress = Utils.castView(view, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress'", TextView.class);
        btnWinLotteryAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter' and method 'onViewClicked'");
        target.btnWinLotteryAddressLatter = Utils.castView(view, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter'", TextView.class);
        btnWinLotteryAddressLatterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_win_lottery_tip = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_tip, "field 'tv_win_lottery_tip'", TextView.class);
        target.tvWinLotteryCode = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_code, "field 'tvWinLotteryCode'", TextView.class);
        target.rvWinLotteryList = Utils.findRequiredViewAsType(source, R.id.rv_win_lottery_list, "field 'rvWinLotteryList'", RecyclerView.class);
        // ivWinLotteryUserIcon uses the same CircularImage class as ivLiveIcon and mCimgIcon, and
        // the same cast check applies to it.
        target.ivWinLotteryUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_win_lottery_user_icon, "field 'ivWinLotteryUserIcon'", CircularImage.class);
        view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin' and method 'onViewClicked'");
        target.dialogLiveLotteryWin = Utils.castView(view, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin'", RelativeLayout.class);
        dialogLiveLotteryWinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLotteryWinAddressCode = Utils.findRequiredViewAsType(source, R.id.tv_lottery_win_address_code, "field 'tvLotteryWinAddressCode'", TextView.class);
        // mTitle is bound from R.id.tv_title. The field name does not follow the id, and only the
        // id decides which view is found.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // mGoaddress comes from R.id.tv_goaddress. Its listener view is kept in mGoaddressView.
        view = Utils.findRequiredView(source, R.id.tv_goaddress, "field 'mGoaddress' and method 'onViewClicked'");
        target.mGoaddress = Utils.castView(view, R.id.tv_goaddress, "field 'mGoaddress'", TextView.class);
        mGoaddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCimgIcon = Utils.findRequiredViewAsType(source, R.id.cimg_icon, "field 'mCimgIcon'", CircularImage.class);
        target.mTvMsgLuckly = Utils.findRequiredViewAsType(source, R.id.tv_msg_luckly, "field 'mTvMsgLuckly'", TextView.class);
        target.more_list = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'more_list'", TextView.class);
        // mHuojiangList is a LinearLayout and mHuojiangTitle a TextView. Both are display-only and
        // are nulled on unbind.
        target.mHuojiangList = Utils.findRequiredViewAsType(source, R.id.ll_huojiang_list, "field 'mHuojiangList'", LinearLayout.class);
        target.mHuojiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_huojiang_title, "field 'mHuojiangTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress' and method 'onViewClicked'");
        // The cast uses the androidx ConstraintLayout imported above. An element of any other
        // ConstraintLayout class at this id would fail this cast.
        target.dialogLiveLotteryWinAddress = Utils.castView(view, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress'", ConstraintLayout.class);
        dialogLiveLotteryWinAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvFailLotteryWinList = Utils.findRequiredViewAsType(source, R.id.rv_fail_lottery_win_list, "field 'rvFailLotteryWinList'", RecyclerView.class);
        // The fail-list dialog root is clickable. The RecyclerView above it is only located here,
        // without an adapter.
        view = Utils.findRequiredView(source, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList' and method 'onViewClicked'");
        target.dialogFailLotteryList = Utils.castView(view, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList'", RelativeLayout.class);
        dialogFailLotteryListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The goods info views follow: a LinearLayout, a ConstraintLayout, an image and two texts.
        // Only the add icon after them takes clicks.
        target.layLiveGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_info, "field 'layLiveGoodsInfo'", LinearLayout.class);
        target.layLiveGoodSingle = Utils.findRequiredViewAsType(source, R.id.lay_live_good_single, "field 'layLiveGoodSingle'", ConstraintLayout.class);
        target.ivLiveGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_live_good_pic, "field 'ivLiveGoodPic'", ImageView.class);
        target.tvLiveGoodName = Utils.findRequiredViewAsType(source, R.id.tv_live_good_name, "field 'tvLiveGoodName'", TextView.class);
        target.tvLiveGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_good_price, "field 'tvLiveGoodPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_live_good_add, "field 'ivLiveGoodAdd' and method 'onViewClicked'");
        target.ivLiveGoodAdd = Utils.castView(view, R.id.iv_live_good_add, "field 'ivLiveGoodAdd'", ImageView.class);
        ivLiveGoodAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // go_recharge and the four TextViews that follow are each registered for clicks and stored
        // in their own binding fields.
        view = Utils.findRequiredView(source, R.id.go_recharge, "field 'go_recharge' and method 'onViewClicked'");
        target.go_recharge = Utils.castView(view, R.id.go_recharge, "field 'go_recharge'", TextView.class);
        goRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // num1, other, num50 and num666 are bound as four separate clickable TextViews, in that
        // order.
        view = Utils.findRequiredView(source, R.id.num1, "field 'num1' and method 'onViewClicked'");
        target.num1 = Utils.castView(view, R.id.num1, "field 'num1'", TextView.class);
        num1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
        target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.num50, "field 'num50' and method 'onViewClicked'");
        target.num50 = Utils.castView(view, R.id.num50, "field 'num50'", TextView.class);
        num50View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.num666, "field 'num666' and method 'onViewClicked'");
        target.num666 = Utils.castView(view, R.id.num666, "field 'num666'", TextView.class);
        num666View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layLiveGoodsList = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_list, "field 'layLiveGoodsList'", LinearLayout.class);
        // rcvLiveGoodList is bound from R.id.rcv_live_goods_list. The field name and the id
        // differ, and only the id counts for the lookup.
        target.rcvLiveGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_live_goods_list, "field 'rcvLiveGoodList'", RecyclerView.class);
        // llGoodsListMore comes from R.id.ll_live_goods_list_more. The more-count text after it is
        // bound from R.id.tv_live_goods_more_count into tvLiveMoreCount.
        view = Utils.findRequiredView(source, R.id.ll_live_goods_list_more, "field 'llGoodsListMore' and method 'onViewClicked'");
        target.llGoodsListMore = Utils.castView(view, R.id.ll_live_goods_list_more, "field 'llGoodsListMore'", LinearLayout.class);
        llGoodsListMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLiveMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_more_count, "field 'tvLiveMoreCount'", TextView.class);
        // toolbox_tv_gift_num is a clickable TextView. Its listener view is toolboxTvGiftNumView.
        view = Utils.findRequiredView(source, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num' and method 'onViewClicked'");
        target.toolbox_tv_gift_num = Utils.castView(view, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num'", TextView.class);
        toolboxTvGiftNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mFensiList comes from R.id.ll_fensi and mFensiView from R.id.fensi_list. The pairing is
        // by id, so swapping the ids would bind each field to the other container.
        target.mFensiList = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'mFensiList'", LinearLayout.class);
        target.mFensiView = Utils.findRequiredViewAsType(source, R.id.fensi_list, "field 'mFensiView'", LinearLayout.class);
        target.mRcvFensi = Utils.findRequiredViewAsType(source, R.id.rcv_fensi, "field 'mRcvFensi'", RecyclerView.class);
        // findRequiredView without a class leaves the field as a plain View. Any view class at
        // this id is accepted, and only its absence fails.
        target.view_fensi_out = Utils.findRequiredView(source, R.id.view_fensi_out, "field 'view_fensi_out'");
        // mRewardLayout is bound from R.id.llgiftcontent and must be a MyRewardLayout or a
        // subclass of it.
        target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'mRewardLayout'", MyRewardLayout.class);
        // reward_container is a plain View with no listener. view_reward_container, which follows,
        // is a different id that does get one.
        target.reward_container = Utils.findRequiredView(source, R.id.reward_container, "field 'reward_container'");
        view = Utils.findRequiredView(source, R.id.view_reward_container, "field 'view_reward_container' and method 'onViewClicked'");
        // No castView call is needed here because the target field is declared as View. The lookup
        // result is assigned directly and also kept in viewRewardContainerView.
        target.view_reward_container = view;
        viewRewardContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lay_live_ptkj = Utils.findRequiredViewAsType(source, R.id.lay_live_ptkj, "field 'lay_live_ptkj'", LinearLayout.class);
        // The ViewPager is only located here. This binding sets no adapter on it, and the dots
        // container that follows is a separate LinearLayout.
        target.vp_reward = Utils.findRequiredViewAsType(source, R.id.vp_reward, "field 'vp_reward'", ViewPager.class);
        target.dots_container_reward = Utils.findRequiredViewAsType(source, R.id.dots_container_reward, "field 'dots_container_reward'", LinearLayout.class);
        // tv_cion and tv_cion_title are display-only TextViews and the last views the activity
        // receives as fields.
        target.tv_cion = Utils.findRequiredViewAsType(source, R.id.tv_cion, "field 'tv_cion'", TextView.class);
        target.tv_cion_title = Utils.findRequiredViewAsType(source, R.id.tv_cion_title, "field 'tv_cion_title'", TextView.class);
        // The description mentions only the method. No activity field is assigned, so this view is
        // reachable only through btnLuckClosView and its listener.
        view = Utils.findRequiredView(source, R.id.btn_luck_clos, "method 'onViewClicked'");
        btnLuckClosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding in two phases: first the activity's view fields are nulled, then every
     * stored view loses its click listener. It must be called once, after a constructor that
     * completed.
     */
    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method works on the
        // activity while this binding already counts as released.
        LiveWatchActivity target = this.target;
        // A second call fails here, before any field or view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so any later unbind() call is rejected rather than
        // repeated, even if this call does not complete.
        this.target = null;

        // After this the activity's view fields read null, and activity code that uses them after
        // unbind() gets a NullPointerException. This drops only the activity's references; the
        // views themselves are not detached or changed.
        target.txCloudView = null;
        target.ivLiveIcon = null;
        target.btn_living_subscribe_anchor = null;
        target.tvLiveNickname = null;
        target.tvLiveAudienceNum = null;
        target.rl_live_view = null;
        target.btnGetCoupon = null;
        target.anchorlinear = null;
        target.ll_message = null;
        target.btnLiveClos = null;
        target.rvLiveComment = null;
        target.tvLiveZanCount = null;
        target.btnLiveZan = null;
        target.tvLiveShowProCount = null;
        target.anchor_qm = null;
        target.btnLiveProShow = null;
        target.rl_live_parent = null;
        target.btnLiveShare = null;
        target.tv_living_pro_count = null;
        target.rvLivePro = null;
        target.llLiveProlist = null;
        target.love_layout = null;
        target.tvSendMsg = null;
        target.tvNoLive = null;
        target.iv_bg = null;
        target.llNoLive = null;
        target.etLiveComment = null;
        target.btnLiveCommtSend = null;
        target.llEditSend = null;
        target.tvImTip1 = null;
        target.tvImTip2 = null;
        target.tvImTip3 = null;
        target.tvImTip4 = null;
        target.btn_clear_secreen = null;
        target.btn_live_prolist_close = null;
        target.tv_login_im_failed = null;
        target.fans_pic = null;
        target.btn_live_gift = null;
        target.llAnchorInfo = null;
        target.rl_fensi_comming = null;
        target.iv_fensi_comming = null;
        target.tv_fensi_comming = null;
        target.close_dialog = null;
        target.ivIntroProImg1 = null;
        target.tvIntroProSort1 = null;
        target.rlIntroPro1 = null;
        target.ivIntroProImg2 = null;
        target.tvIntroProSort2 = null;
        target.rlIntroPro2 = null;
        target.tv_intro_pro_tag2 = null;
        target.ivIntroProImg3 = null;
        target.tvIntroProSort3 = null;
        target.rlIntroPro3 = null;
        target.tv_intro_pro_tag3 = null;
        target.tvDialogCouponFace = null;
        target.btnDialogCouponUse = null;
        target.btnDialogCouponReceive = null;
        target.tvDialogCouponCount = null;
        target.dialogLiveCouponDialog = null;
        target.tvSubscribeCouponFaceMoney = null;
        target.tvSubscribeCouponLimit = null;
        target.tvSubscribeCouponName = null;
        target.tvSubscribeCouponType = null;
        target.tvSubscribeCouponUseDate = null;
        target.btnDialogSubscribeBtn = null;
        target.rl_subscribe_coupon_bg = null;
        target.dialogLiveCouponAutoSubscribe = null;
        // This field is nulled here, but its listener is removed only in the second phase below,
        // through tvCouponLimitTimeCountNumberView.
        target.tvCouponLimitTimeCountNumber = null;
        target.rlCouponLimitTimeCount = null;
        target.tvCouponLimitTimeFaceMoney = null;
        target.tvCouponLimitTimeLimit = null;
        target.tvCouponLimitTimeName = null;
        target.tvCouponLimitTimeType = null;
        target.tvCouponLimitTimeUseDate = null;
        target.rlCouponLimitTimeGetSuccess = null;
        target.rlCouponLimitTimeGetFailed = null;
        target.btnCouponLimitTimeClose = null;
        target.rlCouponLimitTimeGet = null;
        target.dialogLiveCouponLimitTime = null;
        target.tvLotteryCount = null;
        target.btnStartLottery = null;
        target.btnWinLotteryAddressFill = null;
        target.ll_some_comming = null;
        target.tvDialogLotteryStartShiFen = null;
        target.tvDialogLotteryStartGeFen = null;
        target.tvDialogLotteryStartShiMiao = null;
        target.tvDialogLotteryStartGeMiao = null;
        target.btnDialogLotterySignUp = null;
        target.dialogLiveLotteryStart = null;
        target.tvWinLotteryName = null;
        target.tvWinLotteryNickname = null;
        target.btnWinLotteryAddress = null;
        target.btnWinLotteryAddressLatter = null;
        target.tv_win_lottery_tip = null;
        target.tvWinLotteryCode = null;
        target.rvWinLotteryList = null;
        target.ivWinLotteryUserIcon = null;
        target.dialogLiveLotteryWin = null;
        target.tvLotteryWinAddressCode = null;
        target.mTitle = null;
        target.mGoaddress = null;
        target.mCimgIcon = null;
        target.mTvMsgLuckly = null;
        target.more_list = null;
        target.mHuojiangList = null;
        target.mHuojiangTitle = null;
        target.dialogLiveLotteryWinAddress = null;
        target.rvFailLotteryWinList = null;
        target.dialogFailLotteryList = null;
        target.layLiveGoodsInfo = null;
        target.layLiveGoodSingle = null;
        target.ivLiveGoodPic = null;
        target.tvLiveGoodName = null;
        target.tvLiveGoodPrice = null;
        target.ivLiveGoodAdd = null;
        target.go_recharge = null;
        target.num1 = null;
        target.other = null;
        target.num50 = null;
        target.num666 = null;
        target.layLiveGoodsList = null;
        target.rcvLiveGoodList = null;
        target.llGoodsListMore = null;
        target.tvLiveMoreCount = null;
        target.toolbox_tv_gift_num = null;
        target.mFensiList = null;
        target.mFensiView = null;
        target.mRcvFensi = null;
        target.view_fensi_out = null;
        target.mRewardLayout = null;
        target.reward_container = null;
        // Both reward_container and view_reward_container are nulled here, but only the latter has
        // a listener removed below.
        target.view_reward_container = null;
        target.lay_live_ptkj = null;
        target.vp_reward = null;
        target.dots_container_reward = null;
        target.tv_cion = null;
        // No field is nulled for btn_luck_clos because the constructor never assigned one. Its
        // view is released only through btnLuckClosView below.
        target.tv_cion_title = null;

        // Second phase: listeners are removed through this binding's own copies, because the
        // activity's fields were just nulled. Clearing each listener also drops that view's
        // reference to the activity through the anonymous listener.
        ivLiveIconView.setOnClickListener(null);
        // Nulling the stored view releases this binding's reference. These fields are never read
        // again, since a repeated unbind() stops at the target check.
        ivLiveIconView = null;
        btnLivingSubscribeAnchorView.setOnClickListener(null);
        btnLivingSubscribeAnchorView = null;
        btnGetCouponView.setOnClickListener(null);
        btnGetCouponView = null;
        btnLiveClosView.setOnClickListener(null);
        btnLiveClosView = null;
        btnLiveZanView.setOnClickListener(null);
        btnLiveZanView = null;
        btnLiveProShowView.setOnClickListener(null);
        btnLiveProShowView = null;
        btnLiveShareView.setOnClickListener(null);
        btnLiveShareView = null;
        llLiveProlistView.setOnClickListener(null);
        llLiveProlistView = null;
        tvSendMsgView.setOnClickListener(null);
        tvSendMsgView = null;
        btnLiveCommtSendView.setOnClickListener(null);
        btnLiveCommtSendView = null;
        btnClearSecreenView.setOnClickListener(null);
        btnClearSecreenView = null;
        btnLiveProlistCloseView.setOnClickListener(null);
        btnLiveProlistCloseView = null;
        fansPicView.setOnClickListener(null);
        fansPicView = null;
        btnLiveGiftView.setOnClickListener(null);
        btnLiveGiftView = null;
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
        rlIntroPro1View.setOnClickListener(null);
        rlIntroPro1View = null;
        rlIntroPro2View.setOnClickListener(null);
        rlIntroPro2View = null;
        rlIntroPro3View.setOnClickListener(null);
        rlIntroPro3View = null;
        btnDialogCouponUseView.setOnClickListener(null);
        btnDialogCouponUseView = null;
        btnDialogCouponReceiveView.setOnClickListener(null);
        btnDialogCouponReceiveView = null;
        dialogLiveCouponDialogView.setOnClickListener(null);
        dialogLiveCouponDialogView = null;
        btnDialogSubscribeBtnView.setOnClickListener(null);
        btnDialogSubscribeBtnView = null;
        dialogLiveCouponAutoSubscribeView.setOnClickListener(null);
        dialogLiveCouponAutoSubscribeView = null;
        tvCouponLimitTimeCountNumberView.setOnClickListener(null);
        tvCouponLimitTimeCountNumberView = null;
        btnCouponLimitTimeCloseView.setOnClickListener(null);
        btnCouponLimitTimeCloseView = null;
        dialogLiveCouponLimitTimeView.setOnClickListener(null);
        dialogLiveCouponLimitTimeView = null;
        btnStartLotteryView.setOnClickListener(null);
        btnStartLotteryView = null;
        btnWinLotteryAddressFillView.setOnClickListener(null);
        btnWinLotteryAddressFillView = null;
        btnDialogLotterySignUpView.setOnClickListener(null);
        btnDialogLotterySignUpView = null;
        dialogLiveLotteryStartView.setOnClickListener(null);
        dialogLiveLotteryStartView = null;
        btnWinLotteryAddressView.setOnClickListener(null);
        btnWinLotteryAddressView = null;
        btnWinLotteryAddressLatterView.setOnClickListener(null);
        btnWinLotteryAddressLatterView = null;
        dialogLiveLotteryWinView.setOnClickListener(null);
        dialogLiveLotteryWinView = null;
        // mGoaddressView is cleared in the same way as the others. The activity's mGoaddress field
        // was already set to null in the first phase.
        mGoaddressView.setOnClickListener(null);
        mGoaddressView = null;
        dialogLiveLotteryWinAddressView.setOnClickListener(null);
        dialogLiveLotteryWinAddressView = null;
        dialogFailLotteryListView.setOnClickListener(null);
        dialogFailLotteryListView = null;
        ivLiveGoodAddView.setOnClickListener(null);
        ivLiveGoodAddView = null;
        goRechargeView.setOnClickListener(null);
        goRechargeView = null;
        // The four clickable TextViews num1, other, num50 and num666 lose their listeners here,
        // one pair of lines each.
        num1View.setOnClickListener(null);
        num1View = null;
        otherView.setOnClickListener(null);
        otherView = null;
        num50View.setOnClickListener(null);
        num50View = null;
        num666View.setOnClickListener(null);
        num666View = null;
        llGoodsListMoreView.setOnClickListener(null);
        llGoodsListMoreView = null;
        toolboxTvGiftNumView.setOnClickListener(null);
        toolboxTvGiftNumView = null;
        // The reward container view gets its listener removed. The plain reward_container had
        // none, so it needs no step here.
        viewRewardContainerView.setOnClickListener(null);
        viewRewardContainerView = null;
        // The last pair handles the only view that had a listener but no activity field. After
        // this line the binding holds no views and no activity.
        btnLuckClosView.setOnClickListener(null);
        btnLuckClosView = null;
    }
}
