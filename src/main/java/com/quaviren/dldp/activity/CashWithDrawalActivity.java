/*
 * Runs a commission withdrawal screen. On start it loads the withdrawable balance and the saved
 * bank details into the form, and it fetches the list of banks shown in an overlay picker.
 * Submitting validates the form and then makes two chained calls through AccountController. First,
 * getBankList with isSave true stores the bank details. Only if that succeeds does cashSelf
 * request the withdrawal, after which the form is replaced by a confirmation panel. The fields
 * balance, bankId, bankCard, bankCardUser and openingBank carry state between loading, the picker
 * and submission; a bankId of "0" means no bank has been chosen.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.BankListRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.BankList;
import com.quaviren.dldp.entity.CashWithdrawal;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class CashWithDrawalActivity extends BABaseActivity {
    @BindView(R.id.alert_rv)
    RelativeLayout alertRv;
    @BindView(R.id.btn_cash_self)
    TextView btnCashSelf;
    @BindView(R.id.btn_layout_cash_after)
    LinearLayout btnLayoutCashAfter;
    @BindView(R.id.et_card_bank)
    EditText etCardBank;
    @BindView(R.id.et_card_cash)
    EditText etCardCash;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_card_people)
    EditText etCardPeople;
    @BindView(R.id.layout_cash_before)
    ScrollView layoutCashBefore;
    @BindView(R.id.ll_commission)
    LinearLayout ll_commission;
    @BindView(R.id.rv_dialog)
    RecyclerView rvDialog;
    @BindView(R.id.tv_card_head_bank)
    TextView tvCardHeadBank;
    @BindView(R.id.tv_cash_all)
    TextView tvCashAll;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.tv_cash_can)
    TextView tvCashCan;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    private AccountController controller;
    private BankListRvAdap bankadap;
    private List<BankList.BankListBean> bankList;
    /**
     * Raw balance from the server. getCash treats null or empty as nothing to withdraw and
     * otherwise parses it as a double.
     */
    private String balance = "";
    /**
     * Stays "0" until the server supplies a bank or the user picks one in the overlay; getCash
     * refuses to submit while it is "0".
     */
    private String bankId = "0";
    private String bankCard = "";
    private String bankCardUser = "";
    private String openingBank = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cash_with_drawal;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("申请提现");
        tvCashCan.setTextColor(Constant.getMaincolor());
        tvCashAll.setTextColor(Constant.getMaincolor());
        btnCashSelf.setBackground(SizeUtil.getRoundDrawable(btnCashSelf, 8, new int[]{0, 30, 0, 30}));
        controller = new AccountController();
        bankList = new ArrayList<>();
        // The adapter starts with the empty list; getBankMsg later replaces both bankList and the
        // adapter's list when banks arrive.
        bankadap = new BankListRvAdap(activity, bankList);

        rvDialog.setLayoutManager(new LinearLayoutManager(activity));
        rvDialog.setAdapter(bankadap);
    }


    @Override
    protected void initAction() {
        bankadap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View itemView, int postion) {
                // postion indexes bankList, which getBankMsg sets to the same list it hands the
                // adapter, so the tapped row and the bank read match. Choosing a bank overwrites
                // bankId and closes the overlay.
                if (null != bankList && bankList.size() > 0) {
                    tvCardHeadBank.setText(bankList.get(postion).getName());
                    bankId = bankList.get(postion).getBank_id();
                    alertRv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The balance and the bank list are requested separately; getBankMsg with isSave false
        // only loads the list and saves nothing.
        getCashNum();
        getBankMsg(false, null, null, null, null);
    }

    /**
     * 获取可提现金额，显示银行账户
     */
    private void getCashNum() {
        showProgressDialog();
        controller.getCashNum(false, new IServiece.ICashNum() {
            @Override
            public void onSuccess(CashWithdrawal result) {
                hideProgressDialog();
                // Treats getStore() as non-null whenever result is. balance is stored exactly as
                // received, while the two labels fall back to ￥0.00 for a null or empty value.
                if (null != result) {
                    balance = result.getStore().getBalance();
                    tvCashCan.setText((result.getStore().getBalance() != null && !result.getStore().getBalance().equals("")) ? "￥" + result.getStore().getBalance() : "￥0.00");
                    tvCashAll.setText((result.getStore().getIncome() != null && !result.getStore().getIncome().equals("")) ? "￥" + result.getStore().getIncome() : "￥0.00");

                    // Each saved detail overwrites its field and form input only when the server
                    // value is non-empty. An account with no card on file therefore leaves bankId
                    // at "0" and the inputs blank.
                    if (result.getStore().getBank_id() != null && !result.getStore().getBank_id().equals("")) {
                        bankId = result.getStore().getBank_id();
                    }
                    if (result.getStore().getBank_name() != null && !result.getStore().getBank_name().equals("")) {
                        tvCardHeadBank.setText(result.getStore().getBank_name());
                    }
                    if (result.getStore().getBank_card() != null && !result.getStore().getBank_card().equals("")) {
                        etCardNumber.setText(result.getStore().getBank_card());
                        bankCard = result.getStore().getBank_card();
                    }
                    if (result.getStore().getBank_card_user() != null && !result.getStore().getBank_card_user().equals("")) {
                        etCardPeople.setText(result.getStore().getBank_card_user());
                        bankCardUser = result.getStore().getBank_card_user();
                    }
                    if (result.getStore().getOpening_bank() != null && !result.getStore().getOpening_bank().equals("")) {
                        etCardBank.setText(result.getStore().getOpening_bank());
                        openingBank = result.getStore().getOpening_bank();
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * isSave selects one of two uses. With false it fetches the bank list; with true it saves the
     * given bank details and then continues to the withdrawal itself.
     */
    private void getBankMsg(boolean isSave, String setBandId, String setBankCard, String setBankCardUser, String setOpeningBank) {
        showProgressDialog();
        controller.getBankList(isSave, setBandId, setBankCard, setBankCardUser, setOpeningBank, new IServiece.IBankList() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(BankList result, String msg) {
                // In the save path the progress dialog is left showing and cashSelf's callbacks
                // hide it, so the spinner spans both requests; the bank list result is not read
                // here.
                if (isSave) {
                    cashSelf();
                } else {
                    hideProgressDialog();
                    if (null != result) {
                        // A missing or empty list keeps the previous one, so tapping the bank
                        // header keeps showing the no-bank message until a non-empty list has
                        // loaded.
                        if (null != result.getBank_list() && result.getBank_list().size() > 0) {
                            bankList = result.getBank_list();
                            bankadap.setList(bankList);
                        }
                    } else {
                        ToastTools.showShort("请求失败");
                    }

                }
            }
        });
    }

    /**
     * 校验输入，通过后保存银行信息
     */
    private void getCash() {
        // Checks run in order and stop at the first failure: balance, amount, card number, holder
        // name, opening bank, then bank choice. Each text field that passes is copied into its
        // state field along the way. For example, balance "12.50" with amount "5" and all fields
        // filled but bankId still "0" shows the choose-a-bank message and sends nothing.
        if (balance == null || balance.equals("") || Double.valueOf(balance) <= 0) {
            ToastTools.showShort("当前没有可提现的佣金");
        } else if (etCardCash.getText().toString().trim().length() == 0 || etCardCash.getText().toString().equals("0") || etCardCash.getText().toString().equals("0.0") || etCardCash.getText().toString().equals("0.00")) {
            ToastTools.showShort("请输入提现金额");
        } else if (etCardNumber.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请输入银行卡号");
        } else {
            bankCard = etCardNumber.getText().toString().trim();
            if (etCardPeople.getText().toString().trim().length() == 0) {
                ToastTools.showShort("请输入持卡人姓名");
            } else {
                bankCardUser = etCardPeople.getText().toString().trim();
                if (etCardBank.getText().toString().trim().length() == 0) {
                    ToastTools.showShort("请输入开户行");
                } else {
                    openingBank = etCardBank.getText().toString().trim();
                    if (bankId.equals("0")) {
                        ToastTools.showShort("请选择银行");
                    } else {
                        getBankMsg(true, bankId, bankCard, bankCardUser, openingBank);
                    }
                }
            }
        }
    }

    /**
     * 真正提交
     */
    private void cashSelf() {
        // Reads the amount again at submit time. On success the confirmation shows the entered
        // text, not a value returned by the server.
        final String amount = etCardCash.getText().toString().trim();
        if (amount.length() == 0) {
            ToastTools.showShort("输入可提现金额");
        } else {
            controller.getCashSelf(amount, new IServiece.IString() {
                @Override
                public void success(String result) {
                    hideProgressDialog();
                    // Hides the form and shows the after-withdrawal panel; a click on that panel
                    // is handled in onViewClicked and opens the cash record screen.
                    layoutCashBefore.setVisibility(View.GONE);
                    btnLayoutCashAfter.setVisibility(View.VISIBLE);
                    tvCashAmount.setText("提现金额￥" + amount);
                }

                @Override
                public void faied(String msg) {
                    ToastTools.showShort(msg);
                    hideProgressDialog();
                }
            });
        }


    }

    @OnClick({R.id.tv_card_head_bank, R.id.btn_layout_cash_after, R.id.btn_cash_self, R.id.alert_rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tapping the overlay itself dismisses the bank picker.
            case R.id.alert_rv:
                alertRv.setVisibility(View.GONE);
                break;
            case R.id.tv_card_head_bank:
                // The picker opens only once a non-empty bank list has loaded.
                if (null != bankList && bankList.size() > 0) {
                    alertRv.setVisibility(View.VISIBLE);
                } else {
                    ToastTools.showShort("当前没有支持提现的银行");
                }
                break;
            case R.id.btn_cash_self:
                getCash();
                break;
            case R.id.btn_layout_cash_after:
                display.goCashRecord();
                break;
        }
    }
}
