/*
 * Shows an image ad's nav_list items in a RecyclerView, each with a picture and an optional title.
 * Positions map to items by position % list size, which lets banner mode report a near-endless
 * count and wrap around the list. configBean's borderRadius chooses between a rounded and a plain
 * image load, and its displayStyle then sizes each item's width and may reload the image. Clicks
 * report the wrapped index to the ItemClick listener if one was set.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class C_ImageAd2RvAdapter extends RecyclerView.Adapter<C_ImageAd2RvAdapter.ViewHolder> {

    private Context context;
    /**
     * Taken from configBean.getNav_list() in the constructor; a null nav list makes getItemCount
     * throw.
     */
    private List<ContentImageAdNavListVo> list;
    private ImageAd2.ContentBean configBean;
    private int max_weight;
    private boolean isBanner = false;//是否是轮播
    private ItemClick itemClickLitener;
    private int height;

    /**
     * Switches getItemCount between the list size and the endless banner count.
     */
    public void setBanner(boolean bol) {
        isBanner = bol;
    }


    public C_ImageAd2RvAdapter(Context context, ImageAd2.ContentBean configBean, int max_weight,int height) {
        this.context = context;
        this.max_weight = max_weight;
        this.height = height;
        this.configBean = configBean;
        this.list = this.configBean.getNav_list();
    }


    @Override
    public C_ImageAd2RvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_c_image_ad2, parent, false);
        return new C_ImageAd2RvAdapter.ViewHolder(view);
    }


    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }


    @Override
    public int getItemCount() {
        // Banner mode reports Integer.MAX_VALUE so scrolling never reaches an end; an empty list
        // reports its own size so bind never takes position % 0.
        return isBanner && !list.isEmpty() ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public void onBindViewHolder(final C_ImageAd2RvAdapter.ViewHolder holder, final int position) {
        // Holders are kept out of the recycled pool, so each bound holder keeps the listener and
        // sizing set here.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    // Reports the wrapped index; for example, a list of 3 at position 7 reports 1.
                    // The position used is the one captured at bind time.
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });
        ContentImageAdNavListVo vo = list.get(position % list.size());
        double borderRadius = configBean.getBorderRadius();
        int dis=configBean.getDisplayStyle();
        // A non-zero radius adds 10 px of side padding and rounds the corners with the radius
        // truncated to int, e.g. 6.7 becomes 6.
        if (borderRadius != 0) {
            holder.rl_ad2.setPadding(10,0,10,0);
            Glide.with(context).load(vo.getImage())
                    .placeholder(R.drawable.empty_default)
                    .fitCenter()
                    .error(R.drawable.empty_default)
                    .transform(new GlideRoundTransform(context, (int) borderRadius))
                    .into(holder.ivAd2Img);
        } else {
            Glide.with(context).load(vo.getImage())
                    .fitCenter()
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(holder.ivAd2Img);
        }

        if (vo.getTitle() != null && !vo.getTitle().isEmpty()) {
            holder.tvAd2Title.setText(vo.getTitle());
            holder.tvAd2Title.setVisibility(View.VISIBLE);
        } else {
            holder.tvAd2Title.setVisibility(View.GONE);
        }
        // Styles not listed leave the item width as inflated; 5 to 8 pass Constant.width values
        // straight to setWidth2, while 4 first converts Constant.width with px2dp and passes it to
        // setWidth.
        switch (dis) {
            case 4:
                SizeUtil.setWidth(context, px2dp(context, Constant.width) - 150, holder.itemView);
                holder.tvAd2Title.setTextSize(9);
                holder.tvAd2Title.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                // Loading again into the same ImageView replaces the request above, so style 4
                // shows the rounded image without fitCenter.
                Glide.with(context).load(vo.getImage())
                        .placeholder(R.drawable.empty_default)
                        .transform(new GlideRoundTransform(context, (int) borderRadius))
                        .error(R.drawable.empty_default)
                        .into(holder.ivAd2Img);
                break;
            case 5:
                SizeUtil.setWidth2(context, Constant.width - 150, holder.itemView);
                break;
            case 6:
                // Styles 6, 7 and 8 split Constant.width minus 50 into two, three or four parts;
                // for a width of 1080 that is 1030 divided by 2, 3 or 4.
                SizeUtil.setWidth2(context, (Constant.width-50) / 2, holder.itemView);
                break;
            case 7:
                SizeUtil.setWidth2(context, (Constant.width-50) / 3, holder.itemView);
                break;
            case 8:
                SizeUtil.setWidth2(context, (Constant.width-50) / 4, holder.itemView);
                break;

        }
    }

    /**
     * Divides by the screen density and adds 0.5 before truncating, so positive results round half
     * up: 1001 px at density 2.0 gives 500.5 + 0.5, which is 501.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ad2_img)
        ImageView ivAd2Img;
        @BindView(R.id.tv_ad2_title)
        TextView tvAd2Title;
        @BindView(R.id.rl_ad2)
        RelativeLayout rl_ad2;

        ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through C_ImageAd2RvAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
