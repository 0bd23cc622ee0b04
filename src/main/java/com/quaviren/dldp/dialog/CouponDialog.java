/*
 * Shows the first group of a list of coupon groups in a bottom sheet and reports the close icon
 * and each row's select button to a callback set by the caller. getInstance copies the list,
 * builds the dialog at full width with bottom gravity, and binds the views. onCreate then builds
 * the list through initUI. show and dismiss keep the static dialog and context pointed at the
 * visible factory-made instance. setSettingDialogCallBack must be called before any tap, because
 * both handlers call the callback directly.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.OrderCouponAdapter;
import com.quaviren.dldp.entity.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing coupons. Built only through getInstance, which keeps the context, the data
 * and the last dialog in static fields, so the newest call replaces the earlier ones; the dialog
 * and context are held until it is dismissed.
 */
public class CouponDialog extends Dialog {
  private static Context context;
  private static CouponDialog myDialog;
  /**
   * True only for instances made by getInstance. show checks it to decide whether to take over the
   * static fields.
   */
  private boolean fromFactory;
  private SettingDialogCallBack settingDialogCallBack;

  @BindView(R.id.cancle_img)
  ImageView cancleImg;
  @BindView(R.id.rv_coupon)
  RecyclerView rvCoupon;
  /**
   * Holds a copy, so later changes to the caller's list don't reach the dialog. Only index 0 is
   * displayed.
   */
  private static List<List<CouponBean>> coupon_list;

  OrderCouponAdapter orderCouponAdapter;


  /**
   * onClick is fired by the close icon. onActionClick receives the adapter position of the tapped
   * select_tv.
   */
  public interface SettingDialogCallBack {
    void onClick();
    void onActionClick(int position);
  }

  public CouponDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public static CouponDialog getInstance(Context context, List<List<CouponBean>> list) {
    CouponDialog.context = context;
    //初始化数据
    coupon_list = new ArrayList<>();
    // addAll throws NullPointerException when list is null.
    coupon_list.addAll(list);

    //视图
    myDialog = new CouponDialog(context, R.style.app_dialog);
    myDialog.fromFactory = true;
    // The content view must be set before ButterKnife.bind, which looks up the bound ids inside
    // it.
    myDialog.setContentView(R.layout.dialog_coupon);
    //控件绑定
    ButterKnife.bind(myDialog);
    // The params object is edited before the dialog is shown, so the window opens at full width,
    // with content height and bottom gravity.
    WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
    //尺寸设置
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

    //位置设置
    myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

    // Taps outside the sheet leave it open, so the close icon is the way to end it through the
    // callback.
    myDialog.setCanceledOnTouchOutside(false);
    return myDialog;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the static dialog, which show() sets to this dialog.
    if (myDialog != null) {
      ButterKnife.bind(myDialog);
      initUI();
    }
  }

  private void initUI() {
    cancleImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        settingDialogCallBack.onClick();
      }
    });
    List<CouponBean> couponBeanList = new ArrayList<>();
    // An empty or null outer list gives an empty adapter instead of an index error. With two
    // groups, only the first group's coupons appear.
    if (coupon_list != null && coupon_list.size() > 0) {
      couponBeanList.addAll(coupon_list.get(0));

    }
    rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // The static context is passed here, and show has set it to this dialog's own context.
    orderCouponAdapter = new OrderCouponAdapter(context, R.layout.item_order_coupon, couponBeanList, couponBeanList.size());
    // Child clicks are delivered only for ids registered here, so select_tv must be added for the
    // listener below to fire.
    orderCouponAdapter.addChildClickViewIds(R.id.select_tv);
    orderCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.select_tv) {
          settingDialogCallBack.onActionClick(position);
        }
      }
    });
    rvCoupon.setAdapter(orderCouponAdapter);


  }

  @Override
  public void show() {
    if (fromFactory) {
      // onCreate runs inside super.show on the first show, so this makes it bind and build this
      // instance.
      myDialog = this;
      context = getContext();
    }
    super.show();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Only the instance held in the static field clears the shared state, so dismissing an older
    // dialog leaves a newer one intact.
    if (myDialog == this) {
      myDialog = null;
      context = null;
    }
  }


  public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
    this.settingDialogCallBack = settingDialogCallBack;
  }
}
