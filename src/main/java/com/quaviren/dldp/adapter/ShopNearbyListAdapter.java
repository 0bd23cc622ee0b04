/*
 * Shows nearby stores, each row with a logo and a name. Rows are recycled through a ViewHolder
 * stored in the view tag. Every row gets its own click listener, which starts ShopDetailsActivity
 * with the store's id, name and logo. The JumpWebView passed to the constructor is kept in a field
 * but is not called by this class.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVo01;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 身边的微店列表：店铺logo、名称，点击进入店铺详情
 */
public class ShopNearbyListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopStoreNearbyVo01> list;
    /** 由 ShopStoreFragment 传入；店铺项不带链接，点击直接进入 ShopDetailsActivity */
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;

    public ShopNearbyListAdapter(Context context, List<ShopStoreNearbyVo01> list,
                                 DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.context = context;
        this.list = list;
        this.jumpWebView = jumpWebView;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view instead of failing.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The logo and name views are looked up only when the row is first inflated. After that
        // they come from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_nearby_list, parent, false);
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.item_shop_nearby_list_logo);
            holder.name = (TextView) convertView.findViewById(R.id.item_shop_nearby_list_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row's element is final so that the click listener created below captures it. Because
        // of that, each bind links the row to its current store.
        final ShopStoreNearbyVo01 vo = list.get(position);
        ImageLoader.getInstance().displayImage(vo.getLogo(), holder.logo);
        holder.name.setText(vo.getName());
        // The fragment sets no item click listener on this list, so the row opens the shop itself,
        // with the same extras HomePageFragment uses.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the adapter's Context, so that Context is expected
                // to be an Activity.
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("SHOP_ID", vo.getStore_id());
                intent.putExtra("SHOP_NAME", vo.getName());
                intent.putExtra("SHOP_LOGO", vo.getLogo());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView logo;
        TextView name;
    }
}
