/*
 * Binds community posts into list rows: a title, optional content text, media shown either as one
 * cover image or as one of two nine-image grids, the like count and heart icon, click handlers,
 * and, when a config is set, the author, date, like, comment and read-count views. setConfig
 * supplies the config and the show type; show type "1" turns on the content text and the grid
 * layout, and it takes effect only for rows bound after the call. A like change goes through
 * updateNum, which patches the matching post and posts the "one" payload. The payload branch of
 * onBindViewHolder then refreshes only the like views, reading from the list that updateNum
 * stored.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.ZcPostBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.MyNineGridView;
import com.quaviren.dldp.utils.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZcCommunityAdp extends BaseQuickAdapter<ZcPostBean, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor; binding code uses getContext() instead.
     */
    private Context context;
    private Activity mActivity;
    /**
     * Null until setConfig; while null, the author, date, like, comment and read views keep their
     * layout defaults.
     */
    private SocialConfigBean mSocialConfigBean;
    /**
     * Holds the list last passed to updateNum; the payload refresh indexes it by adapter position,
     * so it must line up with the adapter's rows.
     */
    private List<ZcPostBean> list = new ArrayList<>();
    /**
     * "1" enables content text and the image grids; null or any other value hides the content and
     * uses the single cover image.
     */
    private String mShowType;

    public ZcCommunityAdp(Context context, List<ZcPostBean> data, Activity activity) {
        super(R.layout.item_zc_community, data);
        this.context = context;
        this.mActivity = activity;
    }

    /**
     * Leaves context and mActivity null.
     */
    public ZcCommunityAdp(List<ZcPostBean> data) {
        super(R.layout.item_zc_community, data);
    }

    /**
     * Stores mData as the payload source, then copies liked and like_num from data onto every
     * entry with the same id. It posts the "one" payload for every index, matched or not. A null
     * data stores the list but refreshes nothing.
     */
    public void updateNum(ZcPostBean data, List<ZcPostBean> mData) {
        this.list = mData;
        if (data != null) {
            for (int i = 0; i < list.size(); i++) {
                if (data.getId().equals(list.get(i).getId())) {
                    list.get(i).setLiked(data.getLiked());
                    list.get(i).setLike_num(data.getLike_num());
                }
                this.notifyItemChanged(i, "one");
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZcPostBean item) {
        // Any exception is printed and the rest of the row is left as it was, including views from
        // a recycled row.
        try {
            ImageView imageView = helper.getView(R.id.iv_zc_item_pic);
            // An empty file list leaves firstFile null, which hides the image views below.
            ZcPostBean.FilesBean firstFile = item.getFiles().isEmpty() ? null : item.getFiles().get(0);
            final List<ZcPostBean.FilesBean> files = item.getFiles();
            TextView tv_zc_title = helper.getView(R.id.tv_zc_title);
            tv_zc_title.setMaxLines(2);
            TextView tv_zc_item_title = helper.getView(R.id.tv_zc_item_title);
            // Both video markers start hidden on every bind; only the video branch below shows
            // them again.
            helper.setGone(R.id.iv_video, true);
            helper.setGone(R.id.view_video, true);

            // A blank title clears the text left by the last post bound to this recycled view.
            if (!TextUtils.isEmpty(item.getTitle())) {
                tv_zc_title.setText(item.getTitle());

            } else {
                tv_zc_title.setText("");
            }
            // Content goes up to six lines; a blank content keeps the text from the view's
            // previous bind.
            if (mShowType != null && mShowType.equals("1")) {
                if (!TextUtils.isEmpty(item.getContent())) {
                    String content = "" + item.getContent();
                    // Strips literal "&nbsp;" entities left in the content; other markup is shown
                    // as is.
                    String content1 = content.replace("&nbsp;", "");
                    tv_zc_item_title.setText(content1);
                }
                tv_zc_item_title.setMaxLines(6);
                tv_zc_item_title.setVisibility(View.VISIBLE);

            } else {
                tv_zc_item_title.setVisibility(View.GONE);
            }
            // A post without files hides the cover and both grids. A null thumb on the first file
            // skips all image layout, so the image views keep their state from the last bind.
            if (firstFile == null) {
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.ninegridview, true);
                helper.setGone(R.id.ninegridview_one, true);
            } else if (firstFile.getThumb() != null) {
                // The grid layout needs show type "1" and a first file whose type is not "2"; a
                // video first file, or any other show type, takes the single-cover branch.
                if (mShowType != null && mShowType.equals("1") && !firstFile.getType().equals("2")) {
                    imageView.setVisibility(View.GONE);
                    helper.setGone(R.id.ninegridview, false);
                    if (files != null && files.size() > 0) {
                        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                        for (ZcPostBean.FilesBean file : files) {
                            ImageInfo info = new ImageInfo();
                            // Grid cells use each file's file_path for both the thumbnail and the
                            // full image, not its thumb.
                            info.setThumbnailUrl(file.getFile_path());
                            info.setBigImageUrl(file.getFile_path());
                            imageInfo.add(info);
                        }
                        MyNineGridView nineGridView = helper.getView(R.id.ninegridview);
                        MyNineGridView ninegridview_one = helper.getView(R.id.ninegridview_one);

                        // Both grids get their own adapter over the same image list; a tap on any
                        // cell reports the whole post and ignores the tapped index.
                        NineGridViewAdapter myNineGridViewAdapter = new NineGridViewAdapter(getContext(), imageInfo) {
                            protected void onImageItemClick(final Context context, MyNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                                if (itemClicked != null) {
                                        itemClicked.onItemClick(item);
                                }

                            }

                        };
                        nineGridView.setAdapter(myNineGridViewAdapter, 0);
                        NineGridViewAdapter myNineGridViewAdapter_one = new NineGridViewAdapter(getContext(), imageInfo) {
                            protected void onImageItemClick(final Context context, MyNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                                if (itemClicked != null) {
                                        itemClicked.onItemClick(item);
                                }
                            }

                        };
                        ninegridview_one.setAdapter(myNineGridViewAdapter_one, 0);
                        // Only one grid is visible: for example, 1 image shows ninegridview_one,
                        // while 3 images show ninegridview.
                        if (imageInfo.size() == 1) {
                            ninegridview_one.setVisibility(View.VISIBLE);
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            ninegridview_one.setVisibility(View.GONE);
                        }
                    }

                } else {
                    helper.setGone(R.id.ninegridview, true);
                    helper.setGone(R.id.ninegridview_one, true);
                    imageView.setVisibility(View.VISIBLE);
                    String video_thumb = item.getFiles().get(0).getVideo_thumb();
                    String files1 = item.getFiles().get(0).getThumb();
                    // Loads the thumb at the address as given.
                    RequestBuilder<Drawable> mRequestBuilder = Glide.with(getContext()).load(files1)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    mRequestBuilder.dontAnimate().into(imageView);
                    // The params are edited in place and reapplied by setLayoutParams below, which
                    // makes the new height take effect.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    //是视频才设置宽和高
                    if (firstFile.getType().equals("2")) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //设置图片填充
                        if (mShowType != null && mShowType.equals("1")) {
                            // Videos get a fixed height from the screen width, e.g. width 1080
                            // gives (1050 / 1.2) = 875 with show type "1", or 1050 / 1.5 = 700
                            // otherwise.
                            layoutParams.height = (int) ((Constant.width - 30) / 1.2);
                        } else {
                            layoutParams.height = (int) ((Constant.width - 30) / 1.5);
                        }
                        helper.setGone(R.id.iv_video, false);
                        helper.setGone(R.id.view_video, false);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);  //图文图片填充试图
                        // Non-video covers keep their own height and stretch to fill the view.
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        helper.setGone(R.id.iv_video, true);
                        helper.setGone(R.id.view_video, true);
                    }
                    imageView.setLayoutParams(layoutParams);   //设置图片样式
                }
            }
            // A blank count keeps the text from the previous bind.
            if (!TextUtils.isEmpty(item.getLike_num())) {
                helper.setText(R.id.tv_zc_item_like, "" + item.getLike_num());
            }
            // A liked value of 0 shows the plain heart; any other value shows the red heart tinted
            // with the main color.
            if (item.getLiked() == 0) {
                helper.setImageDrawable(R.id.iv_zc_item_like, getContext().getDrawable(R.drawable.icon_love_zc));
            } else {
                helper.setImageDrawable(R.id.iv_zc_item_like, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_love_zc_red), Constant.getMaincolor()));

            }

            //设置监听事件
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClicked is read at click time, so a listener registered after binding
                    // still gets clicks.
                    if (itemClicked != null) {
                        itemClicked.onItemClick(item);
                    }
                }
            });
            //设置监听事件
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClicked != null) {
                        itemLongClicked.onItemLongClick(item);
                    }
                    // Returning false leaves the long press unconsumed, so the release can also
                    // fire the row's click listener.
                    return false;
                }
            });
            //设置监听事件
            helper.getView(R.id.ll_item_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClicked != null) {
                        // Passes the requested new state (1 to like, 0 to unlike); the item is not
                        // changed here, only later through updateNum.
                        if (item.getLiked() == 0) {
                            itemClicked.onLikeClick(1, item);
                        } else {
                            itemClicked.onLikeClick(0, item);

                        }
                    }
                }
            });
            //有配置时控制item布局显示和隐藏
            if (mSocialConfigBean != null) {
                SocialConfigBean.ErrMsgBean mErrMsg = mSocialConfigBean.getErr_msg();
                String show_view = mErrMsg.getShow_view();
                String show_addtime = mErrMsg.getShow_addtime();
                String show_like = mErrMsg.getShow_like();
                String show_comment = mErrMsg.getShow_comment();
                String show_fber = mErrMsg.getShow_fber();
                // Each show flag must be "1" to show its view; any other value, or a null flag,
                // hides it.
                if ("1".equals(show_fber)) {
                    //false代表显示
                    helper.setGone(R.id.ll_user_info, false);
                } else {
                    helper.setGone(R.id.ll_user_info, true);
                }
                if ("1".equals(show_addtime)) {
                    //设置时间

                    helper.setGone(R.id.tv_comment_date, false);
                } else {
                    //设置时间
                    helper.setGone(R.id.tv_comment_date, true);
                }
                if ("1".equals(show_like)) {
                    //点赞
                    helper.setGone(R.id.ll_item_like, false);
                } else {
                    //点赞
                    helper.setGone(R.id.ll_item_like, true);
                }
                if ("1".equals(show_comment)) {
                    //评论
                    helper.setGone(R.id.ll_item_comment, false);
                } else {
                    //评论
                    helper.setGone(R.id.ll_item_comment, true);
                }
                if ("1".equals(show_view)) {
                    //阅读
                    helper.setGone(R.id.ll_item_yuedu, false);
                } else {
                    //阅读
                    helper.setGone(R.id.ll_item_yuedu, true);
                }
                // The avatar shows the placeholder until loading ends; "" + turns a null avatar
                // address into the text "null".
                RequestBuilder<Drawable> placeholder = Glide.with(getContext()).load("" + item.getFbtximg()).placeholder(com.quaviren.dldp.R.drawable.icon_defult_zc);
                placeholder.dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into((CircularImage) helper.getView(R.id.img_icon));
                helper.setText(R.id.tv_user_name, "" + item.getFbname());
                helper.setText(R.id.tv_comment_date, "" + item.getAddtime());
                helper.setText(R.id.tv_read_num, "" + item.getView_num());
                // String.valueOf turns the comment total into text.
                helper.setText(R.id.tv_zc_item_comment, String.valueOf(item.getComment_total()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the row is fully rebound through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Each payload is read as text; only "one" is handled, and any other value is skipped.
            for (Object payload : payloads) {
                //通过约定好的字符串来判断刷新哪个字段
                switch (String.valueOf(payload)) {
                    case "one"://点赞
                        // Reads from the list stored by updateNum, not from the adapter's own
                        // data.
                        holder.setText(R.id.tv_zc_item_like, list.get(position).getLike_num());
                        if (list.get(position).getLiked() == 0) {
                            holder.setImageResource(R.id.iv_zc_item_like, R.drawable.icon_love_zc);
                        } else {
                            // Uses the row view's context, which is set for either
                            // constructor.
                            holder.setImageDrawable(R.id.iv_zc_item_like, DrawableTintUtil.tintDrawable(holder.itemView.getContext().getDrawable(R.drawable.icon_love_zc_red), Constant.getMaincolor()));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Null until setOnItemClicked; every click handler checks it first, so taps do nothing until a
     * listener is set.
     */
    private onItemClicked itemClicked;

    /**
     * Stores both values only; rows already on screen change on their next bind.
     */
    public void setConfig(SocialConfigBean socialConfigBean,String mShowType) {
        this.mSocialConfigBean = socialConfigBean;
        this.mShowType = mShowType;
    }

    public void setOnItemClicked(onItemClicked itemClicked) {
        this.itemClicked = itemClicked;
    }

    public interface onItemClicked {
        void onItemClick(ZcPostBean item);

        /**
         * Status is the state the user asked for: 1 to like, 0 to unlike.
         */
        void onLikeClick(int Status, ZcPostBean item);
    }

    /**
     * Null until setOnItemLongClicked; a long press then does nothing.
     */
    private onItemLongClicked itemLongClicked;

    public void setOnItemLongClicked(onItemLongClicked itemClicked) {
        this.itemLongClicked = itemClicked;
    }

    public interface onItemLongClicked {
        void onItemLongClick(ZcPostBean item);

    }
}
