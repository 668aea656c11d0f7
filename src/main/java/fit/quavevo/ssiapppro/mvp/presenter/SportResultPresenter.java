/*
 * Drives a SportResultView with three server calls through the getRunApproachList,
 * addClockGiveLikeList and addClockGiveLike endpoints. Each call is independent and follows the
 * same sequence: show the view's dialog, call the RxUrl API with the caller's map on an IO thread,
 * observe on the main thread, and add the subscription to the inherited mDisposable. A reply
 * closes the dialog and is routed by status: "200" goes to the view callback of the same name,
 * "00003" to loginTimeOut, and anything else to onMessage. Failures go to onNetError.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.SportResultView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 跑步-运动结果
 *
 */
public class SportResultPresenter extends BasePresenter<SportResultView> {


    /**
     * 跑步（打卡）相邻数据
     */
    public void getRunApproachList(HashMap<String, Object> map){
        getMvpView().showDialog();
        // The map is handed to the API untouched, so the caller's keys decide which record the
        // adjacent data is relative to.
        RxClient.createApi(RxUrl.class)
                .getRunApproachList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       // Holding the subscription in mDisposable groups it with this presenter's
                       // other two requests, which add theirs to the same container.
                       mDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        getMvpView().dismissDialog();
                        Log.e("sd","跑步（打卡）相邻数据："+ GsonUtil.objToJson(responseModel));
                        // Status is matched as an exact string. Any other status, null included,
                        // shows the server's message.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().getRunApproachList(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure skips onNext, and only the message text, which may be null,
                        // reaches the view.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","跑步（打卡）相邻数据："+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 一键点赞
     */
    public void addClockGiveLikeList(HashMap<String, Object> map){
        getMvpView().showDialog();
        // Same flow as getRunApproachList; success lands in the view's addClockGiveLikeList, so
        // the screen can tell which request answered.
        RxClient.createApi(RxUrl.class)
                .addClockGiveLikeList(map)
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
                        Log.e("sd","一键点赞："+ GsonUtil.objToJson(responseModel));
                        // All three calls share this status routing, so a "00003" from any of them
                        // sends the view to loginTimeOut.
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().addClockGiveLikeList(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","一键点赞："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 点赞/取消点赞
     */
    public void addClockGiveLike(HashMap<String, Object> map){
        getMvpView().showDialog();
        // Each call creates a new API instance through RxClient and a new subscription, so calling
        // this twice sends two separate requests; nothing here merges them.
        RxClient.createApi(RxUrl.class)
                .addClockGiveLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The dialog closes on any reply, before the status decides whether the
                        // view's addClockGiveLike, loginTimeOut or onMessage runs.
                        getMvpView().dismissDialog();
                        Log.e("sd","点赞/取消点赞："+ GsonUtil.objToJson(responseModel));
                        if ("200".equals(responseModel.getStatus())){
                            getMvpView().addClockGiveLike(responseModel);
                        }else if ("00003".equals(responseModel.getStatus())){
                            getMvpView().loginTimeOut();
                        }else {
                            getMvpView().onMessage(responseModel.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // As with the other calls, the view learns of a failed request only
                        // through onNetError.
                        getMvpView().onNetError(e.getMessage());
                        Log.e("请求错误","点赞/取消点赞："+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
