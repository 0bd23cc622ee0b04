/*
 * Binds each product line of one order to a list row showing image, name, SKU text, price and
 * quantity, plus up to four action buttons that open other activities. The constructor copies the
 * product list and keeps the parent order. That order's is_return and is_rights flags decide which
 * buttons appear, and its order number goes into every launch. getView reuses recycled rows
 * through a ViewHolder kept as the view tag, so every text, colour, visibility and listener is set
 * again on each call. Each shown button starts an activity with ORDER_NO from the order and
 * QUAVIREN_ID from the row's product.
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
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.AllOrderSqwqActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.PersonalCenterWdwqXxActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListOrderProductListVo;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AllOrderItemAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Private copy of the product lines; row positions index straight into it.
	 */
	private List<AllOrderListOrderProductListVo> list;
	/**
	 * Copies the caller's list entry by entry, so later adds or removes on that list do not change
	 * these rows until a new adapter is built; a null list throws on size().
	 */
	public AllOrderItemAdapter(Context context,
			List<AllOrderListOrderProductListVo> list,AllOrderListOrderListVo allOrderListOrderListVo) {
		super();
		this.context = context;
		this.list=new ArrayList<AllOrderListOrderProductListVo>();
		for(int i=0;i<list.size();i++){
			this.list.add(list.get(i));
		}
		this.allOrderListOrderListVo = allOrderListOrderListVo;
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
		// The id is just the position, so ids are not stable if the list order changes.
		return position;
	}

	/**
	 * Parent order shared by all rows. getView reads its is_return and is_rights flags whenever a
	 * row reaches the button branch, and the click listeners read its order number.
	 */
	private AllOrderListOrderListVo allOrderListOrderListVo;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflates and looks up child views only for a new row; recycled rows take the cached
		// holder from the tag instead.
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView= LayoutInflater.from(context).inflate(R.layout.adapter_all_oeder_item,null);
			viewHolder.adapter_all_oeder_item_img=(ImageView) convertView.findViewById(R.id.adapter_all_oeder_item_img);
			viewHolder.adapter_all_oeder_item_name=(TextView) convertView.findViewById(R.id.adapter_all_oeder_item_name);
			viewHolder.adapter_all_oeder_item_type=(TextView) convertView.findViewById(R.id.adapter_all_oeder_item_type);
			viewHolder.adapter_all_oeder_item_price=(TextView) convertView.findViewById(R.id.adapter_all_oeder_item_price);
			viewHolder.adapter_all_oeder_item_num=(TextView) convertView.findViewById(R.id.adapter_all_oeder_item_num);
			viewHolder.adapter_all_order_item_tuihuo=(TextView) convertView.findViewById(R.id.adapter_all_order_item_tuihuo);//申请退货
			viewHolder.adapter_all_order_item_weiquan=(TextView) convertView.findViewById(R.id.adapter_all_order_item_weiquan);//申请维权
			viewHolder.adapter_all_order_item_chakantuihuo=(TextView)convertView.findViewById(R.id.adapter_all_order_item_chakantuihuo);//查看退货
			viewHolder.adapter_all_order_item_chakanweiquan=(TextView) convertView.findViewById(R.id.adapter_all_order_item_chakanweiquan);//查看维权
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		// Colour and rounded backgrounds (radius 10) are applied on every bind, not only at
		// inflation, so recycled rows get the same styling.
		viewHolder.adapter_all_oeder_item_price.setTextColor(Constant.getMaincolor());
		viewHolder.adapter_all_order_item_chakanweiquan.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_item_chakanweiquan, 10));
		viewHolder.adapter_all_order_item_weiquan.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_item_weiquan, 10));
		viewHolder.adapter_all_order_item_chakantuihuo.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_item_chakantuihuo, 10));
		viewHolder.adapter_all_order_item_tuihuo.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_item_tuihuo, 10));
		
		ImageLoader.getInstance().displayImage(list.get(position).getImage(),viewHolder.adapter_all_oeder_item_img);
		viewHolder.adapter_all_oeder_item_name.setText(list.get(position).getName());
		// Builds one "name:value" line per SKU entry. For example, entries Color/Red and Size/L
		// give "Color:Red\nSize:L". A null or empty array leaves "", which also clears text left
		// over from a recycled row.
		String skuArrString="";
		if(list.get(position).getSku_data_arr()!=null)
		{ for(int i=0;i<list.get(position).getSku_data_arr().size();i++){
			// The last entry gets no newline, so the text has no trailing blank line.
			if(i==list.get(position).getSku_data_arr().size()-1){
				skuArrString+=list.get(position).getSku_data_arr().get(i).getName()+":"+list.get(position).getSku_data_arr().get(i).getValue();
			}else{
				skuArrString+=list.get(position).getSku_data_arr().get(i).getName()+":"+list.get(position).getSku_data_arr().get(i).getValue()+"\n";
			}
		}}
		viewHolder.adapter_all_oeder_item_type.setText(skuArrString);

		// A null or "0" is_present shows the plain price; any other value, such as "1", shows the
		// price followed by the 赠品 suffix.
		if(list.get(position).getIs_present()!=null&&list.get(position).getIs_present().equals("0")){
			viewHolder.adapter_all_oeder_item_price.setText(list.get(position).getPro_price());
		}else if(list.get(position).getIs_present()==null){
			viewHolder.adapter_all_oeder_item_price.setText(list.get(position).getPro_price());
		}else{
			viewHolder.adapter_all_oeder_item_price.setText(list.get(position).getPro_price()+"赠品");
		}
		
		viewHolder.adapter_all_oeder_item_num.setText(list.get(position).getPro_num());
		// All four action buttons are only updated when both statuses are non-null and is_present
		// is "0". Otherwise all four are hidden.
		if(list.get(position).getReturn_status()!=null&&list.get(position).getRights_status()!=null&&list.get(position).getIs_present()!=null&&list.get(position).getIs_present().equals("0")){
			// Spaces are removed before comparing, so " true " counts as true. A return_status of
			// "2" hides the button even when the order allows returns.
			if(allOrderListOrderListVo.getIs_return().replace(" ", "").equals("true")&&!list.get(position).getReturn_status().equals("2")){//是否可以申请退货
				viewHolder.adapter_all_order_item_tuihuo.setVisibility(View.VISIBLE);
				// A new listener replaces any one set on a recycled row; it captures this row's
				// final position and reads the list when clicked.
				viewHolder.adapter_all_order_item_tuihuo.setOnClickListener(new View.OnClickListener() {
					//跳转到申请退货页面
					@Override
					public void onClick(View v) {
						Intent intent_yhq=new Intent(context, AllOrderApplyReturnActivity.class);
						intent_yhq.putExtra("ORDER_NO", allOrderListOrderListVo.getOrder_no_txt());
						intent_yhq.putExtra("QUAVIREN_ID", list.get(position).getQuaviren_id());
						context.startActivity(intent_yhq);
					}
				});
			}else{
				viewHolder.adapter_all_order_item_tuihuo.setVisibility(View.GONE);
			}
			// Same pattern as the return button, using the order's is_rights flag and the row's
			// rights_status, where "2" hides it.
			if(allOrderListOrderListVo.getIs_rights().replace(" ","").equals("true")&&!list.get(position).getRights_status().equals("2")&&list.get(position).getIs_present()!=null&&list.get(position).getIs_present().equals("0")){//是否可以申请维权
				viewHolder.adapter_all_order_item_weiquan.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_item_weiquan.setOnClickListener(new View.OnClickListener() {
					//跳转到申请维权页面
					@Override
					public void onClick(View v) {
						Intent intent_yhq=new Intent(context, AllOrderSqwqActivity.class);
						intent_yhq.putExtra("ORDER_NO", allOrderListOrderListVo.getOrder_no_txt());
						intent_yhq.putExtra("QUAVIREN_ID", list.get(position).getQuaviren_id());
						context.startActivity(intent_yhq);
					}
				});
			}else{
				viewHolder.adapter_all_order_item_weiquan.setVisibility(View.GONE);
			}
			// Any return_status other than "0" shows the button that opens LookReturnActivity; "0"
			// hides it.
			if(list.get(position).getReturn_status()!=null&&!list.get(position).getReturn_status().equals("0")){//退货状态
				viewHolder.adapter_all_order_item_chakantuihuo.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_item_chakantuihuo.setOnClickListener(new View.OnClickListener() {
					//跳转到查看退货页面
					@Override
					public void onClick(View v) {
						Intent intent3 = new Intent(context,LookReturnActivity.class);
						intent3.putExtra("QUAVIREN_ID",list.get(position).getQuaviren_id());
						intent3.putExtra("ORDER_NO",allOrderListOrderListVo.getOrder_no_txt());
						context.startActivity(intent3);
					}
				});
			}else{
				viewHolder.adapter_all_order_item_chakantuihuo.setVisibility(View.GONE);
			}
			// Any rights_status other than "0" shows the button that opens
			// PersonalCenterWdwqXxActivity; "0" hides it.
			if(list.get(position).getReturn_status()!=null&&!list.get(position).getRights_status().equals("0")){//维权状态
				viewHolder.adapter_all_order_item_chakanweiquan.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_item_chakanweiquan.setOnClickListener(new View.OnClickListener() {
					//跳转到查看维权页面
					@Override
					public void onClick(View v) {
						Intent intent3 = new Intent(context,PersonalCenterWdwqXxActivity.class);
						intent3.putExtra("QUAVIREN_ID",list.get(position).getQuaviren_id());
						intent3.putExtra("ORDER_NO",allOrderListOrderListVo.getOrder_no_txt());
						context.startActivity(intent3);
					}
				});
			}else{
				viewHolder.adapter_all_order_item_chakanweiquan.setVisibility(View.GONE);
			}
		}else{
			// Hiding all four explicitly matters because a recycled row may still have buttons
			// shown from an earlier product.
			viewHolder.adapter_all_order_item_tuihuo.setVisibility(View.GONE);
			viewHolder.adapter_all_order_item_weiquan.setVisibility(View.GONE);
			viewHolder.adapter_all_order_item_chakantuihuo.setVisibility(View.GONE);
			viewHolder.adapter_all_order_item_chakanweiquan.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds the child views found once at inflation, so rebinding a recycled row skips repeated
	 * findViewById calls.
	 */
	public class ViewHolder {
		private ImageView adapter_all_oeder_item_img;//商品图片
		private TextView adapter_all_oeder_item_name;//商品名称
		private TextView adapter_all_oeder_item_type;//商品规格
		private TextView adapter_all_oeder_item_price;//商品价格
		private TextView adapter_all_oeder_item_num;//商品数量
		private TextView adapter_all_order_item_tuihuo;//申请退货
		private TextView adapter_all_order_item_weiquan;//申请维权
		private TextView adapter_all_order_item_chakantuihuo;//查看退货
		private TextView adapter_all_order_item_chakanweiquan;//查看维权
	}
}
