/*
 * Sends the example screens' network calls and hands every result back to the IPageable given to
 * the constructor through responseCallback. Each method fills a parameter map, opens a Transaction
 * on the inherited request object with a path, sets its options and starts it with a callback. The
 * icon and SMS calls turn a success with no data into an error with status "-3" before forwarding,
 * while the goods list forwards success and error unchanged.
 */
package com.zalderel.base.example.model;

import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.example.bean.ExampleBean;
import com.zalderel.base.example.bean.ListExampleBean;
import com.zalderel.base.net.BaseRequest;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.Novate;
import com.zalderel.base.net.RequestCallBack;

import java.util.HashMap;

public class ExampleRequest extends BaseRequest {

    /**
     * The pageable receives each response; both example presenters pass themselves here.
     */
    public ExampleRequest(IPageable pageable) {
        super(pageable);
    }

    /**
     * 获取 icon们
     * resultType 1：promo_position 取 8，其他：取 6
     */
    public void getIcon(boolean showLoading, int resultType) {
        HashMap<String, String> params = new HashMap<>();
        if (resultType == 1) {
            params.put("promo_position", "8");
        } else {
            params.put("promo_position", "6");
        }
        // showLoading drives both the layout switch and the progress dialog, so one flag turns
        // both on or off.
        request.new Transaction<ExampleBean>("/services/main/getIconInfoHJK")
                .setParams(params)
                .setSwitchLayout(showLoading)
                .setShowDialog(showLoading)
                .start(new RequestCallBack<ExampleBean>() {

                    @Override
                    public void onSuccess(BaseResult<ExampleBean> bean) {
                        // A null or empty data payload counts as failure even when the server call
                        // succeeded.
                        if (bean.getDatas() != null && !bean.getDatas().isEmpty()) {
                            pageable.responseCallback(bean);
                        } else {
                            // Rewriting the result and calling onError sends it down the same path
                            // as a real error; ExamplePresenter handles only "-1" and "-2", so
                            // this result gets just its toast there.
                            bean.setStatus("-3");
                            bean.setMsg("暂无数据，请稍后再试");
                            onError(bean);
                        }
                    }

                    @Override
                    public void onError(BaseResult<ExampleBean> bean) {
                        pageable.responseCallback(bean);
                    }
                });
    }

    /**
     * 短信验证码
     */

    public void getSMS() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");
        // Unlike the other two calls, this one names the GET method and turns the cache off.
        request.new Transaction<String>(Novate.REQUEST_GET, "/auth/validate/sendCode")
                .setParams(params)
                .setSwitchLayout(true)
                .setShowDialog(true)
                .useCache(false)
                .start(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        if (bean.getDatas() != null && !bean.getDatas().isEmpty()) {
                            pageable.responseCallback(bean);
                        } else {
                            bean.setStatus("-3");
                            bean.setMsg("暂无数据，请稍后再试");
                            onError(bean);
                        }
                    }

                    @Override
                    public void onError(BaseResult<String> bean) {
                        pageable.responseCallback(bean);
                    }
                });
    }

    /**
     * 商品列表
     *
     * @param url : apicode指定接口
     */
    public void getGoodsList(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cat_id", "74");
        // ListExamplePresenter passes its baseUrl as url and only acts on results whose tag equals
        // that string.
        request.new Transaction<ListExampleBean>(url)
                .setParams(params)
                .setJsonFlag("productShows")
                .start(new RequestCallBack<ListExampleBean>() {
                    @Override
                    public void onSuccess(BaseResult<ListExampleBean> bean) {
                        pageable.responseCallback(bean);
                    }

                    @Override
                    public void onError(BaseResult<ListExampleBean> bean) {
                        pageable.responseCallback(bean);
                    }
                });
    }

}
