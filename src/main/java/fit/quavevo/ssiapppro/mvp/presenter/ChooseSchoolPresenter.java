/*
 * Backs a ChooseSchoolView with two server calls: schoolList fetches schools for a filter map the
 * caller builds, and addOrganize sends a join request built the same way. Both follow one pattern:
 * show the view's dialog, call the RxUrl API on an IO thread, observe on the main thread, and keep
 * the subscription in the inherited mDisposable. A reply closes the dialog and is routed by its
 * status string: "200" goes to the matching view callback, "00003" to loginTimeOut, and anything
 * else to onMessage with the server's text. Transport errors go to onNetError.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.ChooseSchoolView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 选择学校
 *
 */
public class ChooseSchoolPresenter extends BasePresenter<ChooseSchoolView> {

    /**
     * 学校管理-学校列表
     */
    public void schoolList(HashMap<String, Object> map){
        getMvpView().showDialog();
        // The map is forwarded to the API unchanged, so its keys are whatever the caller and the
        // RxUrl definition agree on.
        RxClient.createApi(RxUrl.class)
                .schoolList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        getMvpView().dismissDialog();
                        Log.e("sd","查询学校接口："+ GsonUtil.objToJson(responseModel));
                        // This is an exact string match, so a status of "200 " with a trailing
                        // space falls through to onMessage.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().schoolList(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","查询学校接口："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加入学校
     */
    public void addOrganize(HashMap<String, Object> map){
        getMvpView().showDialog();
        // Uses the same flow as schoolList, but success is reported through the view's
        // addOrganize, so the screen can tell the two replies apart.
        RxClient.createApi(RxUrl.class)
                .addOrganize(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        getMvpView().dismissDialog();
                        Log.e("sd","加入学校："+ GsonUtil.objToJson(responseModel));
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().addOrganize(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message reaches the view and the log; the exception
                        // object itself is not kept.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","加入学校："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
