/*
 * Abstract ViewGroup that holds the item click listener and answers count and item lookups through
 * whatever adapter the subclass returns from getAdapter. Subclasses detect the click and call
 * performItemClick; this class plays the click sound, sends the accessibility event and calls the
 * listener.
 */
package com.quaviren.dldp.utils.waterfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 瀑布流视图的基类：持有适配器并分发条目点击事件
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

    /** 条目点击回调 */
    public interface OnItemClickListener {
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Replaced on each set; only one listener is held at a time.
     */
    private OnItemClickListener mOnItemClickListener;

    public PLA_AdapterView(Context context) {
        super(context);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** 调用条目点击监听，有监听时返回true */
    public boolean performItemClick(View view, int position, long id) {
        // Without a listener there is no sound and no accessibility event, and the method returns
        // false.
        if (mOnItemClickListener == null) {
            return false;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        if (view != null) {
            view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        mOnItemClickListener.onItemClick(this, view, position, id);
        return true;
    }

    public int getCount() {
        T adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // Any position outside 0 to count-1, or a missing adapter, yields null instead of an
        // exception.
        return (adapter == null || position < 0 || position >= adapter.getCount()) ? null : adapter.getItem(position);
    }
}
