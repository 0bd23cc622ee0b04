/*
 * Shows a grid of product cards, each with an image, a name, a price and a buy button, all filled
 * from one ContentGoodsVo. The constructor sets the image loader's target size, and getView binds
 * each recycled row. The group's show_title, price and buy_btn flags decide which parts of a card
 * are visible. Either buy button asks the controller for that product's purchase details, which
 * are delivered to the given shopping view.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.imageloader.ImageLoader;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.utils.waterfall.ScaleImageView;

/**
 * Every card is bound from contentGoodsVo's product_list, so that list must be non-null before the
 * grid asks for a count.
 */
public class C_ImageGridAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader mLoader;
	private PublicController controller;
	private ContentGoodsVo contentGoodsVo;
	private IServiece.IShowShoppingView iShowShoppingView;

	public C_ImageGridAdapter(Context context, PublicController controller,
							  ContentGoodsVo contentGoodsVo, IServiece.IShowShoppingView iShowShoppingView) {
		mLoader = new ImageLoader(context);
		mLoader.setIsUseMediaStoreThumbnails(false);
		this.context = context;
		this.controller = controller;
		this.contentGoodsVo = contentGoodsVo;
		this.iShowShoppingView = iShowShoppingView;
		// Images are decoded for half the display width, which suits two columns; on a
		// 1080-pixel-wide screen the required size is 540.
		mLoader.setRequiredSize(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth()/2);
	}


	@Override
	public int getCount() {
		// The row count is taken live from product_list, so changes to that list show up on the
		// next layout pass.
		return  contentGoodsVo.getProduct_list().size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Views are looked up only when a row is first inflated, and the holder is stored as the
		// view's tag for later reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.water_fall_view, null);
			ViewHolder holder  = new ViewHolder();
			holder.water_fall_view_img = (ScaleImageView) convertView.findViewById(R.id.water_fall_view_img);
			holder.water_fall_view_name = (TextView) convertView.findViewById(R.id.water_fall_view_name);
			holder.water_fall_view_price = (TextView) convertView.findViewById(R.id.water_fall_view_price);
			holder.water_fall_view_add = (ImageView) convertView.findViewById(R.id.water_fall_view_add);
			holder.water_fall_view_add_02 = (ImageView) convertView.findViewById(R.id.water_fall_view_add_02);
			convertView.setTag(holder);
		}
		// Both new and recycled rows reach this point, so every field below is rebound each time
		// to clear state left by an earlier position.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		mLoader.DisplayImage(((ContentGoodsProductListVo) contentGoodsVo.getProduct_list().get(position)).getImage(), holder.water_fall_view_img);
		holder.water_fall_view_name.setText(((ContentGoodsProductListVo) contentGoodsVo.getProduct_list().get(position)).getName());
		// The price is shown after a yuan sign, so a price of 12 is displayed as ¥12.
		holder.water_fall_view_price.setText("¥" + ((ContentGoodsProductListVo) contentGoodsVo.getProduct_list().get(position)).getPrice());
		holder.water_fall_view_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {}
		});
		// A show_title of null or "0" hides the name. In that case a price of null or "0" also
		// hides the price, but the button settings made here are then replaced by the buy_btn
		// block below.
		if(contentGoodsVo.getShow_title() == null || contentGoodsVo.getShow_title().equals("0")){
			holder.water_fall_view_name.setVisibility(View.GONE);
			//价格
			if(contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")){
				holder.water_fall_view_price.setVisibility(View.GONE);
				holder.water_fall_view_add.setVisibility(View.GONE);
				holder.water_fall_view_add_02.setVisibility(View.VISIBLE);
			}else{
				holder.water_fall_view_price.setVisibility(View.VISIBLE);
			}
		}else{
			holder.water_fall_view_name.setVisibility(View.VISIBLE);
			if(contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")){
				holder.water_fall_view_price.setVisibility(View.GONE);
			}else{
				holder.water_fall_view_price.setVisibility(View.VISIBLE);
			}
		}
		// Both branches of this block set both buttons, so it decides the final button state. For
		// example, show_title "0", price "12" and buy_btn "1" shows the plain add button, while
		// show_title "0", price "0" and buy_btn "1" shows only add_02.
		if(contentGoodsVo.getBuy_btn() != null && !contentGoodsVo.getBuy_btn().equals("0")){
			//显示
			if((contentGoodsVo.getShow_title() != null && !contentGoodsVo.getShow_title().equals("0"))
					||  (contentGoodsVo.getPrice() !=null && !contentGoodsVo.getPrice().equals("0"))){
				//显示
				holder.water_fall_view_add.setVisibility(View.VISIBLE);
				holder.water_fall_view_add_02.setVisibility(View.GONE);
			}else{
				//不显示  隐藏
				holder.water_fall_view_add.setVisibility(View.GONE);
				holder.water_fall_view_add_02.setVisibility(View.VISIBLE);
			}
		}else{
			holder.water_fall_view_add.setVisibility(View.GONE);
			holder.water_fall_view_add_02.setVisibility(View.GONE);
		}
		// The listener is set again on every bind so that it captures the current position.
		// Without this, a recycled row would buy the product it showed before.
		holder.water_fall_view_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no shopping view supplied, tapping does nothing. The request's first
				// argument is always an empty string.
				if (iShowShoppingView != null) {
					controller.getBuyProductMsg("",
							((ContentGoodsProductListVo) contentGoodsVo.getProduct_list().get(position)).getProduct_id(), iShowShoppingView);
				}
			}
		});
		holder.water_fall_view_add_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (iShowShoppingView != null) {
					controller.getBuyProductMsg("",
							((ContentGoodsProductListVo) contentGoodsVo.getProduct_list().get(position)).getProduct_id(), iShowShoppingView);
				}
			}
		});

		return convertView;
	}



	/**
	 * Holds the five views looked up in getView, so that rebinding skips findViewById.
	 */
	class ViewHolder {
		private ScaleImageView water_fall_view_img;
		private TextView water_fall_view_name;
		private TextView water_fall_view_price;
		private ImageView water_fall_view_add;
		private ImageView water_fall_view_add_02;

	}

}
