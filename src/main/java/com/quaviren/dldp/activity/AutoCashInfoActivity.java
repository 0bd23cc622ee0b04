/*
 * Collects a name, card and card bank from three text fields and saves them through
 * PublicController.set_store_bank. The inputs are checked in a fixed order, and the first empty
 * one shows its own toast and stops the submit. While the request runs, a progress dialog is
 * shown; success closes the activity, and failure shows the returned message and keeps the form
 * open. publicController is created in initData, and the click handler relies on it being set by
 * then.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

public class AutoCashInfoActivity extends BABaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_card_bank)
    EditText et_card_bank;
    @BindView(R.id.bt_commit)
    Button bt_commit;

    /**
     * Null until initData runs; a commit click before that would fail.
     */
    private PublicController publicController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_auto_cash_info;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        // Sets the title and the commit button colour from Constant.getMaincolor().
        webview_title_text.setText(getString(R.string.msg_autocash));
        bt_commit.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initData() {
        publicController = new PublicController();
    }

    @OnClick({R.id.bt_commit})
    public void onButterClick(View v) {
        switch (v.getId()) {
            // Only bt_commit is registered in @OnClick, so this case is the only path through the
            // handler.
            case R.id.bt_commit:
                String name = et_name.getText().toString();
                String card = et_card.getText().toString();
                String card_bank = et_card_bank.getText().toString();
                // The checks use isEmpty on the raw text, so input made only of spaces passes. For
                // example, a blank name with a filled card shows msg_autocash_msg1, and the card
                // is never checked.
                if (name.isEmpty()) {
                    ToastTools.showShort(getString(R.string.msg_autocash_msg1));
                    return;
                }
                if (card.isEmpty()) {
                    ToastTools.showShort(getString(R.string.msg_autocash_msg2));
                    return;
                }
                if (card_bank.isEmpty()) {
                    ToastTools.showShort(getString(R.string.msg_autocash_msg3));
                    return;
                }
                // The dialog opens only after all three checks pass, and both callbacks hide it
                // again.
                showProgressDialog();
                publicController.set_store_bank(name, card, card_bank, new IServiece.ISocietyPush() {
                    @Override
                    public void onSuccess() {
                        hideProgressDialog();
                        ToastTools.showShort("保存成功!");
                        // On success the screen closes, so the user returns to the previous screen
                        // with no further refresh done here.
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the activity stays open with the fields unchanged, so the
                        // user can edit and submit again.
                        hideProgressDialog();
                        ToastTools.showShort(errorMsg);
                    }
                });
                break;
        }
    }
}
