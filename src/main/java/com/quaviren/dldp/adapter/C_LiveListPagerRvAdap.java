/*
 * Adapter that shows a list of live-stream entries in one of two single-row card layouts. The
 * layout is chosen from the viewType string given to the constructor and applies to every row. The
 * string flags showGoods, showLike and showWatch toggle the product strip, like counter and watch
 * count, and only the exact text "true" shows them. onBindViewHolder fills a holder from
 * list.get(position) with cover and avatar via Glide, a status badge per live status, the reserve
 * button text and colour, and up to three product thumbnails. Row taps, and reserve taps on
 * unreserved upcoming entries, go to the RvItemClick from setItemClick; replay taps on ended
 * entries go to the onCallBackListener.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and are told apart with
 * instanceof during binding.
 */
public class C_LiveListPagerRvAdap extends RecyclerView.Adapter {
    /**
     * List shared with the caller: remove changes it in place, and getList returns this same
     * reference.
     */
    private List<LiveList.ListBean> list;
    /**
     * Context used for every Glide request and drawable lookup, held for the adapter's lifetime.
     */
    private Context context;

    /**
     * This listener is used only on the replay path of the reserve button and is called there
     * without a null check, so it must be set before an ended entry with replays can be tapped.
     */
    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private onCallBackListener callBackListener;


    /**
     * Style code fixed at construction. The adapter does not override getItemViewType, so every
     * row gets the same layout.
     */
    private String viewTypee = "";

    /**
     * The view type and all three flags must be non-null: the view type is switched on as a
     * string, and the flags are compared with equals("true"). Any other text, such as "false" or
     * "TRUE", hides the element.
     */
    public C_LiveListPagerRvAdap(List<LiveList.ListBean> list, Context context, String viewType, String showGoods, String showLike, String showWatch) {//显示商品，显示点赞，显示观看
        this.list = list;
        this.context = context;
        this.viewTypee = viewType;
        this.showGoods = showGoods;
        this.showLike = showLike;
        this.showWatch = showWatch;

    }

    /**
     * 1: 单行样式 1
     * 2：单行样式 2
     */
    public int getViewType() {
        // Returns 1 only for the exact text "1"; every other value reports 2.
        return viewTypee.equals("1") ? 1 : 2;
    }

    public List<LiveList.ListBean> getList() {
        return list;
    }

