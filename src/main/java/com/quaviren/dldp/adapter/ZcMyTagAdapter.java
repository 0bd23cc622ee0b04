/*
 * Binds posts listed under a tag into rows: the cover image, a play icon for video posts, read,
 * like and share counts, and a heart chosen by the post's cfrom value. Tapping the cover opens the
 * video page by route when Constant.isVedioFullScreen is "1". Any exception in binding is printed
 * and leaves the row partly bound, and setConfig only stores the config.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.banner.TagSocietyListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.SocialConfigBean;

import java.util.List;

public class ZcMyTagAdapter extends BaseQuickAdapter<TagSocietyListBean.ListBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * 是否是自己的主页
     */
    private boolean isMySelf;
    private SocialConfigBean mSocialConfigBean;

    public ZcMyTagAdapter(int layoutResId, List<TagSocietyListBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagSocietyListBean.ListBean item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_zc_item_pic);
            //封面
            if (item.getVthumb() != null) {
                String video_thumb = item.getFilesrc();
                String files = item.getVthumb();
                RequestBuilder<Drawable> mRequestBuilder = Glide.with(getContext()).load(files.isEmpty() ? video_thumb : files)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                mRequestBuilder.dontAnimate().into(imageView);
            }
            // A null file type throws and is caught, which skips the rest of the row.
            if (item.getFiletype().equals("2")) {
                //视频才显示播放图标
                helper.setGone(R.id.iv_video, false); //false代表显示 true隐藏
            }else{
                helper.setGone(R.id.iv_video, true);
            }
                helper.setGone(R.id.tv_read_num, false); //false代表显示 true隐藏
                // For example, a view count of 7 shows as "7 阅读".
                helper.setText(R.id.tv_read_num, item.getView_num() + " 阅读");
                helper.setGone(R.id.ll_item_like, false); //false代表显示 true隐藏
                helper.setText(R.id.tv_zc_item_like, item.getLike_num() + "");
                helper.setText(R.id.tv_zc_item_share, item.getShare_num() + "");

            // cfrom "1" shows the plain heart; any other value shows the filled heart.
            if (item.getCfrom().equals("1")) {
                helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart);
            } else {
                helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart_love);
            }
            helper.getView(R.id.iv_zc_item_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The route receives the post id as "zc_id"; with the flag unset or not "1",
                    // the tap does nothing.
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
     * Only stores the config.
     */
    public void setConfig(SocialConfigBean socialConfigBean) {
        this.mSocialConfigBean = socialConfigBean;
    }

}
