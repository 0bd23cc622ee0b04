/*
 * Shows an image-ad block as one image per nav entry. The entries come from ContentImageAdVo's nav
 * list, and each row's image is loaded through the bundled ImageLoader. getItem returns the
 * ContentImageAdNavListVo, and rows are recycled through a ViewHolder stored in the view tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺图片广告（列表/宫格）：每项一张图片，getItem 返回 ContentImageAdNavListVo 供点击跳转
 */
public class ShopContentImageAdAdapter extends BaseAdapter {
    private Context context;
    private List<ContentImageAdNavListVo> list;

    public ShopContentImageAdAdapter(Context context, ContentImageAdVo contentImageAdVo) {
        this.context = context;
        // A null ad object or a null nav list gives an empty list. Otherwise the adapter shares
        // the nav list reference, so changes made to that list after construction appear here too.
        // After this point the list is never null.
        this.list = contentImageAdVo != null && contentImageAdVo.getNav_list() != null
                ? contentImageAdVo.getNav_list() : new ArrayList<ContentImageAdNavListVo>();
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
        // The image view is looked up only when the row is new. A reused row returns its holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_content_image_ad, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_shop_content_image_ad_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind requests the current position's image into the reused ImageView, so a
        // recycled row is pointed at the new image.
        ImageLoader.getInstance().displayImage(list.get(position).getImage(), holder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
    }
}
