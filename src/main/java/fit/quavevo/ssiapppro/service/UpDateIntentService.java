/*
 * Uploads a finished run in the background. onHandleIntent reads a PathRecord and an image path
 * list from the Intent, and addOrEdit then posts the run data. On success, the returned id is
 * stored in sportId. addClockRecord uses it to publish a clock-in, and when the stored
 * clock-record flag is set, punch uses it to upload three images. The only link between the
 * requests is sportId, and the last two start together with no order between them. Failures are
 * shown as toasts on the main thread.
 */
package fit.quavevo.ssiapppro.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.api.RxClient;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.Md5Utils;
import com.quavevo.common_library.util.StringUtils;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.api.RxUrl;
import fit.quavevo.ssiapppro.mvp.model.AddOrEditSportBean;
import fit.quavevo.ssiapppro.mvp.model.PathRecord;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe: 在子线程上传跑步数据到服务器
 */
public class UpDateIntentService extends IntentService {

    /**
     * Set from each incoming Intent and read by addOrEdit when it builds the request.
     */
    private PathRecord pathRecord;
    /**
     * Only the first three entries are used by punch.
     */
    private ArrayList<String> filePathList;
    /**
     * Written in addOrEdit's success callback before addClockRecord and punch read it.
     */
    private String sportId;
    /**
     * Always two decimals, e.g. 5.0 becomes "5.00" and 3.456 becomes "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public UpDateIntentService() {
        // The name passed to IntentService is used for its worker thread.
        super("UpDateIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the "pathRecord" and "filePathList" extras. If pathRecord is absent it is null,
        // and addOrEdit fails on its first field access.
        pathRecord = (PathRecord) intent.getSerializableExtra("pathRecord");
        filePathList = intent.getStringArrayListExtra("filePathList");
        addOrEdit();
    }

    /**
     * 修改/添加跑步数据
     */
    private void addOrEdit() {
        //获取当前毫秒值
        long timestamp = System.currentTimeMillis();
        String storedToken = UserMessageUtils.getToken();
        // Keeps everything from the first space onward, the space included, e.g. "X abc" gives "
        // abc".
        String tokenTail = storedToken.substring(storedToken.indexOf(" "));
        // The hash combines tokenTail, "Android" and the millisecond timestamp, so each upload
        // attempt gets its own bizId.
        String bizId = Md5Utils.getMD5(tokenTail + "Android" + timestamp);

        Log.e("addOrEdit", "Android" + timestamp);

        final HashMap<String, Object> addParams = new HashMap<>();
        // 用时
        addParams.put("useTime", pathRecord.getSportSeconds());
        // 公里
        if (pathRecord.getDistance() != null && pathRecord.getDistance() != 0) {
            // Sent as a formatted string, e.g. a distance of 2.5 is sent as "2.50".
            addParams.put("mileage", decimalFormat.format(pathRecord.getDistance()));// 跑步距离
        }
        // 速度(公里/时)
        if (pathRecord.getSpeed() != null && pathRecord.getSpeed() != 0) {
            addParams.put("speed", decimalFormat.format(pathRecord.getSpeed()));// 速度 (单位---：公里/时)
        }
        // 配速(公里/分钟)
        if (pathRecord.getDistribution() != null && pathRecord.getDistribution() != 0) {
            addParams.put("pace", decimalFormat.format(pathRecord.getDistribution()));// 配速  (单位---：公里/分钟)
        }
        // 消耗卡路里
        addParams.put("cal", 0);
        // 步数
        addParams.put("steps", 0);
        // 步频（分钟）
        addParams.put("frequency", 0);
        // 步幅
        addParams.put("stride", 0);
        // 海拔增加量
        addParams.put("increaseAltitude", 0);
        // 每公里用时
        addParams.put("kilometerSpeed", null);
        // 数据源1、app2、手环3、体测
        addParams.put("dataSource", 1);
        // 跑步类型1、匀速跑2、间歇跑3、阶梯跑
        addParams.put("runType", 1);
        addParams.put("bizId", bizId);
        addParams.put("coordinatePoints", null);// 轨迹点坐标
        // The path-line list is serialized to a JSON string here, so the server receives it as
        // text rather than as a nested object.
        addParams.put("routeMap", GsonUtil.toJson(pathRecord.getPathLineInformationLists()));// 配速与海拔信息
        // The request runs on io and its callbacks run on the main thread, which is where the
        // toasts below are shown.
        RxClient.createApi(RxUrl.class).addOrEdit(addParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseModel data) {
                        Log.e("sd", "添加/修改跑步数据：" + GsonUtil.objToJson(data));
                        if ("200".equals(data.getStatus())) {
                            // data.getData() is parsed into AddOrEditSportBean, and that bean's id
                            // becomes sportId for both follow-up requests.
                            AddOrEditSportBean addOrEditSportBean = GsonUtil.parseJson(data.getData(), AddOrEditSportBean.class);
                            sportId = addOrEditSportBean.getId();
                            // addClockRecord and punch start back to back with nothing that waits
                            // for the other, so their responses may arrive in either order.
                            addClockRecord();
                            // Images are uploaded only when the stored clock-record flag is true.
                            // Otherwise only the clock-in record is published.
                            if (UserMessageUtils.getIsClockRecord()) {
                                punch();
                            }
                        } else if ("00003".equals(data.getStatus())) {
                            // token过期
                        } else {
                            // Reached for any status other than "200" and "00003". The "00003"
                            // case ends silently, with no toast and no follow-up requests.
                            ToastUtils.showToast(getApplicationContext(), "跑步数据上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("请求错误", "添加/修改跑步数据：" + e.getMessage());
                        // A network failure shows the same toast as a rejected status, so the user
                        // sees no difference between the two.
                        ToastUtils.showToast(getApplicationContext(), "跑步数据上传失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * APP打卡 - 发布(添加)
     */
    private void addClockRecord() {
        final HashMap<String, Object> addParams = new HashMap<>();
        // Reads the sportId set by addOrEdit, so this method is only correct when called after
        // that success callback.
        addParams.put("sportId", sportId);
        RxClient.createApi(RxUrl.class).addClockRecord(addParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseModel data) {
                        Log.e("sd", "APP打卡 - 发布(添加)：" + GsonUtil.objToJson(data));
                        // Success needs no further action. Only failures are reported, by toast.
                        if ("200".equals(data.getStatus())) {
                        } else if ("00003".equals(data.getStatus())) {
                            // token过期
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "打卡发布失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("请求错误", "APP打卡 - 发布(添加)：" + e.getMessage());
                        ToastUtils.showToast(getApplicationContext(), "打卡发布失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传跑步打卡图片
     */
    private void punch() {
        // The upload needs at least three entries, and the first three must all be non-empty. If
        // there are fewer, or any of them is blank, nothing is sent and no toast appears.
        if (filePathList.size() >= 3) {
            if (!StringUtils.strIsEmpty(filePathList.get(0))) {
                File file1 = new File(filePathList.get(0));
                if (!StringUtils.strIsEmpty(filePathList.get(1))) {
                    File file2 = new File(filePathList.get(1));
                    if (!StringUtils.strIsEmpty(filePathList.get(2))) {
                        File file3 = new File(filePathList.get(2));
                        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("sportId", sportId)
                                .addFormDataPart("file", file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1))
                                .addFormDataPart("file", file2.getName(), RequestBody.create(MediaType.parse("image/*"), file2))
                                .addFormDataPart("file", file3.getName(), RequestBody.create(MediaType.parse("image/*"), file3))
                                .build();
                        RxClient.createApi(RxUrl.class).punch(multipartBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResponseModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(ResponseModel data) {
                                        Log.e("sd", "上传跑步打卡图片：" + GsonUtil.objToJson(data));
                                        if ("200".equals(data.getStatus())) {
                                        } else if ("00003".equals(data.getStatus())) {
                                            // token过期
                                        } else {
                                            // Covers statuses other than "200" and "00003". As in
                                            // the other callbacks, "00003" ends with no message.
                                            ToastUtils.showToast(getApplicationContext(), "打卡图片上传失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("请求错误", "上传跑步打卡图片：" + e.getMessage());
                                        ToastUtils.showToast(getApplicationContext(), "打卡图片上传失败");
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
