/*
 * Presenter for the goods list: init builds the request and loads at once, and each load first
 * runs the base loadData with the refresh flag before asking for the list.
 */
package com.zalderel.base.example.viewmodel;

import com.zalderel.base.example.contract.IExampleContract;
import com.zalderel.base.example.model.ExampleRequest;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.presenter.BaseViewModelList;

public class ListExamplePresenter extends BaseViewModelList<IExampleContract> {
    private static final String baseUrl = "/services/main/getCategoryProductListHJK";
    private ExampleRequest request;

    @Override
    public void init() {
        request = new ExampleRequest(this);
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        request.getGoodsList(baseUrl);
    }

    @Override
    public void responseCallback(BaseResult result) throws ClassCastException {
        // Only results tagged with baseUrl are handled; on the first page the rows are replaced,
        // otherwise appended, and refreshComplete gets opposite flag pairs for the two cases.
        if (result.getTag().equals(baseUrl)) {
            if (getPageInfo().isFirstPage()) {
                getView().setDatas(result.getDatas());
                getView().refreshComplete(true, false);

            } else {
                getView().addDatas(result.getDatas());
                getView().refreshComplete(false, true);
            }
        }

    }
}
