/*
 * Asks the user for a number in a full-width, centred dialog from dialog_other and reports it to a
 * callback, or reports 0 for cancel. getMyDialog builds the dialog; the caller then sets the
 * callback and calls show, and onCreate wires the two buttons. Taps outside do not close it, but
 * losing window focus does. The current instance and context live in static fields shared by every
 * OtherDialog.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.ToastTools;

public class OtherDialog extends Dialog {

    private static OtherDialog myDialog;
    private static Context context;
    private boolean fromFactory;

    private SettingDialogCallBack settingDialogCallBack;

    public OtherDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static OtherDialog getMyDialog(Context mcontext) {
        context = mcontext;
        myDialog = new OtherDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_other);
        WindowManager.LayoutParams params =
                myDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Outside taps are ignored; the back key and focus loss can still close the dialog.
        myDialog.setCanceledOnTouchOutside(false);
        new AlertDialog.Builder(mcontext).setCancelable(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

    }

    private void initUI() {
        TextView cancel = myDialog.findViewById(R.id.tv_ui_cancel);
        TextView confirm = myDialog.findViewById(R.id.tv_ui_confirm);
        EditText editText = myDialog.findViewById(R.id.edit_tex);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0, the same value a confirmed entry of 0 produces.
                settingDialogCallBack.onActionClick(0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and keeps the dialog open without calling the
                // callback.
                if (TextUtils.isEmpty(editText.getText())) {
                    ToastTools.showShort("请输入数量");
                } else {
                    // Text that is not a whole int, for example a value above 2147483647, shows
                    // the same toast and leaves the dialog open.
                    int num;
                    try {
                        // Integer.parseInt also accepts a leading sign, so "-5" reaches the
                        // callback as -5 and "+5" as 5.
                        num = Integer.parseInt(editText.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastTools.showShort("请输入数量");
                        return;
                    }
                    // Confirm leaves the dialog open, so the callback decides whether to dismiss
                    // it.
                    settingDialogCallBack.onActionClick(num);

                }
            }
        });

    }

    @Override
    public void show() {
        if (fromFactory) {
            myDialog = this;
            context = getContext();
        }
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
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
        void onActionClick(int num);
    }

}
