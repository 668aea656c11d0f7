/*
 * Builds and sends HTTP requests through the Retrofit interface BaseApiService and hands each raw
 * response to BaseObserver. A caller creates an inner Transaction, sets its options with chained
 * setters and calls start. start may first send the user to login; requestPost then creates the
 * service, and requestPostOrGet picks the endpoint by request type, moves the call to the io
 * scheduler and subscribes. Transactions share the outer pageable, which supplies paging
 * parameters and receives the before and after hooks, and the outer apiManager, which each send
 * replaces.
 */
package com.zalderel.base.net;

import android.os.Bundle;

import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.Ipage.IPageableList;
import com.zalderel.base.bean.PageInfo;
import com.zalderel.base.utils.JumpActivityUtil;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.utils.proxy.InterfaceProxy;
import com.zalderel.base.utils.proxy.LoginListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class Novate {

    /**
     * Request type codes; any value other than REQUEST_GET or REQUEST_POST_FILE is sent as a POST
     * of params.
     */
    public static final int REQUEST_POST = 1001;
    public static final int REQUEST_POST_FILE = 1002;
    public static final int REQUEST_GET = 1004;

    /**
     * Written by requestPost just before use, so it stays null until the first transaction starts.
     */
    private BaseApiService apiManager;
    private IPageable pageable;

    public Novate(IPageable pageable) {
        if (pageable != null) {
            this.pageable = pageable;
        }
    }

    /**
     * Inner, not static: it reads the enclosing pageable and writes apiManager, so it can only be
     * built from a Novate instance.
     */
    public class Transaction<T> {
        private int requestType;
        public String url;
        public boolean switchLayout = false;
        public boolean showDialog = false;
        /**
         * Defaults to the url; paired with the page hash code to register and cancel the request.
         */
        public String tag;
        public boolean isUseCache;
        public boolean isSync;
        public RequestBody requestBody;
        public RequestCallBack<T> listener;
        public Map<String, String> params;
        /**
         * Name of the member in a paged data object that holds the list; setting it also adds
         * paging parameters.
         */
        public String jsonFlag;
        public boolean selfParse = false;
        /**
         * True pages by page number (current), false by lastCreateTime; setJsonFlag reads it at
         * the moment it is called.
         */
        public boolean needCurrent = true;
        /**
         * False delivers callbacks on the io scheduler instead of the main thread.
         */
        public boolean callbackInMainThread = true;
        public ILoginStatus isLoginCallBack;


        public Transaction(String url) {
            this(url, url);
        }

        /**
         * The two-string form always builds a POST.
         */
        @Deprecated
        public Transaction(String url, String tag) {
            this(REQUEST_POST, url, tag);
        }

        public Transaction(int requestType, String url) {
            this(requestType, url, url);
        }

        public Transaction(int requestType, String url, String tag) {
            this.requestType = requestType;
            this.url = url;
            this.tag = tag;
        }

        /**
         * Call needCurrent and setParams before this: it reads needCurrent now and writes into the
         * current params map, and a later setParams replaces that map and drops these keys. With
         * pageNow 3 and pageSize 20 the params gain current=3 and size=20; a size already in
         * params is kept.
         */
        public Transaction<T> setJsonFlag(String jsonFlag) {
            this.jsonFlag = jsonFlag;
            if (!StringUtil.isEmpty(jsonFlag)) {
                if (pageable instanceof IPageableList && ((IPageableList) pageable).getPageInfo() != null) {
                    if (params == null) {
                        params = new HashMap<>();
                    }

                    PageInfo pageInfo = ((IPageableList) pageable).getPageInfo();
                    if (needCurrent) {
                        if (pageInfo != null) {
                            pageInfo.setNeedCurrent(true);
                            params.put("current", String.valueOf(pageInfo.getPageNow()));
                        } else {
                            params.put("current", "1");
                        }
                    } else {
                        if (pageInfo != null) {
                            pageInfo.setNeedCurrent(false);
                            params.put("lastCreateTime", String.valueOf(pageInfo.getLastCreateTime()));
                        } else {
                            params.put("lastCreateTime", "0");
                        }
                    }
                    if (!params.containsKey("size")) {
                        params.put("size", String.valueOf(pageInfo.getPageSize()));
                    }

                }
            }
            return this;
        }

        public Transaction<T> setSwitchLayout(boolean switchLayout) {
            this.switchLayout = switchLayout;
            return this;
        }

        public boolean isSwitchLayout() {
            return this.switchLayout;
        }

        public Transaction<T> setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public boolean isShowDialog() {
            return this.showDialog;
        }

        public RequestCallBack<T> getListener() {
            return listener;
        }

        /**
         * Null values are replaced by empty strings in the caller's own map, which is then kept
         * rather than copied; a null map leaves earlier params untouched.
         */
        public Transaction<T> setParams(Map<String, String> params) {
            if (params == null) {
                return this;
            }
            Set<String> keys = params.keySet();
            for (String keyStr : keys) {
                String valStr = params.get(keyStr);
                if (valStr == null) {
                    params.put(keyStr, "");
                }
            }
            this.params = params;
            return this;
        }

        /**
         * A null body is ignored; only REQUEST_POST_FILE sends this body.
         */
        public Transaction<T> setRequestBody(RequestBody body) {
            if (body == null) {
                return this;
            }
            this.requestBody = body;
            return this;
        }

        public Transaction<T> setIsLogin(ILoginStatus isLoginCallBack) {
            this.isLoginCallBack = isLoginCallBack;
            return this;
        }

        public Transaction<T> isSync(boolean isSync) {
            this.isSync = isSync;
            return this;
        }

        public Transaction<T> useCache(Boolean useCache) {
            this.isUseCache = useCache;
            return this;
        }

        public Transaction<T> selfParse(Boolean selfParse) {
            this.selfParse = selfParse;
            return this;
        }

        public Transaction<T> needCurrent(Boolean needCurrent) {
            this.needCurrent = needCurrent;
            return this;
        }

        /**
         * If a login check is set and reports logged out, the request is held: the login screen
         * opens with a proxied listener, and any login result, success or not, then sends the
         * request.
         */
        public void start(RequestCallBack<T> listener) {
            this.listener = listener;
            if (isLoginCallBack != null && !isLoginCallBack.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("listener", InterfaceProxy.newProxy(LoginListener.class, new LoginListener() {
                    @Override
                    public void loginResult(boolean isSuccess) {
                        Logger.d(null, "test login success call back ", isSuccess);
                        requestPost();
                    }
                }));
                JumpActivityUtil.INSTANCE.startLoginOrRegisterActivity(null, bundle);
                return;
            }
            requestPost();
        }

        private void requestPost() {
            // Makes sure both the GET and POST calls receive a map, empty if none was set.
            if (this.params == null) {
                this.params = new HashMap<>();
            }
            // A fresh service is created for each send from the shared Retrofit instance.
            apiManager = RetrofitBuilder.getInstance().getRetrofit().create(BaseApiService.class);
            requestPostOrGet(this);
        }
    }

    private <T> void requestPostOrGet(final Transaction<T> transaction) {
        Observable<ResponseBody> observable;
        if (transaction.requestType == REQUEST_GET) {
            observable = apiManager.executeGet(transaction.url, transaction.params);

        } else if (transaction.requestType == REQUEST_POST_FILE) {
            observable = apiManager.uploadFile(transaction.url, transaction.requestBody);
        } else {
            observable = apiManager.executePost(transaction.url, transaction.params);
        }
        // Subscribing starts the call; the BaseObserver registers it and drives the callback.
        observable
                .compose(schedulersTransformerPost(transaction.callbackInMainThread))
                .subscribeWith(new BaseObserver<>(this.pageable, transaction));
    }

    private <T> ObservableTransformer<T, T> schedulersTransformerPost(final boolean callbackInMainThread) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // The call runs and is disposed on io; results come back on the main thread unless
                // callbackInMainThread is false.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(callbackInMainThread ? AndroidSchedulers.mainThread() : Schedulers.io());
            }
        };
    }

    /**
     * 网络请求发生异常，处理异常结果
     *
     * @param <T> 泛型
     * @return 返回异常数据
     */
    private <T> ObservableTransformer handleErrTransformer() {
        // Replaces any upstream error with the Throwable from NovateException.handleException, so
        // subscribers see a single error form.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable observable) {
                return observable.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        return Observable.error(NovateException.handleException(throwable));
                    }
                });
            }
        };
    }

}
