/*
 * A dialog that lists area names so the user can pick one province, city or district. The caller
 * passes the candidate AreaVo list and a level number, and that number only chooses the title.
 * onCreate fills a ListView with the names in list order and forwards taps to the listener. The
 * listener receives only the tapped index, so the caller maps it back into the list it supplied.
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
import com.quaviren.dldp.utils.address.AreaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框：type 1 省，2 市，3 区县；点击条目回调其位置
 */
public class AlertDialogAddress extends Dialog {
    private final List<AreaVo> list;
    private final int type;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void onItemClick(int position);

        void Cancel();
    }

    public AlertDialogAddress(Context context, int theme, List<AreaVo> list, int type) {
        super(context, theme);
        // A null list is replaced with an empty one, so onCreate can loop over it without a check
        // and the dialog simply shows no rows.
        this.list = list == null ? new ArrayList<AreaVo>() : list;
        this.type = type;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        ((TextView) findViewById(R.id.dialog_address_title)).setText(type == 1 ? "选择省份" : type == 2 ? "选择城市" : "选择区县");
        List<String> names = new ArrayList<>();
        for (AreaVo vo : list) {
            names.add(vo.getName());
        }
        ListView listView = findViewById(R.id.dialog_address_list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onResultListener != null) {
                    // position indexes the list given to the constructor, because the names were
                    // built from that list in the same order.
                    onResultListener.onItemClick(position);
                }
            }
        });
        findViewById(R.id.dialog_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    // The cancel button only notifies the listener. It does not close the dialog,
                    // and it does nothing at all if no listener is set.
                    onResultListener.Cancel();
                }
            }
        });
    }
}
