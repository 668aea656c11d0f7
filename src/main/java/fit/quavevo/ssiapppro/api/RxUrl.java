/*
 * Declares the app's HTTP endpoints as Retrofit methods, each returning an RxJava Observable of
 * ResponseModel; with Retrofit's RxJava adapter a request is made when the Observable is
 * subscribed. Paths are relative to the base URL set wherever Retrofit is built.
 */
package fit.quavevo.ssiapppro.api;

import com.quavevo.common_library.mvp.bean.ResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * GET methods send their single argument as a query parameter; POST methods send no body, a
 * HashMap serialized by the configured converter, a prebuilt RequestBody as in submitCode, or a
 * MultipartBody as in punch, whose encoding the caller chooses.
 */
public interface RxUrl {
    /**
     * 发送验证码
     */
    @GET("auth/validate/sendCode")
    Observable<ResponseModel> sendCode(@Query("mobile") String mobile);

    /**
     * 提交验证码申请token
     */
    @POST("auth/oauth/token")
    Observable<ResponseModel> submitCode(@Body RequestBody params);

    /**
     * 获取用户基本信息
     */
    @POST("ucenter/appUser/getUserBasic")
    Observable<ResponseModel> getUserBasic();

    /**
     * 城市列表数据
     */
    @POST("sys/app/common/cityList")
    Observable<ResponseModel> cityList();

    /**
     * 学校列表数据
     */
    @POST("sys/app/sysDictionaries/schoolList")
    Observable<ResponseModel> schoolList(@Body HashMap<String, Object> params);

    /**
     * 添加机构
     */
    @POST("organize/appUcenterAppUser/addOrganize")
    Observable<ResponseModel> addOrganize(@Body HashMap<String, Object> params);

    /**
     * 跑步记录总结数据
     */
    @GET("run/app/run/userSport/statistics")
    Observable<ResponseModel> statistics(@Query("dimensionality") String dimensionality);

    /**
     * 添加跑步记录
     */
    @POST("run/app/run/userSport/addOrEdit")
    Observable<ResponseModel> addOrEdit(@Body HashMap<String, Object> params);

    /**
     * 上传点赞数据
     */
    @POST("ucenter/app/personalHomePage/addClockGiveLike")
    Observable<ResponseModel> addClockGiveLike(@Body HashMap<String, Object> params);

    /**
     * 获取跑步记录列表
     */
    @POST("ucenter/app/clockRecord/getRunApproachList")
    Observable<ResponseModel> getRunApproachList(@Body HashMap<String, Object> params);

    /**
     * 是否签到过
     */
    @POST("ucenter/app/clockRecord/isClockRecord")
    Observable<ResponseModel> isClockRecord();

    /**
     * 添加打卡
     */
    @POST("ucenter/app/clockRecord/addClockRecord")
    Observable<ResponseModel> addClockRecord(@Body HashMap<String, Object> params);

    /**
     * 获取打卡记录
     */
    @POST("ucenter/app/clockRecord/getClockRecordList")
    Observable<ResponseModel> getClockRecordList(@Body HashMap<String, Object> params);

    /**
     * 上传点赞列表数据
     */
    @POST("ucenter/app/personalHomePage/addClockGiveLikeList")
    Observable<ResponseModel> addClockGiveLikeList(@Body HashMap<String, Object> params);

    /**
     * 跑打卡
     */
    @POST("run/app/run/punch")
    Observable<ResponseModel> punch(@Body MultipartBody params);
}
