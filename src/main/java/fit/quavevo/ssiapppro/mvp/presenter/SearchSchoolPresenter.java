/*
 * Runs a school search for a SearchSchoolView through the same schoolList endpoint that
 * ChooseSchoolPresenter uses, but without a progress dialog. schoolList forwards the caller's map
 * on an IO thread, observes on the main thread and keeps the subscription in the inherited
 * mDisposable. Replies are routed by status: schoolList on "200", loginTimeOut on "00003", and
 * onMessage otherwise. Failures go to onNetError.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import android.util.Log;

import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.view.SearchSchoolView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 查询学校
 *
 */
public class SearchSchoolPresenter extends BasePresenter<SearchSchoolView> {

    /**
     * 学校管理-查询学校列表
     */
    public void schoolList(HashMap<String, Object> map){
        // No showDialog call comes before the request, so onNext below has no dialog to dismiss.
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
                        Log.e("sd","查询学校接口："+ GsonUtil.objToJson(responseModel));
                        // The response object goes to the view whole; this presenter never unpacks
                        // the school list.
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
}
