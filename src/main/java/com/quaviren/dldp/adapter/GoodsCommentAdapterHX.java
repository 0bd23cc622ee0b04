/*
 * Shows already submitted comments read-only: a fixed star rating parsed from the item's score,
 * the product picture, attachment pictures when the item is flagged as having any, the tag grid
 * and the comment text in a disabled box. Pictures come from the item's attachment URL list
 * through a fresh CommentImgAdapter on each bind, so no picker state is kept between rows.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.entity.AllOrderPlOPLVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-订单中心-评论晒单
 */
public class GoodsCommentAdapterHX extends BaseQuickAdapter<AllOrderPlOPLVo, BaseViewHolder> {
    private GridImageAdapter mAdapter;
    private List<GridImageAdapter> adapters = new ArrayList<>();
    private List<List<RatingStarView>> ratingStarViews = new ArrayList<>();
    private Activity activity;

    public GoodsCommentAdapterHX(int layoutResId, @Nullable List<AllOrderPlOPLVo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        adapters.clear();

    }

    @Override
    protected void convert(BaseViewHolder helper, final AllOrderPlOPLVo item) {

        try {
            ImageView adapter_all_order_pl_img_tp = helper.getView(R.id.adapter_all_order_pl_img_tp);
            RatingStarView rsv_rating = helper.getView(R.id.rsv_rating);
            // The score string is parsed as a float, e.g. "4.5" fills four and a half stars; a
            // null or non-numeric score throws, and the catch skips the rest of the row.
            rsv_rating.setRating(Float.parseFloat(item.score));
            rsv_rating.setClickable(false);
            ImageLoader.getInstance().displayImage(item.getImage(), adapter_all_order_pl_img_tp);
            RecyclerView rcvSelImg = helper.getView(R.id.rcv_sel_img);
            RecyclerView rcvAllTag = helper.getView(R.id.rcv_all_tag);


            // Hides the add-picture heading, since pictures cannot be added here.
            helper.setGone(R.id.titile_addimg, true);

            // Only the exact flag value "1" shows the picture grid; any other value hides it.
            if (item.isHasImg().equals("1")) {
                rcvSelImg.setVisibility(View.VISIBLE);
                initImgRcv(rcvSelImg, item.getAttachment_list());
            } else {
                rcvSelImg.setVisibility(View.GONE);
            }


            final List<AllOrderPlOPLTLVo> list = item.getTag_list();
            if (list != null && list.size() > 0) {
                rcvAllTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // Taps still toggle each tag's selection on the item's tag objects and redraw the
                // grid.
                final CommentTagAdapter adapter = new CommentTagAdapter(R.layout.item_tag_list, list, true);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        AllOrderPlOPLTLVo vo = list.get(position);
                        vo.setSelect(!vo.isSelect());
                        adapter.notifyDataSetChanged();

                    }
                });
                rcvAllTag.setAdapter(adapter);
            }


            final EditText editText = helper.getView(R.id.adapter_all_order_pl_et_pl);
            editText.setText("" + item.getContent());
            // Disabled and not clickable, so the comment is shown but cannot be edited.
            editText.setEnabled(false);
            editText.setClickable(false);

        } catch (Exception e) {

        }

    }

    /**
     * Sets a four-column vertical grid and binds the attachment URLs through a new
     * CommentImgAdapter that uses the cia item layout.
     */
    private void initImgRcv(RecyclerView rcvSelImg, List<String> attachmentList) {

        rcvSelImg.setLayoutManager(new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        int spacingInPixels = ScreenUtils.dip2px(activity, 8);
        // Added only once, so a reused RecyclerView keeps the same spacing.
        if (rcvSelImg.getItemDecorationCount() == 0) {
            rcvSelImg.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        }
        rcvSelImg.setAdapter(new CommentImgAdapter(R.layout.cia, attachmentList));
    }


}
