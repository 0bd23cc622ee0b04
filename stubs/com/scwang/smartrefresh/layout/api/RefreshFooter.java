// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served by the registry: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** Marks a view usable as the pull-up footer. */
public interface RefreshFooter {
}
