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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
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

    private static final int COLUMNS = 4;
    private static final int ROWS = 2;
    private static final int DOT_COLOR = 0xFF666666;
    private static final int DOT_COLOR_NORMAL = 0xFFCCCCCC;
    /**
     * Getters tried, in order, for a menu item's name and for its icon URL.
     */
    private static final String[] NAME_GETTERS = {"getName", "getTitle"};
    private static final String[] IMAGE_GETTERS = {"getImage", "getPic", "getIcon", "getImg", "getLogo"};

    private final List<View> pages = new ArrayList<>();
    private FavorMenuListener listener;
    private LinearLayout dotLayout;
    private Context imageContext;

    public FavorViewPager(Context context) {
        this(context, null);
    }

    public FavorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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
     * @param context   加载图标用的 Context（一般是 Activity）
     */
    public void setFavorMenuListener(FavorMenuListener listener, LinearLayout dotLayout, Context context) {
        this.listener = listener;
        this.dotLayout = dotLayout;
        this.imageContext = context;
    }

    /**
     * 设置菜单数据，每项显示 getName() 和 getImage() 等 getter 给出的名称、图标
     */
    public void setMenuList(List<?> menus) {
        pages.clear();
        int perPage = COLUMNS * ROWS;
        int count = menus == null ? 0 : menus.size();
        for (int start = 0; start < count; start += perPage) {
            pages.add(createPage(menus, start, Math.min(count, start + perPage)));
        }
        setAdapter(new PageAdapter());
        setCurrentItem(0, false);
        createDots();
        requestLayout();
    }

    private View createPage(List<?> menus, int from, int to) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        for (int rowStart = from; rowStart < to; rowStart += COLUMNS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = rowStart; i < rowStart + COLUMNS; i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                // Empty cells keep the columns of a short last row in line.
                row.addView(i < to ? createItem(menus.get(i), i) : new View(context), lp);
            }
            page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return page;
    }

    private View createItem(Object menu, final int position) {
        Context context = getContext();
        int padding = dp(8);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(icon, new LinearLayout.LayoutParams(dp(44), dp(44)));
        String image = read(menu, IMAGE_GETTERS);
        if (!TextUtils.isEmpty(image)) {
            Glide.with(imageContext != null ? imageContext : context).load(image).into(icon);
        }

        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(0xFF333333);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        String text = read(menu, NAME_GETTERS);
        name.setText(text != null ? text : "");
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLp.topMargin = dp(4);
        item.addView(name, nameLp);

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
        if (pages.size() < 2) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dotLayout.addView(new View(getContext()), lp);
        }
        selectDot(getCurrentItem());
    }

    private void selectDot(int position) {
        if (dotLayout == null) {
            return;
        }
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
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
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && !pages.isEmpty()) {
            int width = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
            int height = 0;
            for (View page : pages) {
                page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads the first non-null value of the given no-argument getters, as text.
     */
    private static String read(Object item, String[] getters) {
        if (item == null) {
            return null;
        }
        for (String getter : getters) {
            try {
                Method method = item.getClass().getMethod(getter);
                Object value = method.invoke(item);
                if (value != null) {
                    return value.toString();
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // This item type has no such getter; try the next one.
            }
        }
        return null;
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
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
            container.removeView((View) object);
        }
    }
}
