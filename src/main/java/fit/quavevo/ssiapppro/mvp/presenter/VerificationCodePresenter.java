/*
 * Sends SMS-code requests and a current-user lookup to the server through RxUrl, then reports the
 * outcome to a VerificationCodeView. Each method runs its call on the io scheduler, receives the
 * response on the main thread, and adds the subscription to mDisposable. Responses are routed by
 * status string: "200" goes to the matching view callback, "00003" goes to loginTimeOut, and other
 * statuses go to onMessage. sendCode also passes "501" to its view callback. Transport errors go
 * to onNetError.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.zalderel.base.utils.Logger;
import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.VerificationCodeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * Describe:注册实现类
 */
public class VerificationCodePresenter extends BasePresenter<VerificationCodeView> {

    /**
     * 提交短信验证码
     */
    public void submitCode(MultipartBody requestParams) {
        // The dialog opens before the request and is closed only in onNext, once a response body
        // has arrived.
        getMvpView().showDialog();
        RxClient.createApi(RxUrl.class).submitCode(requestParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adds the subscription to the presenter's shared mDisposable container so the
                // request is not left untracked.
                mDisposable.add(d);
            }

            @Override
            public void onNext(ResponseModel data) {
                getMvpView().dismissDialog();
                Log.e("sd", "提交短信验证码：" + GsonUtil.objToJson(data));
                // The status is compared as an exact string, so a numeric or padded status falls
                // through to onMessage.
                if ("200".equals(data.getStatus())) {
                    getMvpView().submitCode(data);
                } else if ("00003".equals(data.getStatus())) {
                    // token过期
                    getMvpView().loginTimeOut();
                } else {
                    // Any status other than "200" or "00003" shows the server's msg text to the
                    // user.
                    getMvpView().onMessage(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and conversion failures arrive here instead of onNext, and this path
                // does not call dismissDialog.
                getMvpView().onNetError(e.getMessage());
                Log.e("请求错误", "提交短信验证码：" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void sendCode(String phone) {
        getMvpView().showDialog();
        RxClient.createApi(RxUrl.class).sendCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(ResponseModel data) {
                getMvpView().dismissDialog();
                Log.e("sd", "获取短信验证码：" + GsonUtil.objToJson(data));
                // "501" is handled the same way as "200", so the view's sendCode gets both and
                // must check the status itself to tell them apart.
                if ("200".equals(data.getStatus()) || "501".equals(data.getStatus())) {
                    getMvpView().sendCode(data);
                } else if ("00003".equals(data.getStatus())) {
                    // token过期
                    getMvpView().loginTimeOut();
                } else {
                    getMvpView().onMessage(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onNetError(e.getMessage());
                Log.e("请求错误", "获取短信验证码：" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取当前登录的用户信息
     */
    public void getUserBasic() {
        // Unlike the two SMS calls, this lookup shows no dialog, so it runs without blocking the
        // screen.
        RxClient.createApi(RxUrl.class).getUserBasic().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(ResponseModel data) {
                // Logs through Logger.d, where the SMS methods use Log.e.
                Logger.d("sd", "获取当前登录的用户信息：" + GsonUtil.objToJson(data));
                if ("200".equals(data.getStatus())) {
                    getMvpView().getUserBasic(data);
                } else if ("00003".equals(data.getStatus())) {
                    // token过期
                    getMvpView().loginTimeOut();
                } else {
                    getMvpView().onMessage(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onNetError(e.getMessage());
                Logger.d("请求错误", "获取当前登录的用户信息：" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
