/*
 * Screen listing who gave likes, built on the shared base activity with its generated view
 * binding. Its only setup is the action bar title.
 */
package fit.quavevo.ssiapppro.ui.running.punchclock;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.ActivityFabulousPeopleNumBinding;

public class FabulousPeopleNumActivity extends BaseActivity<BasePresenter, ActivityFabulousPeopleNumBinding> {



    @Override
    protected ActivityFabulousPeopleNumBinding getViewBinding(LayoutInflater inflater) {
        return ActivityFabulousPeopleNumBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The count in the title is a fixed zero. Nothing in this class changes it.
        action_bar_title.setText("0人赞了");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
