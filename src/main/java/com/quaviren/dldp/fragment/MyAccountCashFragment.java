/*
 * Runs the withdrawal screen. onCreateView inflates and binds the layout, then initPara tints two
 * labels with the main colour and asks AccountController for withdrawal info, whose result fills
 * the introduction text and sets the maximum amount. The all-cash button copies that maximum into
 * the input, and the confirm button checks the input and sends it to cashMoney, whose response is
 * shown as a toast.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.entity.CashMoney;
import com.quaviren.dldp.entity.CashWithdrawal;
import com.quaviren.dldp.utils.ToastTools;

public class MyAccountCashFragment extends Fragment {


    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_can_cash)
    TextView tvCanCash;
    @Bind(R.id.et_cash_num)
    EditText etCashNum;
    @Bind(R.id.btn_all_cash)
    TextView btnAllCash;
    @Bind(R.id.tv_limit)
    TextView tvLimit;
    @Bind(R.id.tv_cash_introduce)
    TextView tvCashIntroduce;
    @Bind(R.id.btn_cash_sure)
    Button btnCashSure;
    private AccountController controller;
    /**
     * Maximum withdrawable amount from the server; it stays "0" until the info arrives, so an
     * early all-cash tap fills "0", which doCash then rejects.
     */
    private String allCashMoney = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account_cash, container, false);
        // Binding must come before initPara, which uses btnAllCash and tvLimit.
        ButterKnife.bind(this, view);
        initPara();
        return view;
    }

    private void initPara() {
        btnAllCash.setTextColor(Constant.getMaincolor());
        tvLimit.setTextColor(Constant.getMaincolor());

        controller = new AccountController();
        getCashNum();
    }

    private void getCashNum() {
        controller.getCashNum(new AccountController.ICashNum() {
            @Override
            public void onSuccess(CashWithdrawal.ErrMsgBean bean) {
                setView(bean);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void setView(CashWithdrawal.ErrMsgBean bean) {
        if (bean != null && bean.getStore() != null) {
            CashWithdrawal.ErrMsgBean.StoreBean store = bean.getStore();
            // Null check because the callback may arrive after onDestroyView has unbound the
            // fields.
            if (tvCashIntroduce != null) {
                tvCashIntroduce.setText(store.getWithdrawal_presentation() != null ? store.getWithdrawal_presentation() : "...");
            }
            // Kept at its previous value when the server sends no maximum.
            if (store.getDrp_profit_checkout_max() != null) {
                allCashMoney = store.getDrp_profit_checkout_max();
            }

        }
    }

    private void cashMoney(String num) {
        controller.cashMoney(num, new AccountController.ICashMoney() {
            @Override
            public void onSuccess(CashMoney bean) {
                if (bean != null && bean.getErr_msg() != null) {
                    // err_code 0 is taken as success and clears the input; err_msg is shown as a
                    // toast either way.
                    if (bean.getErr_code() == 0 && etCashNum != null) {
                        etCashNum.setText("");
                    }
                    ToastTools.showShort(bean.getErr_msg());
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void doCash() {
        String num = etCashNum.getText().toString().trim();
        // Input is trimmed, so " 0.5 " sends "0.5"; empty input and the exact strings "0", "0.0"
        // and "0.00" show a prompt instead.
        if (num.length() > 0 && !num.equals("0") && !num.equals("0.0") && !num.equals("0.00")) {
            cashMoney(num);
        } else {
            ToastTools.showShort("请输入提现金额");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the callbacks check for this before touching them.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btn_all_cash, R.id.btn_cash_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_cash:
                etCashNum.setText(allCashMoney);
                break;
            case R.id.btn_cash_sure:
                doCash();
                break;
        }
    }
}
