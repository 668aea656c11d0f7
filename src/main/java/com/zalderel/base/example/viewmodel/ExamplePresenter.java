/*
 * Presenter for ExampleActivity that owns one ExampleRequest and receives its results. fetch
 * writes a fixed text to the view and sends the SMS request, and loadData asks for icons with the
 * loading UI on. responseCallback toasts each raw response and switches the view to an error
 * layout for status "-1" or "-2".
 */
package com.zalderel.base.example.viewmodel;

import android.view.View;

import com.zalderel.base.bean.SwitchBean;
import com.zalderel.base.common.Enums;
import com.zalderel.base.example.contract.IExampleContract;
import com.zalderel.base.example.model.ExampleRequest;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.widget.DialogUtils;

public class ExamplePresenter extends BaseViewModel<IExampleContract> {

    private ExampleRequest request;

    @Override
    public void init() {
        // init must run before fetch or loadData, since both use request.
        request = new ExampleRequest(this);
    }

    public void fetch() {
        if (getView() == null) return;
        getView().showTxt("mvp 架构");
        request.getSMS();
    }

    @Override
    public void loadData(boolean isRefresh) {
        request.getIcon(true, 1);
    }

    @Override
    public void responseCallback(BaseResult<?> result) throws ClassCastException {
        DialogUtils.showToast("responseCallback: " + result.getJson());
        SwitchBean bean;
        // Other statuses, including "-3" from an empty reply, get only the toast.
        switch (result.getStatus()) {
            case "-1":
                // For "-1" the server message is shown; "-2" below shows a fixed network message
                // instead.
                bean = new SwitchBean(Enums.Layout.ERROR)
                        .setErrorMsg(result.getMsg())
                        .setBtnMsg("点击刷新")
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                getView().switchLayout(bean);
                break;
            case "-2":
                bean = new SwitchBean(Enums.Layout.ERROR)
                        .setErrorMsg("网络不好,请检查您的网络")
                        .setBtnMsg("点击刷新")
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                getView().switchLayout(bean);
                break;
        }

    }
}
