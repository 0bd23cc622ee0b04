/*
 * Shows special-topic groups held as raw Gson JsonElements, each row with an image and a title.
 * Above the first row it can show a "next update" line. Fields are read from each element as a
 * JSON object, and any element that is not an object, or is missing a field, produces blank
 * output. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺专题展示列表：每个专题分组一行（图片、标题），首行上方显示下次更新时间
 */
public class ShopDetailsSpecialShowListAdapter extends BaseAdapter {
    private Context context;
    private List<JsonElement> list;
    /**
     * This is shown only on the first row, and only when it is non-empty.
     */
    private String nextUpdate;

    public ShopDetailsSpecialShowListAdapter(Context context, List<JsonElement> list, String nextUpdate) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem can read it without checks.
        this.list = list != null ? list : new ArrayList<JsonElement>();
        this.nextUpdate = nextUpdate;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_details_special_show_list, parent, false);
            holder = new ViewHolder();
            holder.update = (TextView) convertView.findViewById(R.id.item_shop_details_special_show_list_update);
            holder.image = (ImageView) convertView.findViewById(R.id.item_shop_details_special_show_list_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_shop_details_special_show_list_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The header is shown only at position 0 when nextUpdate has text. For example, nextUpdate
        // "x" shows "下次更新：x". Every other bind hides it explicitly, or a recycled first row would
        // carry the header to another position.
        if (position == 0 && !TextUtils.isEmpty(nextUpdate)) {
            holder.update.setVisibility(View.VISIBLE);
            holder.update.setText("下次更新：" + nextUpdate);
        } else {
            holder.update.setVisibility(View.GONE);
        }
        JsonElement element = list.get(position);
        // A null element, a JsonNull, an array or a primitive is replaced with an empty object.
        // With the empty object, both field reads below return null.
        JsonObject object = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        String title = getString(object, "title");
        // A missing or non-primitive title shows an empty string, which also clears any title left
        // over from a recycled row.
        holder.title.setText(title != null ? title : "");
        ImageLoader.getInstance().displayImage(getString(object, "image"), holder.image);
        return convertView;
    }

    /** The member as a string, or null when absent or not a primitive. */
    private static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A numeric primitive comes back as its text, so a title of 5 gives "5". Arrays, objects
        // and JsonNull give null.
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    class ViewHolder {
        TextView update;
        ImageView image;
        TextView title;
    }
}
