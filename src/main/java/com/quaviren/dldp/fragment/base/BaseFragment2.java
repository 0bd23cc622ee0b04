/*
 * Lighter base fragment: onCreateView creates a Display for the activity, inflates getMianLayout
 * into mainView and binds ButterKnife fields. It then calls initView, so subclasses can use
 * mainView and the bound views there. It also provides a progress dialog that subclasses show and
 * hide around requests.
 */
package com.quaviren.dldp.fragment.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.Display;

import butterknife.ButterKnife;

/**
 * 新版 fragment 基类：加载 getMianLayout() 到 mainView，绑定视图后 initView
 */
public abstract class BaseFragment2 extends Fragment {
    protected View mainView;
    protected Display display;
    private ProgressDialog progressDialog;

    public abstract int getMianLayout();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        display = new Display(getActivity());
        mainView = inflater.inflate(getMianLayout(), container, false);
        ButterKnife.bind(this, mainView);
        initView();
        return mainView;
    }

    public void showProgressDialog() {
        // Built once with getActivity, so the first show needs the fragment to be attached.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.dialog_loading));
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Only a showing dialog is dismissed, so a hide without a matching show does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
