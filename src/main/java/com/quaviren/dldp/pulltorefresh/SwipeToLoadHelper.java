/*
 * Installs the wrapper on the RecyclerView and listens to scrolling. When scrolling stops with the
 * last row visible, it shows the footer and calls the listener once, then will not fire again
 * until setLoadMoreFinish.
 */
package com.quaviren.dldp.pulltorefresh;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载：列表滑到最后一项时显示底栏并回调 LoadMoreListener.onLoad，加载完调用 setLoadMoreFinish
 */
public class SwipeToLoadHelper extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoad();
    }

    private final RecyclerView recyclerView;
    private final AdapterWrapper adapterWrapper;
    private LoadMoreListener loadMoreListener;
    /**
     * True from the onLoad call until setLoadMoreFinish, which blocks repeat triggers in between.
     */
    private boolean loading;

    public SwipeToLoadHelper(RecyclerView recyclerView, AdapterWrapper adapterWrapper) {
        this.recyclerView = recyclerView;
        this.adapterWrapper = adapterWrapper;
        recyclerView.setAdapter(adapterWrapper);
        recyclerView.addOnScrollListener(this);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** 本次加载结束，隐藏底栏，允许下一次上拉加载 */
    public void setLoadMoreFinish() {
        loading = false;
        adapterWrapper.setLoadItemVisibility(false);
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || loading || loadMoreListener == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager or a subclass of it is handled. canScrollVertically(-1)
        // requires the list to be scrolled off the top, so a list too short to scroll never
        // triggers loading. Example: with 20 rows and no footer, last visible position 19 meets 20
        // - 1.
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapterWrapper.getItemCount() - 1
                && rv.canScrollVertically(-1)) {
            loading = true;
            adapterWrapper.setLoadItemVisibility(true);
            loadMoreListener.onLoad();
        }
    }
}
