/*
 * Shows a full-width confirmation dialog from dialog_orderreturn whose confirm text, tinted in the
 * app's main colour, reports a tap through a callback. getMyDialog builds and configures the
 * dialog, and setSettingDialogCallBack must follow before the user can tap. show then triggers
 * onCreate, which wires the view. The current instance and context live in static fields, and the
 * dialog closes itself when its window loses focus.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;

public class OrderReturnDialog extends Dialog {

    private static OrderReturnDialog myDialog;
    private static Context context;

    private SettingDialogCallBack settingDialogCallBack;
    /**
     * True only for dialogs returned by getMyDialog, which lets show reclaim the static slot for
     * this instance.
     */
    private boolean fromFactory;

    public OrderReturnDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static OrderReturnDialog getMyDialog(Context mcontext) {
        context = mcontext;
        myDialog = new OrderReturnDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_orderreturn);
        WindowManager.LayoutParams params =
                myDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // No gravity is set here, so the window keeps the position its theme and defaults give it.
        myDialog.setCanceledOnTouchOutside(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

    }

    private void initUI() {
        // Reads from the static instance, which show() sets to this dialog.
        TextView confirm = myDialog.findViewById(R.id.confirm);
        confirm.setTextColor(Constant.getMaincolor());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is used without a null check and does not dismiss the dialog.
                settingDialogCallBack.onActionClick();
            }
        });

    }

    @Override
    public void show() {
        if (fromFactory) {
            myDialog = this;
            context = getContext();
        }
        // Showing is skipped while the static context is null, as it is after the owning dialog
        // has been dismissed.
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing only when this instance owns the slot keeps a newer dialog's static state
        // intact.
        if (myDialog == this) {
            myDialog = null;
            context = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null) {
            return;
        }
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick();
    }

}
