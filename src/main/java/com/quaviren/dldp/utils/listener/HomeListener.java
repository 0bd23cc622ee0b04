/*
 * Reports Home presses by listening for the close-system-dialogs broadcast and reading its reason
 * extra. A homekey reason goes to onHomePressed, a recentapps reason goes to onHomeLongPressed,
 * and any other reason is ignored. Callers set the listener, then pair startWatch with stopWatch.
 * mWatching makes both calls idempotent: repeated starts register the receiver only once, and a
 * stop without a start does nothing.
 */
package com.quaviren.dldp.utils.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 监听Home键：注册系统关闭对话框广播，按原因区分短按Home和长按(最近任务)
 */
public class HomeListener {

    /** Home键回调 */
    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    /**
     * These are the extra key and the two reason values compared in onReceive. Any other value, or
     * a missing extra, fires no callback.
     */
    static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener mListener;
    private boolean mWatching;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, the broadcast is dropped but the receiver stays registered.
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || mListener == null) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                mListener.onHomeLongPressed();
            }
        }
    };

    public HomeListener(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    /** 开始监听 */
    public void startWatch() {
        if (mWatching || mContext == null) {
            return;
        }
        // Context.RECEIVER_EXPORTED exists only from API 33, so earlier levels use the
        // two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, mFilter);
        }
        mWatching = true;
    }

    /** 停止监听 */
    public void stopWatch() {
        if (!mWatching || mContext == null) {
            return;
        }
        // The flag is cleared before unregistering, so it resets even when unregisterReceiver
        // throws IllegalArgumentException for a receiver that is no longer registered.
        mWatching = false;
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
            // 已经注销
        }
    }
}
