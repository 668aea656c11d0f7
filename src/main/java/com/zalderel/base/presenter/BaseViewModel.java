/*
 * Base for view models that drive a page through a weakly held view contract. attachView stores
 * the view and arguments and subscribes to EventBus. requestBefore and requestAfter wrap each
 * network transaction, switching between loading, normal and error layouts and toggling the
 * loading dialog according to the transaction's flags. onCleared releases the view, cancels the
 * requests registered under this object's hash code and unregisters from EventBus.
 */
package com.zalderel.base.presenter;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.R;
import com.zalderel.base.bean.SwitchBean;
import com.zalderel.base.common.Enums;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.Novate;
import com.zalderel.base.net.manager.RequestManagerImp;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseViewModel<T extends IBaseContract> extends ViewModel implements IPageable {
    /**
     * Held weakly so the view model does not keep a destroyed page alive; getView returns null
     * once the page has been collected or onCleared has cleared it.
     */
    protected WeakReference<T> view;

    public EventBus mEventBus;

    protected Bundle bundle;

    public void attachView(T view, Bundle args) {
        this.view = new WeakReference<>(view);
        this.bundle = args;
        mEventBus = EventBus.getDefault();
        // EventBus needs at least one @Subscribe method, which onEventMainThread provides.
        // Registering the same instance twice throws, and a view model kept across a recreated page
        // is attached again.
        if (!mEventBus.isRegistered(this)) mEventBus.register(this);
    }

    /**
     * Replaces the arguments without touching the view or the EventBus registration.
     */
    public void refreshBundle(Bundle args) {
        bundle = args;
    }

    @Override
    public void requestBefore(Novate.Transaction<?> transaction) {
        if (this.view.get() == null) return;
        if (transaction.isSwitchLayout()) {
            this.view.get().switchLayout(new SwitchBean(Enums.Layout.LOADING));
        }

        if (transaction.isShowDialog()) {
            view.get().showLoading(true);
        }
    }

    @Override
    public void requestAfter(Novate.Transaction<?> transaction, BaseResult<?> result) {
        if (view.get() == null) return;

        // "200" restores the normal layout, and "-2" shows the error layout with a fixed network
        // message and the network-disabled image. "-1" and "3200" show the server's message, with
        // the empty-data image only for "3200". Other statuses leave the layout unchanged, and
        // each error layout retries through loadData(true).
        switch (result.getStatus()) {
            case "200":
                if (transaction.isSwitchLayout()) {
                    view.get().switchLayout(new SwitchBean(Enums.Layout.NORMAL));
                }
                break;
            case "-2":
                if (transaction.isSwitchLayout()) {
                    SwitchBean bean = new SwitchBean(Enums.Layout.ERROR)
                            .setErrorMsg("网络不好,请检查您的网络")
                            .setListener(view -> loadData(true));
                    if (result.getStatus().equals("-2")) {
                        bean.setImageId(R.mipmap.icon_network_disable);
                    } else if (result.getStatus().equals("3200")) {
                        bean.setImageId(R.mipmap.base_data_empty);
                    }
                    view.get().switchLayout(bean);
                }
                break;

            case "-1":
            case "3200":
                if (transaction.isSwitchLayout()) {
                    SwitchBean bean = new SwitchBean(Enums.Layout.ERROR).setErrorMsg(result.getMsg()).setListener(view -> loadData(true));
                    if (result.getStatus().equals("-2")) {
                        bean.setImageId(R.mipmap.icon_network_disable);
                    } else if (result.getStatus().equals("3200")) {
                        bean.setImageId(R.mipmap.base_data_empty);
                    }
                    view.get().switchLayout(bean);
                }
                break;
            default:
                break;
        }

        // Runs for every status after the layout switch, so the dialog closes and
        // refreshComplete(true, true) is reported even when the request failed.
        if (transaction.isShowDialog()) {
            view.get().showLoading(false);
        }
        view.get().refreshComplete(true, true);
    }

    @Subscribe
    public void onEventMainThread(BaseResult<?> event) {
    }

    public T getView() {
        return view.get();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (view != null) view.clear();
        // Only requests added to RequestManagerImp with this view model's hashCode are cancelled
        // here; page-less ones stay registered.
        RequestManagerImp.getInstance().cancel(this.hashCode());
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
    }


    public void onFragmentVisibleChanged(boolean visible) {

    }

    public abstract void init();

}
