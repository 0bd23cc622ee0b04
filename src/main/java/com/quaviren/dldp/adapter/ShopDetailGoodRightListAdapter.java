/*
 * Fills the right-hand goods list of the shop details screen, one row per item with its name, its
 * image and an add button. Rows are recycled through convertView, with a ViewHolder kept as the
 * view's tag. updateListView swaps in a new list and asks the view to redraw. Tapping add passes
 * the item's product id back to ShopDetailsActivity.getFoodBuyProductMsg.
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
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.entity.ContentGoodsGroupListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/** 右侧listview适配器 */
public class ShopDetailGoodRightListAdapter extends BaseAdapter {

	/**
	 * The owning screen receives add-button taps, while mContext is used only to inflate rows.
	 */
	private ShopDetailsActivity shopDetailsActivity;
	private Context mContext;
	private List<ContentGoodsGroupListVo> list;

	public ShopDetailGoodRightListAdapter(ShopDetailsActivity shopDetailsActivity,
			Context mContext, List<ContentGoodsGroupListVo> list) {
		this.shopDetailsActivity = shopDetailsActivity;
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * Replaces the list reference and notifies attached views, so getCount and getView read the
	 * new data from then on.
	 */
	public void updateListView(List<ContentGoodsGroupListVo> list) {
		this.list = list;
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ContentGoodsGroupListVo mContent = list.get(position);
		ViewHolder viewHolder = null;

		// 当前一个显示在外屏幕上的item这里就不执行直接拿过来接着用
		if (convertView == null) { // 其实convertView就等于当前一个显示在外屏幕上的item
			// Inflation and view lookups run only for new rows; recycled rows reuse the holder
			// saved in their tag.
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.slide_list_adapter_item, null);
			viewHolder.slide_list_adapter_item_section_tv = (TextView) convertView
					.findViewById(R.id.slide_list_adapter_item_section_tv);
			viewHolder.slide_list_adapter_item_name = (TextView) convertView
					.findViewById(R.id.slide_list_adapter_item_name);
			viewHolder.slide_list_adapter_item_pic = (ImageView) convertView
					.findViewById(R.id.slide_list_adapter_item_pic);
			viewHolder.slide_list_adapter_item_add = (ImageView) convertView
					.findViewById(R.id.slide_list_adapter_item_add);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.slide_list_adapter_item_name.setText(mContent.getName());
		ImageLoader.getInstance().displayImage(mContent.getImage(),viewHolder.slide_list_adapter_item_pic);
		// The listener is set again on every bind, so a recycled row's button targets this item's
		// product rather than the one it showed before.
		viewHolder.slide_list_adapter_item_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shopDetailsActivity.getFoodBuyProductMsg(mContent.getProduct_id());
			}
		});
		return convertView;
	}

	static final class ViewHolder {
		/**
		 * Looked up on new rows but never given any text in this adapter.
		 */
		TextView slide_list_adapter_item_section_tv;
		TextView slide_list_adapter_item_name;
		ImageView slide_list_adapter_item_pic;
		ImageView slide_list_adapter_item_add;
	}
}
