/*
 * Lists first-level store categories and highlights one of them: its text uses
 * Constant.getMaincolor() and the others use black_333. The selection is kept in two places that
 * must agree. chooseCat1 holds the chosen index, and selecMap maps each index to whether it is
 * selected. initSelectMap resets both so that index 0 is chosen, at construction and whenever
 * setCategory_list swaps the data. A tap moves the selection, rebinds every row and then notifies
 * ItemClick.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class LiveProCat1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LiveStoreCategory> category_list;
    private Context context;
    private ItemClick itemClick;
    /**
     * Index of the highlighted row. The tap handler reads it to clear the old entry in selecMap
     * before recording the new one.
     */
    private int chooseCat1 = 0;
    /**
     * Must hold an entry for every bound position, because onBindViewHolder unboxes the looked-up
     * value.
     */
    private Map<Integer, Boolean> selecMap;

    public LiveProCat1Adapter(Context context, List<LiveStoreCategory> category_list) {
        this.context = context;
        this.category_list = category_list;
        initSelectMap();
    }

    /**
     * The existing map is reused and only keys 0..size-1 are rewritten, so keys beyond a shorter
     * new list remain. Example: three categories give {0:true, 1:false, 2:false}. An empty or null
     * list leaves the map unchanged.
     */
    private void initSelectMap() {
        if (selecMap == null)
            selecMap = new HashMap<>();
        // the first category starts out selected
        chooseCat1 = 0;
        if (category_list != null && category_list.size() > 0) {
            for (int i = 0; i < category_list.size(); i++) {
                if (i == 0) {
                    selecMap.put(i, true);
                } else {
                    selecMap.put(i, false);
                }
            }
        }
    }

    /**
     * Resetting the selection before notifying makes every rebound row read the new map, with
     * index 0 highlighted.
     */
    public void setCategory_list(List<LiveStoreCategory> category_list) {
        this.category_list = category_list;
        initSelectMap();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_pro_cat1, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveStoreCategory category = category_list.get(position);
        ((ViewHolder) holder).tvCat1Name.setText(category.getName() != null ? category.getName() : "");
        // selecMap.get(position) is unboxed, so this relies on initSelectMap having stored an
        // entry for each index of the current list.
        if (selecMap != null && selecMap.get(position)) {
            ((ViewHolder) holder).tvCat1Name.setTextColor(Constant.getMaincolor());
        } else {
            ((ViewHolder) holder).tvCat1Name.setTextColor(context.getResources().getColor(R.color.black_333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 0 selected, tapping row 2 stores false for 0, sets chooseCat1
                // to 2 and stores true for 2. The full rebind then recolours both rows.
                selecMap.put(chooseCat1, false);
                chooseCat1 = position;
                selecMap.put(chooseCat1, true);
                notifyDataSetChanged();
                // The listener runs after the rebind is requested, so chooseCat1 already holds the
                // tapped position when it is called.
                if (itemClick != null) {
                    itemClick.itemClick(v, position);
                }
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return category_list == null ? 0 : category_list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id. This matters only if stable ids are enabled, and
        // nothing in this class calls setHasStableIds.
        return position;
    }

    /**
     * Bound by ButterKnife through LiveProCat1Adapter$ViewHolder_ViewBinding, so tv_cat1_name must
     * exist in item_live_pro_cat1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cat1_name)
        TextView tvCat1Name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
