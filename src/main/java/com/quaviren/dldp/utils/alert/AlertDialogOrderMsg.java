/*
 * A read-only dialog that lists buyer messages on products. Each entry becomes one "name：value"
 * line in the shared order-choice layout, under a message title. The rows are not clickable, and
 * the cancel button is the only action reported to the listener.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderPayProductListCommentArrVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品留言：逐条显示“名称：内容”
 */
public class AlertDialogOrderMsg extends Dialog {
    private final List<OrderPayProductListCommentArrVo> list;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void Cancel();
    }

    public AlertDialogOrderMsg(Context context, int theme, List<OrderPayProductListCommentArrVo> list) {
        super(context, theme);
        // A null list is replaced with an empty one, so the dialog opens with no rows instead of
        // failing in onCreate.
        this.list = list == null ? new ArrayList<OrderPayProductListCommentArrVo>() : list;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_choose);
        ((TextView) findViewById(R.id.dialog_order_choose_title)).setText("留言");
        List<String> texts = new ArrayList<>();
        for (OrderPayProductListCommentArrVo vo : list) {
            // The separator is a full-width colon. A null name or value appears as the text
            // "null", because that is how string concatenation renders it.
            texts.add(vo.getName() + "：" + vo.getValue());
        }
        ((ListView) findViewById(R.id.dialog_order_choose_list)).setAdapter(new ArrayAdapter<>(getContext(),
                R.layout.item_order_msg, R.id.alert_dialog_order_msg_adapter_content, texts));
        // Only notifies the listener. Closing the dialog is left to the listener, and nothing
        // happens if none is set.
        findViewById(R.id.dialog_order_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    onResultListener.Cancel();
                }
            }
        });
    }
}
