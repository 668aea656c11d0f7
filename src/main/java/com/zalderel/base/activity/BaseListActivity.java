/*
 * List screen variant whose refresh layout supports both pull-down and load-more, driven by the
 * view model's PageInfo. Pull-down resets the page info and then loads with refresh set to true;
 * load-more either stops at the last page with a toast or loads with refresh set to false.
 */
package com.zalderel.base.activity;

import androidx.annotation.NonNull;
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

public abstract class BaseListActivity<V extends IBaseContract,H extends ViewDataBinding,T extends BaseViewModelList<V>> extends BaseActivity<V,H,T> {


    @Override
    protected void initRefreshView() {
        this.refreshView.setEnableRefresh(true);
        // Replaces the base version, which enabled pull-down only.
        this.refreshView.setEnableLoadMore(true);
        this.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (viewModel != null) {
                    // Reset before the request, so the reload is built from fresh paging state.
                    viewModel.getPageInfo().refreshPage();
                    viewModel.loadData(true);
                }
            }
        });
        this.refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(viewModel.getPageInfo().isLastpage()){
                    // Finished here because no request is made that would later call
                    // refreshComplete.
                    refreshView.finishLoadMore();
                    DialogUtils.showToast(getString(R.string.base_data_empty));
                }else{
                    viewModel.loadData(false);
                }
            }
        });
    }

    public abstract RecyclerView getRecyclerView();

    public SmartRefreshLayout getRefreshView(){
        return this.refreshView;
    }
}
