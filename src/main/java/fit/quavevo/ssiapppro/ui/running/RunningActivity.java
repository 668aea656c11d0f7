/*
 * Records a run on a map. It starts after a countdown, and in check-in mode only after a starting
 * photo. While the run is active, a one-second handler task counts seconds and each location fix
 * is appended to the current segment's point and info lists. The fixes drive distance, pace, speed
 * and a smoothed polyline. Pause moves the current lists into the record's segment lists and nulls
 * them, and continue creates fresh ones. A completed long press ends the run, and the record is
 * saved and handed to an upload service. In check-in mode, mediaPlayType records which audio clip
 * is loaded, and onCompletion uses it to open the camera for the start, mid-run and end photos,
 * each result arriving in onActivityResult.
 */
package fit.quavevo.ssiapppro.ui.running;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.ActivityRunningBinding;
import fit.quavevo.ssiapppro.mvp.model.AMapLocationBean;
import fit.quavevo.ssiapppro.mvp.model.LatLngBean;
import fit.quavevo.ssiapppro.mvp.model.PathRecord;
import fit.quavevo.ssiapppro.service.UpDateIntentService;
import fit.quavevo.ssiapppro.sport_motion.PathSmoothTool;
import fit.quavevo.ssiapppro.ui.widget.LongClickProgressView;
import fit.quavevo.ssiapppro.utils.CameraUtil;
import fit.quavevo.ssiapppro.utils.CountTimerUtil;
import fit.quavevo.ssiapppro.utils.DateUtil;
import fit.quavevo.ssiapppro.utils.ScreenShot;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RunningActivity extends BaseActivity<BasePresenter, ActivityRunningBinding>
        implements View.OnClickListener, MediaPlayer.OnCompletionListener, LongClickProgressView.OnLongClickStateListener {

    /**
     * 对话框
     */
    private Dialog tipDialog = null;

    /**
     * Formats kilometres and pace with two decimals, so 1.234 km shows as "1.23".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * 地图
     */
    private AMap aMap;
    /**
     * Collects the smoothed points of the current segment. initPolyline replaces it on each start
     * and continue, and pause sets it to null, so every segment is drawn as its own line.
     */
    private PolylineOptions mPolyoptions;
    /**
     * Created lazily when the countdown ends. It carries the segment lists, times, distance, pace
     * and speed to the result screen and to the upload service.
     */
    private PathRecord mPathRecord;

    /**
     * 定位
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    // 定位监听
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Location request interval in milliseconds, passed to setInterval, so fixes arrive about
     * every two seconds.
     */
    private final Long interval = 2000L; // 定位时间间隔
    private PathSmoothTool mpathSmoothTool = null; // 定位优化工具

    /**
     * 点集合
     */
    private List<LatLngBean> mSportLatLngs = new ArrayList<>(); // 优化后的点集
    /**
     * Raw points of the segment being recorded. It is null while paused and a new list on
     * continue, which is why updateLocation only touches it while ISSTARTUP is true.
     */
    private List<LatLngBean> mPathLinePointList;  // 点集
    /**
     * Finished segments, appended on each pause and then set on mPathRecord. Its emptiness decides
     * whether finishing saves a record or reports that no path was recorded.
     */
    private List<List<LatLngBean>> mPathLinePointLists = new ArrayList<>(); // 分段集合
    private List<AMapLocationBean> mPathLineInformationList; // 点信息集合
    private List<List<AMapLocationBean>> mPathLineInformationLists = new ArrayList<>();  // 分段信息

    /**
     * 时间、距离等数据
     */
    private long mSportSeconds = 0; // 总运动时间
    /**
     * Metres for the whole run: mStartDistance plus the length of the current segment, recomputed
     * on every fix.
     */
    private double mAllDistance = 0;  // 总运动距离
    /**
     * Metres covered by earlier segments, set to mAllDistance at each pause. Example: 800 m, then
     * a pause, then a 300 m segment gives 1100 m.
     */
    private double mStartDistance = 0; // 中间变量
    /**
     * Wall-clock milliseconds taken when the countdown ends. Continue does not reset it.
     */
    private long mStartTime = 0; // 开始时间
    /**
     * Set at each pause, so the saved end time and date tag come from the last pause before
     * finishing.
     */
    private long mEndTime = 0; // 结束时间
    /**
     * True only between countdown end or continue and pause or finish. It gates recording in
     * updateLocation and blocks the back key.
     */
    private boolean ISSTARTUP = false; // 运动状态
    /**
     * True while the run panel is shown; setMode swaps the two panels and flips it.
     */
    private boolean mode = true; // 地图切换状态
    /**
     * Becomes true once a mid-run photo (request 4113) or the automatic screenshot exists, which
     * stops all further mid-run prompts.
     */
    private boolean isCamera = false; // 是否已打卡拍照
    /**
     * The start marker goes at the first successful fix, which can arrive before the run starts.
     */
    private boolean isStartMarker = false; // 是否已添加起点标记
    /**
     * Lets the "no check-in" clip play once, at the first fix of at least 0.1 km.
     */
    private boolean isfirstfivehundred = true;
    /**
     * Set only by playRunningClock and never reset in this class, so the check-in prompt clip
     * plays at most once per activity.
     */
    private boolean isplayrunningclock = false;

    /**
     * 记录文件
     */
    private ArrayList<String> filePathList = new ArrayList<>();
    /**
     * Start photo path, filled by request 4112.
     */
    private String picturePath;
    /**
     * Mid-run photo path from request 4113, or the screenshot path after 0.4 km.
     */
    private String picturePath1;
    /**
     * End photo path from request 4114, left unset if that photo is cancelled.
     */
    private String picturePath2;

    /**
     * 播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * Which clip is loaded: 1 before start, 2 check-in prompt, 3 after finish, 4 at start, 5 no
     * check-in. onCompletion acts only on 1, 2 and 3.
     */
    private int mediaPlayType;

    /**
     * 定时器
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null whenever the timer is not scheduled. Start and continue recreate it, and pause, finish
     * and onDestroy remove it from mHandler.
     */
    private MyRunnable mRunnable = null; // 计时任务

    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();

        base_ll.setVisibility(View.GONE);
        appbarTextColor = false;
    }

    @Override
    protected ActivityRunningBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityRunningBinding.inflate(layoutInflater);
    }

    /**
     * One MediaPlayer is created here and reused for every clip through reset, setDataSource and
     * prepare. Its completion callback, onCompletion, branches on mediaPlayType. The complete
     * button is a long-press progress view whose callbacks are onFinish, onProgress and onCancel
     * below.
     */
    @Override
    protected void initView() {

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);

        viewBinding.imgMode.setOnClickListener(this);
        viewBinding.imgContinue.setOnClickListener(this);
        viewBinding.imgPause.setOnClickListener(this);

        viewBinding.imgComplete.setRingColor(Color.parseColor("#FFFFFF"));
        viewBinding.imgComplete.setCenterColor(Color.parseColor("#FFFFFF"));
        viewBinding.imgComplete.setOnLongClickStateListener(this);
    }

    /**
     * 拍照
     */
    private void camera(final int REQUEST_CODE) {

        // Storage, location and camera permissions are requested together. The camera opens only
        // when all are granted, writing into the sandbox directory under the given request code,
        // which onActivityResult matches. A permanent denial opens the settings page. Any other
        // denial does nothing further here, so the step waiting on the photo does not happen.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            CameraUtil.camera(RunningActivity.this, getSandboxCameraOutputPath(), REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果不授予权限是始终拒绝状态，则会执行到这里来
                            // 调用 startPermissionActivity 方法直接跳转到权限设置页
                            XXPermissions.startPermissionActivity(RunningActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Returns the "Sandbox" folder under the app's external files directory, creating it when
     * missing. The result ends with a separator, so callers append a file name such as
     * "IMG_yyyyMMdd_HHmmss.jpg".
     */
    private String getSandboxCameraOutputPath() {
        File externalFilesDir = getExternalFilesDir("");
        File file = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The start photo is the gate of check-in mode: only a successful result starts the
        // countdown through startRunning. A cancelled start photo leaves the run unstarted.
        if (requestCode == 4112 && resultCode == RESULT_OK) {
            picturePath = data.getStringExtra("picture_path_key");
            filePathList.add(picturePath);
            startRunning();
        } else if (requestCode == 4113 && resultCode == RESULT_OK) {
            picturePath1 = data.getStringExtra("picture_path_key");
            filePathList.add(picturePath1);
            isCamera = true;
        } else if (requestCode == 4114) {
            // A cancelled end photo still saves the run (its photos are then not uploaded).
            if (resultCode == RESULT_OK) {
                picturePath2 = data.getStringExtra("picture_path_key");
                filePathList.add(picturePath2);
            }
            // The same test as in onFinish. saveRecord itself opens the result screen and finishes
            // this activity.
            if (mPathRecord != null && mPathRecord.getPathLinePointLists() != null && !mPathRecord.getPathLinePointLists().isEmpty()) {
                saveRecord();
            } else {
                ToastUtils.showToast(this, "没有记录到路径!");
                finish();
            }
            update();
        }

        // After returning from the permission page, only a missing camera permission produces a
        // message; the other checks have empty bodies.
        if (requestCode == 0x401) {
            if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                }
            }

            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                }
            }

            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {

            } else {
                ToastUtils.showToast(this, "未开启拍照权限，无法打卡！");
            }
        }

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap and the other map
        // calls.
        viewBinding.mapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }

        mPathLinePointList = new ArrayList<>();
        mPathLineInformationList = new ArrayList<>();

        setUpMap();

        initPolyline();

        // In check-in mode the before-clip plays and its completion, type 1, opens the camera with
        // 4112, whose result starts the run. Otherwise only location permission is needed and the
        // countdown starts directly once it is granted.
        if (UserMessageUtils.getIsClockRecord()) {
            mediaPlayType = 1;
            mediaPlayer.reset();
            try {
                AssetFileDescriptor fileDescriptor = getAssets().openFd("run_before_clock.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.start();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                startRunning();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果不授予权限是始终拒绝状态，则会执行到这里来
                                // 调用 startPermissionActivity 方法直接跳转到权限设置页
                                XXPermissions.startPermissionActivity(RunningActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    private void startRunning() {
        // The countdown animation runs first, and everything that begins the run happens in end().
        // Until then ISSTARTUP is false, so fixes only move the marker and the camera.
        CountTimerUtil.start(viewBinding.tvNumberAnim, new CountTimerUtil.AnimationState() {
            @Override
            public void end() {
                viewBinding.flCountTimer.setVisibility(View.GONE);

                // Clip type 4 has no completion action; it only plays.
                if (UserMessageUtils.getIsClockRecord()) {
                    mediaPlayType = 4;
                    mediaPlayer.reset();
                    try {
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("run_five_hundred.mp3");
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }

                // The flag is set before the location client starts, so the first fix that counts
                // is already recorded.
                ISSTARTUP = true;
                mSportSeconds = 0;
                // Both chronometers get a base, but their text is written by MyRunnable from
                // mSportSeconds.
                viewBinding.cmPasstime.setBase(SystemClock.elapsedRealtime());
                viewBinding.cmMapPasstime.setBase(SystemClock.elapsedRealtime());
                mStartTime = System.currentTimeMillis();

                if (mPathRecord == null) {
                    mPathRecord = new PathRecord();
                }
                mPathRecord.setStartTime(mStartTime);

                if (mRunnable == null) {
                    mRunnable = new MyRunnable();
                }
                // A zero delay makes the first tick immediate, showing 00:00:00 and raising
                // mSportSeconds to 1.
                mHandler.postDelayed(mRunnable, 0);

                startUpLocation();
            }

            @Override
            public void repeat() {

            }

            @Override
            public void start() {

            }
        });
    }

    /**
     * 初始化轨迹线
     */
    private void initPolyline() {
        // Called at start and on each continue. A fresh PolylineOptions makes the new segment a
        // separate line, not one joined to where the pause happened. The smoothing tool is also a
        // new instance per segment.
        mPolyoptions = new PolylineOptions();
        mPolyoptions.color(getResources().getColor(R.color.color_FF857F));
        mPolyoptions.width(20);
        mPolyoptions.useGradient(true);

        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(2);
    }

    /**
     * Registering locationSource lets the map's location layer activate and deactivate the same
     * client that recording uses. Fixes are forwarded to the map through mListener in
     * updateLocation.
     */
    private void setUpMap() {

        aMap.setLocationSource(locationSource);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(4);
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 定位源
     */
    private LocationSource locationSource = new LocationSource() {
        // Keeps the map's listener for updateLocation and starts the shared client. Nothing is
        // created twice, because startLocation returns when a client exists.
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            mListener = onLocationChangedListener;
            startLocation();
        }

        // Drops the listener and releases the client. A later startLocation builds a new one.
        @Override
        public void deactivate() {
            mListener = null;
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = null;
        }
    };

    /**
     * The screen stays on only while a run is being recorded. unBindService switches this off
     * again.
     */
    private void startUpLocation() {
        if (viewBinding.mapView != null) {
            viewBinding.sportContent.setKeepScreenOn(true);
        }
        startLocation();
    }


    /**
     * 定位
     */
    private void startLocation() {
        // A client is built only when none exists, so calls from the map, from the countdown and
        // from continue all share one. The SDK is told about privacy display and consent before
        // the constructor runs.
        if (mLocationClient == null) {
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置GPS优先
            mLocationOption.setGpsFirst(true);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(30000);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(interval);
            //设置是否需要显示地址信息
            mLocationOption.setNeedAddress(false);
            //设置是否单次定位
            mLocationOption.setOnceLocation(false);
            //设置是否等待wifi刷新
            mLocationOption.setOnceLocationLatest(false);
            //设置定位协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否使用传感器
            mLocationOption.setSensorEnable(false);
            //设置是否开启wifi扫描
            mLocationOption.setWifiScan(true);
            //设置是否使用缓存定位
            mLocationOption.setLocationCacheEnable(true);
            //设置语言
            mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
            //给定位客户端设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // Fixes go to aMapLocationListener every interval, whether or not the run is active.
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        }
    }

    /**
     * Called from onFinish and from onDestroy. The second call only clears keep-screen-on, because
     * the client is already null.
     */
    private void unBindService() {
        if (viewBinding.mapView != null)
            viewBinding.sportContent.setKeepScreenOn(false);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 定位监听
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only fixes with error code 0 reach updateLocation; failures are logged and skipped,
            // so they add no points.
            if (aMapLocation == null) {
                return;
            }
            if (aMapLocation.getErrorCode() == 0) {
                Log.e("amap", "纬度信息为" + aMapLocation.getLatitude() + "\n经度信息为" + aMapLocation.getLongitude());
                updateLocation(aMapLocation);
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    };

    private void updateLocation(AMapLocation aMapLocation) {
        // The start marker goes at the first good fix, even one that arrives during the countdown.
        if (!isStartMarker) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_start)));
            isStartMarker = true;
        }

        // Feeds the map's own location dot, and only while the map has the layer active.
        if (mListener != null)
            mListener.onLocationChanged(aMapLocation);

        // The camera follows each fix at zoom 18, paused or not.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(),
                aMapLocation.getLongitude()), 18.0f));

        // Everything below needs the current segment lists, which exist only while ISSTARTUP is
        // true.
        if (ISSTARTUP) {
            mPathLinePointList.add(new LatLngBean(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            mPathLineInformationList.add(new AMapLocationBean(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude(), aMapLocation.getAccuracy(), aMapLocation.getSpeed(),
                    aMapLocation.getTime(), aMapLocation.getBearing()));

            // The whole segment is measured again on every fix and added to earlier segments.
            // Example: 800 m before, and current legs of 50 m and 70 m, give 920 m.
            mAllDistance = mStartDistance + getDistance(mPathLinePointList);
            mPathRecord.setSportSeconds(mSportSeconds);

            // 距离(公里)
            double distances = mAllDistance / 1000;
            // Both panels show kilometres; 920 m shows as "0.92".
            viewBinding.tvMileage.setText(decimalFormat.format(distances));
            viewBinding.tvMapMileage.setText(decimalFormat.format(distances));
            mPathRecord.setDistance(distances);

            double distribution;
            // Pace is minutes per kilometre, and it is computed only after some time has passed
            // and at least 10 m are covered. Example: 600 s over 1.5 km gives 600 / 60 / 1.5 =
            // 6.67, which DateUtil.pace formats.
            if (mSportSeconds > 0 && distances >= 0.01) {
                distribution = (double) mSportSeconds / 60 / distances;
                mPathRecord.setDistribution(distribution);
                if (decimalFormat.format(distribution) != null) {
                    String distributionStr = DateUtil.pace(distribution);
                    viewBinding.tvSpeed.setText(distributionStr);
                    viewBinding.tvMapSpeed.setText(distributionStr);
                }

                // Speed is km/h: 1.5 km in 600 s gives 1.5 / (600 / 3600) = 9.0.
                double speed = distances / (mSportSeconds / 3600d);
                mPathRecord.setSpeed(speed);
            } else {
                // Before 10 m or the first second, pace shows zero and speed keeps its previous
                // value.
                distribution = 0;
                mPathRecord.setDistribution(distribution);
                viewBinding.tvSpeed.setText("0′00′′");
                viewBinding.tvMapSpeed.setText("0′00′′");
            }

            // 绘制
            mSportLatLngs = null;
            // The whole raw segment is smoothed again on each fix, but only the last smoothed
            // point is appended to the line. Points already drawn are not revised.
            mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(mPathLinePointList));
            if (!mSportLatLngs.isEmpty()) {
                LatLngBean latLngBean = mSportLatLngs.get(mSportLatLngs.size() - 1);
                LatLng latLng = new LatLng(latLngBean.getLatitude(), latLngBean.getLongitude());
                mPolyoptions.add(latLng);
            }
            // The options, with every point so far, are added to the map as a polyline on each
            // fix.
            aMap.addPolyline(mPolyoptions);

            /**
             * 打卡
             */
            if (UserMessageUtils.getIsClockRecord()) {
                // At the first fix of 0.1 km or more without a check-in, clip type 5 plays once.
                // It has no completion action.
                if (distances >= 0.1 && isfirstfivehundred && !isCamera) {
                    mediaPlayType = 5;
                    mediaPlayer.reset();
                    try {
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("running_no_clock.mp3");
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    isfirstfivehundred = false;
                }

                // The three ranges together cover 0.1 to 0.4 km and act alike. Each fix in that
                // span tries the prompt until one starts, since playRunningClock returns while
                // another clip plays. Its completion, type 2, opens the camera with 4113.
                if (distances > 0.1 && distances <= 0.2 && !isCamera && !isplayrunningclock) {
                    playRunningClock();
                } else if (distances > 0.2 && distances <= 0.3 && !isCamera && !isplayrunningclock) {
                    playRunningClock();
                } else if (distances > 0.3 && distances <= 0.4 && !isCamera && !isplayrunningclock) {
                    playRunningClock();
                } else if (distances > 0.4 && !isCamera) {
                    // 未拍照打卡时自动截图
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    picturePath1 = getSandboxCameraOutputPath() + "IMG_" + sdf.format(new Date()) + ".jpg";
                    ScreenShot.shoot(this, new File(picturePath1));
                    filePathList.add(picturePath1);
                    isCamera = true;
                }
            }
        }
    }

    /**
     * The flag is set only when the clip actually starts, so a call that returns early leaves the
     * next fix to try again.
     */
    private void playRunningClock() {
        // Waits for a clip still playing (the "no check-in" one) instead of cutting it off.
        if (mediaPlayer.isPlaying()) return;
        isplayrunningclock = true;
        mediaPlayType = 2;
        mediaPlayer.reset();
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("running_clock.mp3");
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 保存记录
     */
    private void saveRecord() {
        // The start is the first point of the first segment and the end is the last point of the
        // last segment. Either stays null if those lists are empty.
        LatLngBean startPoint = null;
        LatLngBean endPoint = null;

        if (mPathRecord.getPathLinePointLists() != null && mPathRecord.getPathLinePointLists().size() > 0) {
            List<LatLngBean> latLngBeans_start = mPathRecord.getPathLinePointLists().get(0);
            if (latLngBeans_start != null && latLngBeans_start.size() > 0) {
                startPoint = latLngBeans_start.get(0);
            }
            List<LatLngBean> latLngBeans_end = mPathRecord.getPathLinePointLists().get(mPathRecord.getPathLinePointLists().size() - 1);
            if (latLngBeans_end != null && latLngBeans_end.size() > 0) {
                endPoint = latLngBeans_end.get(latLngBeans_end.size() - 1);
            }
        }


        //  设置参数 (km, as updateLocation sets it)
        mPathRecord.setDistance(mAllDistance / 1000);
        mPathRecord.setSportSeconds(mSportSeconds);

        mPathRecord.setStartTime(mStartTime);
        mPathRecord.setEndTime(mEndTime);
        mPathRecord.setStartPoint(startPoint);
        mPathRecord.setEndPoint(endPoint);

        // Average km/h over all segments. mSportSeconds counts only timer ticks, so paused time is
        // left out. Example: 3000 m in 1200 s gives 3 / (1200 / 3600) = 9.0.
        double speed = (mAllDistance / 1000d) / (mSportSeconds / 3600d);
        mPathRecord.setSpeed(speed);
        // Pace keeps the value last computed in updateLocation.
        mPathRecord.setDistribution(mPathRecord.getDistribution());
        // The date tag comes from mEndTime, which is the last pause.
        mPathRecord.setDateTag(DateUtil.getStringDateShort(mEndTime));

        // 传记录数据
        Intent intent = new Intent(this, SportResultActivity.class);
        // The record goes to the result screen as a Serializable extra, and this activity then
        // finishes.
        Bundle bundle = new Bundle();
        bundle.putSerializable("pathRecord", mPathRecord);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 格式化时间
     *
     * @return 00:00:00
     */
    public String formatseconds() {
        // Hours, minutes and seconds are each zero-padded to two digits. Example: 3725 s gives
        // 01:02:05. Hours above 99 print all their digits.
        String hour = mSportSeconds / 3600 > 9 ? mSportSeconds / 3600 + "" : "0" + mSportSeconds / 3600;
        String minute = mSportSeconds % 3600 / 60 > 9 ? (mSportSeconds % 3600) / 60 + "" : "0" + (mSportSeconds % 3600) / 60;
        String second = mSportSeconds % 3600 % 60 > 9 ? (mSportSeconds % 3600) % 60 + "" : "0" + (mSportSeconds % 3600) % 60;
        // Formatting reads the value before counting up, so each call is one elapsed second and
        // the first call shows 00:00:00. Only MyRunnable calls this, once per tick.
        mSportSeconds++;
        return hour + ":" + minute + ":" + second;
    }

    /**
     * 生成线条边框
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        // Builds bounds that contain every given point. A null list builds from an empty builder.
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (pointList == null) {
            return b.build();
        }
        for (LatLng latLng : pointList) {
            b.include(latLng);
        }
        return b.build();
    }

    /**
     * 获取点集的总距离
     */
    private float getDistance(List<LatLngBean> list) {
        // Sums straight-line metres between consecutive points in a float. Zero or one point gives
        // 0, and three points with legs of 50 m and 70 m give 120.
        float distance = 0;
        if (list == null || list.size() == 0) {
            return distance;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            LatLngBean firstpoint = list.get(i);
            LatLngBean secondpoint = list.get(i + 1);
            LatLng firstLatLng = new LatLng(firstpoint.latitude, firstpoint.longitude);
            LatLng secondLatLng = new LatLng(secondpoint.latitude, secondpoint.longitude);
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
            distance = (float) (distance + betweenDis);
        }
        return distance;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_pause:
                // Cleared first so that updateLocation stops touching the segment lists, which are
                // nulled below.
                ISSTARTUP = false;

                // Stopping the timer keeps paused time out of mSportSeconds.
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;
                }

                // The current lists go into the record as the finished segment, and new ones are
                // only made on resume. This assumes a run is active, since mPathRecord must exist.
                // A segment without a fix is no track, so "没有记录到路径!" can still be reached.
                if (!mPathLinePointList.isEmpty()) {
                    mPathLineInformationLists.add(mPathLineInformationList);
                    mPathLinePointLists.add(mPathLinePointList);
                }

                // The record is given the segment lists on every pause, so finishing sees all
                // segments recorded so far.
                mPathRecord.setPathLineInformationLists(mPathLineInformationLists);
                mPathRecord.setPathLinePointLists(mPathLinePointLists);

                // The finished segment now lives only in the segment lists, and continue starts
                // new ones.
                mPathLineInformationList = null;
                mPathLinePointList = null;
                mPolyoptions = null;
                // The next segment's distance adds to everything covered so far.
                mStartDistance = mAllDistance;
                mEndTime = System.currentTimeMillis();

                List<LatLng> latLngs = new ArrayList<>();
                if (mSportLatLngs != null && mSportLatLngs.size() > 0) {
                    for (int i = 0; i < mSportLatLngs.size() - 1; i++) {
                        latLngs.add(new LatLng(mSportLatLngs.get(i).getLatitude(),
                                mSportLatLngs.get(i).getLongitude()));
                    }
                }

                // Fits the camera to the last segment's smoothed points with 20 pixels of padding.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(latLngs), 20));

                // Finishing becomes reachable only while paused, because the complete button is
                // shown here and hidden on continue.
                viewBinding.imgContinue.setVisibility(View.VISIBLE);
                viewBinding.imgPause.setVisibility(View.GONE);
                viewBinding.imgComplete.setVisibility(View.VISIBLE);
                viewBinding.tvRunType.setText("跑步已暂停");
                break;
            case R.id.img_continue:
                // New lists and a new polyline are made before ISSTARTUP is set, so no fix can
                // reach updateLocation's recording code while the lists are still null.
                mPathLinePointList = new ArrayList<>();
                mPathLineInformationList = new ArrayList<>();
                initPolyline();

                ISSTARTUP = true;

                if (mRunnable == null) {
                    mRunnable = new MyRunnable();
                }
                mHandler.postDelayed(mRunnable, 0);

                viewBinding.imgContinue.setVisibility(View.GONE);
                viewBinding.imgPause.setVisibility(View.VISIBLE);
                viewBinding.imgComplete.setVisibility(View.GONE);
                viewBinding.tvRunType.setText("跑步中");

                // Reuses the location client if it is still alive, for example when started by the
                // map.
                startUpLocation();
                break;
            case R.id.img_mode:
                setMode();
                break;
        }
    }

    /**
     * A completed long press ends the run. The work goes to the UI thread because it changes views
     * and the player.
     */
    @Override
    public void onFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ISSTARTUP = false;

                // Disables mode, continue and complete so that the run cannot be resumed or
                // finished twice while the end clip or camera is pending.
                viewBinding.imgMode.setEnabled(false);
                viewBinding.imgContinue.setEnabled(false);
                viewBinding.imgComplete.setEnabled(false);
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;

                // No further fixes arrive after this, and keep-screen-on is cleared.
                unBindService();

                // In check-in mode the end clip plays, and its completion opens the camera with
                // 4114, which saves and uploads. Otherwise the save and upload happen here.
                if (UserMessageUtils.getIsClockRecord()) {
                    // Clip type 3; its completion opens the camera with 4114.
                    mediaPlayType = 3;
                    mediaPlayer.reset();
                    try {
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("run_after_clock.mp3");
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mediaPlayer.start();
                } else {
                    if (mPathRecord != null && mPathRecord.getPathLinePointLists() != null && !mPathRecord.getPathLinePointLists().isEmpty()) {
                        saveRecord();
                    } else {
                        ToastUtils.showToast(RunningActivity.this, "没有记录到路径!");
                        finish();
                    }
                    update();
                }
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }

    /**
     * Called when the long press ends early; the message asks the user to hold until the end.
     */
    @Override
    public void onCancel() {
        ToastUtils.showToast(this,"长按结束!");
    }

    /**
     * Hands the record and all photo paths to the upload service. Both callers do this after
     * saveRecord has filled in the record's final values.
     */
    private void update() {
        // The record and every photo path collected so far, start, mid-run or screenshot, and end,
        // travel as extras to UpDateIntentService.
        Intent intentService = new Intent(RunningActivity.this, UpDateIntentService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pathRecord", mPathRecord);
        bundle.putStringArrayList("filePathList", filePathList);
        intentService.putExtras(bundle);
        startService(intentService);
    }

    /**
     * 切换地图
     */
    private void setMode() {
        // mode true means the run panel is showing, so the first tap shows the map, switches the
        // icon and leaves mode false.
        if (mode) {
            viewBinding.rlMap.setVisibility(View.VISIBLE);
            viewBinding.rlRun.setVisibility(View.GONE);
            viewBinding.imgMode.setImageDrawable(getDrawable(R.drawable.icon_clear_map));
        } else {
            viewBinding.rlMap.setVisibility(View.GONE);
            viewBinding.rlRun.setVisibility(View.VISIBLE);
            viewBinding.imgMode.setImageDrawable(getDrawable(R.drawable.icon_show_map));
        }
        mode = !mode;
    }

    /**
     * 控制生命周期，保存地图状态
     */

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded to it, as here and in onPause,
        // onSaveInstanceState and onDestroy.
        viewBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Tears down the map, countdown animation, timer, player and location client. Setting
        // mediaPlayer to null after release means no clip is used after destruction.
        viewBinding.mapView.onDestroy();
        if (viewBinding.tvNumberAnim != null) {
            viewBinding.tvNumberAnim.clearAnimation();
        }
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unBindService();
        super.onDestroy();
    }

    /**
     * Each run updates both time labels through formatseconds, which also counts the second, and
     * then posts itself again 1000 ms later. Removing it from mHandler is the only way it stops.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            String time = formatseconds();
            viewBinding.cmPasstime.setText(time);
            viewBinding.cmMapPasstime.setText(time);

            mHandler.postDelayed(this, 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While running, back is consumed with a message. While paused with recorded segments, a
        // dialog asks first, and confirming finishes without saving or uploading. Otherwise the
        // key is handled by default.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (ISSTARTUP) {//返回键
                ToastUtils.showToast(this, "退出请点击暂停按钮，结束运动!");
                return true;
            } else if (mPathRecord != null && mPathRecord.getPathLinePointLists() != null && !mPathRecord.getPathLinePointLists().isEmpty()) {
                showTipDialog("确定退出?", "退出将删除本次运动记录,如要保留运动数据,请点击完成!", new TipCallBack() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancle() {
                    }
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Applies the same guards as onKeyDown to back presses that arrive here.
        if (ISSTARTUP) {
            ToastUtils.showToast(this, "退出请先点击暂停按钮，再结束运动!");
            return;
        } else if (mPathRecord != null && mPathRecord.getPathLinePointLists() != null && !mPathRecord.getPathLinePointLists().isEmpty()) {
            showTipDialog("确定退出?", "退出将删除本次运动记录,如要保留运动数据,请点击完成!", new TipCallBack() {
                @Override
                public void confirm() {
                    finish();
                }

                @Override
                public void cancle() {
                }
            });
            return;
        }
        super.onBackPressed();
    }

    /**
     * 提示弹窗
     */
    private void showTipDialog(String title, String tips, TipCallBack callBack) {
        // A new dialog is built on each call. Each button runs its callback and then dismisses it.
        tipDialog = new Dialog(RunningActivity.this, R.style.matchDialog);
        LayoutInflater inflater = LayoutInflater.from(RunningActivity.this);
        View v = inflater.inflate(R.layout.tip_dialog_layout, null);
        TextView titleTV = v.findViewById(R.id.title);
        titleTV.setText(title);
        TextView tipsTV = v.findViewById(R.id.tips);
        tipsTV.setText(tips);
        v.findViewById(R.id.cancelTV).setOnClickListener(view -> {
            callBack.cancle();
            tipDialog.dismiss();
        });
        v.findViewById(R.id.confirmTV).setOnClickListener(view -> {
            callBack.confirm();
            tipDialog.dismiss();
        });
        tipDialog.setContentView(v);
        tipDialog.show();
    }

    /**
     * Confirm and cancel actions for showTipDialog. Both callers leave cancle empty.
     */
    private interface TipCallBack {
        void cancle();

        void confirm();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only clips 1, 2 and 3 lead to the camera. Type 2 opens it only if no check-in exists yet
        // and the app is in the foreground, so a prompt that ends in the background takes no
        // photo. Types 4 and 5 do nothing.
        switch (mediaPlayType) {
            case 1:
                camera(4112);
                break;
            case 2:
                if (!isCamera && isRunningForeground(this)) {
                    camera(4113);
                }
                break;
            case 3:
                camera(4114);
                break;
        }
    }

    /**
     * Compares the package of the top activity in the first running task with this app's package.
     * An empty or different name returns false.
     */
    private boolean isRunningForeground(Context context) {
        //获取activity管理对象
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //第一个参数表示只获取前1个任务栈
        List<ActivityManager.RunningTaskInfo> forGroundActivities = activityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo currentTask = forGroundActivities.get(0);
        String currentActivityName = currentTask.topActivity.getPackageName();
        if (TextUtils.isEmpty(currentActivityName) || !currentActivityName.equals(getPackageName())) {
            return false;
        }
        return true;
    }
}
