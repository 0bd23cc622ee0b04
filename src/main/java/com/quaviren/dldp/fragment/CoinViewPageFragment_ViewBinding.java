/*
 * Wires CoinViewPageFragment to its inflated layout. The constructor finds each view by id in
 * source, casts it, stores it in the fragment's package-private fields, and gives three views a
 * click handler that forwards to onViewClicked. The clickable views are also kept here so unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinViewPageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which checks it to detect a second call.
   */
  private CoinViewPageFragment target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View commitView;

  private View commit1View;

  private View myCoinView;

  public CoinViewPageFragment_ViewBinding(final CoinViewPageFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
    target.coinJe = Utils.findRequiredViewAsType(source, R.id.coin_je, "field 'coinJe'", TextView.class);
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // handler; castView then checks the type and also throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myCoinn = Utils.findRequiredViewAsType(source, R.id.myCoinn, "field 'myCoinn'", TextView.class);
    target.un_record = Utils.findRequiredViewAsType(source, R.id.un_record, "field 'un_record'", TextView.class);
    target.send_name = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'send_name'", TextView.class);
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.isAnchor = Utils.findRequiredViewAsType(source, R.id.is_anchor, "field 'isAnchor'", LinearLayout.class);
    target.isAnchor1 = Utils.findRequiredViewAsType(source, R.id.is_anchor1, "field 'isAnchor1'", LinearLayout.class);
    target.isAnchor2 = Utils.findRequiredViewAsType(source, R.id.is_anchor2, "field 'isAnchor2'", LinearLayout.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit1, "field 'commit1' and method 'onViewClicked'");
    target.commit1 = Utils.castView(view, R.id.commit1, "field 'commit1'", TextView.class);
    commit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_ is a plain View, so no cast is needed.
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    // my_coin has no field in the fragment, only a click handler, so it is looked up and wired but
    // not stored on target.
    view = Utils.findRequiredView(source, R.id.my_coin, "method 'onViewClicked'");
    myCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoinViewPageFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinNumber = null;
    target.tv_1 = null;
    target.coinNum = null;
    target.coinJe = null;
    target.commit = null;
    target.myCoinn = null;
    target.un_record = null;
    target.send_name = null;
    target.rvCoin = null;
    target.smartrefreshlayout = null;
    target.isAnchor = null;
    target.isAnchor1 = null;
    target.isAnchor2 = null;
    target.coin = null;
    target.money = null;
    target.detail = null;
    target.commit1 = null;
    target.view_ = null;

    // Listeners are detached so the views no longer reach the fragment through target.
    commitView.setOnClickListener(null);
    commitView = null;
    commit1View.setOnClickListener(null);
    commit1View = null;
    myCoinView.setOnClickListener(null);
    myCoinView = null;
  }
}
