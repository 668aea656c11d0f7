/*
 * Lets the user search schools by typed name and pick one. Each query goes through the presenter's
 * schoolList request, and its reply comes back in schoolList. The shared pageIndex field decides
 * whether that reply replaces the list or is appended to it. At start the screen asks for location
 * permission and, once granted, runs a single location fix that fills the city label. Tapping the
 * label opens the city chooser, whose result also sets the label.
 */
package fit.quavevo.ssiapppro.ui.registerlogin;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.ActivitySearchSchoolBinding;
import fit.quavevo.ssiapppro.mvp.model.SchoolListBean;
import fit.quavevo.ssiapppro.mvp.presenter.SearchSchoolPresenter;
import fit.quavevo.ssiapppro.mvp.view.SearchSchoolView;
import fit.quavevo.ssiapppro.ui.city.ChooseCityActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Search screen for schools by name. Results load 20 per request and append on load-more. Picking
 * a row returns the school's code and name with result code INTENT_RESULT_SUCC_CODE.
 */
public class SearchSchoolActivity extends BaseActivity<SearchSchoolPresenter, ActivitySearchSchoolBinding> implements SearchSchoolView,View.OnClickListener {

    /**
     * areaCode and cityName are filled only from the city chooser's result. schoolName keeps the
     * last trimmed query so that load-more can ask for the next page of the same search.
     */
    private String areaCode,cityName,schoolName;
    public static final int INTENT_REQUEST_CODE=100;
    public static final int INTENT_RESULT_SUCC_CODE=101;
    public static final String INTENT_RESULT_SCHOOLCODE_VAULE="intent_result_schoolcode_value";
    public static final String INTENT_RESULT_SCHOOLNAME_VAULE="intent_result_schoolname_value";
    public static final String INTENT_RESULT_CODE_VAULE="intent_result_code_value";
    public static final String INTENT_RESULT_NAME_VAULE="intent_result_name_value";
    private SchoolListBean schoolListBean;
    /**
     * 1-based page of the latest request. schoolList reads it when the reply arrives, so it must
     * be set before getSchoolList is called.
     */
    private int pageIndex=1;
    private ArrayList<SchoolListBean.RecordsBean> searchSchoolList;
    private SearchSchoolAdapter searchSchoolAdapter;
    /**
     * Stays null until initMapLocation builds it, and also stays null if the constructor throws.
     * onDestroy therefore checks it.
     */
    private AMapLocationClient mLocationClient=null;

