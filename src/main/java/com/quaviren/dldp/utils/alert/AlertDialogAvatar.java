/*
 * A bottom sheet with three choices: camera, album and cancel. onCreate pins the window to the
 * bottom of the screen at full width, then wires each text view to one listener method. fun01 is
 * for the camera row and fun02 for the album row.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quaviren.dldp.R;

/**
 * 底部选择框：拍照(fun01)、从相册选择(fun02)、取消
 */
public class AlertDialogAvatar extends Dialog {
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void fun01();

        void fun02();

        void Cancel();
    }

    public AlertDialogAvatar(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar);
        Window window = getWindow();
        // getWindow can return null. In that case the dialog keeps the placement its theme gives
        // it.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Taps do nothing until a listener is set, and none of these handlers dismisses the dialog
        // itself.
        findViewById(R.id.tv_avatar_camera).setOnClickListener(v -> {
            if (onResultListener != null) onResultListener.fun01();
        });
        findViewById(R.id.tv_avatar_album).setOnClickListener(v -> {
            if (onResultListener != null) onResultListener.fun02();
        });
        findViewById(R.id.tv_avatar_cancel).setOnClickListener(v -> {
            if (onResultListener != null) onResultListener.Cancel();
        });
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }
}
