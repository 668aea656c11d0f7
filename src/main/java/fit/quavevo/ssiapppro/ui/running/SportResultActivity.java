/*
 * Shows the result of a finished run: the figures and smoothed track of a PathRecord passed in the
 * intent, plus a horizontal list of recent runners who can be liked one by one or all at once.
 * Drawing waits for the map. initData registers a load listener that posts AMAP_LOADED to a
 * main-thread handler, which calls setupRecord, then upDataUI, addMarker and addOriginTrace. The
 * runner list is shared by the adapter, the item click and both like callbacks. A click stores its
 * position in addClockGiveLikePosition, and the matching response flips only that entry.
 */
package fit.quavevo.ssiapppro.ui.running;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalderel.base.utils.ToastUtils;
import com.zalderel.base.utils.glide.GlideUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.StringUtils;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.ActivitySportResultBinding;
import fit.quavevo.ssiapppro.mvp.model.LatLngBean;
import fit.quavevo.ssiapppro.mvp.model.PathRecord;
import fit.quavevo.ssiapppro.mvp.model.RunApproachListBean;
import fit.quavevo.ssiapppro.mvp.model.UserBasicBean;
import fit.quavevo.ssiapppro.mvp.presenter.SportResultPresenter;
import fit.quavevo.ssiapppro.mvp.view.SportResultView;
import fit.quavevo.ssiapppro.sport_motion.PathSmoothTool;
import fit.quavevo.ssiapppro.ui.running.adapter.RunApproachListAdapter;
import fit.quavevo.ssiapppro.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SportResultActivity extends BaseActivity<SportResultPresenter, ActivitySportResultBinding> implements SportResultView, View.OnClickListener {

    private AMap aMap;
    private PathSmoothTool mpathSmoothTool;

    //**跑步功能**数据

    private RunApproachListAdapter runApproachListAdapter;
    private PathRecord pathRecord;
    /**
     * Sized as cores times two plus three, e.g. 4 cores give 11 threads; it is created in initData
     * and shut down in onDestroy.
     */
    private ExecutorService mThreadPool;
    /**
     * Holds one polyline at a time: addOriginTrace sets it to null after each segment, and
     * initPolyline then builds a fresh one.
     */
    private PolylineOptions polylineOptions;
    private List<List<LatLngBean>> pathLinePointLists;
    private List<LatLngBean> mOriginLatLngList;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    /**
     * Two fixed decimals, e.g. 3.14159 shows as 3.14 and 5 as 5.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Message code matched by the handler below; its only role is to tell this message apart.
     */
    private final int AMAP_LOADED = 136;
    private List<RunApproachListBean> runApproachListBeanList = new ArrayList<>();
    /**
     * Set by an item click and read when the like response arrives; a second click before that
     * response replaces it, so the flip lands on the later item.
     */
    private int addClockGiveLikePosition;
    /**
     * Ids of the loaded runners, sent whole by the like-all button.
     */
    private List<String> clockList = new ArrayList<>();

    /**
     * Bound to the main looper, so setupRecord and the map drawing run on the UI thread whatever
     * thread delivers the load callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AMAP_LOADED:
                    setupRecord();
                    break;
                default:
            }

        }
    };

    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();
        // Hides the base class's base_ll view for this screen.
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected ActivitySportResultBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySportResultBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        viewBinding.tvSure.setOnClickListener(this);
        viewBinding.tvAllFabulous.setOnClickListener(this);
        viewBinding.tvShare.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView must receive onCreate, with the bundle that onSaveInstanceState filled,
        // before getMap hands out a usable map.
        viewBinding.mapView.onCreate(savedInstanceState);
        mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 3);
        initPolyline();
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        setUpMap();
        // setupRecord is not called directly. The record is drawn only after this listener fires,
        // since markers, polylines and a bounds camera move need a loaded map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Message msg = handler.obtainMessage();
                msg.what = AMAP_LOADED;
                handler.sendMessage(msg);
            }
        });

        runApproachListAdapter = new RunApproachListAdapter(runApproachListBeanList);
        viewBinding.rvRunApproach.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvRunApproach.setAdapter(runApproachListAdapter);
        runApproachListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addClockGiveLikePosition = position;
                // Status 0 sends a request with status 1, and status 1 sends status 0; any other
                // value sends nothing. The local status changes only when addClockGiveLike
                // answers.
                if (runApproachListBeanList.get(position).getClockStatus() == 0) {
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("status", 1);
                    stringObjectHashMap.put("clockId", runApproachListBeanList.get(position).getId());
                    mPresenter.addClockGiveLike(stringObjectHashMap);
                } else if (runApproachListBeanList.get(position).getClockStatus() == 1) {
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("status", 0);
                    stringObjectHashMap.put("clockId", runApproachListBeanList.get(position).getId());
                    mPresenter.addClockGiveLike(stringObjectHashMap);
                }
            }
        });
        //获取运动近况
        long currentMills = System.currentTimeMillis();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Current time in milliseconds, passed as createTime to the recent-runs request.
        stringObjectHashMap.put("createTime", currentMills);
        mPresenter.getRunApproachList(stringObjectHashMap);


    }

    private void initPolyline() {
        if (polylineOptions == null) {
            polylineOptions = new PolylineOptions();
        }
        // Colour, width and gradient are set again on each call, so a fresh instance made after a
        // segment matches the previous one.
        polylineOptions.color(getResources().getColor(R.color.color_FF857F));
        polylineOptions.width(20f);
        polylineOptions.useGradient(true);
        if (mpathSmoothTool == null) {
            mpathSmoothTool = new PathSmoothTool();
        }
        mpathSmoothTool.setIntensity(4);
    }

    /**
     * 设置一些数据
     */
    private void setupRecord() {
        // Any exception while reading or casting the extra is caught, which leaves pathRecord null
        // so nothing is drawn and a toast is shown.
        try {
            if (getIntent() != null) {
                pathRecord = (PathRecord) getIntent().getSerializableExtra("pathRecord");
            } else {
                ToastUtils.showToast(SportResultActivity.this, "参数错误!");
            }
            // After a null intent pathRecord is still null, so that case also reaches the failure
            // toast here.
            if (pathRecord != null) {
                upDataUI();
            } else {
                pathRecord = null;
                ToastUtils.showToast(SportResultActivity.this, "获取运动数据失败");
            }
        } catch (Exception e) {
            pathRecord = null;
            ToastUtils.showToast(SportResultActivity.this, "获取运动数据失败!");
        }
    }

    private void upDataUI() {
        //运动数据装载
        viewBinding.tvKmNum.setText(decimalFormat.format(pathRecord.getDistance()) + "");
        if (pathRecord.getDistribution() != null) {
            // Same pace format as the running tab, e.g. 6.5 becomes 6′30′′.
            viewBinding.tvAverageSpeed.setText(DateUtil.pace(pathRecord.getDistribution()));
        }

        // Seconds are cut to an int before DateUtil.cal formats them.
        String cal = DateUtil.cal(pathRecord.getSportSeconds().intValue());
        viewBinding.cmPasstime.setText(cal);
        viewBinding.tvSpeed.setText(decimalFormat.format(pathRecord.getSpeed()) + "");

        //个人数据装载
        UserBasicBean userBasic = (UserBasicBean) UserMessageUtils.getUserBasic();
        // Name and avatar are filled only when the stored user and each field are present;
        // otherwise the layout defaults stay.
        if (userBasic != null) {
            if (!StringUtils.strIsEmpty(userBasic.getRealName())) {
                viewBinding.tvName.setText(userBasic.getRealName());
            }
            if (!StringUtils.strIsEmpty(userBasic.getHeadImage())) {
                GlideUtils.loadImage(this, userBasic.getHeadImage(), viewBinding.imgHead);
            }
        }
        String timedata = DateUtil.getStringDatem(pathRecord.getStartTime().longValue());
        viewBinding.tvTime.setText(timedata);

        //画图
        pathLinePointLists = pathRecord.getPathLinePointLists();
        Log.e("pathLinePointLists", "upDataUI: " + (pathLinePointLists != null ? pathLinePointLists.size() : 0));
        LatLngBean startPoint = pathRecord.getStartPoint();
        LatLngBean endPoint = pathRecord.getEndPoint();
        // Nothing is drawn unless the segment list and both end points exist. The markers go on
        // first, and the trace, which also moves the camera, goes last.
        if (pathLinePointLists != null && startPoint != null && endPoint != null) {
            addMarker(startPoint, endPoint);
            addOriginTrace(pathLinePointLists);
        }

    }


    /**
     * 地图设置
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent stroke and fill hide the location circle, and location display is switched
        // off below.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setScaleControlsEnabled(true); // 设置比例尺
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置缩放控制按键
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * 轨迹图
     */
    private void addOriginTrace(List<List<LatLngBean>> pathLinePoints) {
        // Each inner list is drawn as its own polyline, so points from different segments are
        // never joined by a line.
        for (int i = 0; i < pathLinePoints.size(); i++) {
            initPolyline();
            // Smoothed with intensity 4 before drawing; the camera bounds still use the raw
            // points, through getBounds.
            mOriginLatLngList = mpathSmoothTool.pathOptimize(pathLinePoints.get(i));
            for (int j = 0; j < mOriginLatLngList.size(); j++) {
                Log.e("pathLinePointLists", "upDataUI: " + mOriginLatLngList.get(j).toString());
                polylineOptions.add(new LatLng(mOriginLatLngList.get(j).getLatitude(), mOriginLatLngList.get(j).getLongitude()));
            }
            aMap.addPolyline(polylineOptions);
            mOriginLatLngList.clear();
            // Clearing the smoothed list and dropping the options makes the next pass start from
            // new options built by initPolyline.
            polylineOptions = null;
        }
        try {
            // Fits every raw point with 16 px padding. Any exception here is only printed, and the
            // camera stays where it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 16));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加原轨迹的起始点
     */
    private void addMarker(LatLngBean startLatLng, LatLngBean endLatLng) {
        LatLng lstartLatng = new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude());
        LatLng lendLatlng = new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude());
        mOriginStartMarker = aMap.addMarker(new MarkerOptions().position(lstartLatng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_start)));
        mOriginEndMarker = aMap.addMarker(new MarkerOptions().position(lendLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_end)));
    }

    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Reads the field set in upDataUI, not the smoothed lists, so the box covers every
        // recorded point.
        if (pathLinePointLists == null) {
            return b.build();
        }
        for (List<LatLngBean> path : pathLinePointLists) {
            for (LatLngBean p : path) {
                b.include(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        return b.build();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super, and shutdownNow interrupts any task still running
        // in the pool.
        viewBinding.mapView.onDestroy();
        if (this.mThreadPool != null) {
            this.mThreadPool.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // The MapView follows the activity lifecycle only through these forwarded calls.
        viewBinding.mapView.onResume();
        super.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        viewBinding.mapView.onPause();
        super.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so the map writes into the same bundle that initData later passes to
        // mapView.onCreate.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected SportResultPresenter getPresenter() {
        SportResultPresenter presenter = new SportResultPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void getRunApproachList(ResponseModel responseModel) {
        // The response list refills the adapter's list, which the item click and like callbacks read.
        this.runApproachListBeanList.clear();
        if (responseModel.getDataList() != null) {
            for (Object item : responseModel.getDataList()) {
                this.runApproachListBeanList.add(GsonUtil.parseJson(item, RunApproachListBean.class));
            }
        }
        // The list field is never null, so this is a size check: an empty response hides the
        // runner row.
        if (this.runApproachListBeanList!=null&&this.runApproachListBeanList.size()>0) {
            viewBinding.llRunPeople.setVisibility(View.VISIBLE);
            runApproachListAdapter.notifyDataSetChanged();
            for ( int i = 0 ; i < this.runApproachListBeanList.size() ;i++ ){
                // Ids are appended on each load; this method does not clear clockList.
                clockList.add(this.runApproachListBeanList.get(i).getId());
            }
        } else {
            viewBinding.llRunPeople.setVisibility(View.GONE);
        }
    }

    @Override
    public void addClockGiveLikeList(ResponseModel responseModel) {
        if (runApproachListBeanList != null && runApproachListBeanList.size() > 0) {
            for (int i = 0; i < runApproachListBeanList.size(); i++) {
                // After a like-all response every entry is set to 0, so the next tap on any of
                // them sends status 1; the like-all button is then hidden.
                runApproachListBeanList.get(i).setClockStatus(0);
            }
            runApproachListAdapter.notifyDataSetChanged();
        }
        viewBinding.tvAllFabulous.setVisibility(View.GONE);
    }

    @Override
    public void addClockGiveLike(ResponseModel responseModel) {
        // Flips only the stored position, 1 to 0 or 0 to 1, and other values stay as they are. The
        // whole adapter is refreshed, not just that item.
        if (runApproachListBeanList.get(addClockGiveLikePosition).getClockStatus() == 1) {
            runApproachListBeanList.get(addClockGiveLikePosition).setClockStatus(0);
        } else if (runApproachListBeanList.get(addClockGiveLikePosition).getClockStatus() == 0) {
            runApproachListBeanList.get(addClockGiveLikePosition).setClockStatus(1);
        }
        runApproachListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            finish();
        } else if (id == R.id.tv_all_fabulous) {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            // Sends every id collected in clockList in one request; the reply arrives in
            // addClockGiveLikeList.
            stringObjectHashMap.put("clockList", clockList);
            mPresenter.addClockGiveLikeList(stringObjectHashMap);
        }
    }
}
