/*
 * Lists either tags or topics in one RecyclerView, chosen by type. Type 0 reads listTitle and
 * shows the tag icon; any other value reads listTalk and shows the topic icon. A row is tinted
 * with the main colour when its item is marked chosen, and black otherwise. Taps go to an optional
 * OnItemClickListener with the position. refreshTag and refreshTalk each replace one list and set
 * type together, so the item count and the bound list come from the same source.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.listener.OnItemClickListener;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleTalkAdapter extends RecyclerView.Adapter<TitleTalkAdapter.ViewHolder> {

    private Context context;

    private List<TitleTagBean.ListBean> listTitle = new ArrayList<>();
    private List<TalkListBean.ListBean> listTalk = new ArrayList<>();
    /**
     * Decides both which list getItemCount sizes and which list onBindViewHolder reads. Both
     * methods test the same value, so get(i) stays within the counted list.
     */
    private int type = 0; //默认0标题 1为话题

    public TitleTalkAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void refreshTag(List<TitleTagBean.ListBean> listTitle, int type){
        // Replaces only the tag list reference. The topic list keeps its old content and is shown
        // again once type is switched back.
        this.listTitle = listTitle;
        this.type = type;
        notifyDataSetChanged();
    }

    public void refreshTalk(List<TalkListBean.ListBean> listTalk, int type){
        this.listTalk = listTalk;
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_talk, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        if (type == 0){
            final TitleTagBean.ListBean item = listTitle.get(i);
            // The icon is reset before tinting because the tint starts from the holder's current
            // drawable. Without the reset, a recycled row would tint whatever icon it last showed.
            holder.ivTag.setImageResource(R.drawable.ic_tag);
            // A null or empty title leaves the text of the recycled view unchanged.
            if (!TextUtils.isEmpty(item.getTagtitle())){
                holder.tvName.setText(item.getTagtitle());
            }

            if (item.isChoise()){
                // Chosen items use Constant.getMaincolor for both the icon and the text.
                holder.ivTag.setImageDrawable(DrawableTintUtil.tintDrawable(holder.ivTag.getDrawable(), Constant.getMaincolor()));
                holder.tvName.setTextColor(Constant.getMaincolor());
            } else {
                holder.ivTag.setImageDrawable(DrawableTintUtil.tintDrawable(holder.ivTag.getDrawable(), Color.BLACK));
                holder.tvName.setTextColor(Color.BLACK);
            }
        } else {
            TalkListBean.ListBean item = listTalk.get(i);
            holder.ivTag.setImageResource(R.drawable.ic_talk);
            if (!TextUtils.isEmpty(item.getTalkname())){
                holder.tvName.setText(item.getTalkname());
            }
            if (item.isChoise()){
                holder.tvName.setTextColor(Constant.getMaincolor());
                holder.ivTag.setImageDrawable(DrawableTintUtil.tintDrawable(holder.ivTag.getDrawable(), Constant.getMaincolor()));
            } else {
                holder.tvName.setTextColor(Color.BLACK);
                holder.ivTag.setImageDrawable(DrawableTintUtil.tintDrawable(holder.ivTag.getDrawable(), Color.BLACK));
            }
        }

        // i is the position captured at bind time. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(holder.itemView, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Any non-zero type counts topics, matching the else branch of onBindViewHolder.
        if (type == 0){
            return listTitle.size();
        } else {
            return listTalk.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_tag)
        ImageView ivTag;
        @BindView(R.id.tv_item_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivTag and tvName from the item view through the binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener itemClickListener;
    public void setOnItemClick(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
