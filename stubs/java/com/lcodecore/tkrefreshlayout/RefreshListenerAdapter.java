// Stands in for RefreshListenerAdapter of TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which
// the registry does not serve: the callbacks a TwinklingRefreshLayout makes; callers override the ones
// they need.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The user pulled down past the header: load the first page, then call finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The user pulled up past the end: load the next page, then call finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
