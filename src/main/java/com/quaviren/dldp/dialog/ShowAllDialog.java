/*
 * Lists the entries of a BarginDetailModal.KanuserListBean list in a full-width dialog, built from
 * dialog_showall and anchored to the bottom of the screen. getMyDialog copies the list into a
 * static field, and onCreate, run on the first show, attaches it to a vertical RecyclerView
 * through ShowAllDialogAdapter. The back icon only reports 1 to the callback, and the dialog
 * closes itself when its window loses focus. The instance, context and list are static and shared
 * by every ShowAllDialog.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ShowAllDialogAdapter;
import com.quaviren.dldp.entity.BarginDetailModal;

import java.util.ArrayList;
import java.util.List;

public class ShowAllDialog extends Dialog {

    private static ShowAllDialog myDialog;
    private static Context context;
    private boolean fromFactory;

    RecyclerView fansRv;
    ShowAllDialogAdapter showAdapter;
    private static ArrayList<BarginDetailModal.KanuserListBean> mlist;
    private SettingDialogCallBack settingDialogCallBack;

    public ShowAllDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static ShowAllDialog getMyDialog(Context mcontext, List<BarginDetailModal.KanuserListBean> list) {
        mlist =  new ArrayList<>();
        // The given list must not be null; its items are copied by reference into a new list, so
        // later additions or removals by the caller do not change what is shown.
        mlist.addAll(list);
        context = mcontext;
        myDialog = new ShowAllDialog(context, R.style.app_dialog);
        myDialog.fromFactory = true;
        myDialog.setContentView(R.layout.dialog_showall);
        WindowManager.LayoutParams params =
                myDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // BOTTOM places the wrap-content window at the lower edge of the screen, unlike the
        // centred dialogs in this package.
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        new AlertDialog.Builder(mcontext).setCancelable(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

    }

    private void initUI() {
        ImageView back = myDialog.findViewById(R.id.back);

        //列表
        fansRv = myDialog.findViewById(R.id.rv_fans_list);
        //设置 RecyclerView 的样式
        fansRv.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        // The adapter reads the static context and list, so both come from the latest getMyDialog
        // call, or from show for the context.
        showAdapter = new ShowAllDialogAdapter(context, mlist);
        fansRv.setAdapter(showAdapter);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 only; closing the dialog is up to the callback, which must be set
                // before the tap.
                settingDialogCallBack.onActionClick(1);
            }
        });

    }

    @Override
    public void show() {
        // A factory-made dialog reclaims the static slot when shown, so initUI, which runs during
        // this first show, finds its views on this instance.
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
        // Clearing only when this instance owns the slot keeps a newer dialog's static list and
        // context intact.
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
        // Losing focus closes the dialog, so any window that takes focus also ends the list view.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick(int key);
    }

}
