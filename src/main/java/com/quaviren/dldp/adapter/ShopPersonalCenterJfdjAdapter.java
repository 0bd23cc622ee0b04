/*
 * Lists point history entries, each row with the source type text, the point change and the time.
 * The time is formatted through DateUtils.getDateFormat. Rows are recycled through a ViewHolder
 * stored in the view tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ShopPersonalCenterFxjfSPLVo;
import com.quaviren.dldp.utils.DateUtils;
import java.util.List;

/**
 * 积分明细列表：来源、积分变动、时间
 */
public class ShopPersonalCenterJfdjAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterFxjfSPLVo> list;

    public ShopPersonalCenterJfdjAdapter(Context context, List<ShopPersonalCenterFxjfSPLVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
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
        // New rows are inflated and their three TextViews are stored in a holder. Reused rows
        // return that holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_jfdj, null);
            holder = new ViewHolder();
            holder.tvType = convertView.findViewById(R.id.adapter_shop_personal_center_jfdj_tv_lx);
            holder.tvPoint = convertView.findViewById(R.id.adapter_shop_personal_center_jfdj_tv_jf);
            holder.tvTime = convertView.findViewById(R.id.adapter_shop_personal_center_jfdj_tv_sj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are rewritten on every bind, so a recycled row never shows values from
        // its earlier position.
        final ShopPersonalCenterFxjfSPLVo item = list.get(position);
        holder.tvType.setText(item.getType_txt());
        holder.tvPoint.setText(item.getPoint());
        holder.tvTime.setText(DateUtils.getDateFormat(item.getAdd_time()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvType;
        TextView tvPoint;
        TextView tvTime;
    }
}
