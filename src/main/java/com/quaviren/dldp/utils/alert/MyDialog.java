/*
 * A general prompt dialog with a title, a message, and OK and cancel buttons. The setters only
 * store values, and onCreate copies them into the layout, so they must be called before the dialog
 * is first shown; later calls do not change the visible texts. The buttons report to the listener
 * and never close the dialog themselves.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;

/**
 * 提示对话框：标题、内容、确定/取消
 */
public class MyDialog extends Dialog {
    private OnResultListener onResultListener;
    /**
     * Any text left null keeps the text defined in the layout.
     */
    private String title, content, buttonOk, buttonCancel;
    private boolean onlyOk;

    public interface OnResultListener {
        void Ok();

        void Cancel();
    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        setText(R.id.dialog_my_title, title);
        setText(R.id.dialog_my_content, content);
        setText(R.id.dialog_my_ok, buttonOk);
        setText(R.id.dialog_my_cancel, buttonCancel);
        // GONE takes the cancel button out of the layout entirely, not just out of sight.
        findViewById(R.id.dialog_my_cancel).setVisibility(onlyOk ? View.GONE : View.VISIBLE);
        findViewById(R.id.dialog_my_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    onResultListener.Ok();
                }
            }
        });
        findViewById(R.id.dialog_my_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    onResultListener.Cancel();
                }
            }
        });
    }

    /**
     * Skipping null keeps the layout's default text instead of blanking the view.
     */
    private void setText(int id, String text) {
        if (text != null) {
            ((TextView) findViewById(id)).setText(text);
        }
    }

    public void setTextTitle(String title) {
        this.title = title;
    }

    public void setTextContent(String content) {
        this.content = content;
    }

    public void setButtonOk(String text) {
        this.buttonOk = text;
    }

    /**
     * Despite its name, this sets the cancel button's text.
     */
    public void setButtonContent(String text) {
        this.buttonCancel = text;
    }

    public void setOnlyOk(boolean onlyOk) {
        this.onlyOk = onlyOk;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }
}