    @Override
    protected void setActionBarDetail()
    {
        super.setActionBarDetail();
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Location starts from the permission result (at once when already granted).
        requestPermission();
        // The adapter wraps this same list object, so schoolList changes it in place and then
        // notifies the adapter.
        searchSchoolList=new ArrayList<>();
        searchSchoolAdapter=new SearchSchoolAdapter(searchSchoolList);
        viewBinding.rvSearchSchool.setAdapter(searchSchoolAdapter);
        searchSchoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the name is empty, no result is set but the screen still finishes, so the
                // caller gets Android's default canceled result.
                String name=searchSchoolList.get(position).getSchoolName();
                if (!TextUtils.isEmpty(name)){
                    Intent intent=new Intent();
                    intent.putExtra(INTENT_RESULT_SCHOOLCODE_VAULE, searchSchoolList.get(position).getSchoolId());
                    intent.putExtra(INTENT_RESULT_SCHOOLNAME_VAULE, name);
                    setResult(INTENT_RESULT_SUCC_CODE,intent);
                }
                finish();
            }
        });

        viewBinding.etSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit resets to page 1 and sends a query, even an edit that empties the
                // field, in which case an empty schoolName is sent. The notify below runs before
                // the reply arrives, so it only redraws the current list.
                schoolName=viewBinding.etSchool.getText().toString().trim();
                pageIndex=1;
                getSchoolList(schoolName);
                searchSchoolAdapter.notifyDataSetChanged();

            }
        });

        viewBinding.etSchool.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The search key, unlike the text watcher, refuses an empty query and shows a
                    // toast instead of a request.
                    if (!TextUtils.isEmpty(viewBinding.etSchool.getText().toString().trim())){
                        schoolName=viewBinding.etSchool.getText().toString().trim();
                        pageIndex=1;
                        getSchoolList(schoolName);
                    }
                    else {
                        ToastUtils.showToast(SearchSchoolActivity.this,"请输入搜索内容！");
                    }
                    return true;//返回true，保持软键盘不收起，false反之
                }
                return false;
            }
        });

    }

    /**
     * The page size is fixed at 20. Example: after two load-mores for "abc", the map holds
     * schoolName=abc, pageIndex=3, pageSize=20.
     */
    private void getSchoolList(String schoolname){
        HashMap<String,Object>map=new HashMap<>();
        map.put("schoolName",schoolname);
        map.put("pageIndex",pageIndex);
        map.put("pageSize",20);
        mPresenter.schoolList(map);
    }

    private void requestPermission() {
        XXPermissions.with(this)
                 .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                 .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback()
                {

                    @Override
                    public void onGranted(List<String> permissions, boolean all)
                    {
                        // all is false when only one of the two location permissions was granted.
                        // In that case no location starts and the city label is left as it is.
                        if (all) {
                            initMapLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SearchSchoolActivity.this, permissions);
                        }
                    }
                });
    }

    private void initMapLocation() {
        // The privacy calls run before the client is built. If the constructor throws, the
        // exception is only printed, mLocationClient stays null, and the block below is skipped.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        if (null != mLocationClient) {
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            AMapLocationClientOption mLocationOption =new AMapLocationClientOption();
            //设置定位模式为Battery_Saving低功耗模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 定位回调监听
     */
    private final AMapLocationListener mLocationListener = location -> {
        if (null != location) {
            // An error code of 0 means a successful fix. Any other code is only logged and leaves
            // the label unchanged, while a success with no city name shows the placeholder text.
            if (location.getErrorCode() == 0) {
                String city = location.getCity();
                if (TextUtils.isEmpty(city)){
                    viewBinding.tvCity.setText("定位中...");
                }else {
                    viewBinding.tvCity.setText(city);
                }
            } else {
                //错误信息
                Log.e("AMapError","location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    };


    @Override
    protected SearchSchoolPresenter getPresenter() {
        SearchSchoolPresenter presenter=new SearchSchoolPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected ActivitySearchSchoolBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySearchSchoolBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        viewBinding.tvCity.setOnClickListener(this);
        // Pull-to-refresh is turned off, so the footer's load-more is the only way to get further
        // pages.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a network the footer is stopped and pageIndex is left unchanged, so the
                // next load-more asks for the same page.
                if(NetworkUtils.isNoNet(SearchSchoolActivity.this)) {
                    viewBinding.smartRefreshLayout.finishLoadMore();
                } else {
                    // pageIndex is raised before the request because schoolList reads it to
                    // append. schoolList can step it back when the page adds nothing.
                    pageIndex++;
                    getSchoolList(schoolName);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Location is stopped before the client is destroyed, and this happens before
            // super.onDestroy.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.tv_city:
               Intent intent=new Intent(SearchSchoolActivity.this, ChooseCityActivity.class);
               startActivityForResult(intent,INTENT_REQUEST_CODE);
               break;
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switch tests resultCode, not requestCode, so any child screen that returns 101 sets
        // the city fields from its extras.
        switch (resultCode){
            case INTENT_RESULT_SUCC_CODE:
                areaCode=data.getStringExtra(INTENT_RESULT_CODE_VAULE);
                cityName=data.getStringExtra(INTENT_RESULT_NAME_VAULE);
                viewBinding.tvCity.setText(cityName);
                break;
        }

        // 从应用权限设置页面返回
        if (requestCode == 1025) {
            // The city label is set either by starting a new location fix or by showing the "not
            // enabled" text.
            if (XXPermissions.isGranted(SearchSchoolActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    && XXPermissions.isGranted(SearchSchoolActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                initMapLocation();
            }else {
                viewBinding.tvCity.setText("未开启定位");
            }
        }
    }

    @Override
    public void schoolList(ResponseModel responseModel) {
        // Page-1 requests come from typing or the search key, with no footer spinner running, so
        // only later pages stop the footer.
        if (pageIndex!=1){
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
        // A reply with null data empties the list whatever page was asked for.
        if (responseModel.getData()!=null) {
            schoolListBean=GsonUtil.parseJson(responseModel.getData(), SchoolListBean.class);
            List<SchoolListBean.RecordsBean>list=schoolListBean.getRecords();
            // A non-empty page 1 replaces the list. A later page is appended only while the held
            // count is below the total; otherwise it is dropped and pageIndex rolls back. Example:
            // total is 45 and 40 are held, so page 3 with 5 rows makes 45. A non-empty page 4 is
            // then dropped and pageIndex returns to 3.
            if (list.size() > 0) {
                if (pageIndex==1){
                    searchSchoolList.clear();
                    searchSchoolList.addAll(list);
                }
                else {
                        if (searchSchoolList.size() < schoolListBean.getTotal()) {
                            searchSchoolList.addAll(list);
                        } else {
                            pageIndex--;
                        }
                }
            } else {
                // An empty later page leaves the list as it is, and pageIndex keeps its raised
                // value.
                if (pageIndex==1){
                    searchSchoolList.clear();
                }
            }
        }else {
            searchSchoolList.clear();
        }
        // The notify runs on every path, including the cleared ones, so the view always matches
        // searchSchoolList.
        searchSchoolAdapter.notifyDataSetChanged();

    }
}
