/*
 * Feeds a ListView of categories, showing each ClassifyVo01's name. The row at currListPosition is
 * highlighted with the main color, an accent line and a triangle marker. setCurrListPosition
 * stores the selection and redraws every row. getView reuses convert views through a ViewHolder
 * kept in the view tag.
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
import com.quaviren.dldp.entity.classify.ClassifyVo01;

import java.util.List;

public class LeftListAdapter extends BaseAdapter {
    private List<ClassifyVo01> list;
    private Context context;
    /**
     * Index of the highlighted row; defaults to the first row.
     */
    private int currListPosition = 0;

    public LeftListAdapter(List<ClassifyVo01> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setCurrListPosition(int currListPosition) {
        this.currListPosition = currListPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id.
        return i;
    }

    public class ViewHolder {
        private View classify_list_item_line;
        private TextView classify_list_item_text;
        private ImageView classify_list_item_triangle;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        if (view == null) {
            mViewHolder = new ViewHolder();
            // Inflated with a null parent, so layout params declared on the row's root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.classify_list_item, null);
            mViewHolder.classify_list_item_line = view.findViewById(R.id.classify_list_item_line);
            mViewHolder.classify_list_item_text = view.findViewById(R.id.classify_list_item_text);
            mViewHolder.classify_list_item_triangle = view.findViewById(R.id.classify_list_item_triangle);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        //数据赋值
        mViewHolder.classify_list_item_text.setText(list.get(i).getCat_name());
        // Colored on every bind, so the line follows the current Constant.getMaincolor() value.
        mViewHolder.classify_list_item_line.setBackgroundColor(Constant.getMaincolor());
        if (currListPosition == i) {
            mViewHolder.classify_list_item_text.setTextColor(Constant.getMaincolor());
            mViewHolder.classify_list_item_line.setVisibility(View.VISIBLE);
            mViewHolder.classify_list_item_triangle.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.classify_list_item_text.setTextColor(context.getResources().getColor(R.color.classify_left_text_default_color));
            // INVISIBLE rather than GONE keeps the space the line and triangle take, so rows keep
            // one shape whichever is selected.
            mViewHolder.classify_list_item_line.setVisibility(View.INVISIBLE);
            mViewHolder.classify_list_item_triangle.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
