/*
 * Contract for tracking RxJava subscriptions per owner and tag, then disposing them.
 */
package com.zalderel.base.net.manager;

import io.reactivex.disposables.Disposable;

public interface RequestManager<T> {

    void add(T t, String tag, Disposable disposable);

    void cancel(T t, String tag);

    void cancel(T t);

    void cancelAll();

}
