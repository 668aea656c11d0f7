/*
 * Serves a RunningView with two independent requests. isClockRecord asks the server whether a
 * clock record is needed, and statistics fetches the current user's running figures for a given
 * dimensionality. Both build the RxUrl API through RxClient, run on an IO thread, observe on the
 * main thread and keep their subscription in the inherited mDisposable. Only statistics shows and
 * dismisses the view's dialog; isClockRecord runs without one. Replies are routed by status string
 * to the view callback of the same name, to loginTimeOut or to onMessage, and failures go to
 * onNetError.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.RunningView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 跑步-步数统计
 *
 */
public class RunningPresenter extends BasePresenter<RunningView> {

    /**
     * 是否需要打卡 接口
     */
    public void isClockRecord(){
        // No dialog is shown here, so the request runs without one and onNext below has nothing to
        // close.
        RxClient.createApi(RxUrl.class)
                .isClockRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        Log.e("sd","是否需要打卡："+ GsonUtil.objToJson(responseModel));
                        // Status "200" passes the whole response to isClockRecord, and the view
                        // reads the answer from it, since nothing here inspects the body.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().isClockRecord(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Even this dialog-free check reports failures to the view through
                        // onNetError.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","是否需要打卡："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取当前用户跑步数据统计
     */

    public void statistics(String dimensionality){
        getMvpView().showDialog();
        // dimensionality is passed to the API as given. The call runs on an IO thread and callbacks
        // on the main thread.
        RxClient.createApi(RxUrl.class)
                .statistics(dimensionality)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The dialog opened at the start of statistics closes here on every reply,
                        // before the routing below.
                        getMvpView().dismissDialog();
                        Log.e("sd","获取当前用户跑步数据统计："+ GsonUtil.objToJson(responseModel));
                        if ("200".equals(responseModel.getStatus())){
                            // Success hands over the raw response, and the view is left to
                            // interpret the figures for the requested dimensionality.
                            getMvpView().statistics(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","获取当前用户跑步数据统计："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
