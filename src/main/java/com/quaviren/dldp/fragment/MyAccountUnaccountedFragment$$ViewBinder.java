/*
 * Wires the fragment's four layout views into its fields after inflation and clears them again on
 * unbind. Each lookup fails if the view is missing from the layout, and the quoted field name is
 * used in that failure message.
 */
package com.quaviren.dldp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

public class MyAccountUnaccountedFragment$$ViewBinder<T extends MyAccountUnaccountedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'll_bg'");
    target.ll_bg = finder.castView(view, R.id.ll_bg, "field 'll_bg'");
    view = finder.findRequiredView(source, R.id.tv_unaccounted_num, "field 'tvUnaccountedNum'");
    target.tvUnaccountedNum = finder.castView(view, R.id.tv_unaccounted_num, "field 'tvUnaccountedNum'");
    view = finder.findRequiredView(source, R.id.rv_unaccounted, "field 'rvUnaccounted'");
    target.rvUnaccounted = finder.castView(view, R.id.rv_unaccounted, "field 'rvUnaccounted'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no view references once its view is
   * gone. The fragment triggers this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ll_bg = null;
    target.tvUnaccountedNum = null;
    target.rvUnaccounted = null;
    target.tv_empty = null;
  }
}
