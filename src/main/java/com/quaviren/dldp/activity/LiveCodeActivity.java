/*
 * Invitation-code screen. ARouter injection fills liveId and cover_img from the intent, and
 * initView tints the icon and button with Constant.getMaincolor(). On a button click, the typed
 * code is sent with the live id to LiveController.check_invitation_code, and a progress dialog
 * shows while the check runs. On success the screen hands off to display.goLive and closes; on
 * failure it shows the returned message.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 邀请码
 */
public class LiveCodeActivity extends BABaseActivity {

    @Autowired(name = "live_id")
    String liveId;

    @Autowired
    String cover_img;

    @BindView(R.id.bt_inlive)
    Button bt_inlive;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.et_code)
    EditText et_code;

    private LiveController liveController;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_code;
    }

    @Override
    protected void initGui() {
        // Fills liveId from the live_id extra and cover_img from the cover_img extra; either stays
        // null if its extra is missing.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        webview_title_text.setText(R.string.msg_yzm);
        initView();
    }

    private void initView() {
        iv_icon.setImageDrawable(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.icon_code_play),
                Constant.getMaincolor()));
        bt_inlive.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_yes),
                Constant.getMaincolor()));
    }

    @Override
    protected void initData() {
        // liveController is assigned only here, so the click handler relies on initData having run
        // before the first click.
        liveController = new LiveController();
    }

    @OnClick({R.id.bt_inlive})
    public void onButterClick(View view) {
        switch (view.getId()) {
            case R.id.bt_inlive:
                String code = et_code.getText().toString();
                // Only an empty string is rejected; a code of spaces still goes to
                // check_invitation_code.
                if (code.isEmpty()) {
                    ToastTools.showShort(getString(R.string.msg_input_code));
                    return;
                }
                showProgressDialog();
                liveController.check_invitation_code(code, liveId, new IServiece.ICheckCode() {
                    @Override
                    public void onSuccess(String msg) {
                        // Navigation happens only when both extras arrived with the intent.
                        if (liveId != null && cover_img != null) {
                            ToastTools.showShort(msg);
                            hideProgressDialog();
                            display.goLive(liveId, cover_img);
                            // Closing here keeps the code-entry screen from staying in the back
                            // stack.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
                break;
        }
    }

}
