/*
 * Wraps another RecyclerView adapter and appends one footer row with a loading text while
 * showFooter is on. Inner items keep their positions, so the inner adapter's change notifications
 * are forwarded unchanged, and every position before the footer is created and bound by the inner
 * adapter. Toggling the footer redraws the whole list.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 给列表 Adapter 末尾加一个“加载更多”底栏，配合 SwipeToLoadHelper 使用
 */
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer's view type; the inner adapter must not use this value for its own rows.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;
    /**
     * Raw type, because the wrapped adapter's holder type is not known here; this is why the bind
     * below is unchecked.
     */
    private final RecyclerView.Adapter inner;
    private final Context context;
    private boolean showFooter;

    public AdapterWrapper(RecyclerView.Adapter adapter, Context context) {
        this.inner = adapter;
        this.context = context;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            // 内部条目位置与包装后相同（底栏在末尾），范围通知原样转发
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);   // RecyclerView 只发单个条目的移动
            }
        });
    }

    /** 显示或隐藏“加载中”底栏 */
    public void setLoadItemVisibility(boolean visible) {
        // Notifies only on an actual change, so repeated calls with the same value trigger no
        // redraw.
        if (showFooter != visible) {
            showFooter = visible;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the inner count exists only while the footer is shown, since
        // getItemCount adds that extra row only then.
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setText("正在加载...");
            footer.setGravity(Gravity.CENTER);
            // Padding values are in pixels, as setPadding takes them.
            footer.setPadding(0, 24, 0, 24);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind; every other position goes to the inner adapter
        // with the same index.
        if (getItemViewType(position) != TYPE_FOOTER) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (showFooter ? 1 : 0);
    }
}
