/*
 * Base callback for Novate requests: subclasses implement onSuccess, and the default onError ends
 * the login session on a 401. onEventMainThread is the @Subscribe method EventBus needs before it
 * accepts this object's registration.
 */
package com.zalderel.base.net;

import android.os.Bundle;

import com.zalderel.base.net.interceptor.cache.LruCacheUtil;
import com.zalderel.base.net.manager.RequestManagerImp;
import com.zalderel.base.utils.JumpActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class RequestCallBack<T> {
    private EventBus mEventBus;

    public void onProgress(int progress, long max) {
    }

    /**
     * Registers on the default bus only for the length of this call and unregisters at the end.
     */
    public void onError(BaseResult<T> resultBody) {
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        switch (resultBody.getStatus()) {
            // On 401, all tracked requests are cancelled, a result tagged login_broad is posted to
            // subscribers, cached responses and the login header are cleared, and the login screen
            // opens with return_home set; other statuses do nothing here.
            case "401":
                RequestManagerImp.getInstance().cancelAll();
                BaseResult<String> broadResult = new BaseResult<>("login_broad");
                mEventBus.post(broadResult);

                LruCacheUtil.getInstance().removeAll();
                RetrofitBuilder.getInstance().clearLoginHeader();

                Bundle bundle = new Bundle();
                bundle.putBoolean("return_home", true);
                JumpActivityUtil.INSTANCE.startLoginOrRegisterActivity(null, bundle);
        }
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
    }

    public abstract void onSuccess(BaseResult<T> resultBody);

    @Subscribe
    public void onEventMainThread(BaseResult<?> resultBody) {
    }
}
