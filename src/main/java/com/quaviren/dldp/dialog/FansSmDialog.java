/*
 * Shows a centered dialog with a text passed to getMyDialog and cancel and confirm buttons, which
 * report 0 and 1 to the callback. The text and context are stored in static fields and read back
 * by initUI when onCreate runs, so the latest getMyDialog call decides the text. Taps outside
 * don't close it, but losing window focus does.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaviren.dldp.R;

public class FansSmDialog extends Dialog
{
 private static Context context;
 private static String  detail;
 private static FansSmDialog myDialog;
 private boolean fromFactory;
 private SettingDialogCallBack settingDialogCallBack;

 public FansSmDialog(Context paramContext, int paramInt)
 {
   super(paramContext, paramInt);
 }

 public static FansSmDialog getMyDialog(Context paramContext, String paramString)
 {
   context = paramContext;
   detail = paramString;
   // Logs the text at error level on every call.
   Log.e("detail", "getMyDialog: " + paramString);
   myDialog = new FansSmDialog(context, R.style.app_dialog);
   myDialog.fromFactory = true;
   myDialog.setContentView(R.layout.dialog_fanssm);

 WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
   layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
   layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

 // Centered instead of docked to the bottom, and it keeps the width and height set just above.
 myDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
   myDialog.setCanceledOnTouchOutside(false);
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
   // Views are found through the static dialog, which show has set to this instance.
   TextView cancleText = (TextView)myDialog.findViewById(R.id.tv_ui_cancel);
   TextView confirmText = (TextView)myDialog.findViewById(R.id.tv_ui_confirm);
   TextView de = (TextView)myDialog.findViewById(R.id.edit_tex);
   de.setText(detail);
   cancleText.setOnClickListener(new View.OnClickListener(){

@Override
public void onClick(View v) {
  settingDialogCallBack.onActionClick(0);
}
});

  confirmText.setOnClickListener(new View.OnClickListener(){

@Override
public void onClick(View v) {
  settingDialogCallBack.onActionClick(1);
}
});


 }


 public void show()
 {
   if (fromFactory) {
     myDialog = this;
     context = getContext();
   }
   // Does nothing when the static context is null, as after a dismiss for an instance not made by
   // getMyDialog.
   if (context != null)
     super.show();
 }

 public void dismiss()
 {
   super.dismiss();
   // Only the instance held statically clears the shared fields, so an older dialog's dismiss
   // leaves a newer one untouched.
   if (myDialog == this) {
     myDialog = null;
     context = null;
   }
 }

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
  * 0 means cancel and 1 means confirm. The callback must be set before either button is tapped.
  */
 public static abstract interface SettingDialogCallBack
 {
   public abstract void onActionClick(int paramInt);
 }
}
