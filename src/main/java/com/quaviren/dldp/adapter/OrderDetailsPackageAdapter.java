/*
 * Feeds express-package rows into a list widget. Each row shows the carrier name and the waybill
 * number prefixed with 运单号 (waybill number). getView inflates a row only when no recycled view is
 * offered, and stores its two TextViews in a ViewHolder set as the view's tag, so recycled rows
 * skip the lookups.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderDetailsPackageListVo;

import java.util.List;

public class OrderDetailsPackageAdapter extends BaseAdapter {
	/**
	 * Must be non-null whenever the widget asks for a count or a row, because getCount and getView
	 * read it directly.
	 */
	private List<OrderDetailsPackageListVo> package_list;
	private Context context;

	public OrderDetailsPackageAdapter(Context context, List<OrderDetailsPackageListVo> package_list) {
		this.context = context;
		this.package_list = package_list;
	}

	
	
	public List<OrderDetailsPackageListVo> getPackage_list() {
		return package_list;
	}



	/**
	 * Replaces the list reference only; the attached widget redraws after notifyDataSetChanged is
	 * called.
	 */
	public void setPackage_list(List<OrderDetailsPackageListVo> package_list) {
		this.package_list = package_list;
	}

	@Override
	public int getCount() {
		return package_list.size();
	}

	@Override
	public Object getItem(int position) {
		return package_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an id follows the position, not a particular
		// package.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			// Inflated with a null parent, so the row is not attached here and the list widget
			// adds it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_details_package, null);
			viewHolder.tv_expressCompany = (TextView) convertView.findViewById(R.id.tv_expressCompany);
			viewHolder.tv_expressNo = (TextView) convertView.findViewById(R.id.tv_expressNo);
			convertView.setTag(viewHolder);
		} else {
			// A recycled view already carries its holder in the tag, so the new ViewHolder made
			// above is replaced.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_expressCompany.setText(package_list.get(position).getExpress_company());
		viewHolder.tv_expressNo.setText("运单号:"+package_list.get(position).getExpress_no());

		return convertView;
	}

	public class ViewHolder {
		private TextView tv_expressNo;
		private TextView tv_expressCompany;
	}
}
