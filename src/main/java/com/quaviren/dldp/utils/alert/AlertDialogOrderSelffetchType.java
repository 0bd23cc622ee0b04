/*
 * A dialog for choosing a pickup store from a given list. onCreate reuses the shared order-choice
 * layout and turns each store into a two-line row: name and phone on the first line, and the
 * joined province, city, county and street address on the second. A tap hands the store object
 * itself, not its index, to the listener. Cancel only notifies.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderPaySelffetchListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择自提门店：列出自提点，点击条目回调所选门店
 */
public class AlertDialogOrderSelffetchType extends Dialog {
    private final List<OrderPaySelffetchListVo> list;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void Cancel();

        void ChooseItem(OrderPaySelffetchListVo vo);
    }

    public AlertDialogOrderSelffetchType(Context context, int theme, List<OrderPaySelffetchListVo> list) {
        super(context, theme);
        // A null list is replaced with an empty one, so the dialog shows no rows instead of
        // failing while building them.
        this.list = list == null ? new ArrayList<OrderPaySelffetchListVo>() : list;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_choose);
        ((TextView) findViewById(R.id.dialog_order_choose_title)).setText("选择自提点");
        List<String> texts = new ArrayList<>();
        for (OrderPaySelffetchListVo vo : list) {
            // The address parts are joined with no separator, so province "A", city "B", county
            // "C" and address "D" show as "ABCD".
            texts.add(vo.getName() + "  " + vo.getTel() + "\n" + vo.getProvince_txt() + vo.getCity_txt() + vo.getCounty_txt() + vo.getAddress());
        }
        ListView listView = findViewById(R.id.dialog_order_choose_list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onResultListener != null) {
                    // position maps straight into list because the row texts were built from it in
                    // the same order. The list must therefore not change while the dialog is
                    // showing.
                    onResultListener.ChooseItem(list.get(position));
                }
            }
        });
        findViewById(R.id.dialog_order_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    // Only notifies the listener. Closing the dialog is left to the listener.
                    onResultListener.Cancel();
                }
            }
        });
    }
}
