/*
 * Shows a fixed empty layout; view setup runs two hooks, actions then data, and both do nothing
 * here.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

public class EmptyFragment extends BaseFragment2 {

    @Override
    public void initView() {
        initAction();
        initData();
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_empty;
    }

    public void initAction() {
    }

    public void initData() {
    }

}
