/*
 * Shows the after-sales menu and opens either the returns list or the rights-protection screen
 * from its two entries, with the title-bar back acting like the system back key.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * 售后管理：进入我的退货、我的维权
 */
public class PersonalCenterShglActivity extends BABaseActivity implements View.OnClickListener {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_shgl;
    }

    @Override
    protected void initGui() {
        // Only the top bar is made transparent; the layout needs no other setup.
        setTransparent(findViewById(R.id.webview_title_topView));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(this);
        findViewById(R.id.activity_personal_center_shgl_wdth).setOnClickListener(this);
        findViewById(R.id.activity_personal_center_shgl_wdwq).setOnClickListener(this);
    }

    /**
     * Nothing is loaded; this screen only links to other screens.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The two entries open new screens on top of this one without passing extras.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.activity_personal_center_shgl_wdth) {
            startActivity(new Intent(activity, PersonalCenterWdthActivity.class));
        } else if (v.getId() == R.id.activity_personal_center_shgl_wdwq) {
            startActivity(new Intent(activity, PersonalCenterWdwqActivity.class));
        }
    }
}
