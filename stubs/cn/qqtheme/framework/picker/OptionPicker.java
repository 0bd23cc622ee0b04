// Stand-in for cn.qqtheme.framework.picker.OptionPicker (qqtheme AndroidPicker, not served): a bottom
// dialog with cancel / title / submit on top and the options in a single-choice list; submit hands
// back the chosen index and text.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> items;
    private OnOptionPickListener listener;
    private int selected = 0;
    private int offset = 2;
    private int textColor = Color.BLACK, titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK,
            submitTextColor = Color.BLACK, dividerColor = Color.LTGRAY, topLineColor = Color.LTGRAY;
    private int textSize = 16, titleTextSize = 16, cancelTextSize = 16, submitTextSize = 16;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT, topHeight = 50;
    private float dividerRatio = 0, lineSpaceMultiplier = 2;
    private CharSequence titleText = "";

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<String>() : items;
    }

    public void setOffset(int offset) { this.offset = offset; }
    public void setTextColor(int color) { this.textColor = color; }
    public void setTextSize(int size) { this.textSize = size; }
    public void setTitleTextColor(int color) { this.titleTextColor = color; }
    public void setTitleText(CharSequence text) { this.titleText = text; }
    public void setHeight(int height) { this.height = height; }
    public void setCancelTextColor(int color) { this.cancelTextColor = color; }
    public void setDividerColor(int color) { this.dividerColor = color; }
    public void setDividerRatio(float ratio) { this.dividerRatio = ratio; }
    public void setCancelTextSize(int size) { this.cancelTextSize = size; }
    public void setSubmitTextColor(int color) { this.submitTextColor = color; }
    public void setSubmitTextSize(int size) { this.submitTextSize = size; }
    public void setTitleTextSize(int size) { this.titleTextSize = size; }
    public void setLineSpaceMultiplier(float multiplier) { this.lineSpaceMultiplier = multiplier; }
    public void setTopLineColor(int color) { this.topLineColor = color; }
    public void setTopHeight(int topHeight) { this.topHeight = topHeight; }
    public void setSelectedIndex(int index) { this.selected = index; }
    public void setOnOptionPickListener(OnOptionPickListener listener) { this.listener = listener; }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", cancelTextColor, cancelTextSize);
        TextView title = text(titleText, titleTextColor, titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", submitTextColor, submitTextSize);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * density)));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // This stub lists the options in a plain single-choice ListView in place of the library's
        // scrolling wheel, so a row must be tapped to change the selection. Here offset only
        // scrolls the list so that the chosen row sits offset rows below the top, while the
        // library uses it as the number of items shown above and below the centred one.
        final ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(new android.graphics.drawable.ColorDrawable(dividerRatio > 0 ? dividerColor : Color.TRANSPARENT));
        listView.setDividerHeight(1);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(textColor);
                tv.setTextSize(textSize);
                tv.setLineSpacing(0, Math.max(1, lineSpaceMultiplier / 2));
                return tv;
            }
        });
        if (selected >= 0 && selected < items.size()) {
            listView.setItemChecked(selected, true);
            listView.setSelection(Math.max(0, selected - offset));
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null && selected >= 0 && selected < items.size()) {
                    listener.onOptionPicked(selected, items.get(selected));
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView text(CharSequence s, int color, int size) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(size);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }
}
