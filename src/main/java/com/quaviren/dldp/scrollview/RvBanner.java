/*
 * Turns a RecyclerView into an auto-playing, page-snapping banner. setRvBanner installs a
 * horizontal LinearLayoutManager and a PagerSnapHelper, jumps to a middle adapter position, and
 * wires scroll, touch and attach listeners. While the view is attached, a main-looper Handler
 * reposts playTask every PLAY_DELAY, and each tick asks showNext to slide one page unless a touch
 * or scroll is in progress. When scrolling settles, updatePosition stores the snapped adapter
 * position in position. dispatchCurrent then folds that into a real page index for the ICurrent
 * callback and the dot indicator.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把 RecyclerView 做成轮播：横向整页吸附、自动翻页、回调当前页，可带圆点指示器
 */
public class RvBanner {
    /**
     * 当前页变化回调，current 为 0 开始的真实页码
     */
    public interface ICurrent {
        void getCurren(int current);
    }

    /**
     * Time between two automatic page turns, in milliseconds.
     */
    private static final long PLAY_DELAY = 3000;
    /**
     * Opaque ARGB fill of the selected dot; DOT_COLOR_NORMAL fills every other dot.
     */
    private static final int DOT_COLOR = 0xFF333333;
    private static final int DOT_COLOR_NORMAL = 0xFFCCCCCC;

    /**
     * Used to build layout managers and to read the display density for dot sizes.
     */
    private final Context context;
    /**
     * Number of real pages; the adapter in banner mode reports far more and wraps positions.
     */
    private final int size;
    /**
     * Set by setRvBanner; showNext returns early while it is still null.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null when the RecyclerView already had a fling listener; alignToSnap then does nothing
     * and updatePosition falls back to the first visible item.
     */
    private PagerSnapHelper snapHelper;
    private ICurrent iCurrent;
    /**
     * Null until setIndicator runs, so dispatchCurrent only refreshes dots after that.
     */
    private DotAdapter dotAdapter;
    /**
     * Adapter position of the page shown.
     */
    private int position;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, as seen by the intercept listener;
     * showNext skips its turn while it is set.
     */
    private boolean touching;

    /**
     * Bound to the main looper, so playTask and its page scrolls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after every step, so a single post from startPlay keeps the loop going until
     * removeCallbacks stops it.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Reposting even when showNext returned early keeps the loop alive, so play resumes
            // once a touch ends.
            handler.postDelayed(this, PLAY_DELAY);
        }
    };

    /**
     * size is the real page count; it decides whether auto-play runs (more than one page) and is
     * the divisor in current().
     */
    public RvBanner(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    /**
     * 绑定 RecyclerView 和它的 adapter（adapter 在轮播模式下返回很大的数量，按 position % size 取数据）
     */
    public void setRvBanner(final RecyclerView rv, RecyclerView.Adapter<?> adapter) {
        recyclerView = rv;
        // Replaces any layout manager already set on rv.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        if (rv.getAdapter() != adapter) {
            rv.setAdapter(adapter);
        } else {
            // The caller may switch the adapter to banner mode after attaching it.
            adapter.notifyDataSetChanged();
        }
        // attachToRecyclerView throws when a fling listener is already set, so a repeated call on
        // the same RecyclerView keeps the existing one.
        if (rv.getOnFlingListener() == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv);
        }
        int count = adapter.getItemCount();
        // Start in the middle of an unbounded adapter, on a page that maps to the first item, so
        // the user can also swipe backwards.
        if (size > 0 && count / 3 >= size) {
            int middle = count / 2;
            // Rounds down to a multiple of size. For example, with count 1000 and size 3, middle
            // is 500 and 500 % 3 = 2, so position becomes 498, which maps to page 0.
            position = middle - middle % size;
        } else {
            position = 0;
        }
        layoutManager.scrollToPositionWithOffset(position, 0);

