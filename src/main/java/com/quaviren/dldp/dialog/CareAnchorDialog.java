/*
 * Displays an anchor's profile card and reports taps to a callback as 1 for close, 2 for follow
 * and 3 for details. The card shows the name, the fan count, an avatar loaded with Glide, and a
 * follow button. getMyDialog stores the profile values, the built dialog and its context in static
 * fields, so initUI reads whatever the latest getMyDialog call stored. show and dismiss keep the
 * static dialog and context in step with the instance on screen. Losing window focus dismisses the
 * card.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

/**
 * Personal anchor dialog box
 */

public class CareAnchorDialog extends Dialog {

    private static Context context;
    private static CareAnchorDialog myDialog;
    private boolean fromFactory;
    /**
     * A value of 1 hides the follow button. Any other value shows it.
     */
    private static int sub ;
    private static String avatar;
    private static String nickName ;
    private static int fansNum;

    public CareAnchorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Every argument goes into a static field. Calling this again before an earlier dialog runs
     * onCreate changes what that earlier dialog displays.
     */
    public static CareAnchorDialog getMyDialog(Context mContext,int sub1,String avatar1,String nickName1,int fansNum1) {
        context = mContext;
        sub = sub1;
         avatar = avatar1;
         nickName = nickName1;
         fansNum = fansNum1;
        myDialog = new CareAnchorDialog(mContext, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_care);
        WindowManager.LayoutParams wl = myDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Centers the card, unlike the bottom-anchored dialogs elsewhere in this package.
        myDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        myDialog.setCanceledOnTouchOutside(true);

        new AlertDialog.Builder(mContext).setCancelable(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

    }

    private void initUI() {

        // Logs the four profile values concatenated, at error level under the tag initUI.
        Log.e("initUI", "initUI: "+avatar+sub+nickName+fansNum );
        // Views come from the static myDialog, which show() sets to this dialog.
        TextView anchor_name1 = myDialog.findViewById(R.id.anchor_name1);
        TextView anchor_fans =  myDialog.findViewById(R.id.anchor_fans);
        TextView care_ =  myDialog.findViewById(R.id.care_);
        TextView detail_ =  myDialog.findViewById(R.id.detail_);

        CircularImage anchor_icon = myDialog.findViewById(R.id.anchor_icon);
        ImageView btnCloseLiving = myDialog.findViewById(R.id.btn_live_clos);

        anchor_name1.setText(nickName);
        // Prefixes the count with a fixed label and a space. For example, fansNum 12 gives that
        // label followed by "12".
        anchor_fans.setText("粉丝 "+fansNum);
        // Loads the avatar with the static context. show sets that context from getContext before
        // onCreate runs.
        Glide.with(context)
                .load(avatar).into(anchor_icon);
        // For example, sub 1 hides the follow button, while sub 0 or 2 leaves it visible.
        if(sub==1){
            care_.setVisibility(View.GONE);
        }else {
            care_.setVisibility(View.VISIBLE);
        }


        btnCloseLiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports 1. The dialog does not dismiss itself here; the callback
                // decides what happens.
                settingDialogCallBack.onActionClick(1);
            }
        });

        care_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button reports 2. It can only be tapped when sub is not 1.
                settingDialogCallBack.onActionClick(2);
            }
        });

        detail_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details button reports 3.
                settingDialogCallBack.onActionClick(3);
            }
        });
    }



    @Override
    public void show() {
        // Re-registers this instance as the static dialog, so initUI finds its views on the dialog
        // being shown.
        if (fromFactory) {
            myDialog = this;
            context = getContext();
        }
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the statics only if they still refer to this dialog.
        if (myDialog == this) {
            myDialog = null;
            context = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null) {
            return;
        }
        // Losing focus closes the card.
        if (!hasFocus) {
            dismiss();
        }
    }

    private SettingDialogCallBack settingDialogCallBack;


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;


    }

    public interface SettingDialogCallBack {
        void onActionClick(int n);


    }


}
