/*
 * Supplies the empty fragment layout and does no view setup in initView.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

public class VedioFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView() {

    }
}
