/*
 * Loads the app's punch-clock record list for a PunchClockView. getClockRecordList shows the
 * view's dialog, sends the caller's map through the RxUrl API on an IO thread and handles the
 * reply on the main thread. The subscription is kept in the inherited mDisposable. The reply's
 * status decides which view callback runs: getClockRecordList on "200", loginTimeOut on "00003",
 * and onMessage otherwise.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.PunchClockView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 跑步-打卡记录
 *
 */
public class PunchClockPresenter extends BasePresenter<PunchClockView> {

    /**
     * APP打卡 - 列表
     */
    public void getClockRecordList(HashMap<String, Object> map){
        getMvpView().showDialog();
        // The map is passed through as-is, so the caller must fill in any request fields before
        // this call.
        RxClient.createApi(RxUrl.class)
                .getClockRecordList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Closing the dialog first means it is gone before any of the three
                        // branches below runs.
                        getMvpView().dismissDialog();
                        Log.e("sd","APP打卡 - 列表："+ GsonUtil.objToJson(responseModel));
                        // A null status fails both checks and shows the server's message.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().getClockRecordList(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, onNext never runs, so onNetError is the view's
                        // only notice.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","APP打卡 - 列表："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
