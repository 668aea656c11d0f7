/*
 * Requests the city list for a ChooseCityView and routes the reply back to it. cityList shows the
 * view's dialog, builds the RxUrl API through RxClient, runs the request on an IO thread and
 * delivers callbacks on the Android main thread. The reply's status string picks one of three view
 * callbacks: cityList for "200", loginTimeOut for "00003", and onMessage with the server's text
 * for anything else. A transport failure goes to onNetError instead.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.ChooseCityView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择城市
 *
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityView> {

    /**
     * 城市列表
     */
    public void cityList(){
        getMvpView().showDialog();
        RxClient.createApi(RxUrl.class)
                .cityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the inherited mDisposable, so the base
                        // presenter holds it alongside any other requests this presenter starts.
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The dialog closes before the status check, so it goes away on every
                        // reply, whether it succeeded or not.
                        getMvpView().dismissDialog();
                        Log.e("sd","城市列表："+ GsonUtil.objToJson(responseModel));
                        // Status is compared as a string, and "200".equals is null-safe, so a null
                        // status falls through to the server's message.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().cityList(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request never reaches onNext, so the view gets only the
                        // throwable's message here, and that message may be null.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","城市列表："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
