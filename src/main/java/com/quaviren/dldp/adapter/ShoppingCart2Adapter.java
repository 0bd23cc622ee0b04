/*
 * Shows cart rows through the shared ShoppingCartAdapter.CartHolder and keeps the quantities the
 * user changes with minus and add. Changed quantities are stored in a map keyed by item id. Each
 * notifyDataSetChanged copies them, in list order, into quantityList, and getView reads each row's
 * count from there. Every check toggle or quantity change rebuilds the list and then calls
 * setStatue2 so the host can recompute.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.PersonalCenterWdgwcActivity;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心-我的购物车 商品列表, 编辑状态取 PersonalCenterWdgwcActivity.editing
 */
public class ShoppingCart2Adapter extends BaseAdapter {

    public interface SetStatue2 {
        void setStatueFun2();
    }

    private final Context context;
    private final List<ShoppingCartListVo> list;
    private final SetStatue2 setStatue2;
    /**
     * Matches list by index only after notifyDataSetChanged. If list changes size without that
     * call, getView can read a wrong or missing index.
     */
    public List<Integer> quantityList = new ArrayList<>();
    /**
     * Keyed by id rather than position, so a change survives reordering or reloading of the list;
     * rows that share an id share one value.
     */
    private final Map<String, Integer> edited = new HashMap<>();

    public ShoppingCart2Adapter(Context context, List<ShoppingCartListVo> list, SetStatue2 setStatue2) {
        this.context = context;
        this.list = list;
        this.setStatue2 = setStatue2;
        // Runs the rebuild below so quantityList is filled before the first getView.
        notifyDataSetChanged();
    }

    /** 数量列表按行重建: 修改过的数量保留, 其余取服务端数量 */
    @Override
    public void notifyDataSetChanged() {
        quantityList.clear();
        for (ShoppingCartListVo vo : list) {
            Integer q = edited.get(vo.getQuaviren_id());
            quantityList.add(q != null ? q : vo.getPro_num());
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No null check here: a null list already fails during the rebuild in the constructor.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShoppingCartAdapter.CartHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_cart, parent, false);
            holder = new ShoppingCartAdapter.CartHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShoppingCartAdapter.CartHolder) convertView.getTag();
        }
        final ShoppingCartListVo vo = list.get(position);
        holder.bind(vo, quantityList.get(position), PersonalCenterWdgwcActivity.editing);
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PersonalCenterWdgwcActivity.editing) {
                    // In editing mode the status toggles between "2" and "1"; otherwise between
                    // "0" and "1". Any other value, such as a "2" left over when editing ends,
                    // becomes "0" on the first normal tap.
                    vo.setChooseStatue("2".equals(vo.getChooseStatue()) ? "1" : "2");
                } else {
                    vo.setChooseStatue("0".equals(vo.getChooseStatue()) ? "1" : "0");
                }
                notifyDataSetChanged();
                setStatue2.setStatueFun2();
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 this asks for 0, which changeQuantity rejects with a toast.
                changeQuantity(position, quantityList.get(position) - 1);
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuantity(position, quantityList.get(position) + 1);
            }
        });
        return convertView;
    }

    private void changeQuantity(int position, int quantity) {
        if (quantity < 1) {
            ToastTools.showShort("数量不能少于1");
            return;
        }
        edited.put(list.get(position).getQuaviren_id(), quantity);
        notifyDataSetChanged();
        setStatue2.setStatueFun2();
    }
}
