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
import com.quaviren.dldp.entity.UnFans;

/**
 * 自定义dialog
 */
public class UnFansDialog extends Dialog {

    /**
     * The instance, context and inputs belong to each dialog built by getMyDialog, so initUI
     * reads the ones given for this dialog.
     */
    private UnFansDialog myDialog;
    private Context context;
    private String name = "", pic = "";
    private UnFans unFans;
    private SettingDialogCallBack settingDialogCallBack;

    public UnFansDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Stores the inputs on the new dialog and builds a full-width, bottom-anchored dialog. Views are
     * filled in later, by onCreate on the first show, not here.
     */
    public static UnFansDialog getMyDialog(Context ctx, UnFans unFansBeans, String str, String coverImg) {
        UnFansDialog myDialog = new UnFansDialog(ctx, R.style.app_dialog);
        myDialog.myDialog = myDialog;
        myDialog.context = ctx;
        myDialog.name = str;
        myDialog.pic = coverImg;
        myDialog.unFans = unFansBeans;
        myDialog.setContentView(R.layout.dialog_unfans);
        // Width, height and gravity are set on the window's own attributes object and are not
        // re-applied with setAttributes.
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        // This builder is never kept or shown, so it has no effect on this dialog.
        new AlertDialog.Builder(ctx).setCancelable(true);
        return myDialog;
    }

    /**
     * Runs on the first show, so the views read the fields as they stand at that moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    private void initUI() {
        // Views are looked up on the stored instance, which is this dialog when built by
        // getMyDialog.
        TextView tv_name = myDialog.findViewById(R.id.anchor_fansnum);
        TextView tv_join = myDialog.findViewById(R.id.become_fans);
        TextView tv_price = myDialog.findViewById(R.id.addfans_price);
        ImageView img_fansList = myDialog.findViewById(R.id.fans_list);
        ImageView img_pic = myDialog.findViewById(R.id.anchor_img);
        Glide.with(context).load(pic).into(img_pic);
        ImageView img_ques = myDialog.findViewById(R.id.fans_ques);

        // If unFans is non-null but getErr_msg() returns null, this line throws. The help icon
        // shows only when a description exists.
        if (unFans != null && unFans.getErr_msg().getDescription() != null) {
            img_ques.setVisibility(View.VISIBLE);
        } else {
            img_ques.setVisibility(View.GONE);
        }

        // Texts are set only when both unFans and name are non-null. Otherwise the layout's
        // default texts remain.
        if (unFans != null && name != null) {
            Log.e("initUI", "initUI: " + unFans.getErr_msg().getFans_num());
            // Example: name "A" with 12 fans reads "A的粉丝团·12人".
            tv_name.setText(name + "的粉丝团·" + unFans.getErr_msg().getFans_num() + "人");
            tv_join.setText(unFans.getErr_msg().getDescription());
            tv_price.setText(unFans.getErr_msg().getReward_money() + "加入粉丝团");
        }

        // The codes sent here are 1 for join, 2 for the fans list and 3 for help. The callback
        // must be set before any click, or the click throws.
        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingDialogCallBack.onActionClick(1);
            }
        });
        img_fansList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingDialogCallBack.onActionClick(2);
            }
        });
        img_ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingDialogCallBack.onActionClick(3);
            }
        });
    }

    @Override
    public void show() {
        // Show is skipped while no context has been stored by getMyDialog.
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Losing window focus closes the dialog, when it has been built through getMyDialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null) {
            return;
        }
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    /**
     * Dialog点击回调
     */
    public interface SettingDialogCallBack {
        /**
         * 参数：点击项
         * 1: 加入粉丝团
         * 2: 粉丝列表
         * 3: 说明
         * */
        void onActionClick(int type);
    }
}