    public void setItemClick(RvItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Receives whole-row taps through itemClick and reserve taps through btn1Click; while null,
     * both kinds of tap are ignored.
     */
    private RvItemClick itemClick;
    private String showGoods, showLike, showWatch;

    public void setList(List<LiveList.ListBean> stringList) {
        // Swaps in the new reference and redraws all rows; a null list shows nothing because
        // getItemCount returns 0.
        this.list = stringList;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Removes the element in place, then redraws every row so each click listener is rebuilt
        // with its new position. The position must be in 0..size-1, or List.remove throws.
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // "1": 单行样式 1，"2"：单行样式 2，其他按样式 1 处理
        int type = -1;

        // Maps the style string to an internal code: "1" gives 0, "2" gives 2, and anything else
        // leaves -1. Switching on a null string throws NullPointerException.
        switch (viewTypee) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 2;
                break;

        }

        // Only code 2 inflates the second layout; codes 0 and -1 fall to the default. For example,
        // viewType "x" gives -1 and a LivePager1ViewHolder.
        switch (type) {
            case 2:
                // Inflating against the parent with attachToRoot false gives the row the
                // RecyclerView's layout params without adding it; RecyclerView attaches it itself.
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_pager2, parent, false);
                return new LivePager2ViewHolder(view2);


            default:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_pager1, parent, false);
                return new LivePager1ViewHolder(view1);


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked non-recyclable is not handed to another position, so the visibility and
        // button text set below cannot leak into other rows.
        holder.setIsRecyclable(false);
        LiveList.ListBean live = list.get(position);
        // A fresh listener is attached on every bind and captures the position passed in. It
        // reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    Log.e("直播组件", "onClick: 点击" + position);
                    itemClick.itemClick(holder.itemView, position);

                }
            }
        });

        // Binding follows the holder class that onCreateViewHolder built, not the style string.
        if (holder instanceof LivePager1ViewHolder) {
            LivePager1ViewHolder livePager1ViewHolder = (LivePager1ViewHolder) holder;
            // Visibility is set again on each bind from the flags, so the product strip and the
            // like count with its icon show only for "true".
            livePager1ViewHolder.ll_live_pager_pro.setVisibility(showGoods.equals("true") ? View.VISIBLE : View.GONE);
            livePager1ViewHolder.tvLivePagerZanCount.setVisibility(showLike.equals("true") ? View.VISIBLE : View.GONE);
            livePager1ViewHolder.iv_live_pager_zan_img.setVisibility(showLike.equals("true") ? View.VISIBLE : View.GONE);
            // The default rounded background is used only when is_advance is "0" and status is 0.
            // Every other case, for example is_advance "0" with status 1, gets the grey 0xFFD1D1D1
            // background.
            livePager1ViewHolder.btnLivePagerYuyue.setBackground(live.getIs_advance() != null && live.getIs_advance().equals("0") && live.getStatus() == 0 ? SizeUtil.getRoundDrawable(50) : SizeUtil.getRoundDrawable(50, 0xFFD1D1D1));
            // The text depends on is_advance alone: "0" gives 预约 (reserve), and anything else,
            // including null, gives 已预约 (reserved). The status switch below may overwrite it.
            livePager1ViewHolder.btnLivePagerYuyue.setText(live.getIs_advance() != null && live.getIs_advance().equals("0") ? "预约" : "已预约");
            livePager1ViewHolder.btnLivePagerYuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The log calls getRecord_replay().size() on every tap, so record_replay must
                    // be non-null for any entry whose button can be tapped.
                    Log.e("onClick", "onClick: " + live.getStatus() + "ff" + live.getRecord_replay().size());
                    // Same test that chose the coloured background: only an entry with is_advance
                    // "0" and status 0 is reported through btn1Click.
                    if (live.getIs_advance() != null && live.getIs_advance().equals("0") && live.getStatus() == 0) {
                        if (itemClick != null) {

                            itemClick.btn1Click(v, position);
                        }

                    } else {//已预约1或回放2
                        // Other taps act only for status 2 with at least one replay record,
                        // passing the position to callBackListener. Status 1, or status 2 without
                        // replays, does nothing.
                        if (live.getRecord_replay().size() > 0 && live.getStatus() == 2) {

                            callBackListener.callBack(position);

                        }

                    }
                }
            });

            // SizeUtil.setHeight4 is given half of Constant.width for the container, and the
            // layout params below then set its height to that half minus 12.
            SizeUtil.setHeight4(Constant.width / 2, livePager1ViewHolder.rlLivePager);
            Glide.with(context).
                    load(live.getCover_img())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(livePager1ViewHolder.ivLivePagerBg);
            ViewGroup.LayoutParams layoutParams = livePager1ViewHolder.rlLivePager.getLayoutParams(); //取控件当前的布局参数
            // With Constant.width 1080 the height becomes 1080/2 - 12 = 528; integer division
            // means 1081 gives the same.
            layoutParams.height = (Constant.width / 2) - 12;// 控件的高强制设成半屏宽减 12
            //动态设置参数
            livePager1ViewHolder.rlLivePager.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件

            Glide.with(context)
                    .load(live.getAvatar())
                    .placeholder(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult)
                    .into(livePager1ViewHolder.ivLivePagerAnchorIcon);
            //状态布局
            switch (live.getStatus()) {
                // Status 0 gets the default rounded badge, no animated indicator and the label 预告
                // (preview).
                case 0://未开播
                    livePager1ViewHolder.llLivePagerStatus.setBackground(SizeUtil.getRoundDrawable(30));
                    livePager1ViewHolder.ivStatusGif.setVisibility(View.GONE);
                    livePager1ViewHolder.tvLivePagerStatus.setText("预告");

                    break;
                // Status 1 puts the button text back to 预约 regardless of is_advance, and the badge
                // gets the translucent black 0x51000000 background.
                case 1://直播中
                    livePager1ViewHolder.btnLivePagerYuyue.setText("预约");
                    livePager1ViewHolder.llLivePagerStatus.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(context, 30), 0x51000000));
                    livePager1ViewHolder.ivStatusGif.setVisibility(View.VISIBLE);
                    // The indicator plays a bundled GIF through Glide's asGif and sits on a red
                    // circle tinted with the main colour from Constant.
                    Glide.with(context).asGif().load(R.drawable.live_gi).into(livePager1ViewHolder.ivStatusGif);
                    livePager1ViewHolder.ivStatusGif.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle30_bg_red), Constant.getMaincolor()));
                    // With showWatch "true" the label is view_num followed by 观看, so 120 gives
                    // "120观看". Any other flag value hides the label through the next line.
                    livePager1ViewHolder.tvLivePagerStatus.setText(showWatch.equals("true") ? live.getView_num() + "观看" : "直播中");
                    livePager1ViewHolder.tvLivePagerStatus.setVisibility(showWatch.equals("true") ? View.VISIBLE : View.GONE);
                    livePager1ViewHolder.tvLivePagerZanCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");

                    break;
                default://已结束
                    // Every status other than 0 and 1 ends up here. The button switches to 回放
                    // (replay) only when record_replay has entries, so that list must be non-null.
                    if (live.getRecord_replay().size() > 0) {
                        livePager1ViewHolder.btnLivePagerYuyue.setText("回放");
                    }   livePager1ViewHolder.llLivePagerStatus.setBackground(SizeUtil.getRoundDrawable(30, 0xFFD1D1D1));
                    livePager1ViewHolder.ivStatusGif.setVisibility(View.GONE);
                    livePager1ViewHolder.tvLivePagerStatus.setText("已结束");
                    livePager1ViewHolder.tvLivePagerZanCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");
                    break;

            }
            //标题
            livePager1ViewHolder.tvLivePagerTitle.setText(live.getTitle() != null ? live.getTitle() : "");
            //主播名字
            livePager1ViewHolder.tvLivelistAnchorName.setText(live.getNickname() != null ? live.getNickname() : "");


