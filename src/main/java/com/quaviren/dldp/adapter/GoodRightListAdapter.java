/*
 * Backs a product list in a BaseAdapter, showing each product's name, price, picture and an add
 * button. getView reuses recycled rows through a ViewHolder kept in the view's tag, then fills
 * every field on each call. Tapping add asks the PublicController for purchase information on that
 * product, passing the shopping view given at construction. updateListView swaps the data and
 * refreshes the list.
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodRightListAdapter extends BaseAdapter {

	private List<ProductListBean> list;
	private Context mContext;
	private PublicController controller;
	private IServiece.IShowShoppingView iShowShoppingView;

	 //构造函数中把上下文和数据进行初始化
    public GoodRightListAdapter (Context context,IServiece.IShowShoppingView iShowShoppingView,PublicController controller ,List<ProductListBean> arr){
		mContext = context;
		this.controller = controller;
		this.iShowShoppingView = iShowShoppingView;
		this.list = arr;
	}
    /**
     * Keeps the given list itself; getCount and getItem read from it, so it must not be null.
     */
    public void updateListView(List<ProductListBean> mDataList){
    	this.list = mDataList;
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
		// Ids are positions, so they change whenever the data changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final ProductListBean mContent = list.get(position);

		// A new row is built only when no recycled view is offered. Its view references are found
		// once and stored in the tag, which the else branch reads back.
		if(convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the layout parameters declared on the XML root
			// are not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.slide_list_adapter_item,null);

			holder.slide_list_adapter_item_section_tv = convertView.findViewById(R.id.slide_list_adapter_item_section_tv);
			holder.slide_list_adapter_item_name = convertView.findViewById(R.id.slide_list_adapter_item_name);
			holder.slide_list_adapter_item_price = convertView.findViewById(R.id.slide_list_adapter_item_price);
			holder.slide_list_adapter_item_pic =  convertView.findViewById(R.id.slide_list_adapter_item_pic);
			holder.slide_list_adapter_item_add = convertView.findViewById(R.id.slide_list_adapter_item_add);

			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.slide_list_adapter_item_name.setText(mContent.getName());
		// Price text is the currency prefix string resource followed by the price value.
		holder.slide_list_adapter_item_price.setText(mContext.getResources().
				getString(R.string.adapter_renminbi)+mContent.getPrice());
		holder.slide_list_adapter_item_price.setTextColor(Constant.getMaincolor());
		ImageLoader.getInstance().displayImage(mContent.getImage(),holder.slide_list_adapter_item_pic);
		holder.slide_list_adapter_item_add.setBackground(SizeUtil.getRoundDrawable(holder.slide_list_adapter_item_add,SizeUtil.dip2px(mContext,26),new int[]{0, 0, 0, 0}));//四个角的圆角半径

		holder.slide_list_adapter_item_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Captures this row's product at bind time, so a recycled row's button targets the
				// product most recently bound to it.
				controller.getBuyProductMsg("", mContent.getProduct_id(), iShowShoppingView);
			}
		});


		return convertView;
	}

	final static class ViewHolder {
		TextView slide_list_adapter_item_section_tv;
		TextView slide_list_adapter_item_name;
		TextView slide_list_adapter_item_price;
		ImageView slide_list_adapter_item_pic;
		TextView slide_list_adapter_item_add;
	}


}
