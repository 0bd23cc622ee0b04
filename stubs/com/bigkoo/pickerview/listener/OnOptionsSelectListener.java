// Stand-in for bigkoo Android-PickerView, not served: option-chosen callback (indexes of the three levels).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
