/*
 * Adds page bookkeeping for list screens to the base view model: each response either stores or
 * rolls back the PageInfo, and loadData adjusts it for a refresh or for a next-page load.
 */
package com.zalderel.base.presenter;

import android.util.Log;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.Ipage.IPageableList;
import com.zalderel.base.bean.PageInfo;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.Novate;

public abstract class BaseViewModelList<T extends IBaseContract> extends BaseViewModel<T> implements IPageableList {

    private PageInfo pageInfo;

    @Override
    public void requestAfter(Novate.Transaction<?> transaction, BaseResult<?> result) {
        // The base call already reports refreshComplete(true, true); for paged results the call
        // below reports again with the page's own first and last flags.
        super.requestAfter(transaction, result);
        PageInfo info = result.getPageInfo();
        Log.d("TAG", "info.isPage()="+ info.isPage());
        if (info.isPage()) {
            if ("200".equals(result.getStatus())) {
                this.pageInfo = info;
            } else {
                getPageInfo().cutPage();
            }
            Log.d("TAG", "info.isFirstPage()="+ info.isFirstPage());
            Log.d("TAG", "info.isLastpage()="+ info.isLastpage());
            getView().refreshComplete(info.isFirstPage(), info.isLastpage());
        } else {
            getView().refreshComplete(true, true);
        }
    }




    @Override
    public PageInfo getPageInfo() {
        // Until a successful paged response has been stored, each call returns a new PageInfo(1,
        // 0) rather than a kept object.
        if (this.pageInfo == null) return new PageInfo(1,0);
        return pageInfo;
    }


    @Override
    public void loadData(boolean pullToRefresh) {

        Log.d("TAG", "执行到1");
        if (pullToRefresh) {
            Log.d("tag","1111111111111");
            getPageInfo().refreshPage();
        } else {
            Log.d("tag","2222222222222222");
            getPageInfo().addPage();
        }
    }
}
