/*
 * Requests an SMS verification code for a phone number on behalf of a RegisterView. sendCode shows
 * the view's dialog, calls the RxUrl API on an IO thread, observes on the main thread and stores
 * the subscription in the inherited mDisposable. Logging goes through the Logger utility rather
 * than android.util.Log, unlike the other presenters alongside it.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import com.zalderel.base.utils.Logger;
import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.RegisterView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * 获取短信验证码
     */
    public void sendCode(String phone){
        getMvpView().showDialog();
        // The phone string is sent unchanged; no format or empty check happens here.
        RxClient.createApi(RxUrl.class)
                .sendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel baseResponse) {
                        getMvpView().dismissDialog();
                        Logger.d("sd","获取短信验证码："+GsonUtil.objToJson(baseResponse));
                        // Status "501" is treated like "200" and handed to the view's sendCode.
                        // The view therefore receives the full response and must read its status
                        // itself if the two cases need different handling.
                        if ("200".equals(baseResponse.getStatus()) || "501".equals(baseResponse.getStatus())){
                            getMvpView().sendCode(baseResponse);
                        }else if ("00003".equals(baseResponse.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            // Any other status, null included, shows the server's message.
                            getMvpView().onMessage(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onNetError(e.getMessage());
                        Logger.e("请求错误","获取短信验证码："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


}
