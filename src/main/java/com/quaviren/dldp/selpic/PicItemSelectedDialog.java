/*
 * Shows a dialog pinned to the bottom of the screen and reports which choice was tapped as an
 * index. onCreateView inflates the layout, and onViewCreated routes the clicks of all three text
 * views to onClick. onStart stretches the window to full width at the bottom. onClick maps the
 * view id to a constant, calls the listener if one is set, and always dismisses afterwards.
 */
package com.quaviren.dldp.selpic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.listener.OnItemClickListener;

/**
 * 底部选择框：拍照/图片、视频、取消；点击项通过 OnItemClickListener.onItemClick(view, position) 回调后关闭
 */
public class PicItemSelectedDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These are the position values passed to onItemClick.
     */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;
    public static final int CANCEL = 2;

    /**
     * Held only in memory; clicks still dismiss the dialog while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public static PicItemSelectedDialog newInstance() {
        return new PicItemSelectedDialog();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picture_dialog_camera_selected, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.picture_tv_photo).setOnClickListener(this);
        view.findViewById(R.id.picture_tv_video).setOnClickListener(this);
        view.findViewById(R.id.picture_tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            int id = v.getId();
            // Any id other than photo or video, including the cancel view, maps to CANCEL.
            onItemClickListener.onItemClick(v, id == R.id.picture_tv_photo ? IMAGE : id == R.id.picture_tv_video ? VIDEO : CANCEL);
        }
        // Unlike dismiss, this does not throw if the click arrives after the host saved its state.
        dismissAllowingStateLoss();
    }
}
