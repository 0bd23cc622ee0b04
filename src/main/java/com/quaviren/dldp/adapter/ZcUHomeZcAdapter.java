/*
 * Binds a user's posts as feed cards: a pinned label, then either a nine-cell image grid or a
 * single video thumbnail chosen by filetype, followed by the date, title, collapsible content,
 * share/comment/like counts and the like icon. setIsSelf must be called before rows bind for the
 * owner-only more button to appear. Tapping an image opens a full-screen preview of all the post's
 * images. Tapping the video thumbnail navigates through ARouter only when the global full-screen
 * flag is "1". An exception in convert is printed and stops the binding of that card's remaining
 * views.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.customview.ExpandTextView;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.MyNineGridView;
import com.quaviren.dldp.utils.NineGridViewAdapter;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.List;

public class ZcUHomeZcAdapter extends BaseQuickAdapter<ZcMyListBean.ListBean, BaseViewHolder> {

    private Activity mActivity;
    private boolean isMySelf;

    /**
     * Only the exact string "1" counts as self; a null argument throws.
     */
    public void setIsSelf(String isSelf) {
        isMySelf = isSelf.equals("1");
    }

    public ZcUHomeZcAdapter(int layoutResId, @Nullable List<ZcMyListBean.ListBean> data, Activity context) {
        super(layoutResId, data);
        mActivity = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ZcMyListBean.ListBean item) {
        try {
            List<ZcMyListBean.ListBean.FilesBean> tempFiles = item.getFiles();

            // user_toptime "0" hides the pinned label; any other value shows it.
            if (item.getUser_toptime().equals("0")){
                helper.setGone(R.id.tv_zhidinging,true);
            }else {
                helper.setGone(R.id.tv_zhidinging,false);
            }

            // filetype "1" marks an image post, which hides the video card and shows the grid;
            // every other value is treated as video.
            if (item.getFiletype().equals("1")) {
                helper.setGone(R.id.video_view_card, true);
                helper.setGone(R.id.ninegridview, false);
                if (tempFiles != null && tempFiles.size() > 0) {
                    ArrayList<ImageInfo> list = new ArrayList<>();
                    for (ZcMyListBean.ListBean.FilesBean o : tempFiles) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The same path serves as thumbnail and full image, so the preview loads
                        // exactly the files the grid shows.
                        imageInfo.setThumbnailUrl(o.getFile_path());
                        imageInfo.setBigImageUrl(o.getFile_path());
                        list.add(imageInfo);
                    }
                    MyNineGridView nineGridView = helper.getView(R.id.ninegridview);
                    nineGridView.setAdapter(new NineGridViewAdapter(getContext(), list) {
                        @Override
                        protected void onImageItemClick(Context context, MyNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                            // The preview receives every image of the post and opens at the tapped
                            // index, using the adapter's Activity as its context.
                            List<String> imgUrlList = new ArrayList<>();
                            for (ImageInfo info : imageInfo) {
                                imgUrlList.add(info.getBigImageUrl());
                            }
                            ImagePreview.getInstance()
                                    .setContext(ZcUHomeZcAdapter.this.mActivity)
                                    .setIndex(index)
                                    .setImageList(imgUrlList)
                                    .start();
                        }
                    }, 1);
                }
            } else {
                helper.setGone(R.id.ninegridview, true);
                // Only the first file's video_thumb is shown. With no files, the video card keeps
                // whatever visibility it already had.
                if (tempFiles != null && tempFiles.size() > 0) {
                    helper.setGone(R.id.video_view_card, false);
                    ZcMyListBean.ListBean.FilesBean filesBean = tempFiles.get(0);
                    ImageView videoView = helper.getView(R.id.video_view);
                    Glide.with(getContext()).load(filesBean.getVideo_thumb())
                            .transform(new CenterCropRoundCornerTransform(getContext(), 10))
                            .centerCrop()
                            .into(videoView);
                }
            }

            // getDatetime must be non-null; otherwise the outer catch ends binding here, leaving
            // the title, counts and listeners unset for this card.
            ZcMyListBean.ListBean.DatetimeBean itemDate = item.getDatetime();
            helper.setText(R.id.tv_day, "" + itemDate.getDay());
            helper.setText(R.id.tv_moon, itemDate.getMonth() + "月");

            helper.setText(R.id.tv_title_zc, "" + item.getTitle());
            ExpandTextView etvContent = helper.getView(R.id.etv_content_zc);
            etvContent.initWidth(500);
            etvContent.setMaxLines(3);
            // Literal &nbsp; entities are removed before the text goes to the collapsible view,
            // which shows at most three lines.
            etvContent.setCloseText("" + item.getContent().replace("&nbsp;", ""));
            // The counts arrive as strings; a non-numeric value throws NumberFormatException, and
            // the rest of the bind is skipped.
            int share_num = Integer.parseInt(item.getShare_num());
            int comment_num = Integer.parseInt(item.getComment_total());
            int like_num = Integer.parseInt(item.getLike_num());
            // Counts of 10000 or more are shown in units of ten thousand using integer division:
            // for example, 25340 / 10000 is 2, giving "2w". Smaller counts print as they are.
            helper.setText(R.id.tv_detail_share_num, share_num >= 10000 ? (share_num / 10000 + "w") : (share_num + ""));
            helper.setText(R.id.tv_detail_comment_num, comment_num >= 10000 ? comment_num / 10000 + "w" : (comment_num + ""));
            helper.setText(R.id.tv_detail_like_num, like_num >= 10000 ? (like_num / 10000 + "w") : (like_num + ""));

            // liked 0 shows the plain heart; any other value shows the red heart tinted with the
            // main colour.
            if (item.getLiked() == 0) {
                helper.setImageDrawable(R.id.iv_detail_like, getContext().getDrawable(R.drawable.icon_love_zc));
            } else {
                helper.setImageDrawable(R.id.iv_detail_like,
                        DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_love_zc_red),
                                Constant.getMaincolor()));
            }

            // iv_more is only ever revealed here. When isMySelf is false, its visibility is left
            // as the layout or an earlier bind set it.
            if (isMySelf){
                helper.setGone(R.id.iv_more,false);
            }

            helper.getView(R.id.video_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check guards the global flag before comparing it; navigation passes
                    // the post id as zc_id.
                    if (Constant.isVedioFullScreen != null && Constant.isVedioFullScreen.equals("1")) {
                        ARouter.getInstance().build("/app/zcvedioactivity").withString("zc_id", item.getId()).navigation();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
