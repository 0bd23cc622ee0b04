/*
 * Binds recommended activities into list rows with an image, a name, a type name and a price text
 * ending in 元. Type and price pass through isEmpty, which also treats the literal string "null" as
 * missing, so such values show blank rather than the word. The list is fixed at construction, and
 * a null list shows no rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.home.ActivityRecommendListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页默认（推荐）活动列表：图片、名称、类型、价格
 */
public class HomeActivityListDefaultAdapter extends BaseAdapter {
    private Context context;
    private List<ActivityRecommendListVo> list;

    public HomeActivityListDefaultAdapter(Context context, List<ActivityRecommendListVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_activity_list_default, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_home_activity_list_default_image);
            holder.name = (TextView) convertView.findViewById(R.id.item_home_activity_list_default_name);
            holder.type = (TextView) convertView.findViewById(R.id.item_home_activity_list_default_type);
            holder.price = (TextView) convertView.findViewById(R.id.item_home_activity_list_default_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivityRecommendListVo vo = list.get(position);
        // The name is set as given, unlike the type and price, which are filtered through isEmpty.
        ImageLoader.getInstance().displayImage(vo.getImage(), holder.image);
        holder.name.setText(vo.getName());
        // Setting "" explicitly clears a type left on a recycled row.
        holder.type.setText(isEmpty(vo.getType_name()) ? "" : vo.getType_name());
        // 价格：price 优先，其次 start_price；服务端可能返回字符串 "null"
        if (!isEmpty(vo.getPrice())) {
            holder.price.setText(vo.getPrice() + "元");
        } else if (!isEmpty(vo.getStart_price())) {
            // For example, price "null" and start_price "20" show "20元". When both are missing,
            // the text is cleared so a reused row drops its old price.
            holder.price.setText(vo.getStart_price() + "元");
        } else {
            holder.price.setText("");
        }
        return convertView;
    }

    /**
     * True for null, for "" and for exactly "null"; a string of spaces counts as present.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }

    /**
     * Kept in the row's tag so the four views are looked up only when the row is first inflated.
     */
    class ViewHolder {
        ImageView image;
        TextView name;
        TextView type;
        TextView price;
    }
}
