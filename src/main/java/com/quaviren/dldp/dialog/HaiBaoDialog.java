/*
 * Shows a bottom-anchored poster dialog for a group-buy or a bargain product, then either shares
 * it to WeChat or saves it to the gallery. getInstance creates the dialog and binds its views.
 * setData or setDataBargain then fill in the product image, the user's avatar and name, the prices
 * and a random caption, request a QR code through NewGuideController, and call show(). When the QR
 * URL arrives, a 2000 ms delayed task reads isVisi: false renders the poster to a bitmap, shares
 * it and dismisses; true saves the poster view to the gallery. The static myDialog and context are
 * shared by every instance, and each getInstance call replaces them.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HaiBaoDialog extends Dialog {
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_ps_message)
    TextView tv_ps_message;
    @BindView(R.id.cimg_user)
    CircleImageView cimg_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.iv_share_wx)
    CircleImageView iv_share_wx;
    @BindView(R.id.cl_haibao)
    NestedScrollView cl_haibao;
    @BindView(R.id.tv_codemsg)
    TextView tv_codemsg;
    /**
     * Runs the delayed share or save on the thread that created the dialog. It is only ever set
     * here and nulled in dismiss(), so a dismissed instance can't schedule that task again.
     */
    private Handler mHandler = new Handler();
    /**
     * Static, so each getInstance call overwrites it with a new dialog; onCreate and
     * onWindowFocusChanged act only while it is non-null.
     */
    private static HaiBaoDialog myDialog;
    /**
     * Static context set by getInstance; show() does nothing while it is null, and Glide and the
     * share and save calls all load through it.
     */
    private static Context context;
    /**
     * Chooses the outcome after the QR loads: false shares and dismisses, true saves the poster to
     * the gallery.
     */
    private boolean isVisi;
    private OnProgress onProgress;

    public void setOnProgress(final OnProgress onProgress) {
        this.onProgress = onProgress;
    }

    /**
     * Builds a new dialog on every call rather than reusing one. It sets the content view and
     * binds the views before returning, so the setData methods can fill them before the dialog is
     * shown.
     */
    public static HaiBaoDialog getInstance(Context contextVl) {
        context = contextVl;
        myDialog = new HaiBaoDialog(context, R.style.app_dialog);
        myDialog.setContentView(R.layout.dialog_haibao);
        ButterKnife.bind(myDialog);
        WindowManager.LayoutParams wl = myDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(contextVl);
        builder.setCancelable(true);
        return myDialog;
    }

    public HaiBaoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views of the static instance again when the window is created; initUI adds
        // nothing.
        if (myDialog != null) {
            ButterKnife.bind(myDialog);
            initUI();
        }
    }


    @Override
    public void show() {
        // Nothing is shown until getInstance has stored a context.
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // After dismiss, mHandler is null. A QR callback arriving later skips the delayed
        // share or save.
        mHandler = null;
        super.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null) {
            return;
        }

        // Any loss of window focus, such as another window coming to the front, closes the dialog.
        if (!hasFocus) {
            dismiss();
        }
    }


    /**
     * @param data     数据
     * @param isVisi   是否可见
     * @param shareImg 路径
     */
    public void setData(PinTuanDetailBean.ErrMsgBean data, boolean isVisi, String shareImg) {
        try {
            // INVISIBLE, unlike GONE, keeps the poster's layout size, so sharePic can still draw
            // it into a bitmap while it is hidden.
            cl_haibao.setVisibility(isVisi ? View.VISIBLE : View.INVISIBLE);
            this.isVisi = isVisi;
            List<String> infoList = new ArrayList<>();
            infoList.add("超值拼团，快来帮我拼一单吧！");
            infoList.add("【" + data.getTitle() + "】邀请你参加直播间拼团活动啦");
            infoList.add("直播间拼团只有你想不到低价，快来一起拼团~");
            tv_codemsg.setText("长按识别小程序码\n即可参与拼团~");
            // nextInt(3) returns 0, 1 or 2, which picks one of the three captions.
            int index = new Random().nextInt(infoList.size());
            tv_ps_message.setText(infoList.get(index));
            PinTuanDetailBean.ErrMsgBean.ProductBean productBean = data.getProduct();
            Glide.with(context).load(productBean.getImage()).centerCrop().into(iv_goods);
            Glide.with(context).load(Constant.user_icon).centerCrop().into(cimg_user);
            cimg_user.setBorderWidth(Util.dp2px(context, 2.0F));
            cimg_user.setBorderColor(getContext().getColor(R.color.white));
            // Appending "" turns the value into a String; a null name would show as the text
            // "null".
            tv_name.setText(Constant.user_name + "");
            tv_title.setText(productBean.getName() + "");
            tv_price.setText(productBean.getPrice() + "");
            tag.setText("团购价");
            //获取二维码
            getAppQrCode(data.getSpell().getId(), shareImg, productBean.getProduct_id(), data.getInvitation_id());
            //判断数据
            if (Double.parseDouble(productBean.getOriginal_price() + "") == 0d) {
                tv_oldprice.setText("");
            } else {
                tv_oldprice.setText(productBean.getOriginal_price() + "");
                tv_oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            }
        } catch (Exception e) {
        }
        // Placed after the try block, so the dialog is still shown when filling the views throws
        // part way through.
        show();
    }

    /**
     * @param data     数据
     * @param isVisi   是否可见
     * @param shareImg 路径
     */
    public void setDataBargain(BargainingBean.ErrMsgBean data, boolean isVisi, String shareImg) {
        try {
            cl_haibao.setVisibility(isVisi ? View.VISIBLE : View.INVISIBLE);
            this.isVisi = isVisi;
            List<String> infoList = new ArrayList<>();
            infoList.add("超想要这个，帮忙砍一刀，谢谢");
            infoList.add("超低砍价礼惠全场，快来帮我砍一刀吧！");
            infoList.add("惊喜不断，快来了解一下吧！");
            tv_codemsg.setText("长按识别小程序码\n即可参与砍价~");
            int index = new Random().nextInt(infoList.size());
            tv_ps_message.setText(infoList.get(index));
            BargainingBean.ErrMsgBean.ProductInfoBean productBean = data.getProduct_info();
            BargainingBean.ErrMsgBean.ProgressResultBean resultBean = data.getProgress_result();
            Glide.with(context).load(productBean.getImage()).centerCrop().into(iv_goods);
            Glide.with(context).load(Constant.user_icon).centerCrop().into(cimg_user);
            cimg_user.setBorderWidth(Util.dp2px(context, 2.0F));
            cimg_user.setBorderColor(getContext().getColor(R.color.white));
            tv_name.setText(Constant.user_name + "");
            tv_title.setText(productBean.getName() + "");
            tv_price.setText(productBean.getBargain_price() + "");
            tag.setText("砍享价");
            //获取二维码
            getAppQrCodeForBar(resultBean.getUid(), "live_bargain", shareImg, resultBean.getProgress_id());
            //判断数据
            if (Double.parseDouble(productBean.getOriginal_price() + "") == 0d) {
                tv_oldprice.setText("");
            } else {
                tv_oldprice.setText(productBean.getOriginal_price() + "");
                tv_oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            }
        } catch (Exception e) {
        }
        show();
    }


    private BargainingDialogCallBack bargainingDialogCallBack;

    public void setSettingDialogCallBack(BargainingDialogCallBack listener) {
        this.bargainingDialogCallBack = listener;
    }

    /**
     * 砍价回调
     */
    public interface BargainingDialogCallBack {
        void onActionClick(int type);
    }


    /**
     * @param id   拼团id
     * @param path 路径
     * @param uid  商品id
     * @param icon 邀请id
     */
    private void getAppQrCode(String id, String path, String uid, String icon) {
        // The product id goes second, the type "live_tuan" fourth, then path, the spell id and the
        // invitation id. The reply comes back through success or faied.
        new NewGuideController().getAppUrlPTKJ(Constant.CODE_LIVEVIDEODETAIL, uid, "", "live_tuan", path, id, icon, "bargain", new IServiece.IString() {
            @Override
            public void success(String quanurl) {
                // A null URL, or a dialog already dismissed (mHandler null), ends the flow here.
                // Otherwise the QR image starts loading and the share or save runs 2000 ms later,
                // using the view's state at that moment.
                if (quanurl != null && mHandler != null) {
                    Glide.with(context).load(quanurl).dontAnimate().error(R.drawable.empty_default).into(iv_share_wx);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The isVisi value passed to the last setData call decides the
                            // outcome: false sends the poster to WeChat and closes the dialog,
                            // true saves the poster to the gallery and leaves it open.
                            if (!isVisi) {
                                sharePic();
                                dismiss();
                            } else {
                                //保存图片到相册
                                SaveViewFile.saveImageToGallery(context, cl_haibao, true);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void faied(String str) {
                // On failure only a toast appears; the dialog stays open and nothing is shared or
                // saved.
                ToastTools.showShort(str);
            }
        });
    }

    /**
     * @param id    用户id
     * @param gType 类型
     * @param uid   路径
     * @param path  砍价进度id
     */
    private void getAppQrCodeForBar(String id, String gType, String uid, String path) {
        // The third to sixth arguments take id, gType, uid and path in that order; the second and
        // seventh are empty.
        new NewGuideController().getAppUrlPTKJ(Constant.CODE_LIVEVIDEODETAIL, "", id, gType, uid, path, "", "bargain", new IServiece.IString() {
            @Override
            public void success(String quanurl) {
                if (quanurl != null && mHandler != null) {
                    Glide.with(context).load(quanurl).dontAnimate().error(R.drawable.empty_default).into(iv_share_wx);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isVisi) {
                                sharePic();
                                dismiss();
                            } else {
                                //保存图片到相册
                                SaveViewFile.saveImageToGallery(context, cl_haibao, true);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void faied(String str) {
                ToastTools.showShort(str);
            }
        });

    }


    //图片分享
    private void sharePic() {
        // Uses the scroll view's current laid-out size. If it has not been measured, the size is 0
        // and Bitmap.createBitmap throws IllegalArgumentException.
        int w = cl_haibao.getWidth();
        int h = cl_haibao.getHeight();
        // ARGB_4444 takes 2 bytes per pixel, so a 1080×1920 poster needs 1080·1920·2 = 4,147,200
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Draws whatever the views hold right now, so the QR appears only if Glide has finished
        // loading it.
        cl_haibao.draw(canvas);
        //转发到微信
        PlatformUtil.sharePicWechat(context, bitmap);
        //回调
        if (onProgress != null)
            onProgress.onDissmiss();
    }

    private void initUI() {

    }


    /**
     * Called from sharePic after the bitmap is handed to the WeChat share, just before the dialog
     * is dismissed.
     */
    public interface OnProgress {
        /*
         * 消失
         */
        void onDissmiss();
    }
}
