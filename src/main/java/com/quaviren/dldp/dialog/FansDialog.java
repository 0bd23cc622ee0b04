/*
 * Shows a fan level card in a bottom sheet: current and next level, a description, intimacy
 * progress and a background chosen by level. getMyDialog stores the Fans data and context in
 * static fields and builds the dialog. onCreate then fills the views from those fields through
 * initUI, so the data from the latest getMyDialog call is what appears. show, dismiss and
 * onWindowFocusChanged tie the static dialog to the visible instance and close it when the window
 * loses focus. The list and help icons report actions 2 and 3 to the callback, which must be set
 * before either is tapped.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Fans;

import java.lang.reflect.Field;

public class FansDialog extends Dialog
{
  private static Fans fans;
  private static Context context;
  /**
   * Points at the dialog most recently built or shown by the factory. initUI finds its views
   * through this field, not through this.
   */
  private static FansDialog myDialog;
  private boolean fromFactory;
  private SettingDialogCallBack settingDialogCallBack;

  public FansDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
  }

  public static FansDialog getMyDialog(Context paramContext, Fans paramFans)
  {
    context = paramContext;
    fans = paramFans;
    myDialog = new FansDialog(context, R.style.app_dialog);
    myDialog.fromFactory = true;
    myDialog.setContentView(R.layout.dialog_fans);

    WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
    //尺寸设置
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    //位置设置
    myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

    //点击外部取消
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

  /**
   * Reads a static int field by name from a resource class by reflection. getInt ignores its
   * argument for a static field. When the name doesn't exist, it prints the stack trace and
   * returns -1.
   */
  public int getResId(String paramString, Class<?> paramClass)
  {
    try
    {
      Field localField = paramClass.getDeclaredField(paramString);
      int i = localField.getInt(localField);
      return i;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return -1;
  }

  private void initUI()
  {
    TextView currentV = (TextView)myDialog.findViewById(R.id.now_level);
    TextView detailV = (TextView)myDialog.findViewById(R.id.detail_);
    TextView nextV= (TextView)myDialog.findViewById(R.id.last_level);
    TextView endV = (TextView)myDialog.findViewById(R.id.tv_level);
    LinearLayout endL = (LinearLayout)myDialog.findViewById(R.id.is_maxlevel);

    // The drawable name is built from the level, so level 3 gives degree_bg3. A level with no
    // matching drawable makes getResId return -1.
    String degree_bg = "degree_bg" + fans.getErr_msg().getNow_level();
    LinearLayout bgL = (LinearLayout)myDialog.findViewById(R.id.fans_bg);
    bgL.setBackgroundResource(getResId(degree_bg, R.drawable.class));
    ImageView listI = (ImageView)myDialog.findViewById(R.id.fans_list);
    ImageView detailI = (ImageView)myDialog.findViewById(R.id.fans_ques);
    currentV.setText("Lv." + fans.getErr_msg().getNow_level());
    detailV.setText(fans.getErr_msg().getDescription());

    ProgressBar pb = (ProgressBar) myDialog.findViewById(R.id.progressBar);
    // The bar's max is the next level's intimacy threshold and its progress is the current
    // intimacy, so 40 of 100 fills 40%.
    pb.setMax(fans.getErr_msg().getNext_intimacy());
    pb.setProgress(fans.getErr_msg().getIntimacy());

    nextV.setText("Lv." +fans.getErr_msg().getNext_level());
    // The help icon appears only when a description exists. A null description leaves the text
    // view empty.
    if (fans.getErr_msg().getDescription() != null) {
      detailI.setVisibility(View.VISIBLE);
    } else {
      detailI.setVisibility(View.GONE);
    }
    // A next level of 0 marks the top level, and the end text then replaces the next-level row.
    if (fans.getErr_msg().getNext_level() == 0) {
      endV.setVisibility(View.VISIBLE);
      endL.setVisibility(View.GONE);
    } else {
      endV.setVisibility(View.GONE);
      endL.setVisibility(View.VISIBLE);
    }
    listI.setOnClickListener(new View.OnClickListener()
    {

      @Override
      public void onClick(View v) {
        settingDialogCallBack.onActionClick(2);
      }
    });

    detailI.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        settingDialogCallBack.onActionClick(3);
      }
    });
  }

  public void show()
  {
    if (fromFactory) {
      myDialog = this;
      context = getContext();
    }
    // For an instance not made by getMyDialog, show does nothing once a dismiss has cleared the
    // static context.
    if (context != null)
      super.show();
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
   * Losing window focus, for example when another window comes to the front, dismisses the dialog,
   * but only while a static dialog is set.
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
   * Action codes: 2 for the list icon, 3 for the help icon.
   */
  public static abstract interface SettingDialogCallBack
  {
    public abstract void onActionClick(int paramInt);
  }
}
