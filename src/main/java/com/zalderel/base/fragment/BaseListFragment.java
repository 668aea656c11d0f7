/*
 * Adds paging to BaseFragment. A pull resets the view model's page info and reloads from the
 * start. A load-more either fetches the next page or, on the last page, closes the footer and
 * shows an empty-data toast. Subclasses supply the RecyclerView.
 */
package com.zalderel.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.presenter.BaseViewModelList;
import com.zalderel.base.widget.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseListFragment<V extends IBaseContract, H extends ViewDataBinding, T extends BaseViewModelList<V>> extends BaseFragment<V, H, T> {
    @Override
    protected void initRefreshView() {
        // Requires refreshView to exist, so the fragment's shell must include the refresh layout.
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(true);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (viewModel != null) {
                    viewModel.getPageInfo().refreshPage();
                    viewModel.loadData(true);
                }
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On the last page the footer is finished before returning so it stops spinning,
                // and no request is made.
                if (viewModel.getPageInfo().isLastpage()) {
                    refreshView.finishLoadMore();
                    DialogUtils.showToast(getString(R.string.base_data_empty));
                    return;
                }
                viewModel.loadData(false);
            }
        });
    }

    public abstract RecyclerView getRecyclerView();

    public SmartRefreshLayout getRefreshView() {
        return refreshView;
    }
}
