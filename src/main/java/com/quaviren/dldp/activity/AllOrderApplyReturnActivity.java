/*
 * Screen for filing a return on an ordered item: it loads the order's return details from the
 * server using the order number and id passed in the intent, fills the store and product card, and
 * builds the reason and quantity lists that the option pickers offer. The user picks up to five
 * images into a grid through PictureSelector. On submit, each selected file is uploaded on the
 * thread pool and each successful upload appends its URL to imageStrings; once that list's size
 * equals the snapshot in localMedia, the form is posted with phone, description, reason, method,
 * quantity and the joined URLs. With no images selected the form is posted at once. A second image
 * path uses five fixed ImageView slots, filled from camera, crop or gallery results in
 * onActivityResult, with which_pos choosing the slot.
 */
package com.quaviren.dldp.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.SelectPictureConstant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.dialog.OrderReturnDialog;
import com.quaviren.dldp.entity.AllOrderSqthVo;
import com.quaviren.dldp.entity.ReturnPro;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.FileUtil;
import com.quaviren.dldp.utils.ImageTools;
import com.quaviren.dldp.utils.PhotoUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.AlertDialogAvatar;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AllOrderApplyReturnActivity extends BABaseActivity implements View.OnClickListener{

    /**
     * Read from the "ORDER_NO" extra and used only for the loading request; the submit request
     * takes its order number from the loaded AllOrderSqthVo instead.
     */
    private String order_no;
    /**
     * Read from the "QUAVIREN_ID" extra and sent with both the loading request and the submit
     * request.
     */
    private String quaviren_id;
    /**
     * Quantity choices "1" to last_return_number, filled by initView; stays null until a load with
     * err_code "0" succeeds.
     */
    private List<String>data_list_1;
    /**
     * Reason names taken from type_arr of the loaded AllOrderSqthVo, filled by initView; stays
     * null until a successful load.
     */
    private List<String>data_list_2;
    /**
     * Phone number input; submit checks it with Util.isMobileNumber before any request is sent.
     */
    private EditText activity_all_order_sqth_sjhm;
    /**
     * Return description input; submit refuses to send while it is empty.
     */
    private EditText activity_all_order_sqth_thsm;
    @BindView(R.id.activity_all_order_sqth_btn_tj)
    Button activity_all_order_sqth_btn_tj;
    private TextView webview_title_text;
    /**
     * Return method sent as "method": "1" return with refund, "2" return without refund. Stays "1"
     * until the method picker is used, or a virtual order's method row is preset to "2".
     */
    private String thfsString ="1";
    /**
     * First entity parsed from a successful load; getAllOrderThbcMsg stops and hides the progress
     * dialog while this is still null.
     */
    private AllOrderSqthVo allOrderSqthVo;
    /**
     * The five fixed slots; tapping one sets which_pos to its 1-based position, and long-pressing
     * one offers to delete the matching imageStrings entry.
     */
    private ImageView activity_all_order_sqth_img_1;
    private ImageView activity_all_order_sqth_img_2;
    private ImageView activity_all_order_sqth_img_3;
    private ImageView activity_all_order_sqth_img_4;
    private ImageView activity_all_order_sqth_img_5;

    // 拍照和相册获取图片的标记
    private int uploadTag = 0;

    /**
     * Camera output file, set by startCamera when PhotoUtils returns a File; onActivityResult
     * crops from it when isAndroidQ is false.
     */
    private File imgFile;

    private Uri imageUri;
    /**
     * Camera output Uri, set by startCamera when PhotoUtils returns a Uri; onActivityResult crops
     * from it when isAndroidQ is true.
     */
    private Uri mCameraUri;
    private Uri cropImageUri;

    /**
     * Crop ratio passed to the picker through withAspectRatio.
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;
    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    /**
     * Media kind the picker opens with; onImgClick resets it to images before reopening the
     * picker.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Holds the LocalMedia list shown in the grid; upLoadImg reads this list as the set of files
     * to upload.
     */
    private GridImageAdapter mAdapter;
    private int animationMode = -1;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;

    /**
     * Opens the picker in multi-select mode for at most five items, seeded with the adapter's
     * current list, so the returned result is the whole new selection rather than an addition to
     * it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Cropping and compression are both turned off, so the files later uploaded are the
            // picked originals at their own paths.
            PictureSelector.create(AllOrderApplyReturnActivity.this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(0)// 设置语言，默认中文
                    .isPageStrategy(true)// 是否开启分页策略
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .setRecyclerAnimationMode(animationMode)// 列表动画效果
                    .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(5)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                    .setRequestedOrientation(-1)// 屏幕方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(2)// 多选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)
                    .isCompress(false)
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Routes the bound rows: the submit button starts uploading, the reason row opens picker type
     * 1, the quantity row type 2, the method row type 3.
     */
    @OnClick({R.id.activity_all_order_sqth_thyy, R.id.th_number, R.id.activity_all_order_sqth_btn_tj, R.id.th_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_all_order_sqth_btn_tj:
                upLoadImg();
                break;
            case R.id.activity_all_order_sqth_thyy:
                showCusDialog(1);
                break;
            case R.id.th_number:
                // For a virtual order the quantity row does nothing, so the value set from
                // last_return_number during loading is what gets sent.
                if ("1".equals(is_virtual_order)) {
                    return;
                } else {
                    showCusDialog(2);
                }
                break;
            case R.id.th_way:
                showCusDialog(3);
                break;
        }
    }

    /**
     * Builds and shows a wheel picker; type 1 picks a reason, 2 a quantity, and any other value
     * the return method. The choice is written into the matching TextView, and submit reads the
     * reason and quantity back from those TextViews, so the TextViews are the only store of those
     * choices.
     */
    public void showCusDialog(final int type) {
        String t = "";
        OptionPicker picker;
        if (type == 1) {
            // data_list_2 and data_list_1 come from initView, so these two pickers get their lists
            // only after a successful load.
            picker = new OptionPicker(this, data_list_2);
            t = "请选择退货原因";
        } else if (type == 2) {
            picker = new OptionPicker(this, data_list_1);
            t = "请选择退货数量";
        } else {
            List<String> data_list_3 = new ArrayList<>();
            // Virtual orders are offered only "return without refund". It sits at index 0 there and
            // at index 1 for other orders, and gives method "2" either way.
            if ("1".equals(is_virtual_order)) {
                data_list_3.add("退货不退款");
            } else {
                data_list_3.add("退货退款");
                data_list_3.add("退货不退款");
            }
            picker = new OptionPicker(this, data_list_3);
            t = "请选择退货方式";
        }
        // Visual settings only: colours, sizes, a 600 px height and a 50 px top bar; none of them
        // change which values can be picked.
        picker.setOffset(2);
        picker.setTextColor(Color.parseColor("#333333"));
        picker.setTextSize(18);
        picker.setTitleTextColor(Color.parseColor("#1D7EF7"));
        picker.setTitleText(t);
        picker.setHeight(600);
        picker.setCancelTextColor(Color.parseColor("#333333"));
        picker.setDividerColor(Color.parseColor("#ECEFF9"));
        picker.setDividerRatio(0);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(Color.parseColor("#333333"));
        picker.setSubmitTextSize(16);
        picker.setTitleTextSize(16);
        picker.setLineSpaceMultiplier(3);
        picker.setTopLineColor(Color.parseColor("#ECEFF9"));
        picker.setTopHeight(50);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // type decides which TextView receives the picked text; the method branch is the
                // only one that also changes a value sent on submit.
                if (type == 1) {
                    tv_thyy.setText(item);
                } else if (type == 2){
                    tv_thyy_number.setText(item);
                }else{
                    tv_way_number.setText(item);
                    // Index is zero-based and the server value is one-based: picking index 1 sends
                    // "2". A virtual order's only option is "2".
                    thfsString = ("1".equals(is_virtual_order) ? 2 : index + 1) + "";
                }
            }
        });

        picker.show();
    }

    /**
     * Full load response parsed with Gson; initView reads last_return_number from it, which works
     * because onSuccess assigns it before calling initView.
     */
    ReturnPro returnPro;
    /**
     * "1" marks a virtual order; it is null until loading succeeds, which is why the comparisons
     * put the literal "1" first.
     */
    private String is_virtual_order;
    @BindView(R.id.order_return_tv)
    TextView orderReturnTv;
    @BindView(R.id.order_return_img)
    ImageView orderReturnImg;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_detail)
    RelativeLayout product_detail;
    @BindView(R.id.product_sku_arr)
    TextView productSkuArr;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.th_way)
    RelativeLayout th_way;
    @BindView(R.id.tv_thyy)
    TextView tv_thyy;
    @BindView(R.id.tv_thyy_number)
    TextView tv_thyy_number;
    @BindView(R.id.tv_way_number)
    TextView tv_way_number;

    /**
     * Sets the title, reads both intent extras and starts the loading request; the pickers have no
     * lists until that request's response arrives.
     */
    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.shop_details_sqth));
        order_no = getIntent().getStringExtra("ORDER_NO");
        quaviren_id = getIntent().getStringExtra("QUAVIREN_ID");
        getAllOrderSqthMsg(order_no, quaviren_id);

    }

    /**
     * Finds the unbound views, attaches click and long-click handlers to the five slots, then
     * builds the picker grid.
     */
    @Override
    protected void initGui() {
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        activity_all_order_sqth_sjhm = (EditText) findViewById(R.id.activity_all_order_sqth_sjhm);
        activity_all_order_sqth_thsm = (EditText) findViewById(R.id.activity_all_order_sqth_thsm);

        activity_all_order_sqth_img_1 = (ImageView) findViewById(R.id.activity_all_order_sqth_img_1);
        activity_all_order_sqth_img_2 = (ImageView) findViewById(R.id.activity_all_order_sqth_img_2);
        activity_all_order_sqth_img_3 = (ImageView) findViewById(R.id.activity_all_order_sqth_img_3);
        activity_all_order_sqth_img_4 = (ImageView) findViewById(R.id.activity_all_order_sqth_img_4);
        activity_all_order_sqth_img_5 = (ImageView) findViewById(R.id.activity_all_order_sqth_img_5);

        activity_all_order_sqth_img_1.setOnClickListener(this);
        activity_all_order_sqth_img_2.setOnClickListener(this);
        activity_all_order_sqth_img_3.setOnClickListener(this);
        activity_all_order_sqth_img_4.setOnClickListener(this);
        activity_all_order_sqth_img_5.setOnClickListener(this);

        // Long-pressing slot 1 asks for confirmation, then clears its image and sets imageStrings
        // entry 0 to null instead of removing it, so later entries keep their positions; submit
        // skips null entries. The dialog appears only when at least one URL is held and entry 0 is
        // not null.
        activity_all_order_sqth_img_1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(imageStrings != null && imageStrings.size() > 0){
                    if(imageStrings.get(0) != null){
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent("确定删除当前上传的图片吗?");
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                            @Override
                            public void Ok() {
                                activity_all_order_sqth_img_1.setImageBitmap(null);
                                imageStrings.set(0,null);
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                return false;
            }
        });
        // Same as slot 1, for slot 2 and imageStrings entry 1; needs at least two entries.
        activity_all_order_sqth_img_2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(imageStrings != null && imageStrings.size() > 1){
                    if(imageStrings.get(1) != null){
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent("确定删除当前上传的图片吗?");
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                            @Override
                            public void Ok() {
                                activity_all_order_sqth_img_2.setImageBitmap(null);
                                imageStrings.set(1,null);
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                return false;
            }
        });

        // Same as slot 1, for slot 3 and imageStrings entry 2; needs at least three entries.
        activity_all_order_sqth_img_3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(imageStrings != null && imageStrings.size() > 2){
                    if(imageStrings.get(2) != null){
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent("确定删除当前上传的图片吗?");
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                            @Override
                            public void Ok() {
                                activity_all_order_sqth_img_3.setImageBitmap(null);
                                imageStrings.set(2,null);
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                return false;
            }
        });

        // Same as slot 1, for slot 4 and imageStrings entry 3; needs at least four entries.
        activity_all_order_sqth_img_4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(imageStrings != null && imageStrings.size() > 3){
                    if(imageStrings.get(3) != null){
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent("确定删除当前上传的图片吗?");
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                            @Override
                            public void Ok() {
                                activity_all_order_sqth_img_4.setImageBitmap(null);
                                imageStrings.set(3,null);
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                return false;
            }
        });

        // Same as slot 1, for slot 5 and imageStrings entry 4; needs at least five entries.
        activity_all_order_sqth_img_5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(imageStrings != null && imageStrings.size() > 4){
                    if(imageStrings.get(4) != null){
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent("确定删除当前上传的图片吗?");
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                            @Override
                            public void Ok() {
                                activity_all_order_sqth_img_5.setImageBitmap(null);
                                imageStrings.set(4,null);
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                return false;
            }
        });

        initImgRcv();
    }

    /**
     * Prepares the picker styles, then sets up a four-column grid with 8 dp spacing whose adapter
     * allows five items, the same limit as maxSelectNum in the picker. Tapping an item previews
     * it, and tapping the add cell reopens the picker for images.
     */
    private void initImgRcv() {
        animationMode = -1;
        mPictureParameterStyle = PicSelectUtil.getWeChatStyle(this);
        mCropParameterStyle = PicSelectUtil.getCropParameterStyle(this, mPictureParameterStyle.isChangeStatusBarFontColor);

        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        // The submit button gets a rounded background with radius 15 from SizeUtil.
        activity_all_order_sqth_btn_tj.setBackground(SizeUtil.getRoundDrawable(15));

        int spanCount = 4;// 每行显示个数
        rcvImg.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(5);
        rcvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                // Guards against a click arriving while the list is empty, since get(position)
                // would otherwise fail.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Media type codes 2 and 3 are previewed as video and audio; every other code
                    // falls through to the image preview.
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(AllOrderApplyReturnActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AllOrderApplyReturnActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(AllOrderApplyReturnActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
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
                // Resetting chooseMode here means the picker always reopens for images, whatever
                // it was set to before.
                chooseMode = PictureMimeType.ofImage();
                onAddPicClickListener.onAddPicClick();
            }
        });
    }

    /**
     * Records the tapped slot as a 1-based position before opening the camera or gallery dialog,
     * because onActivityResult uses which_pos to choose the ImageView that shows the result.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_all_order_sqth_img_1) {
            which_pos = 1;
            showPhotoDialog();
        }
        if (v.getId() == R.id.activity_all_order_sqth_img_2) {
            which_pos = 2;
            showPhotoDialog();
        }
        if (v.getId() == R.id.activity_all_order_sqth_img_3) {
            which_pos = 3;
            showPhotoDialog();
        }
        if (v.getId() == R.id.activity_all_order_sqth_img_4) {
            which_pos = 4;
            showPhotoDialog();
        }
        if (v.getId() == R.id.activity_all_order_sqth_img_5) {
            which_pos = 5;
            showPhotoDialog();
        }
    }

    /**
     * Snapshot of the adapter list taken at submit; uploadFile compares the number of uploaded
     * URLs against its size to decide when to post the form.
     */
    private List<LocalMedia> localMedia;

    /**
     * 点击提交按钮：先上传已选图片，无图片时直接提交
     */
    private void upLoadImg() {
        List<LocalMedia> l_images = mAdapter.getData();
        // Taken before any task starts, so the target count is fixed even if the grid changes
        // while uploads run.
        localMedia = l_images;
        imageStrings.clear();   // 每次提交重新上传全部图片，上次的地址不再计入
        if (l_images != null && l_images.size() > 0) {
            // One background task per item, so uploads run concurrently and imageStrings fills in
            // the order responses arrive, not in selection order. With three items, the form is
            // posted by the third successful response.
            for (final LocalMedia media : l_images) {
                // Called once per item; each call shows the progress dialog again, and it is
                // hidden by the submit response or by an upload failure.
                showProgressDialog();
                ThreadPoolUtil.execute(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // On Android Q and above the picker's Q copy path is read; older
                            // versions use the plain path.
                            File file = new File(isAndroidQ ? media.getAndroidQToPath() : media.getPath());
                            uploadFile(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }else{
            // With no images, images is sent as an empty string.
            getAllOrderThbcMsg();
        }
    }



    /**
     * 1-based index of the fixed slot that will receive the next camera or gallery result; starts
     * at slot 1.
     */
    private int which_pos = 1;

    /**
     * Offers camera or gallery. The camera leads to result code 2, then a crop with result code 0;
     * the gallery leads to result code 1. Both end in onActivityResult, which fills slot
     * which_pos.
     */
    public void showPhotoDialog() {
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(
                activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {

            @Override
            public void fun01() {// 打开相机
                mDialog.dismiss();
                startCamera(2);
            }

            @Override
            public void fun02() {// 打开相册
                mDialog.dismiss();
                // The request code is written into a shared static field before being used, so any
                // other reader of SelectPictureConstant.REQUEST_CODE sees 1 afterwards.
                SelectPictureConstant.REQUEST_CODE = 1;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, SelectPictureConstant.REQUEST_CODE);
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * PhotoUtils.openCamera returns either a Uri or a File. Only the matching field is updated,
     * and onActivityResult later picks mCameraUri or imgFile by isAndroidQ, not by which type was
     * returned.
     */
    private void startCamera(int requsetCode) {
        // Cleared on every camera start; nothing in this screen sets it again.
        imageUri = null;
        Object openCamera = PhotoUtils.openCamera(this, requsetCode, requsetCode);
        if (openCamera instanceof Uri) {
            mCameraUri = (Uri) openCamera;
        } else if (openCamera instanceof File) {
            imgFile = (File) openCamera;
        }
    }

    /**
     * Starts the system crop activity on uri, writing a 330 x 330 JPEG to cropImgPath with result
     * code 0. return-data is false, so the cropped image is read from that file rather than from
     * the result intent.
     */
    private void crop(Uri uri) {
        // 裁剪图片的动作
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The crop activity needs read and write grants to open a content Uri, which is what the
        // Android Q camera path supplies.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Huawei devices, matched on model or manufacturer, get a different aspect pair from all
        // other devices.
        if (Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.equals("HUAWEI")){
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        }else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("outputX", 330);
        intent.putExtra("outputY", 330);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        // 裁剪后的图片保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropImgPath)));
        startActivityForResult(intent, 0);
    }

    /**
     * Loads the return details and fills the screen; the progress dialog shows on start and is
     * hidden at the end of onSuccess and in onFailure.
     */
    public void getAllOrderSqthMsg(String order_no, String quaviren_id) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("quaviren_id", quaviren_id);
        APPRestClient http = new APPRestClient();
        http.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_SQTH, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                Log.e("申请退货", "onSuccess: " + jsonObject.toString());
                // The store, product and quantity views are filled whenever the response has
                // err_code, before the code itself is checked; only the picker lists depend on
                // err_code being "0".
                if (jsonObject.has("err_code")) {
                    returnPro = new Gson().fromJson(result, ReturnPro.class);
                    // The quantity starts at the maximum returnable amount, so submitting without
                    // opening the picker returns that full amount.
                    tv_thyy_number.setText(returnPro.getErr_msg().getLast_return_number()+"");
                    is_virtual_order = returnPro.getErr_msg().getOrder().getIs_virtual_order();
                    // The method row appears only for order status "7". For other statuses
                    // thfsString keeps its initial "1".
                    if (returnPro.getErr_msg().getOrder().getStatus().equals("7")) {
                        th_way.setVisibility(View.VISIBLE);
                        // A virtual order is preset to "return without refund" and method "2",
                        // matching the only option its picker offers.
                        if (is_virtual_order.equals("1")){
                            tv_way_number.setText("退货不退款");
                            thfsString = "2";
                        }else{
                            tv_way_number.setText("退货退款");
                        }
                    }
                    orderReturnTv.setText(returnPro.getErr_msg().getStore().getName());
                    Glide.with(AllOrderApplyReturnActivity.this).load(returnPro.getErr_msg().getStore().getLogo()).into(orderReturnImg);
                    String sku_str = "";
                    // Joins the attributes as name:value pairs, each followed by '-', then cuts
                    // the last character. For Color:Red and Size:L this builds "Color:Red-Size:L-"
                    // and shows "Color:Red-Size:L". With no attributes the view keeps its previous
                    // text.
                    if(returnPro.getErr_msg().getOrder().getSku_arr() != null && returnPro.getErr_msg().getOrder().getSku_arr().size() > 0){
                        for (int i = 0; i < returnPro.getErr_msg().getOrder().getSku_arr().size(); i++) {
                            sku_str += returnPro.getErr_msg().getOrder().getSku_arr().get(i).getName()+ ":" +returnPro.getErr_msg().getOrder().getSku_arr().get(i).getValue() + "-";
                        }
                        productSkuArr.setText(sku_str.substring(0, sku_str.length()-1));
                    }

                    RoundedCorners roundedCorners = new RoundedCorners(10);
                    RequestOptions requestOptions = new RequestOptions().
                            transforms(new CenterCrop(), roundedCorners);
                    Glide.with(AllOrderApplyReturnActivity.this).load(returnPro.getErr_msg().getOrder().getImage()).apply(requestOptions).into(productImg);

                    productNumber.setText(getResString(R.string.order_cheng) + returnPro.getErr_msg().getOrder().getPro_num());
                    productName.setText(returnPro.getErr_msg().getOrder().getName());
                    productPrice.setTextColor(Constant.getMaincolor());
                    productPrice.setText("¥" + returnPro.getErr_msg().getOrder().getPro_price());
                    product_detail.setBackgroundColor(Constant.getMaincolor());
                    // Alpha 25 out of 255 leaves only a faint tint of the main colour behind the
                    // product card.
                    product_detail.getBackground().setAlpha(25);
                    String errcode = jsonObject.get("err_code")
                            .getAsString();
                    if (errcode.equals("0")) {
                        // Only the first parsed entity is used; initView then builds both picker
                        // lists from it and returnPro.
                        List<AllOrderSqthVo> jsonToList = new ResultManager<AllOrderSqthVo>().resolveEntity(AllOrderSqthVo.class, result, "申请退货");
                        if (jsonToList != null && jsonToList.get(0) != null) {
                            allOrderSqthVo = jsonToList.get(0);
                            initView(allOrderSqthVo);
                        }
                    } else if (errcode.equals("30001")) {
                        String errdom = jsonObject.get("err_dom").getAsString();
                        if (errdom.equals("2")) {
                            Intent it = new Intent(activity,
                                    MainActivity.class);
                            it.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                            startActivity(it);
                        } else if (errdom.equals("1")) {
                        }
                    } else {
                        if (jsonObject.has("err_msg")) {
                            ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                        } else {
                            ToastTools.showShort(result);
                        }
                    }
                } else {
                    ToastTools.showShort(result);
                }
                hideProgressDialog();
            }

            @Override
            public void onLoading(long total, long current,
                                  boolean isUploading) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    // 提交退货信息
    public void getAllOrderThbcMsg() {
        if (allOrderSqthVo == null) {
            hideProgressDialog();
            return;
        }
        RequestParams params = APPRestClient.getRequestParams();
        // The order number sent comes from the loaded entity, not from the ORDER_NO extra.
        params.addBodyParameter("order_no", allOrderSqthVo.getOrder().getOrder_no_txt());
        params.addBodyParameter("quaviren_id", quaviren_id);
        params.addBodyParameter("type", tv_thyy.getText().toString());
        params.addBodyParameter("method", thfsString);
        if (Util.isMobileNumber(activity_all_order_sqth_sjhm.getText().toString())) {
            params.addBodyParameter("phone", activity_all_order_sqth_sjhm.getText().toString());
            if (activity_all_order_sqth_thsm.getText().toString().isEmpty()){
                hideProgressDialog();
                ToastTools.showShort("请填写退货说明~");
                return;
            }
            params.addBodyParameter("content", activity_all_order_sqth_thsm.getText().toString());
            String s_img = "";
            // Skips null entries (deleted slots), empty strings and the text "null", and puts '|'
            // before each kept URL. With entries "a", null and "b", s_img becomes "|a|b".
            if(imageStrings.size()>0){
                for (int i = 0; i < imageStrings.size(); i++) {
                    if(imageStrings.get(i) != null && imageStrings.get(i).length()>0 && !imageStrings.get(i).equals("null")){
                        s_img += "|" + imageStrings.get(i);
                    }
                }
            }
            // A non-empty s_img always starts with '|', and it goes through Util.remove with "|"
            // and 1 before sending. When no URL was kept, s_img is empty and goes as is.
            if(s_img.length() > 1){
                params.addBodyParameter("images", Util.remove(s_img, "|", 1));
            }else{
                params.addBodyParameter("images", s_img);
            }
            params.addBodyParameter("number", tv_thyy_number.getText().toString());
            APPRestClient http = new APPRestClient();
            http.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_SQTH_TJ,
                    params, new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            if (result.contains("err_code")) {
                                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                                if (jsonObject.has("err_code")) {
                                    JsonElement element = jsonObject.get("err_code");
                                    // On err_code "0" a confirmation dialog opens, and its action
                                    // goes to PersonalCenterShglActivity.
                                    if (element.getAsString().equals("0")) {
                                        OrderReturnDialog myDialog = OrderReturnDialog.getMyDialog(AllOrderApplyReturnActivity.this);
                                        myDialog.setSettingDialogCallBack(new OrderReturnDialog.SettingDialogCallBack() {
                                            @Override
                                            public void onActionClick() {
                                                startActivity(new Intent(AllOrderApplyReturnActivity.this, PersonalCenterShglActivity.class));
                                            }
                                        });
                                        myDialog.show();
                                    } else if (element.getAsString().equals("30001")) {
                                        String errdom = jsonObject.get("err_dom").getAsString();
                                        if (errdom.equals("2")) {
                                            Intent it = new Intent(activity,
                                                    MainActivity.class);
                                            it.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                            startActivity(it);
                                        } else if (errdom.equals("1")) {
                                        }
                                    } else {
                                        ToastTools.showShort(jsonObject.get("err_msg").toString());
                                    }
                                }
                            }
                            // The progress dialog is hidden after every response, including ones
                            // without err_code.
                            hideProgressDialog();
                        }

                        @Override
                        public void onLoading(long total, long current,
                                              boolean isUploading) {
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            hideProgressDialog();
                        }
                    });
        } else {
            // An empty phone gets its own message; any non-empty value that fails the check gets
            // the "enter a valid number" message.
            hideProgressDialog();
            if (activity_all_order_sqth_sjhm.getText().toString().length() == 0) {
                ToastTools.showShort("请填写手机号");
            } else {
                ToastTools.showShort("请填写正确的手机号");
            }
        }

    }

    /**
     * Builds the picker lists. For a last_return_number of 3, data_list_1 is "1", "2", "3", and
     * zero gives an empty list. Reasons are the names in type_arr, in order. It reads returnPro,
     * so returnPro must already hold the same response.
     */
    protected void initView(AllOrderSqthVo allOrderSqthVo) {
        if (allOrderSqthVo != null) {
            data_list_1 = new ArrayList<String>();
            for (int i = 0; i < returnPro.getErr_msg().getLast_return_number(); i++) {
                data_list_1.add(String.valueOf(i + 1));
            }

            data_list_2 = new ArrayList<String>();
            for (int i = 0; i < allOrderSqthVo.getType_arr().size(); i++) {
                data_list_2.add(allOrderSqthVo.getType_arr().get(i).getName());
            }
        }
    }
    /**
     * Last URL returned by the upload endpoint, with its JSON quotes stripped.
     */
    private String uploadFinishUrl="";
    /**
     * Uploaded URLs in response order; a null entry marks a slot deleted by long-press. upLoadImg
     * clears it on each submit, and the count against localMedia decides when the form is posted.
     */
    private ArrayList<String> imageStrings = new ArrayList<>();
    /**
     * Handles only RESULT_OK. Code 2 sends the camera image to crop, code 0 shows the crop output,
     * code 1 shows a gallery pick and code 3 shows and uploads a returned bitmap. Each shown image
     * goes to slot which_pos and reveals the next slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                case 2://拍照后剪切
                    // Android Q and above crop from the stored camera Uri and skip cropping when
                    // it is null; older versions crop from imgFile.
                    if (isAndroidQ) {
                        if (mCameraUri != null) {
                            crop(mCameraUri);//裁剪照片
                        }
                    } else {
                        crop(Uri.fromFile(imgFile));
                    }
                    break;
                case 0://显示裁剪后的图片
                    // Reads the file the crop activity wrote; if decoding fails, no slot changes.
                    Bitmap bitmapHead = BitmapFactory.decodeFile(cropImgPath);
                    if (bitmapHead == null) {
                        break;
                    }
                    // Both sides shrink to one fifth: a 1000 x 800 crop becomes 200 x 160. The
                    // full-size bitmap is recycled right after.
                    bitmap = ImageTools.zoomBitmap(bitmapHead, bitmapHead.getWidth()/5, bitmapHead.getHeight()/5);
                    bitmapHead.recycle();
                    // Each slot shows the image and makes the next slot visible; slot 5 has no
                    // next slot.
                    if (which_pos == 1) {
                        activity_all_order_sqth_img_1.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_2.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 2) {
                        activity_all_order_sqth_img_2.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_3.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 3) {
                        activity_all_order_sqth_img_3.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_4.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 4) {
                        activity_all_order_sqth_img_4.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_5.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 5) {
                        activity_all_order_sqth_img_5.setImageBitmap(bitmap);
                    }
                    uploadTag = 1;
                    // A copy of the scaled bitmap is saved under external storage, named by the
                    // current time in milliseconds.
                    ImageTools.savePhotoToSDCard(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                    break;

                case 1:// 从相册获取
                    ContentResolver resolver = getContentResolver();
                    // The picked image's Uri comes from the result intent.
                    Uri originUri = data.getData();
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, originUri);
                        if (null != bitmap) {
                            // Scaled to one fifth per side like the crop result, and the original
                            // bitmap is recycled before display.
                            Bitmap bitmap1 = ImageTools.zoomBitmap(bitmap, bitmap.getWidth()/5, bitmap.getHeight()/5);
                            bitmap.recycle();
                            if (which_pos == 1) {
                                activity_all_order_sqth_img_1.setImageBitmap(bitmap1);
                                activity_all_order_sqth_img_2.setVisibility(View.VISIBLE);
                            }
                            if (which_pos == 2) {
                                activity_all_order_sqth_img_2.setImageBitmap(bitmap1);
                                activity_all_order_sqth_img_3.setVisibility(View.VISIBLE);
                            }
                            if (which_pos == 3) {
                                activity_all_order_sqth_img_3.setImageBitmap(bitmap1);
                                activity_all_order_sqth_img_4.setVisibility(View.VISIBLE);
                            }
                            if (which_pos == 4) {
                                activity_all_order_sqth_img_4.setImageBitmap(bitmap1);
                                activity_all_order_sqth_img_5.setVisibility(View.VISIBLE);
                            }
                            if (which_pos == 5) {
                                activity_all_order_sqth_img_5.setImageBitmap(bitmap1);
                            }
                            uploadTag = 1;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // First tries to decode the returned Uri's path as a file.
                    Uri uri = data.getData();
                    if (uri != null) {
                        bitmap = BitmapFactory.decodeFile(uri.getPath());
                    }

                    // When the extras hold a "data" bitmap, that bitmap replaces any decoded one,
                    // is saved as tempPic.PNG and uploaded right away; a successful upload adds
                    // its URL to imageStrings.
                    if (bitmap == null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bitmap = (Bitmap) bundle.get("data");
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            uploadFile(FileUtil.saveBitmap(activity, "tempPic.PNG", bitmap));//上传到服务器
                        }
                    } else {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bitmap = (Bitmap) bundle.get("data");
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            uploadFile(FileUtil.saveBitmap(activity, "tempPic.PNG", bitmap));//上传到服务器
                        }
                    }
                    // Whichever bitmap remains is shown in slot which_pos, and the next slot
                    // becomes visible.
                    if (which_pos == 1) {
                        activity_all_order_sqth_img_1.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_2.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 2) {
                        activity_all_order_sqth_img_2.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_3.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 3) {
                        activity_all_order_sqth_img_3.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_4.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 4) {
                        activity_all_order_sqth_img_4.setImageBitmap(bitmap);
                        activity_all_order_sqth_img_5.setVisibility(View.VISIBLE);
                    }
                    if (which_pos == 5) {
                        activity_all_order_sqth_img_5.setImageBitmap(bitmap);
                    }
                    uploadTag = 1;
                    break;
            }

        }
    }
    /**
     * True on API 29 and above; it decides whether uploads read the Q copy path and whether camera
     * crops use mCameraUri or imgFile.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Single fixed crop output file at the external storage root; crop() writes it and result code
     * 0 reads it, so each crop overwrites the last.
     */
    private String cropImgPath = Environment.getExternalStorageDirectory().getPath()+"/crop.png";
    /**  开始剪裁  */
    public void cropImage(Uri uri,int h,int w,int num) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        if (Build.MODEL.contains("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else{
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        //设置要裁剪的宽高
        intent.putExtra("outputX", h);
        intent.putExtra("outputY", w);
        intent.putExtra("outputFormat", "JPEG");//返回格式
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, num);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadFile(File file) {
        RequestParams params = APPRestClient.getRequestParams();
        // 键名 文件 MIME类型
        params.addBodyParameter("file", file, "image/JPEG");
        APPRestClient http = new APPRestClient();
        http.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_SCTP, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        if (result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement element = jsonObject.get("err_code");
                                // 上传成功
                                if (element.getAsString().equals("0")) {
                                    if(jsonObject.has("err_msg")){
                                        // toString() on a JSON string element keeps its quotes,
                                        // and the replace strips them: "\"/up/a.jpg\"" becomes
                                        // /up/a.jpg.
                                        uploadFinishUrl = jsonObject.get("err_msg").toString().replace("\"","");
                                        imageStrings.add(uploadFinishUrl);
                                    }
                                    // This check runs after every successful upload. With three
                                    // items selected, the third success brings the size to 3 and
                                    // triggers the submit.
                                    if(imageStrings != null && imageStrings.size() == localMedia.size()){
                                        getAllOrderThbcMsg();
                                    }
                                } else if (element.getAsString().equals("30001")) {
                                    // Same 30001 handling as the load response: err_dom "2" opens
                                    // MainActivity with err_msg as SHOP_ID.
                                    String errdom = jsonObject.get("err_dom").getAsString();
                                    if (errdom.equals("2")) {
                                        Intent it = new Intent(activity,
                                                MainActivity.class);
                                        it.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(it);
                                    } else if (errdom.equals("1")) {
                                    }
                                } else {
                                    hideProgressDialog();
                                    ToastTools.showShort(jsonObject.get("err_msg").toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failed upload only hides the dialog; it adds no URL, so the form is
                        // not posted for this round.
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The picker callback keeps only a weak reference to the adapter, so a pending result does not
     * keep the adapter alive; if the adapter has been collected, the result is dropped.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }
    @Override
    protected void initAction() {
    }


    /**
     * Layout inflated for this screen; the views found in initGui and bound by ButterKnife come
     * from it.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_sqth;
    }
}
