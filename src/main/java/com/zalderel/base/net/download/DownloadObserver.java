/*
 * Observer for a download stream that ties a request's lifetime to its page. onSubscribe registers
 * the disposable with RequestManagerImp and notifies the page before the request. onComplete
 * cancels that registration and notifies the page afterwards. onError reports only through the
 * transaction's listener.
 */
package com.zalderel.base.net.download;

import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.Novate;
import com.zalderel.base.net.manager.RequestManagerImp;
import com.zalderel.base.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;

/**
 * 类说明：
 * <p>
 * 下载观察者
 */

public class DownloadObserver<T> implements Observer<InputStream> {

    private BaseResult<String> result;
    private IPageable pageable;
    private Novate.Transaction transaction;


    private DownloadObserver() {
    }

    public DownloadObserver(IPageable pageable, BaseResult<String> result, Novate.Transaction transaction) {
        this.result = result;
        this.pageable = pageable;
        this.transaction = transaction;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // Registration is keyed by the page's hash code (null without a page) plus the result tag,
        // and onComplete cancels with the same key, so both must stay in step; result must be
        // non-null here.
        if (disposable != null)
            RequestManagerImp.getInstance().add(pageable == null ? null : pageable.hashCode(), result.getTag(), disposable);
        if (pageable != null) {
            result.setStatus("2");
            pageable.requestBefore(transaction);
        }
    }

    @Override
    public void onNext(InputStream inputStream) {
        // Items are only logged; the stream is neither read nor closed here.
        Logger.d(getClass().getName(), "DownSubscriber:>>>> onNext");
    }

    @Override
    public void onError(Throwable e) {
        // transaction must be non-null because getListener is called without a check; the page
        // gets no requestAfter on error.
        result.setStatus("-1");
        result.setMsg(e.getMessage());
        if (transaction.getListener() != null)
            transaction.getListener().onError(result);
    }

    @Override
    public void onComplete() {
        RequestManagerImp.getInstance().cancel(pageable == null ? null : pageable.hashCode(), result.getTag());
        if (pageable != null) {
            result.setStatus("3");
            pageable.requestAfter(transaction, result);
        }
    }
}
