/*
 * Builds a bottom-anchored payment dialog. When type is 1 it lists the payment options from
 * pay_list; otherwise it hides the list and shows detail as the label text. getInstance stores its
 * arguments in static fields, builds the dialog and binds the annotated view fields with
 * ButterKnife. onCreate binds again on the registered instance and then runs initUI. Tapping a
 * listed option reports its position to the callback, and tapping cancel reports -1.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ConfirmAdapter;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay pop up box
 */

public class ConfirmDialog extends Dialog {

    private static Context context;
    private static ConfirmDialog myDialog;
    private boolean fromFactory;
    /**
     * A copy of the caller's list. It is empty when null is passed, so the adapter always gets a
     * list.
     */
    private static List<OrderPayPayListVo> pay_list;
    /**
     * A value of 1 shows the option list and a fixed label. Any other value hides the list and
     * shows detail instead.
     */
    private static int type = 0;
    ConfirmAdapter confirm;
    private static String detail="";
    private static int status=0;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public static ConfirmDialog getInstance(Context mContext, List<OrderPayPayListVo> plist,
                                            int types,String details,int status_) {

        context = mContext;
        type = types;
        status=status_;
        detail = details;
        pay_list = new ArrayList<>();
        if (plist != null) {
            pay_list.addAll(plist);
        }
        myDialog = new ConfirmDialog(mContext, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_confirm);
        // Fills the @BindView fields from the dialog's views. This works only after setContentView
        // above.
        ButterKnife.bind(myDialog);

        WindowManager.LayoutParams wl = myDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        new AlertDialog.Builder(mContext).setCancelable(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips binding and setup when no dialog is registered in the static field.
        if (myDialog == null) return;
        // Binds on the static instance. show has just set that to this dialog when it came from
        // getInstance.
        ButterKnife.bind(myDialog);

        initUI();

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

    @BindView(R.id.wx_pay)
    LinearLayout wx_pay;

    @BindView(R.id.zfb_pay)
    LinearLayout zfb_pay;

    @BindView(R.id.rv_confirm)
    RecyclerView rvConfirm;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.tv_wx)
    TextView tv_wx;

    private void initUI() {
        // For example, type 1 shows the list with the fixed label, while type 0 hides the list and
        // shows detail.
        if (type == 1) {
            rvConfirm.setVisibility(View.VISIBLE);
            tv_wx.setText("微信安全支付");
        } else {
            rvConfirm.setVisibility(View.GONE);
            tv_wx.setText(detail);
        }

        rvConfirm.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        // The adapter reads the static pay_list, which reflects the latest getInstance call.
        confirm = new ConfirmAdapter(context, R.layout.item_confirm, pay_list);

        confirm.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reports the tapped row's index into pay_list, which is always 0 or more.
                settingDialogCallBack.onActionClick(position);

            }
        });
        rvConfirm.setAdapter(confirm);

    }

    /**
     * All three ids call this method, but only tv_cancle reaches the callback, with -1. Taps on
     * zfb_pay and wx_pay match no case.
     */
    @OnClick({R.id.tv_cancle, R.id.zfb_pay, R.id.wx_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                settingDialogCallBack.onActionClick(-1);
                break;
        }
    }

    private SettingDialogCallBack settingDialogCallBack;


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;


    }

    /**
     * n is -1 for cancel, or the 0-based index of the chosen payment option.
     */
    public interface SettingDialogCallBack {
        void onActionClick(int n);


    }


}
