/*
 * Presents a bottom-anchored recharge picker. It shows the user's coin balance and coin name,
 * lists recharge options in a three-column grid, and tracks the chosen option's amount in money.
 * getMyDialog copies the options and labels into static fields. initUI builds the grid adapter
 * with a footer view and sets the starting amount. Tapping a grid item moves the selection and
 * updates money. Tapping the footer's coin_money view reports 2 with money, and tapping the
 * confirm button reports 1 with money.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.VoucherAdapter;
import com.quaviren.dldp.entity.CoinGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Virtual coin dialog
 */

public class CoinDialog extends Dialog {

    private static Context context;
    private static CoinDialog myDialog;
    private boolean fromFactory;
    /**
     * Shown as the balance. It stays "0" until getMyDialog supplies a value.
     */
    private static String coins = "0";
    private static String coinName = "0";
    /**
     * A private copy of the caller's options, so later changes to the caller's list do not reach
     * the grid.
     */
    private static ArrayList<CoinGrade.ErrMsgBean.RechargeListBean> mlist;


    RecyclerView fansRv;

    VoucherAdapter voucherAdapter;
    private TextView coinMoney;

    public CoinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static CoinDialog getMyDialog(Context mContext,
                                         List<CoinGrade.ErrMsgBean.RechargeListBean> Rlist, String coins1, String coinName1) {

        // Rlist must be non-null, because addAll on null throws.
        mlist = new ArrayList<>();
        mlist.addAll(Rlist);
        context = mContext;
        coins = coins1;
        coinName = coinName1;
        myDialog = new CoinDialog(mContext, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_coin);
        WindowManager.LayoutParams wl = myDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);

        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initUI();

    }

    /**
     * The amount passed to the callback. It starts at "0" and stays there if the option list is
     * empty. For example, if the first option's recharge money is 6, initUI makes it "6" before
     * any tap.
     */
    String money = "0";

    private void initUI() {

        TextView qujuanchong = myDialog.findViewById(R.id.name);
        TextView market = myDialog.findViewById(R.id.confirm);
        TextView coins_ = myDialog.findViewById(R.id.coin);

        // Puts a fixed prefix before the coin name for the header.
        qujuanchong.setText("我的" + coinName);
        coins_.setText(coins);

        fansRv = myDialog.findViewById(R.id.voucher_rv);
        fansRv.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        voucherAdapter = new VoucherAdapter(context, R.layout.item_coinn, mlist);
        // Sets a three-column grid, replacing the linear manager set just above.
        fansRv.setLayoutManager(new GridLayoutManager(context, 3));
        fansRv.setAdapter(voucherAdapter);


        // The footer is inflated without a parent, so its root layout params are set explicitly
        // before it is added.
        View view = this.getLayoutInflater().inflate(
                R.layout.activity_all_foot_dialog, null);
        coinMoney = view.findViewById(R.id.coin_money);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Padding is given in raw pixels, not dp, so the on-screen gap varies with screen density.
        view.setPadding(20, 0, 20, 0);
        view.setRight(20);
        // The footer sits after the last option in the grid, and its coin_money view is the second
        // action.
        voucherAdapter.addFooterView(view);
        if (mlist != null && mlist.size() > 0) {
            money = mlist.get(0).getRecharge_money() + "";
        }

        voucherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position in the adapter, then rebinds every item so the
                // selection display can move.
                voucherAdapter.setPos(position);
                voucherAdapter.notifyDataSetChanged();
                // Position indexes mlist directly. Tapping the third option, for example, takes
                // mlist.get(2)'s recharge money.
                money = mlist.get(position).getRecharge_money() + "";

            }
        });
        coinMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer action reports 2 with the currently selected amount.
                settingDialogCallBack.onActionClick(2, money);
            }
        });

        market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports 1 with the same amount.
                settingDialogCallBack.onActionClick(1, money);
            }
        });
    }

    @Override
    public void show() {
        // Re-registers this instance in the statics, so initUI finds views on the dialog actually
        // being shown.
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
        // Losing focus closes the picker.
        if (!hasFocus) {
            dismiss();
        }
    }

    private SettingDialogCallBack settingDialogCallBack;


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;


    }

    /**
     * n is 1 for confirm and 2 for the footer action. s is the selected recharge amount as text.
     */
    public interface SettingDialogCallBack {
        void onActionClick(int n, String s);


    }


}
