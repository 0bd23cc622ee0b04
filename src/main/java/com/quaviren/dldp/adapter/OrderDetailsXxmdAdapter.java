/*
 * Binds a list of physical-store entries to order-detail rows and wires up each row's actions.
 * Each row shows the store name, its first image, the address and optional hours and
 * recommendation lines. Tapping the row body calls jump, which opens WebViewActivity on a map URL.
 * Tapping the phone icon first opens a MyDialog to confirm and then starts a call. Child views are
 * cached in a ViewHolder on the row's tag, and both click listeners are replaced on every bind so
 * that they capture the row's current position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderDetailsXxmdSPLVo;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderDetailsXxmdAdapter extends BaseAdapter implements DynamicBannersViewFlowAdapter.JumpWebView{

	/**
	 * This context inflates rows, reads string resources, builds the dialog and starts every
	 * activity this adapter launches.
	 */
	private Context 						context;
	private List<OrderDetailsXxmdSPLVo> 	store_physical_list;
	
	public OrderDetailsXxmdAdapter(Context context, List<OrderDetailsXxmdSPLVo> store_physical_list){
		
		this.context = context;
		this.store_physical_list = store_physical_list;
	}
	
	@Override
	public int getCount() {
		
		return this.store_physical_list.size();
	}

	@Override
	public Object getItem(int position) {
		
		return this.store_physical_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder = new ViewHolder();
		
		if(convertView==null){
						
			viewHolder = new ViewHolder();
			
			// The layout is inflated with a null parent, so the row's root layout params are not
			// resolved against the list.
			convertView 												= LayoutInflater.from(context).inflate(R.layout.adapter_order_details_xxmd, null);
			viewHolder.order_details_xxmd_adapter_name   				= (TextView)  				convertView.findViewById(R.id.order_details_xxmd_adapter_name);
			viewHolder.order_details_xxmd_adapter_pic					= (ImageView)				convertView.findViewById(R.id.order_details_xxmd_adapter_pic);			
			viewHolder.order_details_xxmd_adapter_address				= (TextView)				convertView.findViewById(R.id.order_details_xxmd_adapter_address);
			viewHolder.order_details_xxmd_adapter_details				= (TextView)				convertView.findViewById(R.id.order_details_xxmd_adapter_details);
			viewHolder.order_details_xxmd_adapter_phone	 				= (ImageView)				convertView.findViewById(R.id.order_details_xxmd_adapter_phone);
			viewHolder.order_details_xxmd_adapter_tv_sjtj	 			= (TextView)				convertView.findViewById(R.id.order_details_xxmd_adapter_tv_sjtj);
			// This layout is the whole-row click target that opens the map page.
			viewHolder.order_details_xxmd_adapter_ly_all = (LinearLayout) convertView.findViewById(R.id.order_details_xxmd_adapter_ly_all);
			
			// Storing the holder as the tag lets recycled rows reuse these lookups through the
			// else branch.
			convertView.setTag(viewHolder);
		}else{
			
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		viewHolder.order_details_xxmd_adapter_name.setText(context.getResources().getString(R.string.order_dianpu)+this.store_physical_list.get(position).getName());
		// Only the first element of getImages_arr is shown, cast to String, so each store entry
		// needs at least one image or this call throws IndexOutOfBoundsException.
		ImageLoader.getInstance().displayImage((String) this.store_physical_list.get(position).getImages_arr().get(0), viewHolder.order_details_xxmd_adapter_pic);
		viewHolder.order_details_xxmd_adapter_address.setText(this.store_physical_list.get(position).getAddress());
		
		// The hours and recommendation texts are shown only when non-empty. Otherwise the view is
		// cleared, so a recycled row does not keep another store's text.
		if(this.store_physical_list.get(position).getBusiness_hours()!=null && this.store_physical_list.get(position).getBusiness_hours().length()>0){
			viewHolder.order_details_xxmd_adapter_details.setText("营业时间: "+this.store_physical_list.get(position).getBusiness_hours());
		}else{
			viewHolder.order_details_xxmd_adapter_details.setText("");
		}
		
		if(this.store_physical_list.get(position).getDesc() != null && this.store_physical_list.get(position).getDesc().length()>0){
			
			viewHolder.order_details_xxmd_adapter_tv_sjtj.setText("商家推荐: "+this.store_physical_list.get(position).getDesc());
		}else{
			viewHolder.order_details_xxmd_adapter_tv_sjtj.setText("");
		}
		
		// A new listener is set on every bind and replaces the one from the row's earlier item.
		// The captured final position then looks up the store in the list at click time.
		viewHolder.order_details_xxmd_adapter_ly_all.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The map page URL is the base constant followed by the store's quaviren id.
				jump("地址查阅",ServiceUrlManager.PERSONAL_CENTER_XXMD_MAP + store_physical_list.get(position).getQuaviren_id());
			}
		});
		
		viewHolder.order_details_xxmd_adapter_phone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A fresh dialog is built for each tap, and its callbacks close over this instance
				// through the final local.
				final MyDialog mDialog = new MyDialog(context,R.style.MyDialog);
				mDialog.setTextTitle(context.getResources().getString(R.string.dialog_wenxintishi));
				// The message is the dialog_shifoubodahaoma string, then getPhone1 and getPhone2
				// joined with no separator, then " ？".
				mDialog.setTextContent(context.getResources().getString(R.string.dialog_shifoubodahaoma)+store_physical_list.get(position).getPhone1()+store_physical_list.get(position).getPhone2() + " ？");
				mDialog.setButtonContent(context.getResources().getString(R.string.dialog_quxiao));
				mDialog.setButtonOk(context.getResources().getString(R.string.dialog_boda));
				mDialog.setOnResultListener(new MyDialog.OnResultListener() {
					
					@Override
					public void Ok() {
						
						mDialog.cancel();
						// Only getPhone1 is dialed. ACTION_CALL places the call directly instead
						// of opening the dialer, so the app needs the CALL_PHONE permission.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + store_physical_list.get(position).getPhone1()));
						context.startActivity(intent);
					}
					
					@Override
					public void Cancel() {
						
						mDialog.dismiss();
					}
				});
				
				mDialog.setCancelable(false);
				mDialog.show();
			}
		});
		
		return convertView;
	}

	
	/**
	 * The holder has one reference for each child view bound or given a listener in getView.
	 */
	public class ViewHolder{
		
		private TextView 		order_details_xxmd_adapter_name;
		private ImageView 		order_details_xxmd_adapter_pic;
		private TextView 		order_details_xxmd_adapter_address;
		private TextView 		order_details_xxmd_adapter_details;
		private ImageView 		order_details_xxmd_adapter_phone;
		private TextView 		order_details_xxmd_adapter_tv_sjtj;
		private LinearLayout    order_details_xxmd_adapter_ly_all;
	}


	/**
	 * This two-argument jump is the one the row click uses. The "URL" and "TITLE" extra keys are
	 * the contract with WebViewActivity, so renaming them here breaks the page it opens.
	 */
	@Override
	public void jump(String title,String url) {
		
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		context.startActivity(intent);
	}

	@Override
	public void jump(String title,String url, Boolean needRemoveTitle,
			Boolean needRemoveTail) {
		
	}
}
