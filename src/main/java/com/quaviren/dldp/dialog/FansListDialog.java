/*
 * Shows a bottom sheet titled with a name's fan group, with the member count and a list of fan
 * entries. getMyDialog copies the entries and stores the count, name and a status value in static
 * fields, then builds the dialog. onCreate reads them back through initUI, so only the newest
 * call's data appears. The back icon passes action 1 and the stored status to the callback, which
 * must be set before it is tapped. Losing focus dismisses the dialog, and show and dismiss keep
 * the static dialog on the visible instance.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.FansListAdapter;
import com.quaviren.dldp.entity.FansList;

import java.util.ArrayList;
import java.util.List;

public class FansListDialog extends Dialog
{
  private static Context context;
  private static ArrayList<FansList.ErrMsgBean.FansListBean> mlist;
  /**
   * The member count shown in the header. It is passed in separately and need not match the list
   * size.
   */
  private static int num = 0;
  private static FansListDialog myDialog;
  private boolean fromFactory;
  private static String name = "";
  /**
   * Not displayed. It is only handed back with the back action.
   */
  private static int status = 0;
  private SettingDialogCallBack settingDialogCallBack;
  RecyclerView fansRv;
  FansListAdapter fansListAdapter;

  public FansListDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
  }

  public static FansListDialog getMyDialog(Context paramContext, List<FansList.ErrMsgBean.FansListBean> paramList, int paramInt1, String paramString, int paramInt2)
  {
    mlist = new ArrayList<>();
    // Copies the entries, so later changes to the caller's list don't affect the adapter. A null
    // list throws here.
    mlist.addAll(paramList);
    context = paramContext;
    name = paramString;
    status = paramInt2;
    num = paramInt1;
    myDialog = new FansListDialog(context, R.style.app_dialog);
    myDialog.fromFactory = true;
    myDialog.setContentView(R.layout.dialog_fanslist);

    WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

    myDialog.setCanceledOnTouchOutside(true);

    AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
    localBuilder.setCancelable(true);
    return myDialog;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    initUI();
  }

  private void initUI()
  {
    TextView numV = (TextView)myDialog.findViewById(R.id.fans_num);
    TextView tTitle =  (TextView)myDialog.findViewById(R.id.tv_title);
    // The title and count text come from the static values of the latest getMyDialog call, not
    // necessarily the one that built this instance.
    tTitle.setText(name + "的粉丝团");
    ImageView imageView = (ImageView)myDialog.findViewById(R.id.back);
    numV.setText("粉丝团成员 " + num + "人");
    fansRv = (RecyclerView)myDialog.findViewById(R.id.rv_fans_list);
    fansRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // The adapter receives the static copy. If a newer getMyDialog runs before this dialog is
    // created, the newer list appears.
    fansListAdapter = new FansListAdapter(context, mlist);
    fansRv.setAdapter(fansListAdapter);
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        settingDialogCallBack.onActionClick(1, status);
      }
    });
  }

  public void show()
  {
    if (fromFactory) {
      myDialog = this;
      context = getContext();
    }
    // Showing is skipped when the static context is null, which can happen only for an instance
    // not made by getMyDialog after a dismiss.
    if (context != null){
      super.show();
    }
  }

  public void dismiss()
  {
    super.dismiss();
    if (myDialog == this) {
      myDialog = null;
      context = null;
    }
  }

  /**
   * Dismisses on losing window focus, as long as a static dialog exists.
   */
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    if (myDialog == null)
      return;
    if (!paramBoolean)
      dismiss();
  }

  public void setSettingDialogCallBack(SettingDialogCallBack paramSettingDialogCallBack)
  {
    this.settingDialogCallBack = paramSettingDialogCallBack;
  }
  /**
   * The first argument is the action code (1 for back) and the second is the status passed to
   * getMyDialog.
   */
  public static abstract interface SettingDialogCallBack {
 public abstract void onActionClick(int paramInt1, int paramInt2);
}
}
