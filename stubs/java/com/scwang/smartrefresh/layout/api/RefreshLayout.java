// Stand-in for SmartRefreshLayout (v1): the refresh control as handed to its listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
