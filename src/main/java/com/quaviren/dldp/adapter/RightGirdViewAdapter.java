/*
 * Fills a category grid, where each cell shows a category picture and name from ClassifyVo02.
 * getView reuses recycled cells by keeping a ViewHolder in the view's tag, so findViewById runs
 * only when a cell is first inflated.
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
import com.quaviren.dldp.entity.classify.ClassifyVo02;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class RightGirdViewAdapter extends BaseAdapter {

	private List<ClassifyVo02> list;
	private Context context;

	public RightGirdViewAdapter(List<ClassifyVo02> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// list must not be null; unlike the RecyclerView adapters, a null list is not treated as
		// empty here.
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		// A row's id is simply its position.
		return i;
	}

	@Override
	public View getView(int position, View view, final ViewGroup viewGroup) {
		ViewHolder holder;

		if (view==null){
			holder = new ViewHolder();
			// The cell is inflated with no parent, so the grid adds it itself.
			view= LayoutInflater.from(context).inflate(R.layout.classify_grid_item,null);
			holder.classify_grid_item_pic = view.findViewById(R.id.classify_grid_item_pic);
			holder.classify_grid_item_name =view.findViewById(R.id.classify_grid_item_name);
			view.setTag(holder);
		}else {
			holder = (ViewHolder) view.getTag();
		}
		// The picture is loaded only when it is non-null, so a recycled cell whose new item has no
		// picture keeps the previous item's image.
		if (list.get(position).getCat_pic() != null) {
			SizeUtil.picassoLoadImg2(holder.classify_grid_item_pic, list.get(position).getCat_pic());
		}
		holder.classify_grid_item_name.setText(list.get(position).getCat_name());

		return view;
	}
	public class ViewHolder{
		private ImageView classify_grid_item_pic;
		private TextView classify_grid_item_name;
	}
}
