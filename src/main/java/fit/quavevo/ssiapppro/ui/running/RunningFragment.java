/*
 * Shows the running tab: a go button that opens RunningActivity, and a summary of total and
 * last-run figures. initData asks the presenter whether a clock record exists in two cases: when
 * no check date is stored yet, or when getDurationToNow reports at least 1 since the stored date.
 * The isClockRecord callback then stores the flag and the current time, and that time is the date
 * the next check compares against. Every onResume requests statistics again, and the statistics
 * callback writes only the fields that arrive non-null.
 */
package fit.quavevo.ssiapppro.ui.running;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavevo.common_library.base.BaseFragment;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.StringUtils;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.FragmentRunningBinding;
import fit.quavevo.ssiapppro.mvp.model.IsClockRecordBean;
import fit.quavevo.ssiapppro.mvp.model.StatisticsBean;
import fit.quavevo.ssiapppro.mvp.presenter.RunningPresenter;
import fit.quavevo.ssiapppro.mvp.view.RunningView;
import fit.quavevo.ssiapppro.utils.DateUtil;

public class RunningFragment extends BaseFragment<RunningPresenter, FragmentRunningBinding> implements RunningView, View.OnClickListener {

    @Override
    protected FragmentRunningBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentRunningBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        viewBinding.imgGo.setOnClickListener(this);
        // An empty stored date means no check has been saved yet, so the request goes out at once.
        if (StringUtils.strIsEmpty(UserMessageUtils.getRunningDate())) {
            mPresenter.isClockRecord();
        } else {
            long durationToNow = DateUtil.getDurationToNow(UserMessageUtils.getRunningDate());
            // A result of 0 skips the request, so the check repeats only once the stored date is
            // far enough back for getDurationToNow to return 1 or more.
            if (durationToNow >= 1) {
                mPresenter.isClockRecord();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the totals refresh after coming back from
        // RunningActivity.
        mPresenter.statistics("1");
    }

    @Override
    protected RunningPresenter getPresenter() {
        RunningPresenter presenter = new RunningPresenter();
        // Attaching this fragment as the view routes the isClockRecord and statistics callbacks
        // back here.
        presenter.attachView(this);
        return presenter;
    }

    /**
     * 去跑步
     */
    private void goRunning(){
        startActivity(RunningActivity.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_go) {
            goRunning();
        }
    }

    @Override
    public void isClockRecord(ResponseModel responseModel) {
        IsClockRecordBean isClockRecordBean = GsonUtil.parseJson(responseModel.getData(), IsClockRecordBean.class);
        Boolean clockRecord = isClockRecordBean.getClockRecord();
        // This save time is what initData later passes to getDurationToNow to decide whether to
        // check again.
        String time = DateUtil.getStringDates(System.currentTimeMillis());
        UserMessageUtils.saveIsClockRecord(clockRecord);
        UserMessageUtils.saveRunningDate(time);
    }

    @Override
    public void statistics(ResponseModel responseModel) {
        StatisticsBean statisticsBean = GsonUtil.parseJson(responseModel.getData(), StatisticsBean.class);
        if (statisticsBean != null){
            // Each field is set only when present, so a missing value leaves the previous text in
            // place rather than showing null.
            if (statisticsBean.getTotalMileage() != null) {
                viewBinding.tvKmNum.setText(statisticsBean.getTotalMileage() + "");
            }
            if (statisticsBean.getLastMileage() != null) {
                viewBinding.tvLastKmNum.setText(statisticsBean.getLastMileage() + "");
            }
            if (statisticsBean.getLastUseTime() != null) {
                // The last use time is cut to an int before formatting, so any fractional part is
                // dropped.
                viewBinding.tvLastTimeNum.setText(DateUtil.cal(statisticsBean.getLastUseTime().intValue()));
            }

            if (statisticsBean.getLastPace() != null) {
                // Pace comes in decimal minutes and is shown as minutes′seconds′′, e.g. 5.5
                // becomes 5′30′′.
                viewBinding.tvLastSpeedNum.setText(DateUtil.pace(statisticsBean.getLastPace()));
            }
        }

    }

}
