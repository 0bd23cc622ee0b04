// Stand-in for bigkoo Android-PickerView, not served: a one-level option list shown in a single-choice dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context).setSingleChoiceItems(labels, selected, (dialog, which) -> {
            selected = which;
            dialog.dismiss();
            // The second and third indexes are always 0 and the view null here; the library
            // reports the chosen index of each wheel.
            listener.onOptionsSelect(which, 0, 0, null);
        }).show();
    }
}
