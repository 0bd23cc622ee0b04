/*
 * Shows ProductListBean products in a RecyclerView as either list rows or grid cells. The layout
 * is chosen for the whole list by the viewTypee field, not per item. setList swaps the data and
 * the layout mode together, getItemViewType and onCreateViewHolder both read viewTypee, and
 * onBindViewHolder fills whichever holder kind it receives. Taps on a row, and on its small icon
 * button, go to the RvItemClick set through setItemClick, together with the position bound at that
 * time. Price text, the icon and the tv_yuyue label are coloured with Constant.getMaincolor().
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ProListRvAdap extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference and changed in place by remove. A null list shows zero rows.
     */
    private List<ProductListBean> list;
    private Context context;
    private RvItemClick itemClick;
    /**
     * Layout mode for every row: 1 selects the list layout and any other value selects the grid
     * layout. It starts at 2, so the grid is used until setList passes 1.
     */
    private int viewTypee = 2;

    public ProListRvAdap(List<ProductListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(RvItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces both the data and the layout mode, then rebinds everything. Because the view type
     * comes from viewTypee, changing it makes RecyclerView build holders of the new kind instead
     * of reusing old ones.
     */
    public void setList(List<ProductListBean> list, int viewTypee) {
        this.list = list;
        this.viewTypee = viewTypee;
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the shared list and refreshes every row. The full refresh also rebinds
     * the click listeners, whose captured positions shift after a removal.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored and viewTypee decides the layout, which matches the
        // type that getItemViewType reported.
        if (viewTypee == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_details_list_adapter, parent, false);
            {
                return new LiveItem1ViewHolder(view);
            }
        } else {


            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_details_grid_adapter, parent, false);
            return new LiveItem2ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The listener captures the position at bind time. A click does nothing while no
        // RvItemClick is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(holder.itemView, position);
                }
            }
        });
        ProductListBean data = list.get(position);
        if (holder instanceof LiveItem1ViewHolder) {

            // Glide shows the same placeholder while the image loads and if loading fails.
            Glide.with(context).load(data.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((LiveItem1ViewHolder) holder).classifyDetailsListAdapterLeftIcon);
            ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterFirstText.setText(list.get(position).getName());
            ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterFirstText.setMaxLines(2);
            ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterSecondText.setTextColor(Constant.getMaincolor());
            ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterSecondText.setText(context.getResources().getString(R.string.adapter_renminbi) + list.get(position).getPrice());
            ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterThirdText.setText(context.getResources().getString(R.string.adapter_xiaoliang) + list.get(position).getSales());
            ((LiveItem1ViewHolder) holder).btn_add_card1.setImageDrawable(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.icon_sheet), Constant.getMaincolor()));
            ((LiveItem1ViewHolder) holder).btn_add_card1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.btn1Click(v, position);
                }
            });
            // A reservation flag of "1" or "2" hides the icon button and shows tv_yuyue with the
            // custom reservation name. Any other value shows the button and hides the label. Both
            // states are set every time because holders are reused across products.
            if (data.getIs_reservation().equals("1") || data.getIs_reservation().equals("2")) {
                ((LiveItem1ViewHolder) holder).btn_add_card1.setVisibility(View.GONE);
                ((LiveItem1ViewHolder) holder).tv_yuyue.setVisibility(View.VISIBLE);
                ((LiveItem1ViewHolder) holder).tv_yuyue.setText("" + data.getCustom_reservation_name());
                ((LiveItem1ViewHolder) holder).tv_yuyue.setTextColor(Constant.getMaincolor());
                // The label's background must be a GradientDrawable for this cast to work. Its
                // border is redrawn 1 pixel wide in the main colour.
                GradientDrawable myGrad = (GradientDrawable) ((LiveItem1ViewHolder) holder).tv_yuyue.getBackground();
                myGrad.setStroke(1, Constant.getMaincolor());
            } else {
                ((LiveItem1ViewHolder) holder).btn_add_card1.setVisibility(View.VISIBLE);
                ((LiveItem1ViewHolder) holder).tv_yuyue.setVisibility(View.GONE);
            }

        } else if (holder instanceof LiveItem2ViewHolder) {
            // Uses the same image and placeholder handling as the list branch, loaded into the
            // grid cell's image view.
            Glide.with(context).load(data.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterLeftIcon);
            ViewGroup.LayoutParams layoutParams = ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterLeftIcon.getLayoutParams();
            // The image height is half of Constant.width minus 5, using integer division. For
            // example, a width of 1081 gives 540 - 5 = 535.
            layoutParams.height = Constant.width / 2 - 5;
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterLeftIcon.setLayoutParams(layoutParams);
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterFirstText.setText(list.get(position).getName());
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterFirstText.setMaxLines(2);
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterSecondText.setTextColor(Constant.getMaincolor());
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterSecondText.setText(context.getResources().getString(R.string.adapter_renminbi) + list.get(position).getPrice());
            ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterThirdText.setText(context.getResources().getString(R.string.adapter_xiaoliang) + list.get(position).getSales());
            ((LiveItem2ViewHolder) holder).btn_add_card.setImageDrawable(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.icon_sheet), Constant.getMaincolor()));
            ((LiveItem2ViewHolder) holder).btn_add_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.btn1Click(v, position);
                }
            });
            // Same reservation rule as the list branch: "1" or "2" swaps the icon button for the
            // tv_yuyue label.
            if (data.getIs_reservation().equals("1") || data.getIs_reservation().equals("2")) {
                ((LiveItem2ViewHolder) holder).btn_add_card.setVisibility(View.GONE);
                ((LiveItem2ViewHolder) holder).tv_yuyue.setVisibility(View.VISIBLE);
                ((LiveItem2ViewHolder) holder).tv_yuyue.setText("" + data.getCustom_reservation_name());
                ((LiveItem2ViewHolder) holder).tv_yuyue.setTextColor(Constant.getMaincolor());
                GradientDrawable myGrad = (GradientDrawable) ((LiveItem2ViewHolder) holder).tv_yuyue.getBackground();
                myGrad.setStroke(1, Constant.getMaincolor());
            } else {
                ((LiveItem2ViewHolder) holder).btn_add_card.setVisibility(View.VISIBLE);
                ((LiveItem2ViewHolder) holder).tv_yuyue.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the same type, so all rows share one layout at a time.
        return viewTypee;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of failing.
        return list == null ? 0 : list.size();
    }


    /**
     * Holder for the list layout. ButterKnife.bind fills the annotated fields through the matching
     * ProListRvAdap$LiveItem1ViewHolder_ViewBinding class.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_details_list_adapter_left_icon)
        ImageView classifyDetailsListAdapterLeftIcon;
        @BindView(R.id.classify_details_list_adapter_first_text)
        TextView classifyDetailsListAdapterFirstText;
        @BindView(R.id.classify_details_list_adapter_second_text)
        TextView classifyDetailsListAdapterSecondText;
        @BindView(R.id.classify_details_list_adapter_third_text)
        TextView classifyDetailsListAdapterThirdText;
        @BindView(R.id.btn_add_card1)
        ImageView btn_add_card1;
        @BindView(R.id.tv_yuyue)
        TextView tv_yuyue;

        public LiveItem1ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for the grid layout. Its fields are filled by
     * ProListRvAdap$LiveItem2ViewHolder_ViewBinding when ButterKnife.bind runs in the constructor.
     */
    class LiveItem2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_details_grid_adapter_left_icon)
        ImageView classifyDetailsGridAdapterLeftIcon;
        @BindView(R.id.classify_details_grid_adapter_first_text)
        TextView classifyDetailsGridAdapterFirstText;
        @BindView(R.id.classify_details_grid_adapter_second_text)
        TextView classifyDetailsGridAdapterSecondText;
        @BindView(R.id.classify_details_grid_adapter_third_text)
        TextView classifyDetailsGridAdapterThirdText;
        @BindView(R.id.btn_add_card)
        ImageView btn_add_card;
        @BindView(R.id.tv_yuyue)
        TextView tv_yuyue;

        public LiveItem2ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }
}
