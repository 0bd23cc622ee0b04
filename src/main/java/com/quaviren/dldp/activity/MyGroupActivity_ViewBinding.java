/*
 * Connects a MyGroupActivity to its layout. The constructor looks up each view by id, casts it and
 * stores it in the activity's package-visible fields. It also attaches click listeners to four
 * views, and each of them forwards to onViewClicked(View), which tells them apart by view id.
 * unbind reverses all of this: it clears the fields and detaches the listeners. It may be called
 * only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyGroupActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null to mark the binding as cleared.
   */
  private MyGroupActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View tvShouqiView;
  private View clDialogInfoView;
  private View ivSearchView;
  private View tvPaixuView;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // The window's decor view is used as the root, so the search covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type. A layout without one of these ids therefore stops binding at that
    // point.
    target.mCimg_user = Utils.findRequiredViewAsType(source, R.id.cimg_user, "field 'mCimg_user'", CircleImageView.class);
    target.mTv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTv_username'", TextView.class);
    target.ll1 = Utils.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll3 = Utils.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll4 = Utils.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.mNow_day_income = Utils.findRequiredViewAsType(source, R.id.tv_now_day_income, "field 'mNow_day_income'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mIncome'", TextView.class);
    target.mMonth_user_num = Utils.findRequiredViewAsType(source, R.id.tv_month_user_num, "field 'mMonth_user_num'", TextView.class);
    target.mTeam_user_num = Utils.findRequiredViewAsType(source, R.id.tv_team_user_num, "field 'mTeam_user_num'", TextView.class);
    target.tv_level_name = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tv_level_name'", TextView.class);
    target.iv_zblogo = Utils.findRequiredViewAsType(source, R.id.iv_zblogo, "field 'iv_zblogo'", ImageView.class);
    target.cl_zb_logo = Utils.findRequiredViewAsType(source, R.id.cl_zb_logo, "field 'cl_zb_logo'", ConstraintLayout.class);
    target.cl_team_list = Utils.findRequiredViewAsType(source, R.id.cl_team_list, "field 'cl_team_list'", ConstraintLayout.class);
    target.mTv_total_people = Utils.findRequiredViewAsType(source, R.id.tv_total_people, "field 'mTv_total_people'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_myinfo = Utils.findRequiredViewAsType(source, R.id.ll_myinfo, "field 'll_myinfo'", LinearLayout.class);
    // tv_shouqi is both stored in a field and used for clicks, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_shouqi, "field 'tv_shouqi' and method 'onViewClicked'");
    target.tv_shouqi = Utils.castView(view, R.id.tv_shouqi, "field 'tv_shouqi'", TextView.class);
    tvShouqiView = view;
    // The debouncing listener ignores a second click that comes in right after the first, which
    // stops quick double taps from toggling the header twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dialog_info, "field 'cl_dialog_info' and method 'onViewClicked'");
    // cl_dialog_info is stored as a plain View because the activity only changes its visibility.
    target.cl_dialog_info = view;
    clDialogInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_ndi = Utils.findRequiredViewAsType(source, R.id.tv_ndi, "field 'tv_ndi'", TextView.class);
    target.tv_income_user = Utils.findRequiredViewAsType(source, R.id.tv_income_user, "field 'tv_income_user'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.tv_last_month_order_total = Utils.findRequiredViewAsType(source, R.id.tv_last_month_order_total, "field 'tv_last_month_order_total'", TextView.class);
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // iv_search and tv_paixu only need click handling, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paixu, "method 'onViewClicked'");
    tvPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // Clearing target before anything else makes any second call to unbind fail here, instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to the views after unbinding.
    target.mCimg_user = null;
    target.mTv_username = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.mNow_day_income = null;
    target.mIncome = null;
    target.mMonth_user_num = null;
    target.mTeam_user_num = null;
    target.tv_level_name = null;
    target.iv_zblogo = null;
    target.cl_zb_logo = null;
    target.cl_team_list = null;
    target.mTv_total_people = null;
    target.smartRefresh = null;
    target.recyclerview = null;
    target.et_search = null;
    target.ll_myinfo = null;
    target.tv_shouqi = null;
    target.cl_dialog_info = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_ndi = null;
    target.tv_income_user = null;
    target.tv_order_total = null;
    target.tv_last_month_order_total = null;
    target.view_top = null;

    // Removing the listeners stops later clicks from reaching an activity that has been unbound.
    tvShouqiView.setOnClickListener(null);
    tvShouqiView = null;
    clDialogInfoView.setOnClickListener(null);
    clDialogInfoView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvPaixuView.setOnClickListener(null);
    tvPaixuView = null;
  }
}
