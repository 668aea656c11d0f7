package fit.quavevo.ssiapppro.ui.running.punchclock;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import androidx.recyclerview.widget.LinearLayoutManager;

import fit.quavevo.ssiapppro.databinding.ActivityPunchClockBinding;
import fit.quavevo.ssiapppro.mvp.model.ClockRecordListBean;
import fit.quavevo.ssiapppro.mvp.presenter.PunchClockPresenter;
import fit.quavevo.ssiapppro.mvp.view.PunchClockView;
import fit.quavevo.ssiapppro.ui.running.adapter.PunchClockAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*

            打卡列表

 */
public class PunchClockActivity extends BaseActivity<PunchClockPresenter, ActivityPunchClockBinding> implements PunchClockView {

    /**
     * Time cursor sent with each list request. It is reset to the current time on every refresh
     * and on first load, and set to the oldest shown row's time when loading more.
     */
    private long createTime;

    /**
     * Number of records requested per page.
     */
    private int pageSize=10;//每页条数

    /**
     * Whether the page asked for is the next one after the shown rows (appended) rather than a
     * refresh or the first load (which replaces them).
     */
    private boolean loadingMore;

    private List<ClockRecordListBean> clockRecordList = new ArrayList<>();
    private PunchClockAdapter punchClockAdapter = new PunchClockAdapter(clockRecordList);

    @Override
    protected ActivityPunchClockBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPunchClockBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        action_bar_title.setText("打卡");
        viewBinding.rvPunchClock.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvPunchClock.setAdapter(punchClockAdapter);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The footer shows while loading more records and uses the scale spinner style.
        viewBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, the spinner is closed at once and no request is sent.
                if (NetworkUtils.isNoNet(PunchClockActivity.this)){
                    viewBinding.smartRefreshLayout.finishRefresh();
                }else {
                    // A refresh restarts the list from the current moment.
                    createTime=System.currentTimeMillis();
                    getClockRecordLists(createTime);
                }
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, the load-more spinner is closed at once.
                if (NetworkUtils.isNoNet(PunchClockActivity.this)){
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }else {
                    // Loading more goes on from the oldest row shown (from the last cursor while
                    // none is shown).
                    if (!clockRecordList.isEmpty()){
                        createTime=clockRecordList.get(clockRecordList.size()-1).getCreateTime();
                    }
                    loadingMore=true;
                    getClockRecordLists(createTime);
                }
            }
        });

        //获取打卡列表
        createTime=System.currentTimeMillis();
        getClockRecordLists(createTime);
    }


    /*
        获取打卡列表
     */
    private void getClockRecordLists(long createTime){

        // The keys "createTime" and "pageSize" are the request parameter names. The values are a
        // boxed long and a boxed int.
        HashMap<String,Object> requestParams=new HashMap<>();

        requestParams.put("createTime",createTime);
        requestParams.put("pageSize",pageSize);

        mPresenter.getClockRecordList(requestParams);

    }

    @Override
    protected PunchClockPresenter getPresenter() {
        PunchClockPresenter punchClockPresenter=new PunchClockPresenter();
        // The view is attached before the base activity receives the presenter, so the first
        // request can report back.
        punchClockPresenter.attachView(this);
        return punchClockPresenter;
    }

    //打卡数据
    @Override
    public void getClockRecordList(ResponseModel data) {
        // A refresh or the first load starts from the current moment, so its page replaces the
        // shown list; a page loaded for more is appended to it.
        if (!loadingMore) {
            clockRecordList.clear();
        }
        for (Object item : (List<?>) ((Map<?, ?>) data.getData()).get("records")) {
            clockRecordList.add(GsonUtil.parseJson(item, ClockRecordListBean.class));
        }
        punchClockAdapter.notifyDataSetChanged();
        if (loadingMore) {
            loadingMore = false;
            viewBinding.smartRefreshLayout.finishLoadMore();
        } else {
            viewBinding.smartRefreshLayout.finishRefresh();
        }
    }





}
