/*
 * Screen that only inflates its layout and binds no data: initView and initData are empty, and it
 * uses the generic BasePresenter type.
 */
package fit.quavevo.ssiapppro.ui.running;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.ActivityShowTodayMileageBinding;

public class ShowTodayMileageActivity extends BaseActivity<BasePresenter, ActivityShowTodayMileageBinding> {
    @Override
    protected ActivityShowTodayMileageBinding getViewBinding(LayoutInflater inflater) {
        return ActivityShowTodayMileageBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
