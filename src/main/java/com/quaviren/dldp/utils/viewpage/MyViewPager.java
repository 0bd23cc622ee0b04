/*
 * A ViewPager whose swipe handling can be switched off and which also accepts an androidx
 * PagerAdapter. The androidx adapter is wrapped in a support-library PagerAdapter that forwards
 * every call and turns the target's data-change notices into notifications from the wrapper. The
 * pager keeps the current wrapper so it can unregister it from its target when another adapter
 * replaces it. With scanScroll false both touch methods return false, so swipes never turn pages.
 */
package com.quaviren.dldp.utils.viewpage;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可关闭手势滑动的 ViewPager，也可直接使用 androidx 的 PagerAdapter
 */
public class MyViewPager extends ViewPager {
    /**
     * Swiping turns pages unless it is switched off with setScanScroll(false).
     */
    private boolean scanScroll = true;
    /**
     * The wrapper now installed, or null when an adapter was set directly.
     */
    private AndroidxAdapter androidxAdapter;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以左右滑动翻页
     */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The old wrapper's observer is removed from its target so later notifyDataSetChanged
        // calls on that target no longer reach this pager; setting the same wrapper again keeps
        // it.
        if (androidxAdapter != null && adapter != androidxAdapter) {
            androidxAdapter.release();
            androidxAdapter = null;
        }
        super.setAdapter(adapter);
    }

    /**
     * 使用 androidx 的 PagerAdapter（如 androidx FragmentPagerAdapter）
     */
    public void setAdapter(androidx.viewpager.widget.PagerAdapter adapter) {
        if (adapter == null) {
            // A null androidx adapter clears the pager and releases any previous wrapper.
            setAdapter((PagerAdapter) null);
            return;
        }
        AndroidxAdapter wrapper = new AndroidxAdapter(adapter);
        // setAdapter runs first and releases any previous wrapper, and only then is the new one
        // remembered, so the release check never matches the wrapper just created.
        setAdapter(wrapper);
        androidxAdapter = wrapper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off the pager never intercepts, so children get every touch and no drag
        // starts.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    /**
     * Shows an androidx PagerAdapter in this pager: every call is passed on, and the adapter's
     * notifyDataSetChanged reaches the pager.
     */
    private static final class AndroidxAdapter extends PagerAdapter {
        private final androidx.viewpager.widget.PagerAdapter target;
        /**
         * The observer calls the base notifyDataSetChanged directly, because the override below
         * calls back into the target, whose notification would reach this observer again without
         * end.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                AndroidxAdapter.super.notifyDataSetChanged();
            }
        };

        AndroidxAdapter(androidx.viewpager.widget.PagerAdapter target) {
            this.target = target;
            target.registerDataSetObserver(observer);
        }

        /**
         * Has to be called when the wrapper is replaced; otherwise the target keeps notifying this
         * wrapper through the observer.
         */
        void release() {
            target.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return target.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return target.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            target.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned object is the target's key for the page and is handed back unchanged in
            // destroyItem, setPrimaryItem and isViewFromObject.
            return target.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            target.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            target.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            target.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            return target.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return target.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return target.getPageWidth(position);
        }

        @Override
        public Parcelable saveState() {
            return target.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            target.restoreState(state, loader);
        }

        @Override
        public void notifyDataSetChanged() {
            // The target tells its observers, which include this wrapper's own.
            target.notifyDataSetChanged();
        }
    }
}
