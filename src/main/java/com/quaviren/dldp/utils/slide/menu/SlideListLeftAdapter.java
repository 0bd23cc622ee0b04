/*
 * Turns a flat list of menu items into one row per section number. The constructor indexes items
 * by menuSection and keeps the first item seen for each section; getView then shows that item's
 * tag. Row position equals section number, so gaps in the numbering produce blank rows.
 */
package com.quaviren.dldp.utils.slide.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品组左侧分组菜单：每个分组（menuSection）一行，显示分组标题，行号即分组序号
 */
public class SlideListLeftAdapter extends BaseAdapter {
    private Context context;
    /** Index = section; the first item of that section, or null when no item has it. */
    private List<MenuItemBean> sections = new ArrayList<>();

    public SlideListLeftAdapter(Context context, List<MenuItemBean> list) {
        this.context = context;
        if (list != null) {
            for (MenuItemBean item : list) {
                int section = item.getMenuSection();
                // Pads with nulls up to the section index. Items with sections 0 and 3 give four
                // rows, with rows 1 and 2 empty.
                while (sections.size() <= section) {
                    sections.add(null);
                }
                // Later items in an already filled section are ignored, so the title comes from
                // the first item in list order.
                if (sections.get(section) == null) {
                    sections.set(section, item);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a section that no item has.
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent without attaching, as adapters need. Reused rows get their
            // ViewHolder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_slide_list_left, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_slide_list_left_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MenuItemBean item = sections.get(position);
        // Empty rows and items without a tag show an empty title.
        holder.name.setText(item != null && item.getMenuTag() != null ? item.getMenuTag() : "");
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
