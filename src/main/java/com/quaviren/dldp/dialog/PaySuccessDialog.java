/*
 * Shows the coupons granted after a payment in a full-width, centred dialog from
 * dialog_paysuccess, with a count line, a vertical coupon list and two actions reported to a
 * callback. getMyDialog copies the coupon list into a static field before building the dialog.
 * onCreate, run on the first show, reads that copy to fill the text and the adapter. Because the
 * list, instance and context are static, a later getMyDialog call replaces the data that an
 * earlier, not yet shown dialog will read. The dialog closes itself once its window loses focus.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.PaySuccessAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessDialog extends Dialog {

    private static PaySuccessDialog myDialog;
    private static Context context;
    private boolean fromFactory;

    RecyclerView rv_coupon;
    PaySuccessAdapter paySuccessAdapter;
    /**
     * Holds a copy made in getMyDialog, so later additions to or removals from the caller's list
     * do not reach the adapter.
     */
    private static ArrayList<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> mlist;
    private SettingDialogCallBack settingDialogCallBack;

    public PaySuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static PaySuccessDialog getMyDialog(Context mcontext,List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> list) {
        mlist =  new ArrayList<>();
        // The list must not be null, as addAll would throw on it; an empty list gives a count of 0
        // and an empty list view.
        mlist.addAll(list);
        context = mcontext;
        myDialog = new PaySuccessDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_paysuccess);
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
        ImageView cancle = myDialog.findViewById(R.id.cancle);
        RelativeLayout bg = myDialog.findViewById(R.id.coupon_bg);
        bg.setBackground(SizeUtil.getRoundDrawable(bg,20));


        TextView goUser = myDialog.findViewById(R.id.go_user);
        goUser.setTextColor(Constant.getMaincolor());
        TextView number = myDialog.findViewById(R.id.coupon_number);
        // The count is the size of the coupon list, for example 4 for four coupons.
        number.setText("- " + mlist.size() + "张优惠券已成功下发账户 -");
        rv_coupon = myDialog.findViewById(R.id.rv_coupon);
        //设置 RecyclerView 的样式
        rv_coupon.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the static context, set by getMyDialog or show, and the static
        // list.
        paySuccessAdapter = new PaySuccessAdapter(context, R.layout.item_paysuccess,mlist);
        rv_coupon.setAdapter(paySuccessAdapter);

        // With more than three coupons, limit the list height to three rows
        rv_coupon.post(new Runnable() {
            @Override
            public void run() {
                // post defers this until after layout, so the first row has a measured height;
                // with three or fewer items the list keeps its own height.
                if (rv_coupon.getAdapter() == null || rv_coupon.getAdapter().getItemCount() <= 3) {
                    return;
                }
                // Only the first child is measured, so all rows are taken as equal in height. For
                // five coupons with 120-pixel rows, the list becomes 360 pixels tall and scrolls.
                View firstChild = rv_coupon.getChildAt(0);
                if (firstChild == null) return;
                int h = firstChild.getHeight() * 3;
                // The cast requires the RecyclerView's parent in dialog_paysuccess to be a
                // RelativeLayout; otherwise it throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_coupon.getLayoutParams();
                layoutParams.height = h;
                rv_coupon.setLayoutParams(layoutParams);
            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 reports the close icon and 1 the go_user text; neither tap dismisses the
                // dialog here.
                settingDialogCallBack.onActionClick(0);
            }
        });
        goUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingDialogCallBack.onActionClick(1);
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
        void onActionClick(int key);
    }

}
