/*
 * Base for tab fragments: onCreateView inflates getMianLayout into mainView and binds it with
 * ButterKnife. It then runs initView, initAction and initData in that order, and restores saved
 * state last. Each time a fragment starts, it registers itself with a BackHandledInterface host,
 * so the most recently started fragment receives back presses. Subclasses save and restore state
 * through the onSaveState and onRestoreState hooks, and share a lazily created progress dialog.
 */
package com.quaviren.dldp.fragment.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.R;

import butterknife.ButterKnife;

/**
 * 首页标签 fragment 基类：加载 getMianLayout() 到 mainView → initView → initAction → initData
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected View mainView;
    private ProgressDialog progressDialog;

    public abstract int getMianLayout();

    public abstract void initView();

    public abstract void initAction();

    public abstract void initData();

    /** 返回键：已处理返回 true */
    public abstract boolean onBackPressed();

    public abstract void clear();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is captured here and showProgressDialog builds its dialog with it, so the
        // dialog needs onCreateView to have run first.
        activity = getActivity();
        mainView = inflater.inflate(getMianLayout(), container, false);
        ButterKnife.bind(this, mainView);
        initView();
        initAction();
        initData();
        // Restoring runs after initData, so restored values can overwrite what initData set up.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    protected void onSaveState(Bundle outState) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    public void showProgressDialog() {
        // Created once per fragment and reused on every later show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.dialog_loading));
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Only a showing dialog is dismissed, so extra hide calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
