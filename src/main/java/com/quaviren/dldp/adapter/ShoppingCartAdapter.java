/*
 * Backs the main cart list: each row shows an item's check state, image, name, SKU text, price and
 * quantity through CartHolder, which ShoppingCart2Adapter also uses. Edit mode comes from this
 * adapter's flag or from ShoppingCartActivity.editing. In edit mode the check marks rows for
 * deletion and a minus/add control replaces the quantity text. syncQuantity copies changed
 * quantities, kept by item id, into quantityList on construction and on every
 * notifyDataSetChanged, and each check or quantity change ends with setStatue.setStatueFun.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车商品列表。chooseStatue: "0"结算选中, "1"未选, "2"编辑时选中待删除;
 * quantityList 与列表同序, 保存每行修改后的数量。
 */
public class ShoppingCartAdapter extends BaseAdapter {

    /** 勾选或数量变化后通知页面重新计算 */
    public interface SetStatue {
        void setStatueFun();
    }

    private final Context context;
    private final List<ShoppingCartListVo> list;
    private final SetStatue setStatue;
    private boolean editing = false;
    public List<Integer> quantityList = new ArrayList<>();
    /**
     * Keyed by item id, so a changed quantity outlives reloads of the list; rows with the same id
     * share it.
     */
    private final Map<String, Integer> edited = new HashMap<>();

    public ShoppingCartAdapter(Context context, List<ShoppingCartListVo> list, SetStatue setStatue) {
        this.context = context;
        this.list = list;
        this.setStatue = setStatue;
        syncQuantity();
    }

    public boolean isEditing() {
        // True if either flag is set, so setEditing(false) does not leave edit mode while
        // ShoppingCartActivity.editing is true.
        return editing || ShoppingCartActivity.editing;
    }

    public void setEditing(boolean editing) {
        // Only stores the flag; rows keep their old look until notifyDataSetChanged is called.
        this.editing = editing;
    }

    /** 数量列表按行重建: 修改过的数量保留, 其余取服务端数量 */
    private void syncQuantity() {
        quantityList.clear();
        for (ShoppingCartListVo vo : list) {
            // A row with no entry falls back to the server's pro_num: with pro_num 2 and no change
            // it shows 2, and after a change to 5 it shows 5.
            Integer q = edited.get(vo.getQuaviren_id());
            quantityList.add(q != null ? q : vo.getPro_num());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilding before the base call keeps quantityList in line with list when views redraw.
        // Changing list without this call can leave getView reading a wrong or missing index.
        syncQuantity();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        final CartHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_cart, parent, false);
            holder = new CartHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CartHolder) convertView.getTag();
        }
        final ShoppingCartListVo vo = list.get(position);
        // Passes the current edit mode, so each bind picks which quantity view is visible.
        holder.bind(vo, quantityList.get(position), isEditing());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a row toggles between "2" and "1"; otherwise between "0" and "1". A
                // "2" left from edit mode becomes "0" on the first normal tap.
                if (isEditing()) {
                    vo.setChooseStatue("2".equals(vo.getChooseStatue()) ? "1" : "2");
                } else {
                    vo.setChooseStatue("0".equals(vo.getChooseStatue()) ? "1" : "0");
                }
                notifyDataSetChanged();
                // Called after the rebuild so the host reads the updated states and quantities.
                setStatue.setStatueFun();
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Blocks going below 1, as with minus at quantity 1; there is no upper limit here.
        if (quantity < 1) {
            ToastTools.showShort("数量不能少于1");
            return;
        }
        edited.put(list.get(position).getQuaviren_id(), quantity);
        notifyDataSetChanged();
        setStatue.setStatueFun();
    }

    /** 购物车一行的控件(adapter_shopping_cart), 两个购物车适配器共用; 编辑时显示数量加减 */
    static class CartHolder {
        final ImageView check;
        final ImageView img;
        final TextView name;
        final TextView sku;
        final TextView price;
        final TextView quantity;
        final View quantityLin;
        final View minus;
        final EditText number;
        final View add;

        CartHolder(View view) {
            check = view.findViewById(R.id.adapter_shopping_cart_check);
            img = view.findViewById(R.id.adapter_shopping_cart_pic);
            name = view.findViewById(R.id.adapter_shopping_cart_name);
            sku = view.findViewById(R.id.tv_shopping_cart_property);
            price = view.findViewById(R.id.adapter_shopping_cart_price);
            quantity = view.findViewById(R.id.adapter_shopping_cart_quantity);
            quantityLin = view.findViewById(R.id.adapter_shopping_cart_quantity_lin);
            minus = view.findViewById(R.id.adapter_shopping_cart_quantity_edit_minus);
            number = view.findViewById(R.id.adapter_shopping_cart_quantity_edit);
            add = view.findViewById(R.id.adapter_shopping_cart_quantity_edit_add);
        }

        void bind(ShoppingCartListVo vo, int count, boolean editing) {
            String status = vo.getChooseStatue();
            // Any status other than "0" or "2", including null, shows icon_null.
            check.setImageResource("0".equals(status) ? R.drawable.icon_check : "2".equals(status) ? R.drawable.icon_minus : R.drawable.icon_null);
            ImageLoader.getInstance().displayImage(vo.getImage(), img);
            name.setText(vo.getName());
            StringBuilder skuText = new StringBuilder();
            if (vo.getSku_data() != null) {
                for (PropertyListBean p : vo.getSku_data()) {
                    // SKU entries color/red and size/L become "color:red size:L" after the trim
                    // below; a null sku_data gives an empty line.
                    skuText.append(p.getName()).append(":").append(p.getValue()).append(" ");
                }
            }
            sku.setText(skuText.toString().trim());
            price.setText("¥" + vo.getPro_price());
            // Read on every bind, so a changed main color applies as rows redraw.
            price.setTextColor(Constant.getMaincolor());
            quantity.setText("x" + count);
            // Both views get the count, so 3 gives "x3" and "3". This adapter does not read typed
            // text back from number, so quantities change only through minus and add.
            number.setText(String.valueOf(count));
            quantity.setVisibility(editing ? View.GONE : View.VISIBLE);
            quantityLin.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
    }
}
