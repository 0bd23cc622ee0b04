/*
 * Lists recommended products in a RecyclerView using item_recommend_prolist rows, each showing an
 * image, a name, a price and an optional original price. btn_type is chosen at construction and
 * selects which one, if any, of six action views every row shows. btn_text supplies the label for
 * the text-based actions. A row tap calls RvItemClick.itemClick, and a tap on the shown action
 * calls btn1Click. Both calls pass the position that was captured at bind time. setList and remove
 * change the backing list and redraw all rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendProListRvAdap extends RecyclerView.Adapter<RecommendProListRvAdap.ViewHolder> {

    Context context;
    /**
     * Kept by reference, so remove and getList act on the caller's list; a null list counts as
     * empty.
     */
    List<ProductListBean> list;
    private RvItemClick itemClickLitener;

    /**
     * Fixed after construction; 0 hides all six action views, and 1, 2, 4, 5, 6 and 7 each show
     * exactly one of them.
     */
    private int btn_type=0;
    /**
     * Used only when btn_type is 5, 6 or 7, as the label of the shown text action.
     */
    private String btn_text="";

    /**
     * Leaves btn_type at 0 and btn_text empty, so rows get no action view.
     */
    public RecommendProListRvAdap(Context context, List<ProductListBean> list) {
           this.context = context;
           this.list = list;
       }

    public RecommendProListRvAdap(Context context, List<ProductListBean> list, int btn_type, String btn_text) {
        this.context = context;
        this.list = list;
        this.btn_type = btn_type;
        this.btn_text = btn_text;
    }

    public List<ProductListBean> getList() {
        return list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * position must be a valid index; the whole list is redrawn afterwards.
     */
    public void remove(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_prolist, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Styling runs for every row whether or not the action views end up visible, so each
        // action view is coloured before the switch decides which one to show.
        holder.ivGg4Add1.setColorFilter(Constant.getMaincolor());
        // The round and stroke backgrounds come from SizeUtil, built from the view itself with 40
        // as the argument.
        holder.ivGg4Add4.setBackground(SizeUtil.getRoundDrawable(holder.ivGg4Add4,40));
        holder.ivGg4Add5.setBackground(SizeUtil.getStrokDrawable(holder.ivGg4Add5,40));
        holder.ivGg4Add5.setTextColor(Constant.getMaincolor());
        holder.ivGg4Add6.setBackgroundColor(Constant.getMaincolor());

        // The bean and position are final so the click listeners below can capture them; a later
        // rebind installs new listeners.
        final ProductListBean bean = list.get(position);
        // 点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickLitener may be unset, in which case taps do nothing.
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(v, position);
                }
            }
        });
        // Picasso loads the image asynchronously and sets it into the view when it arrives.
        Picasso.get().load(bean.getImage()).into(holder.ivRecommendPro);
        holder.tvRecommendProName.setText(bean.getName() != null ? bean.getName() : "");
        // A price of "12.5" shows as "￥12.5"; a null price shows an empty string.
        holder.tvRecommendProPrice.setText(bean.getPrice() != null ? "￥"+bean.getPrice() : "");
        holder.tvRecommendProPrice.setTextColor(Constant.getMaincolor());
        // Original price is hidden only for null and the exact strings "0" and "0.00"; values
        // like "0.0" still show.
        holder.tvRecommendProOriginalPrice.setVisibility(bean.getOriginal_price()!=null&&!bean.getOriginal_price().equals("0")&&!bean.getOriginal_price().equals("0.00")?View.VISIBLE:View.GONE);
        // The text is set even when the view is hidden; with a null original price it would read
        // "￥null" but stays GONE.
        holder.tvRecommendProOriginalPrice.setText("￥"+bean.getOriginal_price());
        AutoLineTextView.addLine(holder.tvRecommendProOriginalPrice);

        // Every row runs the same case because btn_type never changes. Cases 1–7 make one view
        // visible and leave the other five at the visibility the layout gives them. Type 3 has no
        // case, so it falls to default and hides all six views.
        switch (btn_type){
            case 0:
                holder.ivGg4Add1.setVisibility(View.GONE);
                holder.ivGg4Add2.setVisibility(View.GONE);
                holder.ivGg4Add3.setVisibility(View.GONE);
                holder.ivGg4Add4.setVisibility(View.GONE);
                holder.ivGg4Add5.setVisibility(View.GONE);
                holder.ivGg4Add6.setVisibility(View.GONE);
                break;
            case 1:
                holder.ivGg4Add1.setVisibility(View.VISIBLE);
                holder.ivGg4Add1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            // All six actions report through btn1Click; the receiver can tell them
                            // apart only by the View argument.
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            case 2:
                holder.ivGg4Add2.setVisibility(View.VISIBLE);
                holder.ivGg4Add2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            case 4:
                //Add
                holder.ivGg4Add3.setVisibility(View.VISIBLE);
                holder.ivGg4Add3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            case 5:
                //按钮1
                holder.ivGg4Add4.setVisibility(View.VISIBLE);
                // In cases 5–7 the same btn_text is shown on whichever text action is selected.
                holder.ivGg4Add4.setText(btn_text);
                holder.ivGg4Add4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            case 6:
                //按钮2
                holder.ivGg4Add5.setVisibility(View.VISIBLE);
                holder.ivGg4Add5.setText(btn_text);
                holder.ivGg4Add5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            case 7:
                //按钮3
                holder.ivGg4Add6.setVisibility(View.VISIBLE);
                holder.ivGg4Add6.setText(btn_text);
                holder.ivGg4Add6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.btn1Click(v, position);
                        }
                    }
                });
                break;
            default:
                holder.ivGg4Add1.setVisibility(View.GONE);
                holder.ivGg4Add2.setVisibility(View.GONE);
                holder.ivGg4Add3.setVisibility(View.GONE);
                holder.ivGg4Add4.setVisibility(View.GONE);
                holder.ivGg4Add5.setVisibility(View.GONE);
                holder.ivGg4Add6.setVisibility(View.GONE);
                break;
        }
    }

    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so the RecyclerView never calls onBindViewHolder.
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, using the matching binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.iv_recommend_pro)
       ImageView ivRecommendPro;
       @BindView(R.id.tv_recommend_pro_name)
       TextView tvRecommendProName;
       @BindView(R.id.tv_recommend_pro_price)
       TextView tvRecommendProPrice;
       @BindView(R.id.tv_recommend_pro_original_price)
       TextView tvRecommendProOriginalPrice;
       @BindView(R.id.iv_gg4_add1)
       ImageView ivGg4Add1;
       @BindView(R.id.iv_gg4_add2)
       ImageView ivGg4Add2;
       @BindView(R.id.iv_gg4_add3)
       ImageView ivGg4Add3;
       @BindView(R.id.iv_gg4_add4)
       TextView ivGg4Add4;
       @BindView(R.id.iv_gg4_add5)
       TextView ivGg4Add5;
       @BindView(R.id.iv_gg4_add6)
       TextView ivGg4Add6;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
