/*
 * Base activity that fixes one startup sequence for every screen and provides shared helpers: a
 * loading dialog that is created once and reused, a translucent status bar with a spacer view
 * sized to match it, a runtime-permission request that ends in a success hook, and a share panel.
 * Subclasses supply the layout id and the three init steps. onCreate calls those steps only after
 * the layout is set and its views are bound, so initGui can already use views. The dialog is
 * dismissed in onDestroy. permissionSuccess is reached only when every requested permission is
 * granted.
 */
package com.quaviren.dldp.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.Display;

import butterknife.ButterKnife;

/**
 * 页面基类：setContentView(getContentLayout()) → 绑定视图 → initGui → initAction → initData
 */
public abstract class BABaseActivity extends AppCompatActivity {
    /**
     * Results that carry any other request code are ignored, so requests started elsewhere never
     * trigger permissionSuccess.
     */
    private static final int REQUEST_PERMISSION = 100;
    protected Activity activity;
    protected Display display;
    protected TextView webview_title_text;
    private ProgressDialog progressDialog;

    protected abstract int getContentLayout();

    protected abstract void initGui();

    protected abstract void initAction();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the init hooks run, so subclasses and their listeners can already use it as a
        // context.
        activity = this;
        display = new Display(this);
        setContentView(getContentLayout());
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // Null when the subclass layout has no view with this id, so subclasses must check before
        // using it.
        webview_title_text = findViewById(R.id.webview_title_text);
        initGui();
        initAction();
        initData();
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards. show is skipped while the
     * activity is finishing, because a dialog cannot be attached to a window that is going away.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResString(R.string.dialog_loading));
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so callers may invoke it
     * unconditionally.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getResString(int id) {
        return getResources().getString(id);
    }

    /** 沉浸式状态栏：状态栏透明，标题栏顶部占位 view 的高度等于状态栏高度 */
    public void setTransparent(View view) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (view != null) {
            // Looks up the platform status bar height by its resource name. If the resource is
            // missing the id is 0 and the spacer gets height 0. The view must already have layout
            // params, which means it must sit in a layout.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            view.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
    }

    /** 权限都已授予时直接 permissionSuccess()，否则先申请 */
    protected void requestPermission(String[] permissions) {
        // As soon as one permission is missing, the whole array is requested, including the ones
        // already granted. An empty array skips the loop and calls permissionSuccess at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
                return;
            }
        }
        permissionSuccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is reported.
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0) {
            return;
        }
        // One denial ends the check silently. There is no callback for a denial, so subclasses
        // only ever hear about full success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionSuccess();
    }

    /**
     * Hook for subclasses. It runs either directly from requestPermission or later from the result
     * callback.
     */
    protected void permissionSuccess() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window is torn down, so the dialog does not outlive its activity.
        hideProgressDialog();
        super.onDestroy();
    }

    /** 一键分享：标题、内容、链接、图片 */
    public void showShare(Activity context, String title, String text, String url, String imageUrl) {
        // Builds a ShareSDK one-key share panel. url is used as both the title link and the shared
        // link, and the panel is shown on the given activity rather than on this one.
        cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setImageUrl(imageUrl);
        oks.show(context);
    }
}
