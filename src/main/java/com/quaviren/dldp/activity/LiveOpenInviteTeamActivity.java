/*
 * Runs a form for applying to open a live team. Page info is fetched first; it either closes the
 * screen, shows a status message, or decides which rows show, restores a rejected application and
 * loads the agreement text. When live_type is 1, an invite code must be verified, which fills up
 * to three level choices whose view tags feed product_id and apply_rule_level. The two ID slots
 * upload through photoUploadUtil's shared callback, with choosePicNumber naming the slot; the
 * other-pictures grid uploads through MyResultCallback into mImgs, which EventBus deletion events
 * keep in step with the grid. Submitting checks only the visible rows, then calls saveTeamMsg or
 * applyTeam depending on live_type.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.StoreApplyInfo;
import com.quaviren.dldp.event.DeleteSuccessful;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：邀请进入的开通团队
 */
public class LiveOpenInviteTeamActivity extends BABaseActivity {


    @BindView(R.id.et_team_live_name)
    EditText etTeamLiveName;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.et_team_live_phone)
    EditText etTeamLivePhone;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.et_live_team_sms_code)
    EditText etLiveTeamSmsCode;
    /**
     * Disabled and greyed while the SMS countdown runs; MyTimerTask rewrites its text every second
     * and re-enables it at zero.
     */
    @BindView(R.id.btn_live_team_get_sms_code)
    TextView btnLiveTeamGetSmsCode;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.et_team_live_bank_no)
    EditText etTeamLiveBankNo;
    @BindView(R.id.tv_team_live_bank_name)
    TextView tvTeamLiveBankName;
    /**
     * Gets a 40dp rounded background in initGui; a click runs applyTeam.
     */
    @BindView(R.id.btn_team_live_open)
    TextView btnTeamLiveOpen;
    @BindView(R.id.v_team_txxx)
    View vTeamTxxx;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    /**
     * Its text is read into the local safePW in applyTeam, checked against ll8's visibility and
     * sent as the ID number.
     */
    @BindView(R.id.et_team_live_id)
    EditText etTeamLiveId;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    /**
     * Its image flips between check_false and check_true together with chooseAgreement.
     */
    @BindView(R.id.iv_team_check_rules)
    ImageView ivTeamCheckRules;
    /**
     * Filled by getAgreement with one or two clickable agreement names.
     */
    @BindView(R.id.tv_team_live_rules)
    TextView tvTeamLiveRules;
    @BindView(R.id.et_team_live_addr_detail)
    EditText etTeamLiveAddrDetail;
    @BindView(R.id.ll7)
    LinearLayout ll7;
    @BindView(R.id.ll8)
    LinearLayout ll8;
    @BindView(R.id.iv_team_live_idcard_pic1)
    ImageView ivTeamLiveIdcardPic1;
    @BindView(R.id.btn_team_live_idcard_del1)
    ImageView btnTeamLiveIdcardDel1;
    @BindView(R.id.iv_team_live_idcard_pic2)
    ImageView ivTeamLiveIdcardPic2;
    @BindView(R.id.btn_team_live_idcard_del2)
    ImageView btnTeamLiveIdcardDel2;
    @BindView(R.id.ll9)
    RelativeLayout ll9;
    @BindView(R.id.iv_team_live_bg)
    ImageView ivTeamLiveBg;
    @BindView(R.id.tag_team_need_name)
    TextView tagTeamNeedName;
    @BindView(R.id.tag_team_need_phone)
    TextView tagTeamNeedPhone;
    /**
     * Its visibility is part of the SMS-code check in applyTeam; nothing in this class changes it.
     */
    @BindView(R.id.tag_team_need_sms_code)
    TextView tagTeamNeedSmsCode;
    @BindView(R.id.tag_team_need_idcard)
    TextView tagTeamNeedIdcard;
    @BindView(R.id.tag_team_need_addr)
    TextView tagTeamNeedAddr;
    @BindView(R.id.tag_team_need_bank)
    TextView tagTeamNeedBank;
    @BindView(R.id.tag_team_need_idcard_pic)
    TextView tagTeamNeedIdcardPic;
    /**
     * Shown when page status is 0.
     */
    @BindView(R.id.ll_team_status_0)
    TextView ll_team_status_0;
    @BindView(R.id.ll_team_status_2)
    LinearLayout ll_team_status_2;
    /**
     * Shown with the server's bak text when page status is 1.
     */
    @BindView(R.id.team_status_1)
    TextView team_status_1;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    /**
     * Read by verifyInviteCode and by applyTeam's invite check when live_type is 1.
     */
    @BindView(R.id.et_live_invite_code)
    EditText etLiveInviteCode;
    @BindView(R.id.btn_team_addr_province)
    TextView btnTeamAddrProvince;
    @BindView(R.id.btn_team_addr_city)
    TextView btnTeamAddrCity;
    @BindView(R.id.btn_team_addr_area)
    TextView btnTeamAddrArea;
    @BindView(R.id.ll10)
    LinearLayout ll10;
    @BindView(R.id.btn_team_live_back)
    ImageView btnTeamLiveBack;

    /**
     * Its tag holds the product id of the first level after verifyInviteCode; a click reads it
     * back into product_id.
     */
    @BindView(R.id.btn_live_invite1)
    LinearLayout btnLiveInvite1;

    /**
     * Its tag holds the first level's level value; a click copies it into apply_rule_level.
     */
    @BindView(R.id.iv_live_invite_level1)
    ImageView ivLiveInviteLevel1;

    @BindView(R.id.iv_live_invite_check1)
    ImageView ivLiveInviteCheck1;

    /**
     * Shown only for a rejected application (status 2), together with tv_msg_refuse.
     */
    @BindView(R.id.ll_refuse)
    View ll_refuse;

    @BindView(R.id.btn_live_invite2)
    LinearLayout btnLiveInvite2;

    @BindView(R.id.btn_live_invite3)
    LinearLayout btnLiveInvite3;

    @BindView(R.id.iv_live_invite_level2)
    ImageView ivLiveInviteLevel2;

    @BindView(R.id.iv_live_invite_level3)
    ImageView ivLiveInviteLevel3;

    @BindView(R.id.iv_live_invite_check2)
    ImageView ivLiveInviteCheck2;

    @BindView(R.id.iv_live_invite_check3)
    ImageView ivLiveInviteCheck3;
    @BindView(R.id.tv_live_invite_level1)
    TextView tvLiveInviteLevel1;
    @BindView(R.id.tv_live_invite_level2)
    TextView tvLiveInviteLevel2;
    @BindView(R.id.tv_live_invite_level3)
    TextView tvLiveInviteLevel3;
    @BindView(R.id.tv_live_invite_price1)
    TextView tvLiveInvitePrice1;
    /**
     * Its text is sent as the last form value to both submit calls and is restored from the
     * rejected application's bank name.
     */
    @BindView(R.id.et_team_live_bank_no_open)
    EditText et_team_live_bank_no_open;
    @BindView(R.id.tv_live_invite_price2)
    TextView tvLiveInvitePrice2;
    @BindView(R.id.tv_live_invite_price3)
    TextView tvLiveInvitePrice3;
    /**
     * Gates the other-pictures check in applyTeam and is shown only when show_other_id_pic is "1".
     */
    @BindView(R.id.ll13)
    RelativeLayout ll13;
    /**
     * Names of the current picks; showAddressView compares a new pick against them, so choosing
     * the same province or city again keeps the lower levels.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    /**
     * Codes of the chosen province, city and area; "" means not chosen, and applyTeam rejects ""
     * while ll5 is visible.
     */
    private String provincePcode = "";
    private String cityPcode = "";
    private String areaPcode = "";
    /**
     * Uploaded or restored path of each ID slot. "" marks an empty slot, which is both the only
     * state that lets a tap open the picker and the state applyTeam rejects while ll9 is visible.
     */
    private String id_pic_a = "";
    private String id_pic_b = "";
    private String id_pic_o1 = "";
    private String id_pic_o2 = "";
    private String id_pic_o3 = "";

    /**
     * Tells the shared upload callback which ID slot a result belongs to: 1 fills the first, 2 the
     * second; MyResultCallback sets 3, which matches neither.
     */
    private int choosePicNumber = 0;

    private LiveTeamController controller;
    private DatabaseUtil databaseUtil;
    private PhotoUploadUtil photoUploadUtil;
    /**
     * Flipped by ll_team10; applyTeam refuses to submit while it is false.
     */
    private boolean chooseAgreement = false;
    private PublicController publicController;

    //倒计时60秒实现
    Timer timer = new Timer();
    /**
     * The running countdown task; startCount cancels it before starting a new one so two
     * countdowns never decrement the button text at once.
     */
    private MyTimerTask task = null;

    /**
     * From the LIVE_TYPE extra, -1 when absent. Only the value 1 turns on the invite-code row, its
     * checks, the restored pay and level values and the saveTeamMsg submit.
     */
    private int live_type;
    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    private String id_pic_other = "";
    /**
     * Null until initImgRcv runs, which happens only when show_other_id_pic is "1"; addDataRefuse
     * skips the grid refresh while it is null.
     */
    private GridImageAdapter mAdapter;
    /**
     * Set by each MyResultCallback constructor, so it always points to the adapter of the latest
     * selector call.
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;
    /**
     * Grid limit passed to setSelectMax; the selector itself uses the literal 3.
     */
    private int maxSelectNum = 3;
    /**
     * Uploaded paths of the other pictures, sent with both submit calls. It can differ from the
     * grid while uploads are pending or after a failure.
     */
    private List<String> mImgs = new ArrayList<>();
    /** The uploaded path of each picked picture, by its local path. */
    private Map<String, String> mUploadedPaths = new HashMap<>();
    @BindView(R.id.tv_msg_refuse)
    TextView tv_msg_refuse;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_tip_otherpic)
    TextView tv_tip_otherpic;
    /**
     * Store id returned by checkCode and sent only by saveTeamMsg.
     */
    private String fx_store_id = "";
    private String product_id = "";
    /**
     * "0" means no level chosen yet; with the invite row visible, applyTeam asks for verification
     * until verifyInviteCode, a level click or a restored application replaces it.
     */
    private String apply_rule_level = "0";
    /**
     * Sent by saveTeamMsg; overwritten from the rejected application when live_type is 1.
     */
    private String isPay = "0";
    private int aspect_ratio_x = 16;
    private int aspect_ratio_y = 9;
    @BindView(R.id.ll7open)
    View ll7open;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_live_invite_team;
    }

    @Override
    protected void initGui() {

        // Read first because later steps, including getPageInfo's row choices and applyTeam's
        // branch, all test live_type.
        live_type = getIntent().getIntExtra("LIVE_TYPE", -1);
        // Registration lets onProSelectSuccessful receive grid deletion events on the main thread.
        EventBus.getDefault().register(this);

        vTeamTxxx.setBackgroundColor(Constant.getMaincolor());
        btnLiveTeamGetSmsCode.setTextColor(Constant.getMaincolor());
        // Corner radius is 40dp converted to pixels for this screen's density.
        btnTeamLiveOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(activity, 40)));

        // initAction sets the upload callback on photoUploadUtil and getPageInfo uses controller,
        // so both are built here.
        databaseUtil = new DatabaseUtil(this);
        photoUploadUtil = new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        publicController = new PublicController();

    }

    @Override
    protected void initAction() {
        // One callback serves both ID slots. On success the slot is chosen by choosePicNumber; for
        // any value but 1 or 2 the dialog closes and nothing else changes.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(String imagePath) {
                hideProgressDialog();
                // Tapping the first slot set choosePicNumber to 1 earlier, so the returned path
                // lands in id_pic_a, the slot shows it and its delete button appears, which also
                // stops further taps from reopening the picker.
                if (choosePicNumber == 1) {
                    btnTeamLiveIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = imagePath;

                    Glide.with(activity)
                            .load(imagePath)
                            .placeholder(R.drawable.add_product_img)
                            .error(R.drawable.add_product_img)
                            .into(ivTeamLiveIdcardPic1);

                    Log.e("上传图片第一张", "onSuccess: " + id_pic_a);
                } else if (choosePicNumber == 2) {
                    btnTeamLiveIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b = imagePath;

                    Glide.with(activity)
                            .load(imagePath)
                            .placeholder(R.drawable.add_product_img)
                            .error(R.drawable.add_product_img)
                            .into(ivTeamLiveIdcardPic2);

                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                }
            }
        });

    }

    @Override
    protected void initData() {
        getPageInfo();
    }

    /**
     * Loads page state once at start. The dialog shown here is closed by the failure callback or,
     * on success, by the finally block.
     */
    private void getPageInfo() {
        showProgressDialog();
        controller.getTeamPageInfo(new IServiece.ILiveTeamPage() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveTeamPage data) {
                // The finally block closes the dialog on every success path, including a null page
                // and the early finish.
                try {
                    if (data == null) {
                        return;
                    }

                    // apply_status 1 shows the status text and closes the screen; nothing else on
                    // the page is set up.
                    if (data.getApply_status() == 1) {

                        ToastTools.showShort(data.getStatus_text() + "");
                        finish();
                    } else {
                        Glide.with(activity)
                                .load(data.getPage_image())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(ivTeamLiveBg);

                        // Status 0 and 1 show only a message; any other status shows the form and
                        // fetches the agreement text.
                        if (data.getStatus() == 0) {
                            ll_team_status_0.setVisibility(View.VISIBLE);
                            ll_team_status_2.setVisibility(View.GONE);
                        } else if (data.getStatus() == 1) {
                            ll_team_status_2.setVisibility(View.GONE);
                            team_status_1.setVisibility(View.VISIBLE);
                            team_status_1.setText(data.getBak() + "");
                        } else {
                            ll_team_status_0.setVisibility(View.GONE);
                            ll_team_status_2.setVisibility(View.VISIBLE);
                            getAgreement();

                            // Each flag shows its row only when it equals "1". ll3 and ll4 both
                            // follow show_phone; the phone block below can hide ll4 again.
                            if (data.getRequire_field() != null) {
                                if (live_type == 1) {
                                    ll_code.setVisibility(View.VISIBLE);
                                }
                                LiveTeamPage.RequireFieldBean requireFieldBean = data.getRequire_field();
                                ll2.setVisibility(requireFieldBean.getShow_user_name().equals("1") ? View.VISIBLE : View.GONE);
                                ll3.setVisibility(requireFieldBean.getShow_phone().equals("1") ? View.VISIBLE : View.GONE);
                                ll4.setVisibility(requireFieldBean.getShow_phone().equals("1") ? View.VISIBLE : View.GONE);
                                ll5.setVisibility(requireFieldBean.getShow_address().equals("1") ? View.VISIBLE : View.GONE);
                                ll7.setVisibility(requireFieldBean.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);
                                ll7open.setVisibility(requireFieldBean.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);

                                ll8.setVisibility(requireFieldBean.getShow_id_card().equals("1") ? View.VISIBLE : View.GONE);
                                ll9.setVisibility(requireFieldBean.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.GONE);

                                ll13.setVisibility(requireFieldBean.getShow_other_id_pic().equals("1") ? View.VISIBLE : View.GONE);

                                // The grid is built only when its row is shown, which is why
                                // mAdapter can stay null.
                                if (requireFieldBean.getShow_other_id_pic().equals("1")) {
                                    initImgRcv();
                                }
                            }

                            // A phone already on file is filled in and locked and ll4 is hidden;
                            // since applyTeam checks the SMS code only while ll4 is visible, that
                            // check is then skipped.
                            if (data.getHas_phone() == 1 && data.getPhone() != null && data.getPhone().length() != 0) {
                                ll4.setVisibility(View.GONE);
                                etTeamLivePhone.setText(data.getPhone());
                                etTeamLivePhone.setEnabled(false);
                            } else {
                                ll4.setVisibility(View.VISIBLE);
                                etTeamLivePhone.setEnabled(true);
                            }

                            // For a rejected application (status 2) the restored picture paths
                            // are kept by later picture selections. The invite-code row is hidden.
                            if (data.getStatus() == 2) {
                                // Hiding the invite row makes applyTeam skip both invite checks;
                                // the level and pay values come from addDataRefuse instead.
                                if (live_type == 1) {
                                    ll_code.setVisibility(View.GONE);
                                }

                                StoreApplyInfo storeApplyInfo = data.getApply_info();
                                ll_refuse.setVisibility(View.VISIBLE);
                                // An empty reason shows the bare failure text; otherwise the
                                // reason follows a colon.
                                tv_msg_refuse.setText(storeApplyInfo.getReasonbak().isEmpty() ? "审核失败" : "审核失败：" + storeApplyInfo.getReasonbak());

                                // Runs after initImgRcv, so when the other-pictures row is shown
                                // the grid already has an adapter to restore into.
                                addDataRefuse(storeApplyInfo);
                            }
                        }

                        // Applies on every non-closing status, not only when the form is shown.
                        if (data.getOther_intro() != null) {
                            tv_tip_otherpic.setText("说明：" + data.getOther_intro());
                        }
                    }
                } catch (Exception e) {

                } finally {
                    hideProgressDialog();
                }
            }
        });
    }


    /**
     * 申请被拒回显的数据
     *
     * @param storeApplyInfo
     */
    private void addDataRefuse(StoreApplyInfo storeApplyInfo) {
        // Each text field is filled only when its value is non-null; a null leaves the field as it
        // was.
        if (storeApplyInfo.getApply_name() != null) {
            etTeamLiveName.setText(storeApplyInfo.getApply_name());
        }
        if (storeApplyInfo.getBank_card() != null) {
            etTeamLiveBankNo.setText(storeApplyInfo.getBank_card());
        }
        if (storeApplyInfo.getBank_name() != null) {
            et_team_live_bank_no_open.setText(storeApplyInfo.getBank_name());
        }
        if (storeApplyInfo.getId_card() != null) {
            etTeamLiveId.setText(storeApplyInfo.getId_card());
        }
        // All three levels are resolved through queryProvinceForCode and take the first match.
        // Setting both name and pcode lets applyTeam's address checks pass and keeps a same-name
        // re-pick from clearing lower levels.
        if (storeApplyInfo.getProvince() != null && !storeApplyInfo.getProvince().isEmpty()) {
            List<AreaVo> provinceVos = databaseUtil.queryProvinceForCode(storeApplyInfo.getProvince());
            if (provinceVos != null && provinceVos.size() > 0) {
                provinceName = provinceVos.get(0).getName();
                provincePcode = provinceVos.get(0).getPcode();
                btnTeamAddrProvince.setText(provinceName);
            }
        }
        if (storeApplyInfo.getCity() != null && !storeApplyInfo.getCity().isEmpty()) {
            List<AreaVo> cityVos = databaseUtil.queryProvinceForCode(storeApplyInfo.getCity());
            if (cityVos != null && cityVos.size() > 0) {
                cityName = cityVos.get(0).getName();
                cityPcode = cityVos.get(0).getPcode();
                btnTeamAddrCity.setText(cityName);
            }
        }
        if (storeApplyInfo.getArea() != null && !storeApplyInfo.getArea().isEmpty()) {
            List<AreaVo> areaVos = databaseUtil.queryProvinceForCode(storeApplyInfo.getArea());
            if (areaVos != null && areaVos.size() > 0) {
                areaName = areaVos.get(0).getName();
                areaPcode = areaVos.get(0).getPcode();
                btnTeamAddrArea.setText(areaName);
            }
        }
        // Two pictures fill both slots and one fills only the first; other sizes keep the previous
        // values. Both delete buttons show whenever the list is non-null, and a filled slot
        // ignores taps until it is deleted.
        List<String> id_card_pic = storeApplyInfo.getId_card_pic();
        if (id_card_pic != null) {
            if (id_card_pic.size() == 2) {
                id_pic_a = id_card_pic.get(0);
                id_pic_b = id_card_pic.get(1);
            } else if (id_card_pic.size() == 1) {
                id_pic_a = id_card_pic.get(0);
                id_pic_b = "";
            }

            btnTeamLiveIdcardDel1.setVisibility(View.VISIBLE);

            Glide.with(activity)
                    .load(id_pic_a)
                    .placeholder(R.drawable.add_product_img)
                    .error(R.drawable.add_product_img)
                    .into(ivTeamLiveIdcardPic1);

            btnTeamLiveIdcardDel2.setVisibility(View.VISIBLE);

            Glide.with(activity)
                    .load(id_pic_b)
                    .placeholder(R.drawable.add_product_img)
                    .error(R.drawable.add_product_img)
                    .into(ivTeamLiveIdcardPic2);
        }

        // mImgs is cleared even when nothing is restored. Restored paths are already uploaded
        // paths, so they count toward applyTeam's check and MyResultCallback keeps them without
        // uploading again.
        List<String> other_id_pic = storeApplyInfo.getOther_id_pic();
        mImgs.clear();
        if (other_id_pic != null && other_id_pic.size() > 0) {
            mImgs.addAll(other_id_pic);

            List<LocalMedia> newMedia = new ArrayList<>();

            for (String imgs : other_id_pic) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs);
                newMedia.add(localMedia);
            }
            // The grid gets LocalMedia items whose path is the uploaded path, which is what
            // onProSelectSuccessful falls back to when a path is not in mUploadedPaths.
            if (mAdapter != null) {
                mAdapter.setList(newMedia);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Only the invite flow restores these, letting a resubmission pass the level check without
        // a new verification.
        if (live_type == 1) {
            isPay = storeApplyInfo.getIs_pay();
            apply_rule_level = storeApplyInfo.getApply_role_level();
        }
    }


    /**
     * Builds the consent line from the first one or two agreements; entries past the second are
     * ignored and an empty or null list leaves the text view untouched.
     */
    private void getAgreement() {
        controller.getAgreement(new IServiece.ILiveAgreement() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(List<LiveTeamAgreement> data) {
                if (data != null && data.size() > 0) {
                    if (data.size() == 1) {
                        // Example: a name A gives a line whose bracketed part starts after the six
                        // leading characters, so spanStart is 6 and the span covers indexes 6 to
                        // 9, the two brackets and A.
                        String mText = "提交视为同意《" + data.get(0).getName() + "》";
                        SpannableStringBuilder ssb = new SpannableStringBuilder(mText);
                        String secondText = "《" + data.get(0).getName() + "》";
                        int spanStart = mText.indexOf(secondText);
                        MyClickSpan span2 = new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(data.get(0).getName(), data.get(0).getContent(), "");
                            }
                        };
                        ssb.setSpan(span2, spanStart, spanStart + secondText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvTeamLiveRules.setText(ssb);
                    } else {
                        String mText = "提交视为同意《" + data.get(0).getName() + "》和《" + data.get(1).getName() + "》";
                        SpannableStringBuilder ssb = new SpannableStringBuilder(mText);
                        String secondText = "《" + data.get(0).getName() + "》";
                        // indexOf finds the first occurrence, so each span starts where its
                        // bracketed name first appears in the line.
                        int spanStart = mText.indexOf(secondText);
                        MyClickSpan span2 = new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(data.get(0).getName(), data.get(0).getContent(), "");
                            }
                        };
                        ssb.setSpan(span2, spanStart, spanStart + secondText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        String secondText2 = "《" + data.get(1).getName() + "》";
                        int spanStart2 = mText.indexOf(secondText2);
                        MyClickSpan span4 = new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(data.get(1).getName(), data.get(1).getContent(), "");
                            }
                        };
                        ssb.setSpan(span4, spanStart2, spanStart2 + secondText2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvTeamLiveRules.setText(ssb);
                    }

                    // Without a movement method the spans would draw but never receive clicks.
                    tvTeamLiveRules.setMovementMethod(new MyTouchMovementMethod());

                }
            }
        });
    }

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.btn_team_live_back, R.id.btn_team_live_open, R.id.btn_live_team_get_sms_code, R.id.iv_team_live_idcard_pic1, R.id.iv_team_live_idcard_pic2, R.id.btn_team_live_idcard_del1, R.id.btn_team_live_idcard_del2, R.id.ll_team10, R.id.btn_team_addr_province, R.id.btn_team_addr_city, R.id.btn_team_addr_area, R.id.btn_live_verify_invite,
            R.id.btn_live_invite1,R.id.btn_live_invite2,R.id.btn_live_invite3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_team_addr_province:
                queryProvince();
                break;
            case R.id.btn_team_addr_city:
                // The city list is queried by the chosen province's pcode, and the area list by
                // the city's, so the levels are meant to be picked top down.
                queryCity(provincePcode);
                break;
            case R.id.btn_team_addr_area:
                queryArea(cityPcode);
                break;
            case R.id.btn_team_live_back:
                finish();
                break;
            // Clearing the path both fails the ID check in applyTeam and reopens the slot for a
            // new pick.
            case R.id.btn_team_live_idcard_del1:
                btnTeamLiveIdcardDel1.setVisibility(View.GONE);
                ivTeamLiveIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";
                break;
            case R.id.btn_team_live_idcard_del2:
                btnTeamLiveIdcardDel2.setVisibility(View.GONE);
                ivTeamLiveIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";
                break;
            case R.id.btn_team_live_open://开通直播资质
                applyTeam();
                break;
            case R.id.btn_live_team_get_sms_code:
                getCode();
                break;
            case R.id.ll_team10:
                // Each tap flips the flag and its icon; submit reads only the flag.
                if (chooseAgreement) { //已同意
                    chooseAgreement = false;
                    ivTeamCheckRules.setImageResource(R.drawable.check_false);
                } else {
                    chooseAgreement = true;
                    ivTeamCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.iv_team_live_idcard_pic1:
                // choosePicNumber is set before the permission request because permissionSuccess
                // opens the chooser and the upload result later reads it to find the slot.
                if (id_pic_a.equals("")) {
                    choosePicNumber = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_team_live_idcard_pic2:
                if (id_pic_b.equals("")) {
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_live_verify_invite:
                verifyInviteCode();
                break;

            case R.id.btn_live_invite1:
                // Choosing a level moves the check icon and copies the button's product id tag and
                // the image's level tag, both set in verifyInviteCode.
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);

                product_id =(String) btnLiveInvite1.getTag();
                apply_rule_level = (String)ivLiveInviteLevel1.getTag();
                break;

            case R.id.btn_live_invite2:
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);

                product_id =(String) btnLiveInvite2.getTag();
                apply_rule_level =(String) ivLiveInviteLevel2.getTag();
                break;

            case R.id.btn_live_invite3:
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_check);

                product_id = (String)btnLiveInvite3.getTag();
                apply_rule_level =(String) ivLiveInviteLevel3.getTag();
                break;
        }
    }


    private void getCode() {
        // Only the trimmed length is checked, so any 11 characters pass. The countdown starts only
        // after the server accepts the request.
        if (etTeamLivePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请正确手填写机号");
            return;
        }

        showProgressDialog();
        publicController.getSmsCode(etTeamLivePhone.getText().toString().trim(), new IServiece.IString() {
            @Override
            public void success(String data) {
                hideProgressDialog();

                btnLiveTeamGetSmsCode.setEnabled(false);
                btnLiveTeamGetSmsCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));

                startCount();

                ToastTools.showShort(data);
            }

            @Override
            public void faied(String data) {
                hideProgressDialog();
                ToastTools.showShort(data);
            }
        });
    }

    private void startCount() {
        // A finished countdown sets timer to null, so a new Timer is made for the next request.
        if (timer == null) {
            timer = new Timer();
        }
        // Cancelling the old task before scheduling keeps a single countdown; the first tick comes
        // after one second, then one per second.
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();             // 计时器线程
        //schedule（TimeTask task, long delay, long period）方法的时间间隔
        timer.schedule(task, 1000, 1000);
    }

    // 计时器线程内部类
    private class MyTimerTask extends TimerTask {
        /**
         * Per-task counter. After the first tick the button shows 59s; on the sixtieth tick it
         * reaches 0, the timer is cancelled and nulled and the button is reset.
         */
        int recLen = 60;
        @Override
        public void run() {
            // TimerTask runs on the timer's own thread, so the counter and button are changed on
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    btnLiveTeamGetSmsCode.setText("获取验证码（" + recLen + "s）");
                    if (recLen == 0) {
                        timer.cancel();
                        timer = null;
                        btnLiveTeamGetSmsCode.setText("获取验证码");
                        btnLiveTeamGetSmsCode.setTextColor(Constant.getMaincolor());
                        btnLiveTeamGetSmsCode.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns. Each check
     * applies only when its row is visible, so a hidden row's field may be empty. Example: with
     * ll8 gone, an empty ID number passes.
     */
    private void applyTeam() {
        String inviteCode = etLiveInviteCode.getText().toString().trim();
        String name = etTeamLiveName.getText().toString().trim();
        String phone = etTeamLivePhone.getText().toString().trim();
        String smsCode = etLiveTeamSmsCode.getText().toString().trim();
        String safePW = etTeamLiveId.getText().toString().trim();
        String bankNo = etTeamLiveBankNo.getText().toString().trim();


        // Two invite checks: an empty code, then an unverified level still at "0".
        if (live_type == 1) {
            if (ll_code.getVisibility() == View.VISIBLE && inviteCode.length() == 0) {
                ToastTools.showShort("请填写邀请码");
                return;
            } else if(ll_code.getVisibility() == View.VISIBLE && "0".equals(apply_rule_level)){
                ToastTools.showShort("请校验邀请码");
                return;
            }
        }
        if (ll2.getVisibility() == View.VISIBLE && name.length() == 0) {
            ToastTools.showShort("请填写姓名");
            return;
        }
        if (ll3.getVisibility() == View.VISIBLE && phone.length() == 0) {
            ToastTools.showShort("请填写手机号");
            return;
        }

        // The SMS code is required only when both ll4 and its need tag are visible.
        if (ll4.getVisibility() == View.VISIBLE && tagTeamNeedSmsCode.getVisibility() == View.VISIBLE && smsCode.length() == 0) {
            ToastTools.showShort("请填写验证码");
            return;
        }
        // All three address levels must be chosen; the earlier level is reported first.
        if (ll5.getVisibility() == View.VISIBLE && provincePcode.equals("")) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (ll5.getVisibility() == View.VISIBLE && cityPcode.equals("")) {
            ToastTools.showShort("请选择市");
            return;
        }
        if (ll5.getVisibility() == View.VISIBLE && areaPcode.equals("")) {
            ToastTools.showShort("请选择区/县");
            return;
        }
        if (ll7.getVisibility() == View.VISIBLE && bankNo.length() == 0) {
            ToastTools.showShort("请填写银行卡");
            return;
        }
        if (ll8.getVisibility() == View.VISIBLE && safePW.length() == 0) {
            ToastTools.showShort("请填写身份证号码");
            return;
        }
        if (ll9.getVisibility() == View.VISIBLE && id_pic_a.length() == 0) {
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if (ll9.getVisibility() == View.VISIBLE && id_pic_b.length() == 0) {
            ToastTools.showShort("上传身份证反面照");
            return;
        }

        // Counts uploaded paths, not grid items, so pictures still uploading or failed do not
        // count.
        if(ll13.getVisibility() == View.VISIBLE && mImgs.size()==0){
            ToastTools.showShort("上传其他证件照");
            return;
        }

        // The agreement is required in every case, whatever rows are shown.
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }

        showProgressDialog();
        // Both branches close the screen on success and keep the form on failure; only the invite
        // flow sends level, pay flag and store id.
        if (live_type == 1) {
            controller.saveTeamMsg(name, phone, provincePcode, cityPcode, areaPcode, bankNo, safePW, apply_rule_level, id_pic_a, id_pic_b, mImgs, isPay, smsCode, fx_store_id,et_team_live_bank_no_open.getText().toString(),
                    new IServiece.IString() {
                        @Override
                        public void success(String data) {
                            ToastTools.showShort(data);
                            hideProgressDialog();
                            finish();
                        }

                        @Override
                        public void faied(String data) {
                            ToastTools.showShort(data);
                            hideProgressDialog();

                        }
                    });
        } else {
            controller.applyTeam(name, phone, smsCode, safePW, id_pic_a, id_pic_b, mImgs, bankNo,provincePcode,cityPcode,areaPcode,et_team_live_bank_no_open.getText().toString(),
                    new IServiece.IString() {
                        @Override
                        public void success(String data) {
                            ToastTools.showShort(data);
                            hideProgressDialog();
                            finish();
                        }

                        @Override
                        public void faied(String data) {
                            ToastTools.showShort(data);
                            hideProgressDialog();

                        }
                    });
        }
    }

    private void queryProvince() {
        // Provinces come from the local area database, not the server.
        List<AreaVo> provinceVos = databaseUtil.queryProvince();
        showAddressView(1, provinceVos);
    }

    private void queryCity(String parentPcode) {
        List<AreaVo> cityVos = databaseUtil.queryCityOrArea(parentPcode);
        showAddressView(2, cityVos);
    }

    private void queryArea(String parentPcode) {
        List<AreaVo> areaVos = databaseUtil.queryCityOrArea(parentPcode);
        showAddressView(3, areaVos);
    }

    /**
     * type 1, 2 and 3 mean province, city and area; the dialog returns a position in the same
     * list.
     */
    private void showAddressView(int type, List<AreaVo> list) {
        AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, list, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void onItemClick(int pos) {
                if (type == 1) {
                    // A different province clears the city and area codes and labels, so a city
                    // from the old province cannot be submitted; the same name changes nothing.
                    if (!list.get(pos).getName().equals(provinceName)) {
                        provinceName = list.get(pos).getName();
                        provincePcode = list.get(pos).getPcode();
                        btnTeamAddrProvince.setText(provinceName);

                        cityPcode = "";
                        areaPcode = "";
                        btnTeamAddrCity.setText("选择市");
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // A different city clears only the area.
                    if (!list.get(pos).getName().equals(cityName)) {
                        cityName = list.get(pos).getName();
                        cityPcode = list.get(pos).getPcode();
                        btnTeamAddrCity.setText(cityName);

                        areaPcode = "";
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // An area pick always overwrites, even with the same name.
                    areaName = list.get(pos).getName();
                    areaPcode = list.get(pos).getPcode();
                    btnTeamAddrArea.setText(areaName);
                }
                // The dialog closes after any pick or cancel.
                mDialog.dismiss();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        // Runs after the permissions granted in the ID slot branches; choosePicNumber was already
        // set there.
        photoUploadUtil.showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets photoUploadUtil finish the camera or gallery pick, which then
        // reaches the shared upload callback.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    //校验邀请码
    private void verifyInviteCode() {
        // An empty code is rejected before any network call.
        if (etLiveInviteCode.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return;
        }
        showProgressDialog();
        controller.checkCode(etLiveInviteCode.getText().toString().trim(), new IServiece.ILiveInvite() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(List<LiveInviteLevel> data, String store_id) {
                // Shows the level rows, stores the store id and preselects the first level's
                // product id and level, which lets applyTeam's verification check pass without a
                // level click.
                hideProgressDialog();
                ll10.setVisibility(View.VISIBLE);
                ll11.setVisibility(View.VISIBLE);

                fx_store_id = store_id;

                // One, two or three or more levels show that many buttons; levels past the third
                // are ignored. An empty or null list leaves buttons and apply_rule_level
                // unchanged.
                if (data != null && data.size() > 0) {
                    String defaultName = "初级主播";
                    String level2 = "中级主播";
                    String defaultPrice = "￥0";
                    if (data.size() == 1) {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.GONE);
                        btnLiveInvite3.setVisibility(View.GONE);

                        LiveInviteLevel liveInviteLevel = data.get(0);

                        product_id = liveInviteLevel.getProduct_id();
                        apply_rule_level = liveInviteLevel.getLevel();

                        Glide.with(activity)
                                .load(liveInviteLevel.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel1);

                        // The name is used when the level is non-null, otherwise a default label;
                        // a non-null price gets a yuan prefix, so 99 shows as ￥99, and a null
                        // price shows ￥0.
                        tvLiveInviteLevel1.setText(liveInviteLevel.getLevel() != null ? liveInviteLevel.getName() : defaultName);
                        tvLiveInvitePrice1.setText(liveInviteLevel.getPrice() != null ? "￥" + liveInviteLevel.getPrice() : defaultPrice);

                        // Tags store the values that the level click handler copies later.
                        btnLiveInvite1.setTag(liveInviteLevel.getProduct_id());
                        ivLiveInviteLevel1.setTag(liveInviteLevel.getLevel());
                    } else if (data.size() == 2) {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.VISIBLE);
                        btnLiveInvite3.setVisibility(View.GONE);

                        LiveInviteLevel liveInviteLevel = data.get(0);

                        product_id = liveInviteLevel.getProduct_id();
                        apply_rule_level = liveInviteLevel.getLevel();

                        Glide.with(activity)
                                .load(liveInviteLevel.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel1);

                        tvLiveInviteLevel1.setText(liveInviteLevel.getLevel() != null ? liveInviteLevel.getName() : defaultName);
                        tvLiveInvitePrice1.setText(liveInviteLevel.getPrice() != null ? "￥" + liveInviteLevel.getPrice() : defaultPrice);

                        btnLiveInvite1.setTag(liveInviteLevel.getProduct_id());
                        ivLiveInviteLevel1.setTag(liveInviteLevel.getLevel());

                        LiveInviteLevel liveInviteLevel2 = data.get(1);

                        Glide.with(activity)
                                .load(liveInviteLevel2.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel2);

                        tvLiveInviteLevel2.setText(liveInviteLevel2.getLevel() != null ? liveInviteLevel2.getName() : level2);
                        tvLiveInvitePrice2.setText(liveInviteLevel2.getPrice() != null ? "￥" + liveInviteLevel2.getPrice() : defaultPrice);

                        btnLiveInvite2.setTag(liveInviteLevel2.getProduct_id());
                        ivLiveInviteLevel2.setTag(liveInviteLevel2.getLevel());
                    } else {
                        btnLiveInvite1.setVisibility(View.VISIBLE);
                        btnLiveInvite2.setVisibility(View.VISIBLE);
                        btnLiveInvite3.setVisibility(View.VISIBLE);

                        LiveInviteLevel liveInviteLevel = data.get(0);

                        product_id = liveInviteLevel.getProduct_id();
                        apply_rule_level = liveInviteLevel.getLevel();

                        Glide.with(activity)
                                .load(liveInviteLevel.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel1);

                        tvLiveInviteLevel1.setText(liveInviteLevel.getLevel() != null ? liveInviteLevel.getName() : defaultName);
                        tvLiveInvitePrice1.setText(liveInviteLevel.getPrice() != null ? "￥" + liveInviteLevel.getPrice() : defaultPrice);

                        btnLiveInvite1.setTag(liveInviteLevel.getProduct_id());
                        ivLiveInviteLevel1.setTag(liveInviteLevel.getLevel());

                        LiveInviteLevel liveInviteLevel2 = data.get(1);

                        Glide.with(activity)
                                .load(liveInviteLevel2.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel2);

                        tvLiveInviteLevel2.setText(liveInviteLevel2.getLevel() != null ? liveInviteLevel2.getName() : level2);
                        tvLiveInvitePrice2.setText(liveInviteLevel2.getPrice() != null ? "￥" + liveInviteLevel2.getPrice() : defaultPrice);

                        btnLiveInvite2.setTag(liveInviteLevel2.getProduct_id());
                        ivLiveInviteLevel2.setTag(liveInviteLevel2.getLevel());

                        LiveInviteLevel liveInviteLevel3 = data.get(2);

                        Glide.with(activity)
                                .load(liveInviteLevel3.getImage())
                                .placeholder(R.drawable.add_product_img)
                                .error(R.drawable.add_product_img)
                                .into(ivLiveInviteLevel3);

                        tvLiveInviteLevel3.setText(liveInviteLevel3.getLevel() != null ? liveInviteLevel3.getName() : "高级主播");
                        tvLiveInvitePrice3.setText(liveInviteLevel3.getPrice() != null ? "￥" + liveInviteLevel3.getPrice() : defaultPrice);

                        btnLiveInvite3.setTag(liveInviteLevel3.getProduct_id());
                        ivLiveInviteLevel3.setTag(liveInviteLevel3.getLevel());
                    }
                }
            }
        });
    }


    /**
     * Grid of four columns with 8dp spacing and at most three items; item taps preview, and the
     * add tile opens the selector.
     */
    private void initImgRcv() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rcvImg.setLayoutManager(manager);

        rcvImg.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                // An empty list is skipped so get(position) is not called on it.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The media type picks the preview: video and audio open external players,
                    // everything else the image preview over the whole list.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(LiveOpenInviteTeamActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(LiveOpenInviteTeamActivity.this))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(LiveOpenInviteTeamActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(LiveOpenInviteTeamActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(LiveOpenInviteTeamActivity.this))
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                onAddPicClickListener.onAddPicClick();
            }
        });
    }

    /**
     * Opens the gallery for images only, up to three, with the grid's current items preselected,
     * so the result is the whole new selection rather than an addition. mAdapter is read at click
     * time, after initImgRcv has run.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            PictureSelectionModel model = PictureSelector.create(LiveOpenInviteTeamActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(0)// 设置自定义语言
                    .isPageStrategy(true)// 是否开启分页策略
                    .setPictureStyle(PicSelectUtil.getWeChatStyle(LiveOpenInviteTeamActivity.this))// 动态自定义相册主题
                    .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(LiveOpenInviteTeamActivity.this,
                            PicSelectUtil.getWeChatStyle(LiveOpenInviteTeamActivity.this).isChangeStatusBarFontColor))// 裁剪主题
                    .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                    .setRecyclerAnimationMode(-1)// 列表动画效果
                    .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .isMaxSelectEnabledMask(false) // 选择数到了时，是否开启蒙层
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果裁剪以外的图片选择 是否使用AndroidQ的属性
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度 是否使用AndroidQ对旋转角度的改变
                    .setRequestedOrientation(-1)// 设置相册的方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回 PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击缩放效果 默认true
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(false)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片 默认false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音 如果设置了true 照片和视频预览的声音都会没
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)// 裁剪输出质量 默认100
                    .minimumCompressSize(100);// 小于100kb的图片不压缩


            // The callback replaces the grid and uploads the pictures not already uploaded.
            model.forResult(new MyResultCallback(mAdapter));

        }
    };

    /**
     * Holds the last list passed to onResult.
     */
    private List<LocalMedia> mOtherImgs;


    /**
     * Receives the picture selector's result for the "other ID" grid. Each call replaces the grid
     * contents with the full new selection and uploads every picture not already uploaded. The adapter is held
     * only through a weak reference, so a dropped adapter skips the grid refresh while the uploads
     * still run.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Writes the activity's field, so a later selector call replaces the reference held for an
         * earlier one.
         */
        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            mOtherImgs = result;

            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

            // Moving choosePicNumber off 1 and 2 keeps the ID slot branches of the shared callback
            // from matching.
            choosePicNumber = 3;
            showProgressDialog();
            // Selected items whose path is already an uploaded path, such as those restored by
            // addDataRefuse, are kept. The rest of the list is rebuilt from this selection alone.
            List<String> kept = new ArrayList<>();
            for (LocalMedia media : result) {
                if (mImgs.contains(media.getPath())) {
                    kept.add(media.getPath());
                }
            }
            mImgs.clear();
            mImgs.addAll(kept);
            for (LocalMedia media : result) {
                // Kept items are not uploaded again. On Android Q and later, items without a
                // sandbox path are skipped. A skipped item never adds to mImgs.
                if (kept.contains(media.getPath())
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && media.getAndroidQToPath() == null)) {
                    continue;
                }

                // On Android Q and later the sandbox path is uploaded; before that the original
                // path.
                File imgFile = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath());

                photoUploadUtil.uploadFile(imgFile, new IServiece.IUploadPic() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed item never enters mImgs, and the dialog is closed so the screen
                        // is usable again.
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String imagePath) {
                        mImgs.add(imagePath);
                        // Maps the local path to the server path so a later deletion can find
                        // which uploaded path to drop.
                        mUploadedPaths.put(media.getPath(), imagePath);
                        // The dialog closes only when the uploaded count equals the selection
                        // size. Example: selecting 3 pictures closes it after the third success.
                        // If a file was skipped or failed, the counts may never match.
                        if (mImgs.size() == result.size()) {
                            hideProgressDialog();
                        }
                    }
                });
            }
            // Handles a selection with nothing to upload, such as reselecting only restored
            // pictures: the counts already match and the dialog closes at once.
            if (mImgs.size() == result.size()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the grid and mImgs unchanged.
            System.out.println();
        }
    }

    /**
     * Grid deletions arrive as an event, keeping mImgs in step with the adapter. An idx of -1
     * clears every uploaded path. Any other value drops the deleted picture's uploaded path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProSelectSuccessful(DeleteSuccessful successful) {
        // The grid has already dropped the deleted picture, so only the uploaded paths of the
        // pictures it still shows are kept, whatever order the uploads finished in. A restored
        // picture's path is its uploaded path.
        try {
            // Example: the grid showed A, B, C uploaded as a, b, c; after B is deleted the grid
            // yields a and c, so retainAll leaves mImgs as a and c.
            if (successful.idx == -1) {
                mImgs.clear();
            } else {
                List<String> shown = new ArrayList<>();
                // A path not in mUploadedPaths is kept as is, which covers restored pictures whose
                // path is already the uploaded one.
                for (LocalMedia media : mAdapter.getData()) {
                    shown.add(mUploadedPaths.containsKey(media.getPath()) ? mUploadedPaths.get(media.getPath()) : media.getPath());
                }
                mImgs.retainAll(shown);
            }
        } catch (Exception e) {

        }
    }
}
