/*
 * Binds a list of order product entries to list rows, one row per entry in list order. Each row
 * shows the product name, an image loaded through the shared ImageLoader singleton, and a price
 * and quantity that each follow a string resource. On the first inflation the row's child views
 * are cached in a ViewHolder stored as the view's tag, and recycled rows reuse that holder. The
 * adapter keeps the caller's list rather than a copy.
 */
package com.quaviren.dldp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderDetailsProductListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

@SuppressLint("InflateParams")
public class OrderDetailsProductAdapter extends BaseAdapter{
	
	private Context 	context;
	private List<OrderDetailsProductListVo> product_list;
	
	public OrderDetailsProductAdapter(Context context, List<OrderDetailsProductListVo> product_list){	
		
		this.context = context;
		this.product_list = product_list;
	}
	
	@Override
	public int getCount() {
		
		// The row count tracks the current size of the caller's list, so the list must not be
		// null.
		return this.product_list.size();
	}

	@Override
	public Object getItem(int position) {
		
		return this.product_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The position doubles as the item id, so ids change when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder = new ViewHolder();
		
		if(convertView==null){
						
			// Inflating with a null parent is what the class-level InflateParams suppression
			// covers; the row's root layout params are not resolved against the list.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_order_details, null);
			
			viewHolder.adapter_order_details_adapter_pic 		= (ImageView) convertView.findViewById(R.id.adapter_order_details_adapter_pic);  		
			viewHolder.adapter_order_details_adapter_name 		= (TextView) 	convertView.findViewById(R.id.adapter_order_details_adapter_name);
			viewHolder.adapter_order_details_adapter_price 		= (TextView) 	convertView.findViewById(R.id.adapter_order_details_adapter_price);  
			viewHolder.adapter_order_details_adapter_quantity 	= (TextView) 	convertView.findViewById(R.id.adapter_order_details_adapter_quantity);  
			
			// The tag carries the holder, so a recycled convertView goes to the else branch and
			// skips the findViewById lookups.
			convertView.setTag(viewHolder);
		}else{
			
			viewHolder = (ViewHolder)convertView.getTag();
		}
	
		// Every field is set again on each call, because a recycled row still shows the previous
		// entry's values.
		viewHolder.adapter_order_details_adapter_name.setText(this.product_list.get(position).getName());		
		ImageLoader.getInstance().displayImage(this.product_list.get(position).getImage(), viewHolder.adapter_order_details_adapter_pic);		
		// The price is the adapter_renminbikongkong string followed directly by getPro_price, with
		// no separator added here.
		viewHolder.adapter_order_details_adapter_price.setText(context.getResources().getString(R.string.adapter_renminbikongkong)+this.product_list.get(position).getPro_price()); 
		// The quantity text is built the same way, from the adapter_cheng string followed by
		// getPro_num.
		viewHolder.adapter_order_details_adapter_quantity.setText(context.getResources().getString(R.string.adapter_cheng)+this.product_list.get(position).getPro_num()); 
		
		return convertView;
	}

	/**
	 * The holder has one reference for each child view that getView fills in.
	 */
	public class ViewHolder {

		private ImageView 		adapter_order_details_adapter_pic;
		private TextView 		adapter_order_details_adapter_name;
		private TextView 		adapter_order_details_adapter_price;
		private TextView 		adapter_order_details_adapter_quantity;
	}
}
