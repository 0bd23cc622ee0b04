/*
 * Turns a list of ClassifyDetailsVo02 items into grid cells. Each cell shows an icon, a name, a
 * price, a sales count, two optional points labels and a reservation marker. getView inflates a
 * cell once and caches its views in a ViewHolder stored as the view tag. On every bind it sets
 * each field and hides the optional labels when they are empty, so a recycled cell carries nothing
 * over from its previous item. Images are loaded through the shared ImageLoader instance.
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
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo02;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

// 分类Grid适配器
public class ClassifyDetailsGridViewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The list is used as given and must not be null, since getCount calls size on it directly.
	 */
	private List<ClassifyDetailsVo02> list;

	public ClassifyDetailsGridViewAdapter(Context context,
										  List<ClassifyDetailsVo02> list) {
		this.context = context;
		this.list = list;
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
		ViewHolder viewHolder = null;
		// Lookups by id happen only for a new cell; a recycled cell takes its holder from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.classify_details_grid_adapter, null);
			viewHolder.classify_details_grid_adapter_left_icon = (ImageView) convertView
					.findViewById(R.id.classify_details_grid_adapter_left_icon);
			viewHolder.classify_details_grid_adapter_first_text = (TextView) convertView
					.findViewById(R.id.classify_details_grid_adapter_first_text);
			viewHolder.classify_details_grid_adapter_second_text = (TextView) convertView
					.findViewById(R.id.classify_details_grid_adapter_second_text);
			viewHolder.classify_details_grid_adapter_third_text = (TextView) convertView
					.findViewById(R.id.classify_details_grid_adapter_third_text);
			viewHolder.tv_givePoint = (TextView) convertView.findViewById(R.id.tv_givePoint);
			viewHolder.tv_returnPoint = (TextView) convertView.findViewById(R.id.tv_returnPoint);
			viewHolder.tv_yuyue = (TextView) convertView.findViewById(R.id.tv_yuyue);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A null image skips the load and puts back the layout's default icon, so a recycled cell
		// does not keep the previous item's picture.
		if (list.get(position).getImage() != null) {
			ImageLoader.getInstance().displayImage(list.get(position).getImage(), viewHolder.classify_details_grid_adapter_left_icon);
		} else {
			viewHolder.classify_details_grid_adapter_left_icon.setImageResource(R.drawable.icon_defult);
		}
		viewHolder.classify_details_grid_adapter_first_text.setText(list
				.get(position).getName());
		// Price and sales are each shown after a prefix taken from string resources; for example,
		// a price of 25 appears as that prefix followed directly by 25.
		viewHolder.classify_details_grid_adapter_second_text
				.setText(context.getResources().getString(R.string.adapter_renminbi)
						+ list.get(position).getPrice());
		viewHolder.classify_details_grid_adapter_third_text
				.setText(context.getResources().getString(R.string.adapter_xiaoliang)
						+ list.get(position).getSales());

		// A points label is shown only for non-null, non-empty text. Otherwise it is set GONE,
		// which also hides a label left visible by the cell's previous item.
		if (list.get(position).getGive_points_txt() != null && !"".equals(list.get(position).getGive_points_txt())) {
			viewHolder.tv_givePoint.setVisibility(View.VISIBLE);
			viewHolder.tv_givePoint.setText(list.get(position).getGive_points_txt());
		} else {
			viewHolder.tv_givePoint.setVisibility(View.GONE);
		}

		if (list.get(position).getReturn_point_txt() != null && !"".equals(list.get(position).getReturn_point_txt())) {
			viewHolder.tv_returnPoint.setVisibility(View.VISIBLE);
			viewHolder.tv_returnPoint.setText(list.get(position).getReturn_point_txt());
		} else {
			viewHolder.tv_returnPoint.setVisibility(View.GONE);
		}

		// Only the exact string "1" shows the reservation marker, and null or any other value
		// hides it. Calling equals on "1" keeps a null flag from throwing.
		if ("1".equals(list.get(position).getIs_reservation())) {
			viewHolder.tv_yuyue.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tv_yuyue.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds the cell's views so each bind skips findViewById. Its fields are private but reachable
	 * from getView because it is an inner class of the adapter.
	 */
	public class ViewHolder {
		private ImageView classify_details_grid_adapter_left_icon;
		private TextView classify_details_grid_adapter_first_text,
				classify_details_grid_adapter_second_text,
				classify_details_grid_adapter_third_text, tv_givePoint, tv_returnPoint, tv_yuyue;
	}
}
