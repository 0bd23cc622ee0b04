/*
 * Runs the screen where a user applies to open a store. On start it loads the store configuration
 * and the category list through LiveTeamController, then shows either a status banner (opened or
 * under review) or the application form, prefilled with the earlier answers when a past
 * application was refused. Server flags show or hide each form row, and applyStore checks only the
 * rows that are visible, so row visibility also decides which fields are required. Address codes
 * come from a local database through AlertDialogAddress pickers, photo URLs come from
 * PhotoUploadUtil after a permission grant, and category ids come from a popup. All of these land
 * in fields of the activity, which applyStore sends in one request.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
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
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.utils.view.LiveCatagrayPopupWindow;

import java.util.List;

public class LiveOpenStoreActivity extends BABaseActivity {


    @BindView(R.id.iv_open_store_bg)
    ImageView ivOpenStoreBg;
    @BindView(R.id.tv_refuse_bak)
    TextView tv_refuse_bak;
    @BindView(R.id.btn_open_store_back)
    ImageView btnOpenStoreBack;
    /**
     * A TextView despite its ll prefix: it is the status banner shown for an opened or pending
     * store, and status 1 sets a top drawable on it.
     */
    @BindView(R.id.ll_open_store_status_0)
    TextView llOpenStoreStatus0;


    @BindView(R.id.et_open_store_invite_code)
    EditText etOpenStoreInviteCode;
    @BindView(R.id.et_open_store_name)
    EditText etOpenStoreName;
    @BindView(R.id.btn_open_store_addr_province)
    TextView btnOpenStoreAddrProvince;
    @BindView(R.id.btn_open_store_addr_city)
    TextView btnOpenStoreAddrCity;
    @BindView(R.id.btn_open_store_addr_area)
    TextView btnOpenStoreAddrArea;
    @BindView(R.id.et_open_store_addr_detail)
    EditText etOpenStoreAddrDetail;
    @BindView(R.id.et_open_store_bank_name)
    EditText etOpenStoreBankName;
    @BindView(R.id.et_open_store_card_no)
    EditText etOpenStoreCardNo;
    @BindView(R.id.et_open_store_bank_people)
    EditText etOpenStoreBankPeople;
    @BindView(R.id.et_open_store_identify_number)
    EditText etOpenStoreIdentifyNumber;
    @BindView(R.id.iv_open_store_idcard_pic1)
    ImageView ivOpenStoreIdcardPic1;
    @BindView(R.id.btn_open_store_idcard_del1)
    ImageView btnOpenStoreIdcardDel1;
    @BindView(R.id.iv_open_store_idcard_pic2)
    ImageView ivOpenStoreIdcardPic2;
    @BindView(R.id.btn_open_store_idcard_del2)
    ImageView btnOpenStoreIdcardDel2;
    @BindView(R.id.et_open_store_license_number)
    EditText etOpenStoreLicenseNumber;
    @BindView(R.id.iv_open_store_license_pic1)
    ImageView ivOpenStoreLicensePic1;
    @BindView(R.id.btn_open_store_license_del1)
    ImageView btnOpenStoreLicenseDel1;
    @BindView(R.id.iv_open_store_check_rules)
    ImageView ivOpenStoreCheckRules;
    @BindView(R.id.tv_open_store_rules)
    TextView tvOpenStoreRules;
    @BindView(R.id.btn_open_store_open)
    TextView btnOpenStoreOpen;
    /**
     * Holds the status text shown under the banner; its wording is chosen per apply status in
     * getPageInfo.
     */
    @BindView(R.id.ll_open_store_status_msg)
    TextView ll_open_store_status_msg;


    /**
     * Container of the application form, visible only for apply status 0 (no application yet) and
     * 3 (refused).
     */
    @BindView(R.id.ll_open_store_status_2)
    LinearLayout llOpenStoreStatus2;
    @BindView(R.id.btn_tv_open_store_cat1)
    TextView btnTvOpenStoreCat1;
    @BindView(R.id.btn_tv_open_store_cat2)
    TextView btnTvOpenStoreCat2;

    @BindView(R.id.tag_open_store_need_store_name)
    TextView tagOpenStoreNeedStoreName;
    @BindView(R.id.tag_open_store_need_idcard)
    TextView tagOpenStoreNeedIdcard;
    @BindView(R.id.tag_open_store_need_license_pic)
    TextView tagOpenStoreNeedLicensePic;
    @BindView(R.id.tag_open_store_need_idcard_pic)
    TextView tagOpenStoreNeedIdcardPic;
    @BindView(R.id.tag_open_store_need_bank)
    TextView tagOpenStoreNeedBank;
    @BindView(R.id.tag_open_store_need_bank_card)
    TextView tagOpenStoreNeedBankCard;
    @BindView(R.id.tag_open_store_need_bank_people)
    TextView tagOpenStoreNeedBankPeople;
    @BindView(R.id.tag_open_store_need_license)
    TextView tagOpenStoreNeedLicense;
    @BindView(R.id.tag_open_store_need_category)
    TextView tagOpenStoreNeedCategory;
    @BindView(R.id.tag_open_store_need_addr_detail)
    TextView tagOpenStoreNeedAddrDetail;
    @BindView(R.id.tag_open_store_need_addr)
    TextView tagOpenStoreNeedAddr;
    /**
     * Row containers whose visibility both shows a field and marks it required in applyStore.
     * Going by those checks: ll0 is the invite code, ll1 the store name, ll2 the province, ll3 the
     * city, area and detail address, ll4 the card holder, ll5 the card number, ll6 the bank name,
     * ll7 the ID number, ll8 both ID photos, ll9 the license number, ll10 the license photo and
     * ll11 the category.
     */
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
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
    /**
     * ll8 and ll10 are RelativeLayouts rather than LinearLayouts; the code only toggles their
     * visibility, so the declared type matters only for binding.
     */
    @BindView(R.id.ll8)
    RelativeLayout ll8;
    @BindView(R.id.ll9)
    LinearLayout ll9;
    @BindView(R.id.ll10)
    RelativeLayout ll10;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    private LiveTeamController controller;
    /**
     * Local area database that supplies the province, city and area lists for the address dialogs.
     */
    private DatabaseUtil databaseUtil;
    private PhotoUploadUtil photoUploadUtil;
    private LiveCatagrayPopupWindow popuwindow_cat;
    /**
     * Names of the last province, city and area picked in the dialogs, used to tell a real change
     * from reselecting the same entry. setDate never sets them, so after a prefill the first pick
     * at each level always counts as a change.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Region codes sent with the application. provincePcode and cityPcode start as null, which is
     * why applyStore tests them for null; areaPcode starts as "".
     */
    private String provincePcode;
    private String cityPcode;
    private String areaPcode = "";

    /**
     * Uploaded photo URLs, where "" means no photo. A tap on an image view starts picking only
     * while its slot is "", and each delete button resets its slot to "".
     */
    private String id_pic_a = "";
    private String id_pic_b = "";
    private String license_pic = "";
    /**
     * Parent (fid) and child (id) category ids, both set together by the category popup or by
     * setDate.
     */
    private String category_id = "";
    private String category_fid = "";
    /**
     * Which photo slot the next upload fills: 1 is the ID front, 2 the ID back, and 3 the license.
     * onSuccess sends any value other than 1 or 2 to the license slot.
     */
    private int choosePicNumber = 0;
    /**
     * Whether the agreement box is ticked; it starts unticked, and applyStore refuses to submit
     * until it is true.
     */
    private boolean chooseAgreement = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_open_store;
    }

    @Override
    protected void initGui() {
        // Gives the submit button a rounded background, converting a 40dp radius to pixels for
        // this device.
        btnOpenStoreOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(activity, 40)));
        // Helpers are created here because initAction registers callbacks on photoUploadUtil and
        // popuwindow_cat, and initData uses controller.
        databaseUtil = new DatabaseUtil(this);
        photoUploadUtil = new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        popuwindow_cat = new LiveCatagrayPopupWindow(activity);
    }

    @Override
    protected void initAction() {
        // The upload callback shows a progress dialog for the whole upload and, on success, stores
        // the returned URL in the slot chosen by choosePicNumber.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String s) {
                hideProgressDialog();
                ToastTools.showShort(s);
            }

            @Override
            public void onSuccess(String s) {
                hideProgressDialog();
                // choosePicNumber is read when the upload finishes, not when it starts. For
                // example, tapping the ID front sets it to 1, and after permission, picking and
                // upload the URL lands in id_pic_a and ivOpenStoreIdcardPic1.
                if (choosePicNumber == 1) {
                    btnOpenStoreIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = s;
                    Glide.with(activity).load(s).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic1);
                    Log.e("上传图片第一张", "onSuccess: " + id_pic_a);
                } else if (choosePicNumber == 2) {
                    btnOpenStoreIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b = s;
                    Glide.with(activity).load(s).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic2);
                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                } else {
                    btnOpenStoreLicenseDel1.setVisibility(View.VISIBLE);
                    license_pic = s;
                    Glide.with(activity).load(s).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreLicensePic1);
                    Log.e("上传营业执照", "onSuccess: " + license_pic);
                }
                ToastTools.showShort("上传图片成功");
            }
        });
        // When a category is picked, both level names are shown in the two category buttons, both
        // ids are stored for applyStore, and the popup closes.
        popuwindow_cat.setiSelectCategory(new LiveCatagrayPopupWindow.ISelectCategory() {
            @Override
            public void getCategoryId(String fid, String id, String name1, String name2) {
                btnTvOpenStoreCat1.setText(name1);
                btnTvOpenStoreCat2.setText(name2);
                category_fid = fid;
                category_id = id;
                popuwindow_cat.dismiss();

            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start at once, and neither callback waits for the other, so the category
        // popup may get its data before or after the page state is drawn.
        getPageInfo();
        getCat();

    }

    private void getCat() {
        controller.getCategory(new IServiece.ILiveStoreCategory() {
            @Override
            public void onSuccess(List<LiveStoreCategory> liveStoreCategories) {
                // A null or empty list leaves the popup without data, and onFailure ignores errors
                // silently, so the category buttons can open an empty popup.
                if (liveStoreCategories != null && liveStoreCategories.size() > 0)
                    popuwindow_cat.setData(activity, liveStoreCategories);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void showCatSheet() {
        // The popup is shown centered in the window, using the background image view only as its
        // anchor.
        popuwindow_cat.showAtLocation(ivOpenStoreBg, Gravity.CENTER, 0, 0);
    }

    private void getPageInfo() {
        // The progress dialog opened here is closed in both the success and failure callbacks.
        showProgressDialog();
        controller.getOpenStoreInfo(new IServiece.IStoreConfig() {
            @Override
            public void onFailure(String s) {
                hideProgressDialog();
                ToastTools.showShort(s);

            }

            @Override
            public void onSuccess(StoreConfigBean liveTeamPage) {
                hideProgressDialog();
                if (liveTeamPage != null) {
                    Glide.with(activity).load(liveTeamPage.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivOpenStoreBg);
                    // The 12-character prompt makes characters 6 through 11 (end index 12,
                    // exclusive) clickable, which is the bracketed agreement title at the end.
                    // Tapping it opens the agreement text only when the server sent one.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("提交视为同意《开店协议》");
                    spannableStringBuilder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                        @Override
                        public void onMultiClick(View v) {
                            if (liveTeamPage.getAgreement() != null)
                                display.goTextActivity("开店协议", liveTeamPage.getAgreement(), "");
                        }
                    }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvOpenStoreRules.setText(spannableStringBuilder);
                    // Sets the touch handling that lets the agreement span react to taps inside
                    // this TextView.
                    tvOpenStoreRules.setMovementMethod(new MyTouchMovementMethod());

                    int apply_status = liveTeamPage.getApply_status();
                    // The invite-code row is set for every status, including those that hide the
                    // form, and again inside case 0 and setDate.
                    ll0.setVisibility(liveTeamPage.getIs_recommend().equals("1") ? View.VISIBLE : View.GONE);
                    // Apply status picks the screen. 0 shows an empty form. 1 shows the opened
                    // banner. 2 shows the under-review banner. 3 shows the form with the refusal
                    // reason and the earlier answers. Any other value changes only the invite row
                    // and the agreement text.
                    switch (apply_status) {
                        case 0:
                            llOpenStoreStatus0.setVisibility(View.GONE);
                            llOpenStoreStatus2.setVisibility(View.VISIBLE);
                            // Row flags apply only when required_field is present; otherwise each
                            // row keeps the visibility set in the layout.
                            if (liveTeamPage.getRequired_field() != null) {
                                StoreConfigBean.RequiredFieldBean required_field = liveTeamPage.getRequired_field();
                                ll0.setVisibility(liveTeamPage.getIs_recommend().equals("1") ? View.VISIBLE : View.GONE);
                                ll1.setVisibility(required_field.getShow_store_name().equals("1") ? View.VISIBLE : View.GONE);
                                // ll2 and ll3 both follow show_store_location, so the province row
                                // and the city, area and detail rows always appear or hide
                                // together.
                                ll2.setVisibility(required_field.getShow_store_location().equals("1") ? View.VISIBLE : View.GONE);
                                ll3.setVisibility(required_field.getShow_store_location().equals("1") ? View.VISIBLE : View.GONE);
                                ll5.setVisibility(required_field.getShow_bank().equals("1") ? View.VISIBLE : View.GONE);
                                ll4.setVisibility(required_field.getShow_bank_user().equals("1") ? View.VISIBLE : View.GONE);
                                ll6.setVisibility(required_field.getShow_open_bank().equals("1") ? View.VISIBLE : View.GONE);
                                ll7.setVisibility(required_field.getShow_id_card().equals("1") ? View.VISIBLE : View.GONE);
                                ll8.setVisibility(required_field.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.GONE);
                                ll9.setVisibility(required_field.getShow_license_code().equals("1") ? View.VISIBLE : View.GONE);
                                ll10.setVisibility(required_field.getShow_license_pic().equals("1") ? View.VISIBLE : View.GONE);
                                ll11.setVisibility(required_field.getShow_store_category().equals("1") ? View.VISIBLE : View.GONE);

                            }
                            break;
                        case 1:
                            //开店状态
                            llOpenStoreStatus0.setVisibility(View.VISIBLE);
                            llOpenStoreStatus2.setVisibility(View.GONE);
                            ll_open_store_status_msg.setText("店铺已开通，请使用商家APP管理商品和订单");
                            ll_open_store_status_msg.setVisibility(View.VISIBLE);
                            // The opened state puts the pass drawable above the banner text; the
                            // other three drawable sides are cleared.
                            llOpenStoreStatus0.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.pass), null, null);

                            break;
                        case 2:
                            // When open_fee_type is "1", the pending message gains a second line
                            // telling the user to finish payment from their orders page.
                            if (liveTeamPage.getOpen_fee_type().equals("1")) {
                                ll_open_store_status_msg.setText("提交资料后台审核中\n请至个人中心我的订单页面完成付款");
                            } else {
                                ll_open_store_status_msg.setText("提交资料后台审核中");
                            }

                            llOpenStoreStatus0.setVisibility(View.VISIBLE);
                            ll_open_store_status_msg.setVisibility(View.VISIBLE);
                            llOpenStoreStatus2.setVisibility(View.GONE);
                            //待审核
                            break;
                        case 3:
                            llOpenStoreStatus0.setVisibility(View.GONE);
                            llOpenStoreStatus2.setVisibility(View.VISIBLE);
                            //拒绝
                            tv_refuse_bak.setVisibility(View.VISIBLE);
                            // Refused applications reuse the form: setDate applies the row flags
                            // and refills it from apply_info.
                            setDate(liveTeamPage.getApply_info(), liveTeamPage);
                            break;
                    }

                }


            }
        });
    }

    /**
     * Applies the same row flags as status 0, then refills the form from the refused application.
     * Each field is set only when its value is non-null, so missing values leave the empty
     * default. Region and category codes are restored with their labels, so resubmitting without
     * touching them sends the earlier codes.
     */
    private void setDate(StoreConfigBean.ApplyInfoBean apply_info, StoreConfigBean storeConfigBean) {
        ll0.setVisibility(storeConfigBean.getIs_recommend().equals("1") ? View.VISIBLE : View.GONE);
        ll1.setVisibility(storeConfigBean.getRequired_field().getShow_store_name().equals("1") ? View.VISIBLE : View.GONE);
        ll2.setVisibility(storeConfigBean.getRequired_field().getShow_store_location().equals("1") ? View.VISIBLE : View.GONE);
        ll3.setVisibility(storeConfigBean.getRequired_field().getShow_store_location().equals("1") ? View.VISIBLE : View.GONE);
        ll5.setVisibility(storeConfigBean.getRequired_field().getShow_bank().equals("1") ? View.VISIBLE : View.GONE);
        ll4.setVisibility(storeConfigBean.getRequired_field().getShow_bank_user().equals("1") ? View.VISIBLE : View.GONE);
        ll6.setVisibility(storeConfigBean.getRequired_field().getShow_open_bank().equals("1") ? View.VISIBLE : View.GONE);
        ll7.setVisibility(storeConfigBean.getRequired_field().getShow_id_card().equals("1") ? View.VISIBLE : View.GONE);
        ll8.setVisibility(storeConfigBean.getRequired_field().getShow_id_card_pic().equals("1") ? View.VISIBLE : View.GONE);
        ll9.setVisibility(storeConfigBean.getRequired_field().getShow_license_code().equals("1") ? View.VISIBLE : View.GONE);
        ll10.setVisibility(storeConfigBean.getRequired_field().getShow_license_pic().equals("1") ? View.VISIBLE : View.GONE);
        ll11.setVisibility(storeConfigBean.getRequired_field().getShow_store_category().equals("1") ? View.VISIBLE : View.GONE);
        if (apply_info != null) {
            // A null reason still shows the prefix on its own.
            tv_refuse_bak.setText("拒绝理由：" + (apply_info.getBak() != null ? apply_info.getBak() : ""));
            if (apply_info.getInvite_code() != null)
                etOpenStoreInviteCode.setText("" + apply_info.getInvite_code());
            if (apply_info.getStore_name() != null)
                etOpenStoreName.setText(apply_info.getStore_name());
            if (apply_info.getProvince_txt() != null) {
                btnOpenStoreAddrProvince.setText(apply_info.getProvince_txt());
                // Only the code is restored, not provinceName. The province pick that follows is
                // therefore treated as a change, which clears the restored city and area.
                provincePcode = apply_info.getProvince();
            }
            if (apply_info.getCity_txt() != null) {
                btnOpenStoreAddrCity.setText(apply_info.getCity_txt());
                cityPcode = apply_info.getCity();

            }
            if (apply_info.getArea_txt() != null) {
                btnOpenStoreAddrArea.setText(apply_info.getArea_txt());
                areaPcode = apply_info.getArea();

            }
            if (apply_info.getAddress() != null)
                etOpenStoreAddrDetail.setText(apply_info.getAddress());

            if (apply_info.getBank_user() != null)
                etOpenStoreBankPeople.setText(apply_info.getBank_user());

            if (apply_info.getBank() != null)
                etOpenStoreCardNo.setText(apply_info.getBank());

            if (apply_info.getOpen_bank() != null)
                etOpenStoreBankName.setText(apply_info.getOpen_bank());

            if (apply_info.getId_card() != null)
                etOpenStoreIdentifyNumber.setText(apply_info.getId_card());

            // ID photos are restored only when the list has at least two entries. With fewer, both
            // slots stay "" and must be uploaded again whenever ll8 is visible.
            if (apply_info.getId_card_pic() != null && apply_info.getId_card_pic().size() > 1) {
                btnOpenStoreIdcardDel1.setVisibility(View.VISIBLE);
                id_pic_a = apply_info.getId_card_pic().get(0);
                Glide.with(activity).load(id_pic_a).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic1);

                btnOpenStoreIdcardDel2.setVisibility(View.VISIBLE);
                id_pic_b = apply_info.getId_card_pic().get(1);
                Glide.with(activity).load(id_pic_b).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic2);
            }

            if (apply_info.getLicense_code() != null)
                etOpenStoreLicenseNumber.setText(apply_info.getLicense_code());

            // Only the first license photo entry is used, and its delete button is shown so it can
            // be replaced.
            if (apply_info.getLicense_pic() != null) {
                btnOpenStoreLicenseDel1.setVisibility(View.VISIBLE);
                license_pic = apply_info.getLicense_pic().get(0);
                Glide.with(activity).load(license_pic).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreLicensePic1);
            }


            // The category label and its id are restored together, so the text in each button
            // matches the id that applyStore sends.
            if (apply_info.getFcategory() != null) {
                btnTvOpenStoreCat1.setText(apply_info.getFcategory());
                category_fid = apply_info.getSale_category_fid();
            }
            if (apply_info.getCategory() != null) {
                btnTvOpenStoreCat2.setText(apply_info.getCategory());
                category_id = apply_info.getSale_category_id();
            }

        }
    }


    /**
     * One handler covers every clickable view, dispatching on the view id.
     */
    @OnClick({R.id.btn_open_store_back, R.id.btn_open_store_addr_province, R.id.btn_open_store_addr_city, R.id.btn_open_store_addr_area, R.id.btn_tv_open_store_cat1,
            R.id.btn_tv_open_store_cat2, R.id.iv_open_store_idcard_pic1, R.id.iv_open_store_idcard_pic2, R.id.iv_open_store_license_pic1, R.id.btn_open_store_idcard_del1, R.id.btn_open_store_idcard_del2, R.id.btn_open_store_license_del1, R.id.iv_open_store_check_rules, R.id.btn_open_store_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_store_back:
                finish();
                break;
            case R.id.btn_open_store_addr_province:
                queryProvince();

                break;
            case R.id.btn_open_store_addr_city:
                // The city list is filtered by the current provincePcode and the area list by
                // cityPcode, so each list follows the last pick or the prefilled code.
                queryCity(provincePcode);

                break;
            case R.id.btn_open_store_addr_area:
                queryArea(cityPcode);

                break;
            case R.id.btn_tv_open_store_cat1:
            case R.id.btn_tv_open_store_cat2:
                showCatSheet();

                break;

            case R.id.iv_open_store_idcard_pic1:
                // A filled slot ignores taps; the user must delete the photo first.
                // choosePicNumber is set before the permission request, so the eventual upload
                // fills this slot.
                if (id_pic_a != null && id_pic_a.equals("")) {
                    choosePicNumber = 1;
                    // Camera and storage access are both requested; permissionSuccess then opens
                    // the photo chooser.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }

                break;
            case R.id.iv_open_store_idcard_pic2:
                if (id_pic_b != null && id_pic_b.equals("")) {
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }


                break;
            case R.id.iv_open_store_license_pic1:
                if (license_pic.equals("")) {
                    choosePicNumber = 3;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }


                break;
            // Deleting a photo hides its delete button, restores the add placeholder and empties
            // the URL, so the slot accepts a new pick and applyStore sees it as missing.
            case R.id.btn_open_store_idcard_del1:
                btnOpenStoreIdcardDel1.setVisibility(View.GONE);
                ivOpenStoreIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";

                break;
            case R.id.btn_open_store_idcard_del2:
                btnOpenStoreIdcardDel2.setVisibility(View.GONE);
                ivOpenStoreIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";

                break;
            case R.id.btn_open_store_license_del1:
                btnOpenStoreLicenseDel1.setVisibility(View.GONE);
                ivOpenStoreLicensePic1.setImageResource(R.drawable.add_product_img);
                license_pic = "";

                break;
            // Tapping flips the agreement flag and swaps the checkbox image to match.
            case R.id.iv_open_store_check_rules:
                if (chooseAgreement) {
                    chooseAgreement = false;
                    ivOpenStoreCheckRules.setImageResource(R.drawable.check_false);
                } else {
                    chooseAgreement = true;
                    ivOpenStoreCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.btn_open_store_open:
                applyStore();
                break;
        }
    }

    /**
     * Reads every text field trimmed, then checks each visible row in a fixed order. The first
     * failure shows a toast and stops, so the user sees one problem at a time. Hidden rows are
     * skipped entirely, and the agreement is checked last.
     */
    private void applyStore() {
        String invite_code = etOpenStoreInviteCode.getText().toString().trim();
        String name = etOpenStoreName.getText().toString().trim();
        String addr = etOpenStoreAddrDetail.getText().toString().trim();
        String bank_name = etOpenStoreBankName.getText().toString().trim();
        String bank_no = etOpenStoreCardNo.getText().toString().trim();
        String bank_people = etOpenStoreBankPeople.getText().toString().trim();
        String indentf_no = etOpenStoreIdentifyNumber.getText().toString().trim();
        String license_code = etOpenStoreLicenseNumber.getText().toString().trim();
        // A visible row means a required field. For example, with ll0 visible and only spaces
        // typed, trimming gives a length of 0 and the invite-code toast shows.
        if (ll0.getVisibility() == View.VISIBLE && invite_code.length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return;
        }
        if (ll1.getVisibility() == View.VISIBLE && name.length() == 0) {
            ToastTools.showShort("请填写店铺名称");
            return;
        }
        // The province falls under ll2, while the city, area and detail address all fall under
        // ll3.
        if (ll2.getVisibility() == View.VISIBLE && (provincePcode == null || provincePcode.equals(""))) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (ll3.getVisibility() == View.VISIBLE && (cityPcode == null || cityPcode.equals(""))) {
            ToastTools.showShort("请选择市");
            return;
        }
        // The area code is compared only with "", its initial and reset value.
        if (ll3.getVisibility() == View.VISIBLE && areaPcode.equals("")) {
            ToastTools.showShort("请选择区/县");
            return;
        }
        if (ll3.getVisibility() == View.VISIBLE && addr.length() == 0) {
            ToastTools.showShort("请填写详细地址");
            return;
        }
        // The three bank checks run in the order bank name (ll6), card number (ll5), then card
        // holder (ll4).
        if (ll6.getVisibility() == View.VISIBLE && bank_name.length() == 0) {
            ToastTools.showShort("请填写开户行");
            return;
        }

        if (ll5.getVisibility() == View.VISIBLE && bank_no.length() == 0) {
            ToastTools.showShort("请填写银行卡号");
            return;
        }
        if (ll4.getVisibility() == View.VISIBLE && bank_people.length() == 0) {
            ToastTools.showShort("请填写持卡人");
            return;
        }
        if (ll7.getVisibility() == View.VISIBLE && indentf_no.length() == 0) {
            ToastTools.showShort("请填写身份证号");
            return;
        }
        // Both ID photos fall under the one ll8 row, and the front is checked before the back.
        if (ll8.getVisibility() == View.VISIBLE && id_pic_a.length() == 0) {
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if (ll8.getVisibility() == View.VISIBLE && id_pic_b.length() == 0) {
            ToastTools.showShort("上传身份证反面照");
            return;
        }
        if (ll9.getVisibility() == View.VISIBLE && license_code.length() == 0) {
            ToastTools.showShort("请填写营业执照");
            return;
        }
        if (ll10.getVisibility() == View.VISIBLE && license_pic.length() == 0) {
            ToastTools.showShort("上传营业执照照片 ");
            return;
        }
        // Only the parent category id is checked; the popup and setDate always set the child id
        // alongside it.
        if (ll11.getVisibility() == View.VISIBLE && category_fid.length() == 0) {
            ToastTools.showShort("请选择类目");
            return;
        }

        // The agreement applies whatever rows are visible.
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }


        showProgressDialog();
        // Every value is sent, including those of hidden rows, which stay empty or hold prefilled
        // data. On success the server message is shown and the screen closes. On failure the
        // message is shown and the form stays filled so the user can retry.
        controller.liveApplyStore(invite_code, name, provincePcode, cityPcode, areaPcode, addr, category_fid, category_id, bank_name, bank_no, bank_people, indentf_no, id_pic_a, id_pic_b, license_code, license_pic, new IServiece.IString() {
            @Override
            public void success(String s) {
                ToastTools.showShort(s);
                hideProgressDialog();
                finish();
            }

            @Override
            public void faied(String s) {
                ToastTools.showShort(s);
                hideProgressDialog();
            }
        });
    }

    // 获取省级数据
    private void queryProvince() {
        // Level 1 lists provinces; a pick updates the province fields in showAddressView.
        showAddressView(1, databaseUtil.queryProvince());
    }

    // 根据省级Id获取市级数据
    private void queryCity(String pCode) {
        // Level 2 lists the cities under the given province code.
        showAddressView(2, databaseUtil.queryCityOrArea(pCode));
    }

    // 根据市级Id获取镇级数据
    private void queryArea(String pCode) {
        // Level 3 lists the areas under the given city code.
        showAddressView(3, databaseUtil.queryCityOrArea(pCode));
    }


    /**
     * Shows a list dialog of regions. type tells onItemClick which level to update, and the list
     * is captured so the tapped position maps to its AreaVo. Cancel closes the dialog without
     * changing any field.
     */
    private void showAddressView(final int type, final List<AreaVo> strList) {
        final AlertDialogAddress mDialog = new AlertDialogAddress(this,
                R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                // Picking the same province again is a no-op, which keeps the already chosen city.
                // A different province clears cityPcode and areaPcode and resets both lower labels,
                // forcing the city and area to be picked again.
                if (type == 1) {
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        btnOpenStoreAddrProvince.setText(provinceName);
                        cityPcode = "";
                        areaPcode = "";
                        btnOpenStoreAddrCity.setText("选择市");
                        btnOpenStoreAddrArea.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // A new city clears the area code and resets its label. Reselecting the same
                    // city keeps the current area.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        btnOpenStoreAddrCity.setText(cityName);
                        areaPcode = "";
                        btnOpenStoreAddrArea.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // An area pick always overwrites, with no same-name check, since no lower
                    // level depends on it.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    btnOpenStoreAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to photoUploadUtil so the picked or captured image can
        // reach it; results meant for the base class go through super first.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }
}