        // Reacting only to IDLE updates position once per settled scroll, not on every frame of a
        // drag.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePosition();
                }
            }
        });
        rv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // getActionMasked strips pointer-index bits, so multi-touch events still compare
                // equal to DOWN, UP and CANCEL.
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    touching = true;
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touching = false;
                }
                // Only observes the gesture; returning false leaves scrolling and child clicks to
                // the RecyclerView.
                return false;
            }
        });
        rv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startPlay();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Drops any pending tick, so no page turns are posted while the banner is off
                // screen.
                handler.removeCallbacks(playTask);
            }
        });
        // After the first layout, centre the first page the way the snap helper would.
        rv.post(new Runnable() {
            @Override
            public void run() {
                alignToSnap();
                // Reads the page left after alignment and dispatches it if it differs from the
                // start position.
                updatePosition();
            }
        });
        // The attach listener fires only on later attachments, so a view already on screen starts
        // playing here.
        if (rv.isAttachedToWindow()) {
            startPlay();
        }
    }

    /**
     * 设置当前页回调，设置时立即回调一次当前页
     */
    public void setCurrentItem(ICurrent iCurrent) {
        this.iCurrent = iCurrent;
        if (iCurrent != null) {
            iCurrent.getCurren(current());
        }
    }

    /**
     * 用一个 RecyclerView 显示 size 个圆点指示当前页；show 为 false 时隐藏
     */
    public void setIndicator(RecyclerView indicator, int size, boolean show) {
        indicator.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The size parameter shadows the field and sets only the number of dots; dot sizes come
        // from the display density.
        dotAdapter = new DotAdapter(size, context.getResources().getDisplayMetrics().density);
        // Preselects the current page, so the first bind already highlights the right dot.
        dotAdapter.selected = current();
        indicator.setAdapter(dotAdapter);
        indicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps an adapter position to a real page. For example, with size 3, position 498 gives 0 and
     * 500 gives 2; a size of 0 returns the raw position rather than dividing by zero.
     */
    private int current() {
        return size > 0 ? position % size : position;
    }

    private void startPlay() {
        // Clears a pending post first, so a start here and another from the attach listener never
        // run two loops.
        handler.removeCallbacks(playTask);
        if (size > 1) {
            handler.postDelayed(playTask, PLAY_DELAY);
        }
    }

    private void showNext() {
        RecyclerView rv = recyclerView;
        if (rv == null || touching || !rv.isShown() || rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                || rv.getAdapter() == null) {
            return;
        }
        int count = rv.getAdapter().getItemCount();
        if (count <= 1) {
            return;
        }
        // At the last adapter position it jumps back to 0 without animation and dispatches
        // directly rather than waiting for the idle listener.
        if (position + 1 >= count) {
            layoutManager.scrollToPositionWithOffset(0, 0);
            position = 0;
            dispatchCurrent();
            return;
        }
        // The view is null when position is not laid out, so it falls back to scrolling by adapter
        // position.
        View page = layoutManager.findViewByPosition(position);
        if (page == null) {
            rv.smoothScrollToPosition(position + 1);
            return;
        }
        // Pages have one width, so sliding by one page width lands the next page where this one is.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) page.getLayoutParams();
        // For example, a 1000 px wide page with 10 px margins on each side gives a step of 1020
        // px; the idle listener records the new position afterwards.
        int step = layoutManager.getDecoratedMeasuredWidth(page) + lp.leftMargin + lp.rightMargin;
        rv.smoothScrollBy(step, 0);
    }

    /**
     * Scrolls, without animation, by the distance the snap helper would still move the snap view,
     * and does nothing when that distance is already zero.
     */
    private void alignToSnap() {
        if (snapHelper == null || recyclerView == null) {
            return;
        }
        View snap = snapHelper.findSnapView(layoutManager);
        if (snap != null) {
            int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                recyclerView.scrollBy(distance[0], distance[1]);
            }
        }
    }

    /**
     * Prefers the snap helper's view and otherwise uses the first visible item; NO_POSITION and an
     * unchanged position are ignored, so callbacks fire only on a real change.
     */
    private void updatePosition() {
        View page = snapHelper != null ? snapHelper.findSnapView(layoutManager) : null;
        int newPosition = page != null ? layoutManager.getPosition(page) : layoutManager.findFirstVisibleItemPosition();
        if (newPosition != RecyclerView.NO_POSITION && newPosition != position) {
            position = newPosition;
            dispatchCurrent();
        }
    }

    /**
     * The callback runs on every position change, but the dots are rebound only when the mapped
     * page differs from the one already selected.
     */
    private void dispatchCurrent() {
        int current = current();
        if (iCurrent != null) {
            iCurrent.getCurren(current);
        }
        if (dotAdapter != null && dotAdapter.selected != current) {
            dotAdapter.selected = current;
            dotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dots of the indicator; the selected one is darker.
     */
    private static final class DotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final int dotSize;
        private final int dotMargin;
        /**
         * Package-private so RvBanner can set it directly before calling notifyDataSetChanged.
         */
        int selected;

        DotAdapter(int count, float density) {
            this.count = count;
            // Converts dp to pixels with rounding: at density 2.75, 6 dp gives 16.5 + 0.5 = 17 px
            // and 3 dp gives 8 px.
            this.dotSize = (int) (6 * density + 0.5f);
            this.dotMargin = (int) (3 * density + 0.5f);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each dot is a bare View; its colour comes only from the background set in
            // onBindViewHolder.
            View dot = new View(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(dotSize, dotSize);
            lp.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            dot.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(dot) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A new drawable on each bind means no two dots share one background object.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(position == selected ? DOT_COLOR : DOT_COLOR_NORMAL);
            holder.itemView.setBackground(drawable);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
