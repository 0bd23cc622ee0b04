/*
 * Runs the screen where a user applies to open live streaming with an invite code and pays for a
 * level. initData loads the page state. Status -1 shows the application form, with rows switched
 * on by server flags, and loads the agreement text. Any other status shows only a status message.
 * Verifying the invite code fills up to three level choices and stores the store id, product id
 * and level that later requests send. The open button places an order through addOrder. A "not
 * paid" result calls postMsg directly, and an EventBus "live_pay_success" string also calls
 * postMsg. postMsg checks every visible field and submits the application. Photo uploads, the
 * region picker from a local database and an SMS countdown timer all write into shared fields that
 * postMsg reads.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通直播-使用邀请码付款
 */
public class LiveOpenInvitePayActivity extends BABaseActivity {

    @BindView(R.id.btn_open_live_back)
    ImageView btnOpenLiveBack;
    @BindView(R.id.iv_open_live_bg)
    ImageView ivOpenLiveBg;
    @BindView(R.id.tag_need_code)
    TextView tagNeedCode;
    @BindView(R.id.et_live_invite_code)
    EditText etLiveInviteCode;
    @BindView(R.id.btn_live_verify_invite)
    TextView btnLiveVerifyInvite;
    @BindView(R.id.btn_live_invite1)
    LinearLayout btnLiveInvite1;
    @BindView(R.id.btn_live_invite2)
    LinearLayout btnLiveInvite2;
    @BindView(R.id.btn_live_invite3)
    LinearLayout btnLiveInvite3;

