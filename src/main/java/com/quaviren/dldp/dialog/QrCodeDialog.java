/*
 * Displays a code image, its text and a count in a full-width, centred dialog from dialog_qrcode,
 * with a button that copies the text to the clipboard. getMyDialog stores the count, image source
 * and code in static fields before building the dialog, and initUI, called from onCreate on the
 * first show, reads them back. These static values, like the instance and context, are shared by
 * every QrCodeDialog, so the latest getMyDialog call decides what any dialog not yet shown will
 * display. The dialog closes once its window loses focus.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;

public class QrCodeDialog extends Dialog {

    private static QrCodeDialog myDialog;
    private static Context context;
    private boolean fromFactory;

    /**
     * These hold defaults until getMyDialog overwrites them; img is passed to Glide as the load
     * source, and code is both shown and copied.
     */
    private static String img = "0";
    private static String code = "0";
    private static int num;

    private SettingDialogCallBack settingDialogCallBack;

    public QrCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static QrCodeDialog getMyDialog(Context mcontext, int mnum, String mimg, String mcode) {
        context = mcontext;
        img = mimg;
        code = mcode;
        num = mnum;

        myDialog = new QrCodeDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_qrcode);
        WindowManager.LayoutParams params =
                myDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        TextView hxCode = myDialog.findViewById(R.id.hx_code);
        // The count appears in brackets after the label, so num 3 shows the label followed by (3).
        hxCode.setText("核销二维码(" + num + ")");
        hxCode.setBackground(SizeUtil.setRoundDrawable(new float[]{30,30,30,30,0,0,0,0}));
        TextView tvCode = myDialog.findViewById(R.id.tv_code);
        tvCode.setText(code);
        TextView copy = myDialog.findViewById(R.id.copy);
        copy.setTextColor(Constant.getMaincolor());
        ImageView imageView = myDialog.findViewById(R.id.qrcode_img);
        // Glide.with uses the static context; the image arrives asynchronously, after initUI has
        // returned.
        Glide.with(context).load(img).into(imageView);

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the older android.text.ClipboardManager, whose setText places the code on
                // the clipboard as plain text.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(code);
                ToastTools.showShort("复制成功");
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
        // Only the owner of the static slot clears it, so an earlier dialog's dismiss leaves a
        // newer one's values untouched.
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
        // Losing focus to another window closes this dialog.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick(int key, String orderId);
    }

}
