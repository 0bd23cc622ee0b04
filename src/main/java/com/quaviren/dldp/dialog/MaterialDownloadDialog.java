/*
 * Shows a centred, full-width dialog from the dialog_materialdownload layout; its one button
 * forwards a tap to a registered callback. Callers build it with getMyDialog, set the callback,
 * then call show; onCreate runs on the first show and wires the button. The static instance and
 * context are shared by every MaterialDownloadDialog, and the dialog dismisses itself as soon as
 * its window loses focus.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.SizeUtil;

/**
 * Dialog built through getMyDialog; the last instance and its context are held in static fields
 * until it is dismissed.
 */
public class MaterialDownloadDialog extends Dialog {

    private static MaterialDownloadDialog myDialog;
    private static Context context;
    /**
     * Set only by getMyDialog; show updates the static fields only for dialogs made there.
     */
    private boolean fromFactory;

    private SettingDialogCallBack settingDialogCallBack;

    public MaterialDownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static MaterialDownloadDialog getMyDialog(Context mcontext) {
        context = mcontext;
        myDialog = new MaterialDownloadDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_materialdownload);

        WindowManager.LayoutParams params =
                myDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Gravity is set on the same attributes object already fetched as params, so width, height
        // and centring all act on one set of window attributes.
        myDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        myDialog.setCanceledOnTouchOutside(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

    }

    private void initUI() {
        // Views are looked up on the static instance, which show() sets to this dialog.
        TextView know = myDialog.findViewById(R.id.tv_know);
        // The tap calls the callback without dismissing, so closing the dialog is left to the
        // caller.
        know.setBackground(SizeUtil.getFillDrawable(know,50));
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSettingDialogCallBack must be called before the user can tap, since the
                // callback is used without a null check.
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
        // A dialog made with the public constructor shows only while the static context is still
        // set, that is, while a factory-made dialog has not been dismissed.
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the dialog that owns the static slot clears it, so dismissing an older dialog
        // leaves a newer one's state in place.
        if (myDialog == this) {
            myDialog = null;
            context = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Once dismiss has cleared the static slot, later focus changes are ignored.
        if (myDialog == null) {
            return;
        }
        // Losing focus, for example to another window or dialog, closes this one.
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
