/*
 * Lays out a menu list as horizontally swiped pages, each holding up to 2 rows of 4 name labels.
 * setMenuList splits the list into page views kept in pages, hands them to the ViewPager through
 * PageAdapter, and rebuilds the page dots in the external dotLayout. A page-change listener
 * recolours the dots as the user swipes. setFavorMenuListener must come before setMenuList,
 * because createDots does nothing while dotLayout is null. onMeasure sizes the pager to its
 * tallest page when the parent gives no exact height, and taps report the item's index in the
 * whole list to onItemClick.
 */
package com.quaviren.dldp.fragment.gridview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.entity.home.SliderNavListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类菜单：每页 2 行 4 列显示图标和名称，左右翻页，页码圆点放在外部的 LinearLayout 中
 */
public class FavorViewPager extends ViewPager {
    /**
     * 菜单回调
     */
    public interface FavorMenuListener {
        void onAddMenuClick(FavorViewPager favorViewPager);

        void onItemDelete(FavorViewPager favorViewPager, int position);

        void onItemClick(FavorViewPager favorViewPager, int position);
    }

    /**
     * COLUMNS times ROWS gives 8 items per page.
     */
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;
    private static final int DOT_COLOR = 0xFF666666;
    private static final int DOT_COLOR_NORMAL = 0xFFCCCCCC;

    /**
     * Page views are built once per setMenuList and reused by the adapter, not recreated on each
     * swipe.
     */
    private final List<View> pages = new ArrayList<>();
    private FavorMenuListener listener;
    private LinearLayout dotLayout;

    public FavorViewPager(Context context) {
        this(context, null);
    }

    public FavorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered once in the constructor, so dot highlighting follows every later swipe.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * @param listener  菜单点击回调
     * @param dotLayout 显示页码圆点的布局
     * @param context   调用方的 Context
     */
    public void setFavorMenuListener(FavorMenuListener listener, LinearLayout dotLayout, Context context) {
        // The dot container is used only from the next setMenuList onward.
        this.listener = listener;
        this.dotLayout = dotLayout;
    }

    /**
     * 设置菜单数据，每项显示名称
     */
    public void setMenuList(List<SliderNavListVo> menus) {
        pages.clear();
        int perPage = COLUMNS * ROWS;
        // A null list counts as empty: the adapter gets no pages and the dots are cleared.
        int count = menus == null ? 0 : menus.size();
        // For example, 19 items give the pages [0,8), [8,16) and [16,19).
        for (int start = 0; start < count; start += perPage) {
            pages.add(createPage(menus, start, Math.min(count, start + perPage)));
        }
        setAdapter(new PageAdapter());
        // Jumps back to the first page for the new data without animating.
        setCurrentItem(0, false);
        createDots();
        // Asks for a new measure, because onMeasure takes its height from the new pages.
        requestLayout();
    }

    private View createPage(List<SliderNavListVo> menus, int from, int to) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        // Each row covers COLUMNS indices; for the range 16 to 19, one row holds items 16 to 18
        // plus one empty cell.
        for (int rowStart = from; rowStart < to; rowStart += COLUMNS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = rowStart; i < rowStart + COLUMNS; i++) {
                // Zero width with weight 1 splits each row into four equal columns.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                // Empty cells keep the columns of a short last row in line.
                row.addView(i < to ? createItem(menus.get(i), i) : new View(context), lp);
            }
            page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return page;
    }

    private View createItem(SliderNavListVo menu, final int position) {
        Context context = getContext();
        // Vertical padding of 8dp gives each cell its touch height above and below the label.
        int padding = dp(8);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, padding, 0, padding);

        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(0xFF333333);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setText(menu.getName());
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLp.topMargin = dp(4);
        item.addView(name, nameLp);

        // position is the index in the whole menu list, not within the page, so the first item on
        // page 2 reports 8.
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(FavorViewPager.this, position);
                }
            }
        });
        return item;
    }

    private void createDots() {
        if (dotLayout == null) {
            return;
        }
        dotLayout.removeAllViews();
        // With one page or none, no dots are shown.
        if (pages.size() < 2) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dotLayout.addView(new View(getContext()), lp);
        }
        // Highlights the dot for the current page, which is 0 right after setMenuList.
        selectDot(getCurrentItem());
    }

    private void selectDot(int position) {
        if (dotLayout == null) {
            return;
        }
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            // A fresh oval drawable is made per dot on every call, so no two dots share a
            // drawable.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? DOT_COLOR : DOT_COLOR_NORMAL);
            dotLayout.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * A ViewPager does not wrap its content, so without an exact height it takes the tallest page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only runs when the height is not EXACTLY and pages exist; otherwise the default
        // ViewPager measuring is used.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && !pages.isEmpty()) {
            // Each page is measured at the pager's inner width exactly and with unbounded height,
            // so it reports its natural height.
            int width = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
            int height = 0;
            for (View page : pages) {
                page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            // Under AT_MOST the height is capped at the parent's limit: a tallest page of 300px
            // with 20px of padding under a 280px limit gives 280.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // Passed on as EXACTLY, so ViewPager uses this height as it is.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 6dp at density 2.75 is 16.5, plus 0.5 gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page views themselves serve as the adapter's page keys.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing only detaches the view; it stays in pages and is added again when the page
            // comes back.
            container.removeView((View) object);
        }
    }
}
