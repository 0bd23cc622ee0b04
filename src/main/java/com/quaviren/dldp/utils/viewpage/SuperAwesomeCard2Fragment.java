/*
 * Shows one goods group as a two-column grid built in code. The constructor picks the product list
 * of the group at position. Each cell is inflated from water_fall_view and filled with image, name
 * and price. Tapping a cell opens the product detail through Display, and the add button asks the
 * controller to buy that product with the given shopping view. The Context passed in is kept and
 * used for the grid, for inflation and for image loading.
 */
package com.quaviren.dldp.utils.viewpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;

import java.util.List;

/**
 * 商品分组2 的一页：第 position 个分组的商品宫格，点商品看详情，点加号加入购物车
 */
@SuppressLint("ValidFragment")
public class SuperAwesomeCard2Fragment extends Fragment {
    private Context context;
    private PublicController controller;
    private IServiece.IShowShoppingView iShowShoppingView;
    private List<ContentGoodsProductListVo> products;

    public SuperAwesomeCard2Fragment(Context context, PublicController controller, IServiece.IShowShoppingView iShowShoppingView,
                                     ContentGoodsGroup02Vo contentGoodsGroup02Vo, int position) {
        this.context = context;
        this.controller = controller;
        this.iShowShoppingView = iShowShoppingView;
        // The list is read once at construction, so position has to be inside the group list; a
        // null product list gives an empty grid.
        this.products = contentGoodsGroup02Vo.getGoods_group_list().get(position).getProduct_list();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return products != null ? products.size() : 0;
            }

            @Override
            public Object getItem(int i) {
                return products.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                // Cells are reused: only a null convertView is inflated, and every field and the
                // click listener are set again each time, so a recycled cell never keeps the old
                // product.
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.water_fall_view, parent, false);
                }
                final ContentGoodsProductListVo product = products.get(i);
                // Glide shows empty_default until the product image has loaded.
                Glide.with(context).load(product.getImage()).placeholder(R.drawable.empty_default).into((ImageView) view.findViewById(R.id.water_fall_view_img));
                ((TextView) view.findViewById(R.id.water_fall_view_name)).setText(product.getName());
                ((TextView) view.findViewById(R.id.water_fall_view_price)).setText("￥" + product.getPrice());
                // A separate listener on the add button asks to buy this cell's product, passing
                // an empty first argument and the product id.
                view.findViewById(R.id.water_fall_view_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.getBuyProductMsg("", product.getProduct_id(), iShowShoppingView);
                    }
                });
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The detail page gets the product id and name, with an empty third argument.
                new Display(getActivity()).goProDetail(products.get(i).getProduct_id(), products.get(i).getName(), "");
            }
        });
        return grid;
    }
}
