/*
 * Binds a user's liked posts into rows: the cover from the first file, the title, like, read and
 * share counts, a heart that depends on the liked flag, and a play icon for video posts. Tapping
 * the cover opens the video page by route, but only when Constant.isVedioFullScreen is "1". Any
 * exception in binding is printed and leaves the row partly bound. setIsSelf and setConfig only
 * store values, and initVedio prepares a video player for a file's address.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.utils.VedioPlayUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class ZcMyLikeAdapter extends BaseQuickAdapter<ZcMyLikeListBean.ListBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * 是否是自己的主页
     */
    private boolean isMySelf;
    private SocialConfigBean mSocialConfigBean;

    public ZcMyLikeAdapter(int layoutResId, List<ZcMyLikeListBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZcMyLikeListBean.ListBean item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_zc_item_pic);
            //封面
            if (item.getFiles().get(0).getThumb() != null) {
                String video_thumb = item.getFiles().get(0).getVideo_thumb();
                String files = item.getFiles().get(0).getThumb();
                // An empty thumb falls back to the video thumb address.
                RequestBuilder<Drawable> mRequestBuilder = Glide.with(getContext()).load(files.isEmpty() ? video_thumb : files)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                mRequestBuilder.dontAnimate().into(imageView);
            }
            // A blank title keeps the text from the previous bind.
            if (!TextUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.tv_zc_item_title, item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getLike_num())) {
                helper.setText(R.id.tv_zc_item_like, "" + item.getLike_num());
            }
            // Liked 0 shows the plain heart; any other value shows the filled heart.
            if (item.getLiked() == 0) {
                helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart);
            } else {
                helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart_love);
            }
                helper.setGone(R.id.tv_read_num, false); //false代表显示 true隐藏
                // For example, a view count of 12 shows as "12 阅读".
                helper.setText(R.id.tv_read_num, item.getView_num() + " 阅读");
                helper.setGone(R.id.ll_item_like, false); //false代表显示 true隐藏
                helper.setText(R.id.tv_zc_item_like, item.getLike_num() + "");
                helper.setText(R.id.tv_zc_item_share, item.getShare_num() + "");
                // A null file type throws and is caught, leaving the play icon as it was.
                if (item.getFiletype().equals("2")) {
                    //视频才显示播放图标
                    helper.setGone(R.id.iv_video, false); //false代表显示 true隐藏
                }else{
                    helper.setGone(R.id.iv_video, true);
                }

                // Without the full-screen flag set to "1", a tap on the cover does nothing.
                helper.getView(R.id.iv_zc_item_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constant.isVedioFullScreen != null && Constant.isVedioFullScreen.equals("1")) {
                            ARouter.getInstance()
                                    .build("/app/zcvedioactivity")
                                    .withString("zc_id", item.getId())
                                    .navigation();
                        }
                    }
                });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns off rotation and hides the back button before handing the address to VedioPlayUtils.
     */
    private void initVedio(ZcMyListBean.ListBean.FilesBean item, StandardGSYVideoPlayer videoPlayer, Activity activity) {
        OrientationUtils orientationUtils = new OrientationUtils(activity, videoPlayer);
        //关闭旋转
        orientationUtils.setEnable(false);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        ImageView thumbImageView = new ImageView(activity);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(activity).load("" + item.getThumb());
        mRequestBuilder.dontAnimate().into(thumbImageView);
        String mUrl = item.getFile_path();

        if (!item.getFile_path().contains("https")) {
            mUrl = item.getFile_path().replace("http", "https");
        }
        VedioPlayUtils.initVedio(mUrl, videoPlayer, activity, false);
    }

    /**
     * Only "1" marks the user's own page; any other value clears it, and null throws.
     */
    public void setIsSelf(String isSelf) {
        if (isSelf.equals("1")) {
            isMySelf = true;
        } else {
            isMySelf = false;
        }
    }

    /**
     * Only stores the config.
     */
    public void setConfig(SocialConfigBean socialConfigBean) {
        this.mSocialConfigBean = socialConfigBean;
    }

}
