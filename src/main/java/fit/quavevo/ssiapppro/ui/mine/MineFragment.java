/*
 * Shows the personal-centre layout and opens SettingActivity when the setting row is tapped;
 * initView registers this fragment as that row's click listener, and onClick routes by view id.
 */
package fit.quavevo.ssiapppro.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavevo.common_library.base.BaseFragment;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment<BasePresenter, FragmentMineBinding> implements View.OnClickListener {
    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        viewBinding.rlSetting.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only rl_setting is handled; any other id falls through the switch and nothing happens.
        switch (v.getId()){
            case R.id.rl_setting:
                startActivity(SettingActivity.class);
                break;
        }
    }
}