    @BindView(R.id.et_live_invite_name)
    EditText etLiveInviteName;
    @BindView(R.id.tag_need_name)
    TextView tagNeedName;
    @BindView(R.id.et_live_invite_phone)
    EditText etLiveInvitePhone;
    @BindView(R.id.tag_need_phone)
    TextView tagNeedPhone;
    @BindView(R.id.et_live_invite_sms_code)
    EditText etLiveInviteSmsCode;
    @BindView(R.id.tag_need_sms_code)
    TextView tagNeedSmsCode;
    @BindView(R.id.btn_pay_addr_province)
    TextView btnPayAddrProvince;
    @BindView(R.id.btn_pay_addr_city)
    TextView btnPayAddrCity;
    @BindView(R.id.btn_pay_addr_area)
    TextView btnPayAddrArea;
    @BindView(R.id.tag_pay_need_addr)
    TextView tagPayNeedAddr;
    @BindView(R.id.et_pay_live_bank_no)
    EditText etPayLiveBankNo;
    @BindView(R.id.tag_pay_need_bank)
    TextView tagPayNeedBank;
    /**
     * Rows ll2 to ll13 are shown or hidden from the page's required-field flags. postMsg reads
     * their visibility to decide which inputs are mandatory, so a hidden row's input is never
     * checked.
     */
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.ll7)
    LinearLayout ll7;
    @BindView(R.id.ll8)
    LinearLayout ll8;
    @BindView(R.id.ll9)
    RelativeLayout ll9;
    @BindView(R.id.iv_live_idcard_pic1)
    ImageView ivLiveIdcardPic1;
    @BindView(R.id.btn_live_idcard_del1)
    ImageView btnLiveIdcardDel1;
    @BindView(R.id.iv_live_idcard_pic2)
    ImageView ivLiveIdcardPic2;
    @BindView(R.id.btn_live_idcard_del2)
    ImageView btnLiveIdcardDel2;
    @BindView(R.id.tag_need_idcard_pic)
    TextView tagNeedIdcardPic;
    @BindView(R.id.ll10)
    LinearLayout ll10;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.tag_need_idcard)
    TextView tagNeedIdcard;
    @BindView(R.id.et_live_invite_id)
    EditText etLiveInviteId;
    @BindView(R.id.iv_live_invite_check1)
    ImageView ivLiveInviteCheck1;
    @BindView(R.id.iv_live_invite_level1)
    ImageView ivLiveInviteLevel1;
    @BindView(R.id.tv_live_invite_level1)
    TextView tvLiveInviteLevel1;
    @BindView(R.id.tv_live_invite_price1)
    TextView tvLiveInvitePrice1;
    @BindView(R.id.iv_live_invite_check2)
    ImageView ivLiveInviteCheck2;
    @BindView(R.id.iv_live_invite_level2)
    ImageView ivLiveInviteLevel2;
    @BindView(R.id.tv_live_invite_level2)
    TextView tvLiveInviteLevel2;
    @BindView(R.id.tv_live_invite_price2)
    TextView tvLiveInvitePrice2;
    @BindView(R.id.iv_live_invite_check3)
    ImageView ivLiveInviteCheck3;
    @BindView(R.id.iv_live_invite_level3)
    ImageView ivLiveInviteLevel3;
    @BindView(R.id.tv_live_invite_level3)
    TextView tvLiveInviteLevel3;
    @BindView(R.id.tv_live_invite_price3)
    TextView tvLiveInvitePrice3;
    @BindView(R.id.iv_live_check_rules)
    ImageView ivLiveCheckRules;
    @BindView(R.id.tv_live_invite_rules)
    TextView tvLiveInviteRules;
    @BindView(R.id.btn_live_invite_open)
    TextView btnLiveInviteOpen;
    /**
     * ll_status_0 holds the status text shown for any status other than -1. ll_status_2 wraps the
     * application form shown for status -1.
     */
    @BindView(R.id.ll_status_0)
    TextView ll_status_0;
    @BindView(R.id.ll_status_2)
    LinearLayout ll_status_2;
    @BindView(R.id.iv_addpic_otherpic)
    ImageView iv_addpic_otherpic;
    @BindView(R.id.iv_deletepic_otherpic)
    ImageView iv_deletepic_otherpic;
    @BindView(R.id.ll13)
    RelativeLayout ll13;
    @BindView(R.id.btn_live_get_sms_code)
    TextView btnLiveGetSmsCode;
    @BindView(R.id.v_txxx)
    View v_txxx;

    /**
     * Reads the province, city and area lists that the region picker dialogs display.
     */
    private DatabaseUtil databaseUtil;
    /**
     * The name fields stay null until the first pick, so equals() in showAddressView is false for
     * that first pick and it is always applied.
     */
    private String provinceName;
    /**
     * An empty code means "not chosen". postMsg rejects the form while a visible address row still
     * has any of the three codes empty.
     */
    private String provincePcode = "";
    private String cityName;
    private String cityPcode = "";
    private String areaName;
    private String areaPcode = "";

    /**
     * An empty path means no photo is held. The picker opens only while the path is empty, and a
     * delete tap resets it to empty. The non-empty value is what saveTeamMsg receives.
     */
    private String id_pic_a = "";//身份证照片正面
    private String id_pic_b = "";//身份证照片反面
    private String id_pic_other = "";//其他证件照
    /**
     * "0" means no level is selected, and postMsg refuses to submit while it stays "0". A
     * successful verification sets it to the first level returned, and a level row tap overwrites
     * it from that row's tag.
     */
    private String apply_rule_level = "0";//开通哪个等级，默认0
    /**
     * Stays empty until an invite code has been verified. addOrder uses this emptiness to require
     * verification before ordering.
     */
    private String fx_store_id = "";//分销店铺的id
    /**
     * Set to the first returned product on verification and replaced when a level row is tapped.
     * addOrder passes it to liveInviteOrder.
     */
    private String product_id = "";//所开通等级商品的id

    private LiveTeamController controller;
    private PublicController publicController;
    private PhotoUploadUtil photoUploadUtil;
    /**
     * Records which photo slot started the picker, so the upload callback knows where to put the
     * result: 1 is the ID front, 2 the ID back and 3 the other-ID photo. It is set before the
     * permission request and keeps its value until the next slot is tapped.
     */
    private int choosePicNumber = 0;

    /**
     * Toggled by the ll12 row. Both addOrder and postMsg stop with a toast while it is false.
     */
    private boolean chooseAgreement = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_live_invite_pay;
    }

    @Override
    protected void initGui() {
        // Registers for EventBus so payCallback can receive payment result strings. onDestroy
        // unregisters it.
        EventBusUtil.register(this);
        v_txxx.setBackgroundColor(Constant.getMaincolor());
        btnLiveVerifyInvite.setTextColor(Constant.getMaincolor());
        btnLiveGetSmsCode.setTextColor(Constant.getMaincolor());
        // The open button gets a rounded background whose radius is 40dp, converted to pixels for
        // this screen's density.
        btnLiveInviteOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(
                activity, 40)));

        databaseUtil = new DatabaseUtil(this);

        photoUploadUtil = new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        publicController = new PublicController();
    }

    @Override
    protected void initAction() {
        // All three photo slots share this one callback, and choosePicNumber picks the slot. A
        // failure only shows the message and leaves the slot's path empty.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String e) {
                hideProgressDialog();
                ToastTools.showShort(e);
            }

            @Override
            public void onSuccess(String filePath) {
                hideProgressDialog();
                if (choosePicNumber == 1) {
                    btnLiveIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = filePath;
                    Glide.with((Activity) activity).load(filePath).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveIdcardPic1);
                    Log.e("上传图片第一张", "onSuccess: " + id_pic_a);
                } else if (choosePicNumber == 2) {
                    btnLiveIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b = filePath;
                    Glide.with((Activity) activity).load(filePath).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveIdcardPic2);
                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                } else if (choosePicNumber == 3) {
                    iv_deletepic_otherpic.setVisibility(View.VISIBLE);
                    id_pic_other = filePath;
                    Glide.with((Activity) activity).load(filePath).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(iv_addpic_otherpic);
                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                }

                ToastTools.showShort("上传图片成功");
            }
        });
    }

    @Override
    protected void initData() {
        // Only page info is loaded at start. The agreement is requested later, and only when the
        // page status turns out to be -1.
        getPageInfo();
    }

    /**
     * 获取页面信息
     */
    private void getPageInfo() {
        showProgressDialog();
        // One request decides the whole screen. The background image loads for every status, and
        // the status value then chooses between the form and a message.
        controller.getTeamPageInfo(new IServiece.ILiveTeamPage() {
            @Override
            public void onFailure(String e) {
                hideProgressDialog();
                ToastTools.showShort(e);
            }

            @Override
            public void onSuccess(LiveTeamPage infos) {
                hideProgressDialog();
                if (infos != null) {
                    Glide.with((Activity) activity).load(infos.getPage_image()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivOpenLiveBg);
                    // Status -1 shows the form. Status 0 shows the bak text alone. Any other value
                    // shows the bak text with an icon above it.
                    if (infos.getStatus() == -1) {
                        ll_status_0.setVisibility(View.GONE);
                        ll_status_2.setVisibility(View.VISIBLE);
                        // The agreement text is needed only on the form, so it is fetched only on
                        // this branch.
                        getAgreement();
                        if (infos.getRequire_field() != null) {
                            LiveTeamPage.RequireFieldBean info = infos.getRequire_field();
                            // Each row is shown only when its flag is the string "1". ll2 is shown
                            // here without a flag, and ll4 and ll5 both follow the phone flag.
                            // Only show_other_id_pic is null-checked; when it is null, ll13 keeps
                            // its layout visibility.
                            ll2.setVisibility(View.VISIBLE);
                            ll3.setVisibility(info.getShow_user_name().equals("1") ? View.VISIBLE : View.GONE);
                            ll4.setVisibility(info.getShow_phone().equals("1") ? View.VISIBLE : View.GONE);
                            ll5.setVisibility(info.getShow_phone().equals("1") ? View.VISIBLE : View.GONE);
                            ll6.setVisibility(info.getShow_address().equals("1") ? View.VISIBLE : View.GONE);
                            ll7.setVisibility(info.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);
                            ll8.setVisibility(info.getShow_id_card().equals("1") ? View.VISIBLE : View.GONE);
                            ll9.setVisibility(info.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.GONE);
                            if (info.getShow_other_id_pic() != null) {
                                ll13.setVisibility(info.getShow_other_id_pic().equals("1") ? View.VISIBLE : View.GONE);
                            }
                        }
                        // This runs after the flag block, so it overrides ll5. With has_phone 1
                        // and a non-empty phone, the SMS row is hidden and the phone is filled in
                        // and locked. Because postMsg requires a code only while ll5 is visible,
                        // that user skips the SMS code. Otherwise ll5 is shown even if the phone
                        // flag hid it.
                        if (infos.getHas_phone() == 1 && (infos.getPhone() != null && infos.getPhone().length() != 0)) {
                            ll5.setVisibility(View.GONE);
                            etLiveInvitePhone.setText(infos.getPhone());
                            etLiveInvitePhone.setEnabled(false);

                        } else {
                            ll5.setVisibility(View.VISIBLE);
                            etLiveInvitePhone.setEnabled(true);
                        }
                    } else if (infos.getStatus() == 0) {
                        ll_status_0.setVisibility(View.VISIBLE);
                        ll_status_2.setVisibility(View.GONE);
                        ll_status_0.setText(infos.getBak());
                    } else {
                        ll_status_0.setVisibility(View.VISIBLE);
                        ll_status_2.setVisibility(View.GONE);
                        ll_status_0.setText(infos.getBak());
                        // Any status other than -1 or 0 gets the same text as status 0 plus a
                        // drawable on top.
                        ll_status_0.setCompoundDrawables(null, getDrawable(R.drawable.icon_ytg), null, null);
                    }

                }
            }
        });
    }

    /**
     * 获取协议
     */
    private void getAgreement() {
        // A failure only toasts, and the rules text keeps its layout default.
        controller.getAgreement(new IServiece.ILiveAgreement() {
            @Override
            public void onFailure(String e) {
                ToastTools.showShort(e);
            }

            @Override
            public void onSuccess(List<LiveTeamAgreement> list) {
                // An empty or null list leaves the text unchanged. With one entry, a single
                // clickable title is built. With two or more, only the first two are used.
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        String agreement = "提交视为同意《" + list.get(0).getName() + "》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);
                        String agreement1 = "《" + list.get(0).getName() + "》";
                        // The span covers the bracketed title inside the sentence. For a name "A",
                        // "提交视为同意《A》" puts 《A》 at index 6, so the span runs from 6 to 9.
                        int start1 = agreement.indexOf(agreement1);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View v) {
                                // Tapping a title opens a text screen with that agreement's name
                                // and content.
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + agreement1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvLiveInviteRules.setText(builder);
                    } else {
                        // Both titles go into one sentence, and each gets its own span found by
                        // indexOf on its bracketed form.
                        String agreement = "提交视为同意《" + list.get(0).getName() + "》和《" + list.get(1).getName() + "》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);
                        String agreement1 = "《" + list.get(0).getName() + "》";
                        int start1 = agreement.indexOf(agreement1);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View v) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + agreement1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        String agreement2 = "《" + list.get(1).getName() + "》";
                        int start2 = agreement.indexOf(agreement2);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View v) {
                                display.goTextActivity(list.get(1).getName(), list.get(1).getContent(), "");
                            }
                        }, start2, start2 + agreement2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvLiveInviteRules.setText(builder);
                    }
                    // Installs the custom movement method that handles touches on the text's
                    // spans.
                    tvLiveInviteRules.setMovementMethod(new MyTouchMovementMethod());
                }
            }
        });
    }

    /**
     * 校验邀请码
     */
    private void verifyInviteCode() {
        // A blank or whitespace-only code is rejected before any request is made.
        if (etLiveInviteCode.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return;
        }
        showProgressDialog();
        controller.checkCode(etLiveInviteCode.getText().toString().trim(), new IServiece.ILiveInvite() {
            @Override
            public void onFailure(String e) {
                hideProgressDialog();
                ToastTools.showShort(e);
            }

            @Override
            public void onSuccess(List<LiveInviteLevel> list, String store_id) {
                hideProgressDialog();
                ll10.setVisibility(View.VISIBLE);
                ll11.setVisibility(View.VISIBLE);
                fx_store_id = store_id;

                if (list != null && list.size() > 0) {
                    // Up to three levels are shown, one row each; a list of three or more uses the
                    // last branch and ignores entries past the third. The first entry is always
                    // made the current choice, but no check icon is changed here.
                    if (list.size() == 1) {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.GONE);
                        btnLiveInvite3.setVisibility(View.GONE);
                        LiveInviteLevel info0 = list.get(0);
                        product_id = info0.getProduct_id();
                        apply_rule_level = info0.getLevel();
                        Glide.with((Activity) activity).load(info0.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel1);
                        // The label uses the name when the level is non-null and a fixed default
                        // otherwise. A null price shows as ￥0, and a price "99" shows as ￥99.
                        tvLiveInviteLevel1.setText(info0.getLevel() != null ? info0.getName() : "初级主播");
                        tvLiveInvitePrice1.setText(info0.getPrice() != null ? "￥" + info0.getPrice() : "￥0");
                        // The product id is stored on the row and the level on its image. The row
                        // click handlers read both tags back into product_id and apply_rule_level.
                        btnLiveInvite1.setTag(info0.getProduct_id());
                        ivLiveInviteLevel1.setTag(info0.getLevel());
                    } else if (list.size() == 2) {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.VISIBLE);
                        btnLiveInvite3.setVisibility(View.GONE);
                        LiveInviteLevel info0 = list.get(0);
                        product_id = info0.getProduct_id();
                        apply_rule_level = info0.getLevel();
                        Glide.with((Activity) activity).load(info0.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel1);
                        tvLiveInviteLevel1.setText(info0.getLevel() != null ? info0.getName() : "初级主播");
                        tvLiveInvitePrice1.setText(info0.getPrice() != null ? "￥" + info0.getPrice() : "￥0");
                        btnLiveInvite1.setTag(info0.getProduct_id());
                        ivLiveInviteLevel1.setTag(info0.getLevel());

                        LiveInviteLevel info1 = list.get(1);
                        Glide.with((Activity) activity).load(info1.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel2);
                        tvLiveInviteLevel2.setText(info1.getLevel() != null ? info1.getName() : "中级主播");
                        tvLiveInvitePrice2.setText(info1.getPrice() != null ? "￥" + info1.getPrice() : "￥0");
                        btnLiveInvite2.setTag(info1.getProduct_id());
                        ivLiveInviteLevel2.setTag(info1.getLevel());
                    } else {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.VISIBLE);
                        btnLiveInvite3.setVisibility(View.VISIBLE);
                        LiveInviteLevel info0 = list.get(0);
                        product_id = info0.getProduct_id();
                        apply_rule_level = info0.getLevel();
                        Glide.with((Activity) activity).load(info0.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel1);
                        tvLiveInviteLevel1.setText(info0.getLevel() != null ? info0.getName() : "初级主播");
                        tvLiveInvitePrice1.setText(info0.getPrice() != null ? "￥" + info0.getPrice() : "￥0");
                        btnLiveInvite1.setTag(info0.getProduct_id());
                        ivLiveInviteLevel1.setTag(info0.getLevel());

                        LiveInviteLevel info1 = list.get(1);
                        Glide.with((Activity) activity).load(info1.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel2);
                        tvLiveInviteLevel2.setText(info1.getLevel() != null ? info1.getName() : "中级主播");
                        tvLiveInvitePrice2.setText(info1.getPrice() != null ? "￥" + info1.getPrice() : "￥0");
                        btnLiveInvite2.setTag(info1.getProduct_id());
                        ivLiveInviteLevel2.setTag(info1.getLevel());

                        LiveInviteLevel info2 = list.get(2);
                        Glide.with((Activity) activity).load(info2.getImage()).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivLiveInviteLevel3);
                        tvLiveInviteLevel3.setText(info2.getLevel() != null ? info2.getName() : "高级主播");
                        tvLiveInvitePrice3.setText(info2.getPrice() != null ? "￥" + info2.getPrice() : "￥0");
                        btnLiveInvite3.setTag(info2.getProduct_id());
                        ivLiveInviteLevel3.setTag(info2.getLevel());
                    }
                }
            }
        });
    }

    /**
     * 生成订单
     */
    private void addOrder() {
        // Ordering needs a verified invite code, an exactly 11-character trimmed phone and an
        // accepted agreement. These checks are fewer than postMsg's, which runs after the order.
        if (fx_store_id.equals("")) {
            ToastTools.showShort("请先验证邀请码");
            return;
        }
        if (etLiveInvitePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请填写手机号");
            return;
        }
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }
        // start disables the open button and shows progress until finish or onFailure restore it.
        // notPay goes straight to postMsg. A completed payment reaches postMsg through payCallback
        // instead.
        controller.liveInviteOrder(activity, fx_store_id, product_id, etLiveInvitePhone.getText().toString().trim(), new IServiece.ILiveInvitePayOrder() {
            @Override
            public void notPay() {
                btnLiveInviteOpen.setEnabled(true);
                postMsg();
            }

            @Override
            public void onFailure(String e) {
                btnLiveInviteOpen.setEnabled(true);
                hideProgressDialog();
                ToastTools.showShort(e);
            }

            @Override
            public void start() {
                btnLiveInviteOpen.setEnabled(false);
                showProgressDialog();
            }

            @Override
            public void finish() {
                btnLiveInviteOpen.setEnabled(true);
                hideProgressDialog();
            }
        });
    }

    /**
     * 提交开通直播请求
     */
    private void postMsg() {
        // Inputs are read once and trimmed. The checks below run in order, and the first failure
        // shows its toast and returns without a request.
        String userName = etLiveInviteName.getText().toString().trim();
        String phone = etLiveInvitePhone.getText().toString().trim();
        String smsCode = etLiveInviteSmsCode.getText().toString().trim();
        String idCode = etLiveInviteId.getText().toString().trim();
        String bankNo = etPayLiveBankNo.getText().toString().trim();
        if (etLiveInviteCode.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return;
        }
        // Still "0" means no successful verification has set a level, even if a code was typed.
        if (apply_rule_level.equals("0")) {
            ToastTools.showShort("请校验邀请码");
            return;
        }
        if (ll2.getVisibility() == View.VISIBLE && userName.length() == 0) {
            ToastTools.showShort("请填写姓名");
            return;
        }
        if (ll3.getVisibility() == View.VISIBLE && phone.length() == 0) {
            ToastTools.showShort("请填写手机号");
            return;
        }
        // The SMS code is required only when the SMS row and its "needed" marker are both visible.
        // A prefilled phone hides ll5 and so skips this check.
        if (ll5.getVisibility() == View.VISIBLE && tagNeedSmsCode.getVisibility() == View.VISIBLE && smsCode.length() == 0) {
            ToastTools.showShort("请填写验证码");
            return;
        }
        // The address is checked from province to city to area, so the toast names the first
        // unselected level.
        if (ll6.getVisibility() == View.VISIBLE && provincePcode.equals("")) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (ll6.getVisibility() == View.VISIBLE && cityPcode.equals("")) {
            ToastTools.showShort("请选择市");
            return;
        }
        if (ll6.getVisibility() == View.VISIBLE && areaPcode.equals("")) {
            ToastTools.showShort("请选择区/县");
            return;
        }
        if (ll7.getVisibility() == View.VISIBLE && bankNo.length() == 0) {
            ToastTools.showShort("请填写银行卡");
            return;
        }
        if (ll8.getVisibility() == View.VISIBLE && idCode.length() == 0) {
            ToastTools.showShort("请填写身份证号码");
            return;
        }
        // Both ID sides must be uploaded while the ID photo row is shown. The front is checked
        // first.
        if (ll9.getVisibility() == View.VISIBLE && id_pic_a.length() == 0) {
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if (ll9.getVisibility() == View.VISIBLE && id_pic_b.length() == 0) {
            ToastTools.showShort("上传身份证反面照");
            return;
        }

        if (ll13.getVisibility() == View.VISIBLE && id_pic_other.length() == 0) {
            ToastTools.showShort("上传其他证件照");
            return;
        }
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }
        showProgressDialog();
        // The positional arguments must match saveTeamMsg's parameter order. The other-ID photo is
        // sent once uploaded, and the fixed "1" and "" are passed unchanged.
        controller.saveTeamMsg(userName, phone, provincePcode, cityPcode, areaPcode, bankNo, idCode, apply_rule_level, id_pic_a, id_pic_b, id_pic_other.length() == 0 ? null : Collections.singletonList(id_pic_other), "1", smsCode, fx_store_id, "", new IServiece.IString() {
            @Override
            public void success(String suc) {
                ToastTools.showShort(suc);
                hideProgressDialog();
                finish();
            }

            @Override
            public void faied(String err) {
                ToastTools.showShort(err);
                hideProgressDialog();
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getCode() {
        // A trimmed phone of any length other than 11 is rejected before asking for a code.
        if (etLiveInvitePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请正确手填写机号");
            return;
        }
        showProgressDialog();
        publicController.getSmsCode(etLiveInvitePhone.getText().toString().trim(), new IServiece.IString() {
            @Override
            public void success(String suc) {
                // Only a successful send disables the button, greys its text and starts the
                // 60-second countdown that enables it again.
                hideProgressDialog();
                btnLiveGetSmsCode.setEnabled(false);
                btnLiveGetSmsCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));
                startCount();
                ToastTools.showShort(suc);
            }

            @Override
            public void faied(String err) {
                hideProgressDialog();
                ToastTools.showShort(err);
            }
        });
    }

    /**
     * ButterKnife sends every listed view here. ll12 is the agreement toggle row.
     */
    @OnClick({R.id.btn_open_live_back, R.id.btn_live_verify_invite, R.id.btn_pay_addr_province, R.id.btn_pay_addr_city, R.id.btn_pay_addr_area, R.id.btn_live_get_sms_code, R.id.iv_live_idcard_pic1, R.id.iv_live_idcard_pic2, R.id.btn_live_idcard_del1, R.id.btn_live_idcard_del2, R.id.btn_live_invite1, R.id.btn_live_invite2, R.id.btn_live_invite3, R.id.ll12, R.id.btn_live_invite_open, R.id.iv_deletepic_otherpic, R.id.iv_addpic_otherpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_live_back:
                finish();
                break;
            case R.id.iv_addpic_otherpic://添加其他证件照
                // A slot that already holds a photo ignores taps, so the user must delete it
                // first. choosePicNumber is set before the permission request because
                // permissionSuccess opens the chooser and the upload callback reads the number.
                if (id_pic_other.equals("")) {
                    choosePicNumber = 3;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_deletepic_otherpic://删除其他证件照
                // Deleting only clears the local path and resets the image. The uploaded file is
                // not touched.
                iv_deletepic_otherpic.setVisibility(View.GONE);
                iv_addpic_otherpic.setImageResource(R.drawable.add_product_img);
                id_pic_other = "";
                break;
            case R.id.btn_live_verify_invite:
                verifyInviteCode();
                break;
            case R.id.btn_pay_addr_province:
                queryProvince();
                break;
            case R.id.btn_pay_addr_city:
                // The city list is looked up by the province code currently chosen, and the area
                // list by the current city code.
                queryCity(provincePcode);
                break;
            case R.id.btn_pay_addr_area:
                queryArea(cityPcode);
                break;
            case R.id.btn_live_get_sms_code:
                getCode();
                break;
            case R.id.iv_live_idcard_pic1:
                if (id_pic_a.equals("")) {
                    choosePicNumber = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_live_idcard_pic2:
                if (id_pic_b.equals("")) {
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_live_idcard_del1:
                btnLiveIdcardDel1.setVisibility(View.GONE);
                ivLiveIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";
                break;
            case R.id.btn_live_idcard_del2:
                btnLiveIdcardDel2.setVisibility(View.GONE);
                ivLiveIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";
                break;
            case R.id.btn_live_invite1:
                // Choosing a row moves the check icon and copies that row's tags, which
                // verifyInviteCode set, into product_id and apply_rule_level.
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);
                product_id = (String) btnLiveInvite1.getTag();
                apply_rule_level = (String) ivLiveInviteLevel1.getTag();
                break;
            case R.id.btn_live_invite2:
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);
                product_id = (String) btnLiveInvite2.getTag();
                apply_rule_level = (String) ivLiveInviteLevel2.getTag();
                break;
            case R.id.btn_live_invite3:
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_check);
                product_id = (String) btnLiveInvite3.getTag();
                apply_rule_level = (String) ivLiveInviteLevel3.getTag();
                break;
            case R.id.ll12:
                // Each tap flips the flag and swaps the icon to match.
                if (chooseAgreement) {
                    chooseAgreement = false;
                    ivLiveCheckRules.setImageResource(R.drawable.check_false);
                } else {
                    chooseAgreement = true;
                    ivLiveCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.btn_live_invite_open:
                addOrder();
                break;
        }
    }

    /**
     * Payment result strings that payCallback compares by value.
     */
    public static final String pay_success = "live_pay_success";
    public static final String pay_fail = "live_pay_fail";

    /**
     * Runs on the main thread because it changes views. Any string other than the two constants is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(String str) {
        switch (str) {
            case pay_success://支付成功
                btnLiveInviteOpen.setEnabled(true);
                // A successful payment goes through postMsg's full checks before the application
                // is submitted.
                postMsg();
                break;
            case pay_fail://支付失败
                finish();
                btnLiveInviteOpen.setEnabled(false);
                break;
        }
    }

    private void queryProvince() {
        // Provinces have no parent code, so they come from a separate query. Cities and areas use
        // the parent code.
        List<AreaVo> areaList = databaseUtil.queryProvince();
        showAddressView(1, areaList);//弹出框查询
    }

    private void queryCity(String pCode) {
        List<AreaVo> areaList = databaseUtil.queryCityOrArea(pCode);
        showAddressView(2, areaList);
    }

    private void queryArea(String cityPcode) {
        List<AreaVo> areaList = databaseUtil.queryCityOrArea(cityPcode);
        showAddressView(3, areaList);
    }

    /**
     * Shows the region picker. type 1 is province, 2 is city and 3 is area, which matches the
     * queries that built the list. Picking the name already chosen changes nothing. A new province
     * clears the city and area codes and resets their labels. A new city clears the area code and
     * resets its label.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        // Final copies let the anonymous listener below read the list and the picker type.
        final List<AreaVo> strList1 = strList;
        final int type1 = type;
        final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList1, type1);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type1 == 1) {//点击的省
                    // The name is compared with the stored name, so picking the current province
                    // again keeps the chosen city and area.
                    if (!strList1.get(position).getName().equals(provinceName)) {
                        provinceName = strList1.get(position).getName();
                        provincePcode = strList1.get(position).getPcode();
                        btnPayAddrProvince.setText(provinceName);
                        cityPcode = "";
                        areaPcode = "";
                        btnPayAddrCity.setText("选择市");
                        btnPayAddrArea.setText("选择区县 ");
                    }
                } else if (type1 == 2) {//点击的市
                    if (!strList1.get(position).getName().equals(cityName)) {
                        cityName = strList1.get(position).getName();
                        cityPcode = strList1.get(position).getPcode();
                        btnPayAddrCity.setText(cityName);
                        areaPcode = "";
                        btnPayAddrArea.setText("选择区县 ");
                    }
                } else if (type1 == 3) {//点击的区
                    // Area picks have no same-name check, so they always overwrite the code and
                    // label.
                    areaName = strList1.get(position).getName();
                    areaPcode = strList1.get(position).getPcode();
                    btnPayAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void permissionSuccess() {
        // After the camera and storage permissions are granted, the photo source chooser is shown.
        // The upload result arrives through the callback set in initAction.
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to photoUploadUtil so it can process a captured or picked
        // image.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no payment event reaches this activity after it is gone.
        EventBusUtil.unregister(this);
    }

    /**
     * One timer drives the SMS countdown. It is cancelled and set to null when a countdown ends,
     * so startCount builds a new one on the next send.
     */
    Timer timer = new Timer();    //Timer 对象
    private MyTimerTask task = null;

    /**
     * Any previous task is cancelled first, so only one countdown runs. The new task starts after
     * 1 second and repeats every second.
     */
    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);    //开始timer定时任务
    }


    private class MyTimerTask extends TimerTask {//验证码倒计时
        /**
         * Starts at 60. The first tick shows 59s, and the 60th tick, about 60 seconds in, reaches
         * 0 and restores the button.
         */
        int recLen = 60;

        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The counter changes on the UI thread together with the label, so each tick
                    // decrements and displays in one step.
                    recLen--;
                    btnLiveGetSmsCode.setText("获取验证码（" + recLen + "s）");
                    if (recLen == 0) {
                        // Cancelling the whole timer stops further ticks. Setting it to null makes
                        // startCount create a fresh timer, since a cancelled Timer cannot schedule
                        // again.
                        timer.cancel();
                        timer = null;
                        btnLiveGetSmsCode.setText("获取验证码");
                        btnLiveGetSmsCode.setTextColor(Constant.getMaincolor());
                        btnLiveGetSmsCode.setEnabled(true);
                    }

                }
            });
        }
    }
}
