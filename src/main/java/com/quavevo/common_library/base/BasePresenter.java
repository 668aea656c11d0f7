/*
 * Base presenter holding the attached view and a CompositeDisposable that subclasses add request
 * subscriptions to.
 */
package com.quavevo.common_library.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP Presenter基类：持有View，并收集请求的Disposable以便页面销毁时取消
 */
public class BasePresenter<V extends BaseView> {

    private V mvpView;

    /**
     * 请求订阅，unSubscribe时统一取消
     */
    protected CompositeDisposable mDisposable = new CompositeDisposable();

    public void attachView(V view) {
        this.mvpView = view;
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * 取消所有未完成的请求
     */
    public void unSubscribe() {
        // clear disposes current subscriptions but leaves the container usable, so later requests
        // can still be added.
        mDisposable.clear();
    }
}
