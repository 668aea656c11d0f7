/*
 * Consumes the raw response of one Novate request and turns it into a BaseResult for the
 * transaction's callback. On subscription the Disposable is registered with RequestManagerImp
 * under the page's hash code and the request tag, and the page is told the request began. onNext
 * reads the body as text, and parseResponseStr checks the status and fills either data or a page
 * of datas. onError and onComplete both end by cancelling that registration and telling the page
 * the request finished.
 */
package com.zalderel.base.net;

import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.net.manager.RequestManagerImp;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.PatternUtil;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.utils.json.JSONUtil;
import com.zalderel.base.widget.DialogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @param <T> data
 */
public class BaseObserver<T, K> implements Observer<K> {

    protected Novate.Transaction<T> transaction;
    /**
     * One result per observer, created with the transaction's tag and filled in place across
     * parsing, error and completion.
     */
    private BaseResult<T> result;
    /**
     * May be null; then no page hooks run and the request is registered under a null key.
     */
    private IPageable page;

    protected BaseObserver() {

    }

    public BaseObserver(IPageable page, Novate.Transaction<T> transaction) {
        this.page = page;
        this.transaction = transaction;
        this.result = new BaseResult<>(transaction.tag);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            return;
        }

        Logger.d(null, "=======onSubscribe: request.tag: ", this.result.getTag());
        // Uses the same key pair as the cancel in onComplete, so the entry added here is the one
        // removed there.
        RequestManagerImp.getInstance().add(this.page != null ? Integer.valueOf(this.page.hashCode()) : null, this.result.getTag(), d);

        if (this.page != null) {
            this.page.requestBefore(this.transaction);
        }
    }

    @Override
    public void onNext(K response) {
        ResponseBody responseBody = null;
        // Any item that is not a ResponseBody is read as an empty string, which new JSONObject
        // rejects, so the result ends with status -1.
        if (response instanceof ResponseBody) {
            responseBody = (ResponseBody) response;
        }
        try {
            String responseStr = responseBody == null ? "" : responseBody.string().trim();
            result.setLoadCache(false);
            parseResponseStr(responseStr);
        } catch (IOException e) {
            // An unreadable body reaches onError with no status set yet, so it ends with status
            // -2.
            onError(NovateException.handleException(e));
            Logger.e(null, "IOEception... ", result.getTag(), e.getMessage());
        }
    }

    private synchronized void parseResponseStr(String responseStr) {
        if (transaction.getListener() == null) {
            return;
        }
        try {
            JSONObject response = new JSONObject(responseStr);
            result.setStatus(response.getString("status"));
            result.setMsg(response.getString("msg"));
            result.getPageInfo().setNeedCurrent(transaction.needCurrent);
            // Status is compared as text: a reply with status "500" keeps that status and message,
            // shows the message as a toast and goes to the listener's onError.
            if (!"200".equals(result.getStatus())) {
                onError(new Throwable(result.getMsg()));
                DialogUtils.showToast(result.getMsg());
                return;
            }

            if (!transaction.selfParse) {
                // 泛型获取类
                Class clazz = PatternUtil.INSTANCE.getActualTypeArgument(transaction.getListener().getClass(), 0);
                Logger.d(null, "getActualTypeArguments:  ", clazz);
                if (clazz == String.class) {
                    result.setData((T) response.getString("data"));
                } else {
                    // getString returns arrays and objects as their JSON text, so the first
                    // character tells a list from an object; any other value leaves data and datas
                    // unset.
                    if (response.getString("data").startsWith("[")) {
                        result.setDatas(JSONUtil.loadList(clazz, response.optJSONArray("data")));
                        if (result.getDatas() == null) {
                            result.setDatas(new ArrayList<>());
                        }
                    } else if (response.getString("data").startsWith("{")) {
                        JSONObject data = response.optJSONObject("data");
                        // An object with total is a page: with params current "2", total 45 and
                        // size 10, the page info gets pageNow 2 and producePageInfo(45, 10), and
                        // the list is read from the member named by jsonFlag.
                        if (data != null && data.has("total")) {
                            String currentStr = transaction.params.get("current");
                            int current = StringUtil.isEmpty(currentStr) ? 1 : Integer.parseInt(currentStr);
                            result.getPageInfo().setPageNow(current);
                            result.getPageInfo().producePageInfo(data.getInt("total"), data.getInt("size"));
                            result.setDatas(JSONUtil.load(clazz, data.optJSONArray(transaction.jsonFlag)));
                            if (result.getDatas() == null) {
                                result.setDatas(new ArrayList<>());
                            }
                        } else {
                            result.setData((T) JSONUtil.load(clazz, data));
                        }
                    }
                }
            }

            // The raw text is stored on every success, which is the only payload selfParse callers
            // get since extraction is skipped for them.
            result.setJson(responseStr);
            if (result.getStatus().equals("200")) {
                transaction.getListener().onSuccess(result);
            } else {
                onError(new Throwable(result.getMsg()));
            }
        } catch (JSONException e) {
            // A missing status, msg or data member, or text that is not JSON, lands here with
            // status -1, which onError then keeps.
            result.setStatus("-1").setMsg("数据解析异常");
            onError(NovateException.handleException(e));
            Logger.i(null, "数据解析异常... ", result.getTag(), e.getMessage());
        }
    }


    @Override
    public void onError(Throwable e) {
        if (transaction.getListener() == null) {
            return;
        }
        e.printStackTrace();
        // A status is filled in only when none came from the server or the parser, so values such
        // as 401 or -1 reach the listener unchanged.
        if (StringUtil.isEmpty(result.getStatus())) {
            result.setStatus("-2").setMsg(e.getMessage());
        }
        transaction.getListener().onError(result);
        // RxJava does not call onComplete after onError, so the registration cleanup and the
        // page's requestAfter are run from here.
        onComplete();
    }

    @Override
    public void onComplete() {
        Logger.d(null, "=======onComplete");

        RequestManagerImp.getInstance().cancel(page != null ? Integer.valueOf(page.hashCode()) : null, result.getTag());
        if (page != null) {
            page.requestAfter(transaction, result);
        }
    }
}
