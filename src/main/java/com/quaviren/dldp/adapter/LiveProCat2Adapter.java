/*
 * Shows a list of second-level store categories in which one row at a time is marked as chosen,
 * with its name in the main color and a visible, tinted check. The choice is tracked twice: a
 * position-to-flag map that binding reads, and the index of the current choice that a click uses
 * to clear the old flag. Loading a list resets the choice to the first row. Each click updates
 * both records, tells the optional listener, then redraws every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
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
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.event.ItemClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveProCat2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LiveStoreCategory.ChildrenBean> category_list;

    /**
     * Position of the row whose flag is true; the click handler clears the flag at this index
     * before it moves the choice.
     */
    private int chooseCat1 = 0; // 当前选中的位置
    /**
     * Keyed by list position; once initSelectMap has run on a non-empty list, only the chosen
     * position maps to true.
     */
    private Map<Integer, Boolean> selecMap;

    public LiveProCat2Adapter(Context context, List<LiveStoreCategory.ChildrenBean> category_list) {
        this.context = context;
        this.category_list = category_list;
        initSelectMap(); // 初始化选中标志列表
    }

    /**
     * Marks position 0 as chosen and every other position of the current list as not chosen,
     * creating the map on first use.
     */
    private void initSelectMap(){
        if (selecMap == null){
            selecMap = new HashMap<>();
        }
        chooseCat1 = 0;
        if (category_list != null && category_list.size() > 0){
            for (int i = 0; i < category_list.size(); i++) {
                if (i == 0){
                    selecMap.put(i,true);
                }else {
                    selecMap.put(i,false);
                }
            }
        }
    }

    /**
     * Replacing the list also resets the choice to the first row before every row is redrawn.
     */
    public void setCategory_list(List<LiveStoreCategory.ChildrenBean> category_list) {
        this.category_list = category_list;
        initSelectMap();
        notifyDataSetChanged();
    }

    public List<LiveStoreCategory.ChildrenBean> getCategory_list() {
        return category_list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_pro_cat2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LiveStoreCategory.ChildrenBean mItem = category_list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCat2Name.setText((mItem.getName() != null ? mItem.getName():""));
        // Chosen rows get the main color on the name and the check, and the rest get dark text and
        // a hidden check, so a reused view never keeps an old highlight.
        if(selecMap != null && selecMap.get(position)){
            viewHolder.tvCat2Name.setTextColor(Constant.getMaincolor());
            viewHolder.ivCat2Check.setVisibility(View.VISIBLE);
            viewHolder.ivCat2Check.setColorFilter(Constant.getMaincolor());
        }else{
            viewHolder.tvCat2Name.setTextColor(context.getResources().getColor(R.color.black_333));
            viewHolder.ivCat2Check.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 0 chosen, tapping row 3 sets flag 0 to false, makes 3 the
                // choice and sets flag 3 to true, so exactly two flags change before the redraw.
                selecMap.put(chooseCat1, false);
                chooseCat1 = position;
                selecMap.put(chooseCat1, true);
                // The listener runs after the map is updated, so it sees the new choice, and
                // before the list is redrawn.
                if (itemClick != null){
                    itemClick.itemClick(v, position);
                }
                notifyDataSetChanged();
            }
        });
    }

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return category_list == null ? 0 : category_list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is simply its position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cat2_name)
        TextView tvCat2Name;
        @BindView(R.id.iv_cat2_check)
        ImageView ivCat2Check;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
