/*
 * Shows a list of subject items as rows, each with a picture, a name and a time built from the
 * item's add time. All rows share one layout and use a view holder stored in the row's tag.
 * Tapping a row opens SpecialNavigationDetailsActivity with the store id and that row's subject
 * id.
 */
package com.quaviren.dldp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.SpecialNavigationDetailsActivity;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterSubjectListVo;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * InflateParams is suppressed because rows are inflated with a null parent, so the root's XML
 * layout params are not applied.
 */
@SuppressLint("InflateParams")
public class ShopPersonalCenterDzdwzAdapter extends BaseAdapter {
	private Context context;
	private List<ShopPersonalCenterSubjectListVo> subject_list;
	private String storeId;
	/**
	 * The list is stored by reference and must not be null, since getCount reads its size. storeId
	 * is sent with every row click.
	 */
	public ShopPersonalCenterDzdwzAdapter(Context context,List<ShopPersonalCenterSubjectListVo> subject_list,String storeId){
		this.context=context;
		this.subject_list=subject_list;
		this.storeId=storeId;
	}
	@Override
	public int getCount() {
		return subject_list.size();
	}

	@Override
	public Object getItem(int position) {
		return subject_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index serves as the id, so ids change if items move.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder=new ViewHolder();
		// Views are inflated and looked up only for new rows. Recycled rows reuse the holder from
		// the tag, because this adapter has a single view type.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_dzdwz, null);
			viewHolder.adapter_shop_personal_center_layout_dzdwz=(RelativeLayout)convertView.findViewById(R.id.adapter_shop_personal_center_layout_dzdwz);
			viewHolder.adapter_shop_personal_center_dzdwz_img=(ImageView)convertView.findViewById(R.id.adapter_shop_personal_center_dzdwz_img);
			viewHolder.adapter_shop_personal_center_dzdwz_tv_mc=(TextView)convertView.findViewById(R.id.adapter_shop_personal_center_dzdwz_tv_mc);
			viewHolder.adapter_shop_personal_center_dzdwz_tv_sj=(TextView)convertView.findViewById(R.id.adapter_shop_personal_center_dzdwz_tv_sj);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(subject_list.get(position).getPic(), viewHolder.adapter_shop_personal_center_dzdwz_img);
		viewHolder.adapter_shop_personal_center_dzdwz_tv_mc.setText(subject_list.get(position).getName());
		// The add time is held as a string and parsed with Long.parseLong before being passed to
		// Util.convert. A null or non-numeric value throws while the row is being bound.
		viewHolder.adapter_shop_personal_center_dzdwz_tv_sj.setText(Util.convert(Long.parseLong(subject_list.get(position).getAdd_time())));
		// The listener is reset on every bind so that a recycled row opens the subject at its
		// current position.
		viewHolder.adapter_shop_personal_center_layout_dzdwz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,SpecialNavigationDetailsActivity.class);
				intent.putExtra("STORE_ID", storeId);
				// The subject is read from the list when the row is clicked, not when it was
				// bound. If the list changed without a refresh, this gives the item now at that
				// index.
				intent.putExtra("SUBJECT_ID", subject_list.get(position).getSubject_id());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	/**
	 * Caches the row's container, image and two text views so that rebinding skips findViewById.
	 */
	public class ViewHolder{
		private RelativeLayout adapter_shop_personal_center_layout_dzdwz;
		private TextView adapter_shop_personal_center_dzdwz_tv_mc;
		private TextView adapter_shop_personal_center_dzdwz_tv_sj;
		private ImageView adapter_shop_personal_center_dzdwz_img;
	}
}
