/*
 * Shows the details of one product return and lets the user cancel it or send in the courier and
 * tracking number for the returned parcel. initData reads the return id, order number and
 * QUAVIREN_ID from the intent and posts them. On success the first parsed record goes to initView,
 * which fills the product, money, image and address views and picks the visible widgets from the
 * status string. return_id, express_code and expressList are shared state: the response and the
 * courier picker set them, and cancelReturn and postReturnPostage send them through
 * OrderController, whose result comes back to success or faied.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpressListRvAdap;
import com.quaviren.dldp.adapter.LookReturnAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.dialog.CancleDialog;
import com.quaviren.dldp.entity.ExpressBean;
import com.quaviren.dldp.entity.PersonalCenterWdthXqRDVo;
import com.quaviren.dldp.entity.PersonalCenterWdthXqVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddxxSkuVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements IServiece.IString so that OrderController can report the result of a cancel or
 * courier submission back to success or faied.
 */
public class LookReturnActivity extends BABaseActivity implements IServiece.IString {
    private int image_size = 0;
    /**
     * Starts as the intent extra, then is replaced by the id in the response's return detail;
     * cancelReturn and postReturnPostage send whatever value it holds at click time.
     */
    private String return_id = "";
    private String order_no = "";
    private String QUAVIREN_ID = "";
    /**
     * Holds the last record parsed from a successful response. It is reassigned only when the
     * parsed list is non-empty, so an empty list leaves the earlier record in place.
     */
    private PersonalCenterWdthXqVo personalCenterWdthVo;
    LookReturnAdapter lookReturnAdapter;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_number)
    TextView companyNumber;
    @BindView(R.id.order_car)
    ImageView orderCar;
    @BindView(R.id.confirm_order)
    LinearLayout confirmOrder;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_zt)
    TextView activityPersonalCenterThwqXxTvZt;
    @BindView(R.id.thxq_return_addr_name)
    TextView thxqReturnAddrName;
    @BindView(R.id.thxq_return_addr_phone)
    TextView thxqReturnAddrPhone;
    @BindView(R.id.thxq_return_addr)
    TextView thxqReturnAddr;
    @BindView(R.id.activity_personal_center_thwq_xx_img_sptp)
    ImageView activityPersonalCenterThwqXxImgSptp;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_sl_xx)
    TextView activityPersonalCenterThwqXxTvSlXx;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_spjg)
    TextView activityPersonalCenterThwqXxTvSpjg;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_yh)
    TextView activityPersonalCenterThwqXxTvYh;
    @BindView(R.id.thsl_tv)
    TextView thsl_tv;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_sqsj)
    TextView activityPersonalCenterThwqXxTvSqsj;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_thlx)
    TextView activityPersonalCenterThwqXxTvThlx;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_sjh)
    TextView activityPersonalCenterThwqXxTvSjh;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_thly)
    TextView activityPersonalCenterThwqXxTvThly;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_tp)
    LinearLayout activityPersonalCenterThwqXxTvTp;
    @BindView(R.id.thxq_btn_cancel_return)
    TextView thxqBtnCancelReturn;
    @BindView(R.id.thxq_btn_post_express_msg)
    TextView thxqBtnPostExpressMsg;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_spmc)
    TextView activityPersonalCenterThwqXxTvSpmc;
    @BindView(R.id.activity_personal_center_thwq_xx_tv_cc)
    TextView activityPersonalCenterThwqXxTvCc;
    @BindView(R.id.thxq_verify_reason)
    TextView thxqVerifyReason;
    @BindView(R.id.thxq_verify_time)
    TextView thxqVerifyTime;
    @BindView(R.id.thxq_return_money)
    TextView thxqReturnMoney;
    @BindView(R.id.produvct_relative)
    RelativeLayout produvct_relative;
    @BindView(R.id.img_rv)
    RecyclerView img_rv;

    private OrderController controller;
    /**
     * Set by initView from the record's product and postage amounts; all_money is their sum and is
     * shown in the money line for statuses 3 and 5.
     */
    float pro_money, express_money, all_money;


    @Override
    protected void initGui() {
        webviewTitleText.setText(getResString(R.string.shop_details_thxq));

        thxqBtnCancelReturn.setBackgroundColor(Constant.getMaincolor());
        thxqBtnPostExpressMsg.setBackgroundColor(Constant.getMaincolor());

        // The list is created here, before the adapter, so the adapter and initView share one
        // instance; initView clears and refills it in place rather than replacing it.
        expressList = new ArrayList<>();
        expressListRvAdap = new ExpressListRvAdap(activity, expressList);
        rvDialog.setLayoutManager(new LinearLayoutManager(activity));
        rvDialog.setAdapter(expressListRvAdap);

        // A single controller serves both the cancel and the courier submission calls.
        controller = new OrderController();

        thxqBtnCancelReturn.setBackground(SizeUtil.getRoundDrawable(15));
        thxqBtnPostExpressMsg.setBackground(SizeUtil.getRoundDrawable(15));
        activityPersonalCenterThwqXxTvZt.setTextColor(Constant.getMaincolor());
        produvct_relative.setBackgroundColor(Constant.getMaincolor());
        // Drawable alpha runs from 0 to 255, so 25 leaves only a faint tint of the main colour
        // behind the product block.
        produvct_relative.getBackground().setAlpha(25);
    }

    @Override
    protected void initAction() {
        // Picking a row in the courier overlay fills the company label and express_code, which
        // postReturnPostage requires, then hides the overlay.
        expressListRvAdap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Guards against a click arriving while the list is empty, so get(position) is not
                // reached.
                if (expressList == null || expressList.size() <= 0)
                    return;
                thxqReturnExpressCompany.setText(expressList.get(position).getName());
                express_code = expressList.get(position).getCode();
                alert_rv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // RETURN_ID, ORDER_NO and QUAVIREN_ID come from the starting intent. A missing extra gives
        // null, and that null is passed on as a request parameter.
        return_id = getIntent().getStringExtra("RETURN_ID");
        order_no = getIntent().getStringExtra("ORDER_NO");
        QUAVIREN_ID = getIntent().getStringExtra("QUAVIREN_ID");
        // The extras are stored in fields first because the request reads order_no and QUAVIREN_ID
        // from them rather than from parameters.
        getShopPersonalCenterThwqXx(return_id);
    }

    /**
     * One handler serves the three buttons, picked by view id.
     */
    @OnClick({R.id.thxq_btn_cancel_return, R.id.thxq_btn_return_express, R.id.thxq_btn_post_express_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.thxq_btn_cancel_return://取消申请
                final CancleDialog cancleDialog = CancleDialog.getMyDialog(this);
                cancleDialog.setSettingDialogCallBack(new CancleDialog.SettingDialogCallBack() {
                    @Override
                    public void onActionClick(int btnType) {
                        // A btnType of 1 is the confirm choice and sends the cancel request; any
                        // other value only closes the dialog.
                        if (btnType == 1) {
                            cancelReturn();
                            cancleDialog.dismiss();
                        } else {
                            cancleDialog.dismiss();
                        }
                    }
                });
                cancleDialog.show();
                break;
            case R.id.thxq_btn_return_express:
                // With no courier companies from the response, a toast says the merchant set no
                // return courier and the overlay stays hidden.
                if (expressList == null || expressList.size() <= 0) {
                    ToastTools.showShort("商家没有设置退货物流公司");
                    return;
                } else {
                    alert_rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.thxq_btn_post_express_msg:
                // Input is checked inside postReturnPostage, so this case calls it without any
                // checks of its own.
                postReturnPostage();
                break;
        }
    }

    /**
     * This posts the return id, order number and quaviren_id, then shows the returned record.
     */
    public void getShopPersonalCenterThwqXx(String id) {
        // The base parameters come from APPRestClient and the three ids are added as form body
        // fields.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("order_no", order_no);
        requestParams.addBodyParameter("quaviren_id", QUAVIREN_ID);
        APPRestClient restClient = new APPRestClient();
        // Sent as a POST; the progress dialog shown in onStart is hidden in both onSuccess and
        // onFailure.
        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_WDTH_THXQ, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("退货详情>>>", "onSuccess: " + responseInfo.result);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsob = jsonParser.parse(responseInfo.result).getAsJsonObject();
                // err_code is compared as a string, so "0" means success whether the server sent
                // it as a number or as text.
                if (jsob.get("err_code").getAsString().equals("0")) {
                    ResultManager<PersonalCenterWdthXqVo> resultManager = new ResultManager<PersonalCenterWdthXqVo>();
                    // The helper returns a list, and only its first element is used as the return
                    // record.
                    List<PersonalCenterWdthXqVo> shopPersonalCenterFxxqVo = resultManager.resolveEntity(PersonalCenterWdthXqVo.class, responseInfo.result, "退货详细");
                    if (shopPersonalCenterFxxqVo != null && shopPersonalCenterFxxqVo.size() > 0) {
                        personalCenterWdthVo = shopPersonalCenterFxxqVo.get(0);
                        initView(personalCenterWdthVo);
                    }
                    // This runs even when the parsed list was empty, in which case it rereads the
                    // id from the record kept from an earlier response.
                    if (personalCenterWdthVo != null && personalCenterWdthVo.getReturn_detail() != null) {
                        return_id = personalCenterWdthVo.getReturn_detail().getReturn_id();
                    }
                } else if (jsob.get("err_code").getAsString().equals("30001")) {
                    // For err_code 30001 the err_msg text is stored in Constant.StoreId and no
                    // toast is shown.
                    Constant.StoreId = jsob.get("err_msg").getAsString();
                } else {
                    ToastTools.showShort(jsob.get("err_msg").toString());
                }
                // Reached after every branch above, so the dialog closes whichever err_code
                // arrived.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills every view from one record and then shows or hides widgets by the status string; it
     * returns at once when the record or its return detail is null.
     */
    protected void initView(PersonalCenterWdthXqVo returnResultVo) {

        if (returnResultVo == null || returnResultVo.getReturn_detail() == null)
            return;
        PersonalCenterWdthXqRDVo returnRDetailVo = returnResultVo.getReturn_detail();
        // Also sets return_id here, so a later cancel or courier post uses the id from the server.
        return_id = returnRDetailVo.getReturn_id();
        // Float.valueOf throws on text that is not a number, so the amount fields must hold
        // numeric strings.
        pro_money = Float.valueOf(returnRDetailVo.getProduct_money());
        express_money = Float.valueOf(returnRDetailVo.getPostage_money());
        // For example, a product amount of "99.5" and postage of "10" give 99.5 + 10.0 = 109.5.
        all_money = pro_money + express_money;
        activityPersonalCenterThwqXxTvSpjg.setText("￥" + returnRDetailVo.getPro_price());
        activityPersonalCenterThwqXxTvSpjg.setTextColor(Constant.getMaincolor());
        // This is a plain string compare, so only the exact text "10.00" skips making the label
        // visible; "10" or "10.0" would still show it.
        if (!returnRDetailVo.getDiscount().equals("10.00")) {
            activityPersonalCenterThwqXxTvYh.setVisibility(View.VISIBLE);
            activityPersonalCenterThwqXxTvYh.setText(returnRDetailVo.getDiscount() + "折");
            activityPersonalCenterThwqXxTvYh.setTextColor(Constant.getMaincolor());
        }
        // The discount text and colour are set again whatever the branch did; only the label's
        // visibility depends on the check above.
        activityPersonalCenterThwqXxTvYh.setText(returnRDetailVo.getDiscount() + "折");
        activityPersonalCenterThwqXxTvYh.setTextColor(Constant.getMaincolor());
        thsl_tv.setText("退货数量:  " + returnRDetailVo.getPro_num());
        // The return time is parsed as a long before Util.convert formats it, so the field must
        // hold digits only.
        activityPersonalCenterThwqXxTvSqsj.setText("退货时间:  " + Util.convert(Long.parseLong(returnRDetailVo.getDateline())));
        activityPersonalCenterThwqXxTvThlx.setText("退货原因:  " + returnRDetailVo.getType_txt());
        activityPersonalCenterThwqXxTvSjh.setText("手机号码:  " + returnRDetailVo.getPhone());
        activityPersonalCenterThwqXxTvThly.setText("退货说明:  " + returnRDetailVo.getContent());

        List<String> imgList = returnRDetailVo.getImages();

        // A list whose first entry is an empty string counts as having no images, and the whole
        // image section is hidden.
        if (imgList != null && returnRDetailVo.getImages().size() > 0 && !returnRDetailVo.getImages().get(0).equals("")) {
            // Images are laid out in a grid of five per row.
            img_rv.setLayoutManager(new GridLayoutManager(LookReturnActivity.this, 5));
            lookReturnAdapter = new LookReturnAdapter(R.layout.item_lookreturn, returnRDetailVo.getImages());
            img_rv.setAdapter(lookReturnAdapter);
        } else {
            activityPersonalCenterThwqXxTvTp.setVisibility(View.GONE);
        }
        RequestBuilder requestBuilder = null;
        // The same empty_default drawable serves as the placeholder while loading and as the
        // fallback on error.
        requestBuilder = Glide.with(activity).load(returnRDetailVo.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default);
        requestBuilder.into(activityPersonalCenterThwqXxImgSptp);

        activityPersonalCenterThwqXxTvSpmc.setText(returnRDetailVo.getName());

        // Each attribute is written as name:value with a trailing dash, and the last dash is cut
        // off; colour red and size L give "colour:red-size:L". The non-empty check keeps the
        // substring from running on an empty string.
        if (returnRDetailVo.getSku_data() != null && returnRDetailVo.getSku_data().size() > 0) {
            String item_calsses = "";
            for (int j = 0; j < returnRDetailVo.getSku_data().size(); j++) {
                ShopPersonalCenterFxddxxSkuVo shopPersonalCenterFxddxxSkuVo = returnRDetailVo.getSku_data().get(j);
                item_calsses += shopPersonalCenterFxddxxSkuVo.getName() + ":" + returnRDetailVo.getSku_data().get(j).getValue() + "-";
            }
            activityPersonalCenterThwqXxTvCc.setText(item_calsses.substring(0, item_calsses.length() - 1));

        }


        // Shows the quantity as a multiplier next to the product, such as "x2".
        activityPersonalCenterThwqXxTvSlXx.setText("x" + returnRDetailVo.getPro_num());

        // Only status 3 shows the courier entry block and its submit button; the switch below
        // confirms this for status 3.
        if (returnRDetailVo.getStatus().equals("3")) {
            thxqLlExpressMsg.setVisibility(View.VISIBLE);
            thxqBtnPostExpressMsg.setVisibility(View.VISIBLE);
        } else {
            thxqLlExpressMsg.setVisibility(View.GONE);
            thxqBtnPostExpressMsg.setVisibility(View.GONE);
        }
        // Statuses 2, 4, 5 and 6 hide the cancel button and the others show it; statuses 0, 1, 3
        // and 7 set it visible again below.
        if (returnRDetailVo.getStatus().equals("2") || returnRDetailVo.getStatus().equals("4") ||
                returnRDetailVo.getStatus().equals("5") || returnRDetailVo.getStatus().equals("6")) {
            thxqBtnCancelReturn.setVisibility(View.GONE);
        } else {
            thxqBtnCancelReturn.setVisibility(View.VISIBLE);
        }
        // The courier list is only replaced when the response has entries, so an empty list keeps
        // whatever companies were loaded before.
        if (returnResultVo.getExpress_lit() != null && returnResultVo.getExpress_lit().size() > 0) {
            expressList.clear();
            expressList.addAll(returnResultVo.getExpress_lit());
            // setList is handed the same list object the adapter was built with, after it was
            // refilled in place.
            expressListRvAdap.setList(expressList);
        }

        // Sets the status label and the extra widgets for each status string; any value other than
        // 0 to 7 leaves the label untouched.
        switch (returnRDetailVo.getStatus()) {
            // Statuses 1 and 0 share this branch, which hides the recipient name and phone.
            case "1":
            case "0":
                thxqReturnAddrName.setVisibility(View.GONE);
                thxqReturnAddrPhone.setVisibility(View.GONE);
                thxqBtnCancelReturn.setVisibility(View.VISIBLE);
                activityPersonalCenterThwqXxTvZt.setText("申请中");
                break;
            case "2":
                activityPersonalCenterThwqXxTvZt.setText("商家审核不通过");
                thxqVerifyReason.setVisibility(View.VISIBLE);
                thxqVerifyReason.setText("商家审核理由：" + returnRDetailVo.getStore_content());
                thxqVerifyTime.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Three zeros are appended to treat the value as seconds and turn it into the
                // milliseconds Date expects, so "1234" becomes 1234000.
                thxqVerifyTime.setText("商家审核时间：" + sdf.format(new Date(Long.valueOf(returnRDetailVo.getCancel_dateline() + "000"))));
                break;
            // Status 3 is the merchant-approved state, where the user sees the return address and
            // can send the courier details.
            case "3":
                thxqBtnCancelReturn.setVisibility(View.VISIBLE);
                thxqLlExpressMsg.setVisibility(View.VISIBLE);
                thxqBtnPostExpressMsg.setVisibility(View.VISIBLE);
                // The address grows one part at a time, and each part is added only if every
                // earlier part was non-empty, so a missing city also drops the area and the
                // street.
                if (returnRDetailVo.getProvince_txt() != null && returnRDetailVo.getProvince_txt().length() > 0) {
                    thxqReturnAddr.setVisibility(View.VISIBLE);
                    thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt());
                    if (returnRDetailVo.getCity_txt() != null && returnRDetailVo.getCity_txt().length() > 0) {
                        thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt());
                        if (returnRDetailVo.getArea_txt() != null && returnRDetailVo.getArea_txt().length() > 0) {
                            thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt());
                            if (returnRDetailVo.getAddress_txt() != null && returnRDetailVo.getAddress_txt().length() > 0) {
                                thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt() + returnRDetailVo.getAddress_txt());
                            }
                        }
                    }
                }

                if (returnRDetailVo.getAddress_user() != null) {
                    thxqReturnAddrName.setText("收货人姓名：" + returnRDetailVo.getAddress_user());
                }
                if (returnRDetailVo.getAddress_tel() != null) {
                    thxqReturnAddrPhone.setText("收货人电话：" + returnRDetailVo.getAddress_tel());
                }
                // The first courier company is chosen by default here, so the user can submit
                // without opening the picker.
                if (expressList != null && expressList.size() > 0) {
                    thxqReturnExpressCompany.setText(expressList.get(0).getName());
                    express_code = expressList.get(0).getCode();
                }
                thxqReturnMoney.setVisibility(View.VISIBLE);
                // With the amounts above this reads the total as ￥109.5 made up of 99.5 for the
                // product and 10.0 for postage, each printed as a float.
                thxqReturnMoney.setText("退货总费用：￥" + all_money + " = 产品退款" + pro_money + " + 运费" + express_money);
                activityPersonalCenterThwqXxTvZt.setText("商家审核通过");
                break;
            // Status 4 shows the submitted courier company and tracking number in the shipping
            // block, with its icon tinted in the main colour.
            case "4":
                confirmOrder.setVisibility(View.VISIBLE);
                orderCar.setColorFilter(Constant.getMaincolor());
                if (returnRDetailVo.getExpress_no() != null) {
                    companyNumber.setText(returnRDetailVo.getExpress_no());
                }
                if (returnRDetailVo.getExpress_company() != null) {
                    companyName.setText(returnRDetailVo.getExpress_company());
                }

                if (returnRDetailVo.getAddress_user() != null) {
                    thxqReturnAddrName.setText("收货人姓名：" + returnRDetailVo.getAddress_user());
                }
                if (returnRDetailVo.getAddress_tel() != null) {
                    thxqReturnAddrPhone.setText("收货人电话：" + returnRDetailVo.getAddress_tel());
                }


                if (returnRDetailVo.getProvince_txt() != null && returnRDetailVo.getProvince_txt().length() > 0) {
                    thxqReturnAddr.setVisibility(View.VISIBLE);
                    thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt());
                    if (returnRDetailVo.getCity_txt() != null && returnRDetailVo.getCity_txt().length() > 0) {
                        thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt());
                        if (returnRDetailVo.getArea_txt() != null && returnRDetailVo.getArea_txt().length() > 0) {
                            thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt());

                            if (returnRDetailVo.getAddress_txt() != null && returnRDetailVo.getAddress_txt().length() > 0) {
                                thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt() + returnRDetailVo.getAddress_txt());
                            }
                        }
                    }
                }

                activityPersonalCenterThwqXxTvZt.setText("退货快递物流");
                break;
            // Status 5 shows the recipient, the address built in the same step-by-step way as
            // above, and the final money line.
            case "5":
                activityPersonalCenterThwqXxTvZt.setText("退货完成");
                if (returnRDetailVo.getAddress_user() != null) {
                    thxqReturnAddrName.setText("收货人姓名：" + returnRDetailVo.getAddress_user());
                }
                if (returnRDetailVo.getAddress_tel() != null) {
                    thxqReturnAddrPhone.setText("收货人电话：" + returnRDetailVo.getAddress_tel());
                }

                if (returnRDetailVo.getProvince_txt() != null && returnRDetailVo.getProvince_txt().length() > 0) {
                    thxqReturnAddr.setVisibility(View.VISIBLE);
                    thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt());
                    if (returnRDetailVo.getCity_txt() != null && returnRDetailVo.getCity_txt().length() > 0) {
                        thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt());
                        if (returnRDetailVo.getArea_txt() != null && returnRDetailVo.getArea_txt().length() > 0) {
                            thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt());

                            if (returnRDetailVo.getAddress_txt() != null && returnRDetailVo.getAddress_txt().length() > 0) {
                                thxqReturnAddr.setText("收货人地址：" + returnRDetailVo.getProvince_txt() + returnRDetailVo.getCity_txt() + returnRDetailVo.getArea_txt() + returnRDetailVo.getAddress_txt());
                            }
                        }
                    }
                }
                thxqReturnMoney.setVisibility(View.VISIBLE);
                thxqReturnMoney.setText("退货总费用：￥" + all_money + " = 产品退款" + pro_money + " + 运费" + express_money);
                break;
            // Status 6 only changes the label; the cancel button was already hidden above.
            case "6":
                activityPersonalCenterThwqXxTvZt.setText("退货取消");
                break;
            // Status 7 says the supplier has approved and the dealer has yet to review; it hides
            // the recipient fields like statuses 0 and 1.
            case "7":
                thxqReturnAddrName.setVisibility(View.GONE);
                thxqReturnAddrPhone.setVisibility(View.GONE);
                thxqBtnCancelReturn.setVisibility(View.VISIBLE);
                activityPersonalCenterThwqXxTvZt.setText("供货商审核通过,等待经销商审核");
                break;
        }

    }

    @Override
    protected int getContentLayout() {
        // Supplies the layout that the base class inflates for this activity.
        return R.layout.activity_look_return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field, including the group declared below, and wires
        // onViewClicked to its three buttons.
        ButterKnife.bind(this);
    }

    /**
     * These views belong to the courier entry block and the picker overlay used by initAction,
     * onViewClicked and postReturnPostage.
     */
    @BindView(R.id.thxq_ll_express_msg)
    LinearLayout thxqLlExpressMsg;
    @BindView(R.id.thxq_btn_return_express)
    LinearLayout thxqBtnReturnExpress;
    @BindView(R.id.thxq_return_express_company)
    TextView thxqReturnExpressCompany;
    @BindView(R.id.thxq_et_return_express_number)
    EditText thxqEtReturnExpressNumber;
    @BindView(R.id.thzt_linear)
    LinearLayout thzt_linear;
    @BindView(R.id.alert_rv)
    RelativeLayout alert_rv;
    @BindView(R.id.rv_dialog)
    RecyclerView rvDialog;
    private ExpressListRvAdap expressListRvAdap;
    private List<ExpressBean> expressList;

    /**
     * An empty string means no courier company has been chosen yet; the picker or the status 3
     * default fills it.
     */
    private String express_code = "";
    private String express_no = "";


    /**
     * Sends the current return_id; the result arrives at success or faied.
     */
    private void cancelReturn() {
        controller.cancelReturn(return_id, this);
    }

    private void postReturnPostage() {
        //先判断数据是否填写
        if (express_code.equals("")) {
            ToastTools.showShort("请选择物流公司");
            return;
        }
        // The tracking number is trimmed before the check, so input made only of spaces is
        // rejected.
        if (thxqEtReturnExpressNumber.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写物流单号");
            return;
        }

        express_no = thxqEtReturnExpressNumber.getText().toString().trim();
        Log.e("提交退货物流", ">>>return_id: " + return_id + ">>>express_code: " + express_code + ">>>express_no: " + express_no);

        // Both checks above must pass before this request is made; the result comes back through
        // success or faied.
        controller.postReturnPostage(return_id, express_code, express_no, this);
    }

    @Override
    public void success(String msg) {
        // A successful cancel or submission shows the server message and closes the screen.
        ToastTools.showShort(msg);
        finish();
    }

    @Override
    public void faied(String msg) {
        // On failure the screen stays open, so the user can retry after reading the message.
        hideProgressDialog();
        ToastTools.showShort(msg);
    }
}
