/*
 * Shows a two-button confirm or cancel dialog and reports the choice to a callback: 1 for confirm,
 * 0 for cancel. getMyDialog builds and sizes the dialog and records it and its context in static
 * fields. show re-registers the instance. onCreate wires the buttons by looking them up on that
 * static instance. dismiss clears the statics only when they still point at this dialog. Losing
 * window focus dismisses the dialog. The callback must be set before a button is tapped.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;

public class CancleDialog extends Dialog {

    /**
     * Static fields hold only the most recently built dialog and context; building a new one
     * replaces both, and dismissing it clears both.
     */
    private static Context context;
    private static CancleDialog myDialog;
    /**
     * True only for instances built by getMyDialog. Only those re-register themselves in the
     * static fields when shown.
     */
    private boolean fromFactory;

    public CancleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Overwrites both static fields on every call, so only the newest dialog is tracked.
     */
    public static CancleDialog getMyDialog(Context mContext) {
        context = mContext;
        myDialog = new CancleDialog(mContext, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_cancle);
        WindowManager.LayoutParams wl = myDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Tapping outside cancels the dialog. Losing focus also dismisses it through
        // onWindowFocusChanged.
        myDialog.setCanceledOnTouchOutside(true);


        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();

    }

    private void initUI() {

        // Views are found on the static myDialog, which show() sets to this dialog.
        TextView cancle = myDialog.findViewById(R.id.cancle);
        TextView confirm = myDialog.findViewById(R.id.confirm);
        confirm.setTextColor(Constant.getMaincolor());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports 1. This throws if no callback was set.
                settingDialogCallBack.onActionClick(1);
            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0.
                settingDialogCallBack.onActionClick(0);
            }
        });


    }


    @Override
    public void show() {
        // A dialog not built by getMyDialog skips this step. It shows only while the static
        // context is still set by some other undismissed factory dialog.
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
        // Clears the statics only if they still refer to this dialog. Dismissing an older dialog
        // therefore leaves a newer one registered.
        if (myDialog == this) {
            myDialog = null;
            context = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // With no registered dialog, focus changes are ignored.
        if (myDialog == null) {
            return;
        }
        // Any loss of focus, such as another window coming to the front, closes the dialog.
        if (!hasFocus) {
            dismiss();
        }
    }

    private SettingDialogCallBack settingDialogCallBack;


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;


    }

    /**
     * n is 1 for confirm and 0 for cancel.
     */
    public interface SettingDialogCallBack {
        void onActionClick(int n);


    }


}