//赞
            livePager1ViewHolder.tvLivePagerZanCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");
            // A total of 35 shows "35人已预约" (35 reserved); a null total leaves the text empty,
            // unlike the second layout, which shows 0人已预约.
            livePager1ViewHolder.tvLivePagerYuyuePeople.setText(live.getAdvance_total() != null ? live.getAdvance_total() + "人已预约" : "");
            // The count is followed by a line break and 直播购, so 3 shows "3件" above "直播购"; a null
            // count shows 0.
            livePager1ViewHolder.tvLivePagerProCount.setText(live.getShow_products_count() != null ? live.getShow_products_count() + "件\n直播购" : "0件\n直播购");
            // Thumbnails fill in order from the first three products, each slot only when the list
            // is long enough. Two products fill slots 1 and 2 and leave slot 3 untouched. Each
            // image goes through the project's centre-crop rounded-corner transform with the value
            // 10.
            if (live.getLive_product() != null && live.getLive_product().size() > 0) {
                Glide.with(context).
                        load(live.getLive_product().get(0).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager1ViewHolder.ivLivePagerProImg1);

            }
            if (live.getLive_product() != null && live.getLive_product().size() > 1) {
                Glide.with(context).
                        load(live.getLive_product().get(1).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager1ViewHolder.ivLivePagerProImg2);

            }
            if (live.getLive_product() != null && live.getLive_product().size() > 2) {
                Glide.with(context).
                        load(live.getLive_product().get(2).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager1ViewHolder.ivLivePagerProImg3);

            }

        } else if (holder instanceof LivePager2ViewHolder) {
            // This layout mirrors the first, except that its listener is attached before the
            // button styling, status 1 keeps the is_advance text, and no container height is
            // forced.
            LivePager2ViewHolder livePager2ViewHolder = (LivePager2ViewHolder) holder;
            livePager2ViewHolder.llLivePager2Pro.setVisibility(showGoods.equals("true") ? View.VISIBLE : View.GONE);
            livePager2ViewHolder.tvLivePager2ZanCount.setVisibility(showLike.equals("true") ? View.VISIBLE : View.GONE);
            livePager2ViewHolder.iv_live_pager2_zan_img.setVisibility(showLike.equals("true") ? View.VISIBLE : View.GONE);
            // Tap handling matches the first layout but logs nothing, so record_replay is read
            // only when the reserve test fails.
            livePager2ViewHolder.btnLivePager2Yuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (live.getIs_advance() != null && live.getIs_advance().equals("0") && live.getStatus() == 0) {
                        if (itemClick != null) {
                            itemClick.btn1Click(v, position);
                        }

                    } else {//已预约1或回放2
                        // Replay needs status 2 and a non-empty record_replay; callBackListener
                        // must already be set when that holds.
                        if (live.getRecord_replay().size() > 0 && live.getStatus() == 2) {

                            callBackListener.callBack(position);


                        }

                    }



                }
            });

            livePager2ViewHolder.btnLivePager2Yuyue.setBackground(live.getIs_advance() != null && live.getIs_advance().equals("0") && live.getStatus() == 0 ? SizeUtil.getRoundDrawable(50) : SizeUtil.getRoundDrawable(50, 0xFFD1D1D1));
            livePager2ViewHolder.btnLivePager2Yuyue.setText(live.getIs_advance() != null && live.getIs_advance().equals("0") ? "预约" : "已预约");
            //背景
            Glide.with(context).
                    load(live.getCover_img())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(livePager2ViewHolder.ivLivePager2Bg);
            //头像


            Glide.with(context)
                    .load(live.getAvatar())
                    .placeholder(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult)
                    .into(livePager2ViewHolder.ivLivePager2AnchorIcon);
            //状态布局
            switch (live.getStatus()) {
                case 0://未开播
                    livePager2ViewHolder.llLivePager2Status.setBackground(SizeUtil.getRoundDrawable(30));
                    livePager2ViewHolder.ivStatusGif2.setVisibility(View.GONE);
                    livePager2ViewHolder.tvLivePager2Status.setText("预告");

                    break;
                case 1://直播中
                    // Unlike the first layout, status 1 leaves the indicator's visibility
                    // unchanged, so it keeps whatever the layout declared.
                    livePager2ViewHolder.llLivePager2Status.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(context, 30), 0x51000000));
                    Glide.with(context).asGif().load(R.drawable.live_gi).into(livePager2ViewHolder.ivStatusGif2);
                    livePager2ViewHolder.ivStatusGif2.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle30_bg_red), Constant.getMaincolor()));
                    // The label is always view_num plus 观看 here, and showWatch controls only its
                    // visibility.
                    livePager2ViewHolder.tvLivePager2Status.setText(live.getView_num() + "观看");
                    livePager2ViewHolder.tvLivePager2Status.setVisibility(showWatch.equals("true") ? View.VISIBLE : View.GONE);
                    livePager2ViewHolder.tvLivePager2ProCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");

                    break;
                default://已结束
                    if (live.getRecord_replay().size() > 0) {
                        livePager2ViewHolder.btnLivePager2Yuyue.setText("回放");
                    }
                    livePager2ViewHolder.llLivePager2Status.setBackground(SizeUtil.getRoundDrawable(30, 0xFFD1D1D1));
                    livePager2ViewHolder.ivStatusGif2.setVisibility(View.GONE);
                    livePager2ViewHolder.tvLivePager2Status.setText("已结束");
                    livePager2ViewHolder.tvLivePager2ProCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");
                    break;

            }
            //标题
            livePager2ViewHolder.tvLivePager2Title.setText(live.getTitle() != null ? live.getTitle() : "");
            //主播名字
            livePager2ViewHolder.tv_live_pager2_anchor_name.setText(live.getNickname() != null ? live.getNickname() : "");

            //赞
            livePager2ViewHolder.tvLivePager2ZanCount.setText(live.getLike_num() != null ? live.getLike_num() : "0");


            // A null advance_total shows 0人已预约 here rather than empty text.
            livePager2ViewHolder.tvLivePager2YuyuePeople.setText(live.getAdvance_total() != null ? live.getAdvance_total() + "人已预约" : "0人已预约");
            livePager2ViewHolder.tvLivePager2ProCount.setText(live.getShow_products_count() != null ? live.getShow_products_count() + "件\n直播购" : "0件\n直播购");
            // Same three-slot thumbnail fill as the first layout, guarded by a null check and the
            // list size.
            if (live.getLive_product() != null && live.getLive_product().size() > 0) {
                Glide.with(context).
                        load(live.getLive_product().get(0).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager2ViewHolder.ivLivePager2ProImg1);

            }
            if (live.getLive_product() != null && live.getLive_product().size() > 1) {
                Glide.with(context).
                        load(live.getLive_product().get(1).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager2ViewHolder.ivLivePager2ProImg2);

            }
            if (live.getLive_product() != null && live.getLive_product().size() > 2) {
                Glide.with(context).
                        load(live.getLive_product().get(2).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new CenterCropRoundCornerTransform(context, 10))
                        .into(livePager2ViewHolder.ivLivePager2ProImg3);

            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so after setList(null) no row is created or bound.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for item_live_list_pager1. Its fields are package-visible so that the binding class
     * in the same package can assign them.
     */
    class LivePager1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_live_pager_bg)
        ImageView ivLivePagerBg;
        @BindView(R.id.rl_live_pager)
        RelativeLayout rlLivePager;
        @BindView(R.id.iv_status_gif)
        CircularImage ivStatusGif;
        @BindView(R.id.tv_live_pager_status)
        TextView tvLivePagerStatus;
        @BindView(R.id.tv_live_pager_title)
        TextView tvLivePagerTitle;
        @BindView(R.id.ll_live_pager_status)
        LinearLayout llLivePagerStatus;
        @BindView(R.id.iv_live_pager_anchor_icon)
        CircularImage ivLivePagerAnchorIcon;
        @BindView(R.id.tv_live_pager_zan_count)
        TextView tvLivePagerZanCount;
        @BindView(R.id.iv_live_pager_zan_img)
        ImageView iv_live_pager_zan_img;

        @BindView(R.id.tv_live_pager_yuyue_people)
        TextView tvLivePagerYuyuePeople;
        @BindView(R.id.btn_live_pager_yuyue)
        TextView btnLivePagerYuyue;
        @BindView(R.id.ll_live_pager_pro)
        LinearLayout ll_live_pager_pro;
        @BindView(R.id.tv_live_pager_pro_count)
        TextView tvLivePagerProCount;
        @BindView(R.id.iv_live_pager_pro_img1)
        ImageView ivLivePagerProImg1;
        @BindView(R.id.iv_live_pager_pro_img2)
        ImageView ivLivePagerProImg2;
        @BindView(R.id.iv_live_pager_pro_img3)
        ImageView ivLivePagerProImg3;
        @BindView(R.id.tv_livelist_anchor_name)
        TextView tvLivelistAnchorName;

        public LivePager1ViewHolder(View view) {
            super(view);
            // All @BindView fields are bound here, so a view missing from the layout fails when
            // the row is created, not during binding.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for item_live_list_pager2, with fields that the matching binding class assigns in its
     * constructor.
     */
    class LivePager2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_live_pager2_bg)
        ImageView ivLivePager2Bg;

        @BindView(R.id.iv_status_gif2)
        CircularImage ivStatusGif2;
        @BindView(R.id.tv_live_pager2_status)
        TextView tvLivePager2Status;
        @BindView(R.id.ll_live_pager2_status)
        LinearLayout llLivePager2Status;
        @BindView(R.id.tv_live_pager2_anchor_name)
        TextView tv_live_pager2_anchor_name;
        @BindView(R.id.tv_live_pager2_zan_count)
        TextView tvLivePager2ZanCount;
        @BindView(R.id.iv_live_pager2_zan_img)
        ImageView iv_live_pager2_zan_img;
        @BindView(R.id.tv_live_pager2_title)
        TextView tvLivePager2Title;
        @BindView(R.id.iv_live_pager2_anchor_icon)
        CircularImage ivLivePager2AnchorIcon;
        @BindView(R.id.tv_live_pager2_pro_count)
        TextView tvLivePager2ProCount;
        @BindView(R.id.iv_live_pager2_pro_img1)
        ImageView ivLivePager2ProImg1;
        @BindView(R.id.iv_live_pager2_pro_img2)
        ImageView ivLivePager2ProImg2;
        @BindView(R.id.iv_live_pager2_pro_img3)
        ImageView ivLivePager2ProImg3;
        @BindView(R.id.ll_live_pager2_pro)
        LinearLayout llLivePager2Pro;
        @BindView(R.id.tv_live_pager2_yuyue_people)
        TextView tvLivePager2YuyuePeople;
        @BindView(R.id.btn_live_pager2_yuyue)
        TextView btnLivePager2Yuyue;

        public LivePager2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Callback for replay taps; it receives the adapter position of an ended entry with status 2
     * that has replay records.
     */
    public interface onCallBackListener {
        void callBack(int position);
    }

}
