/*
 * Shows the settings layout and wires its logout button to LoginOutUtils.editSystem, passing this
 * activity as the context; initData is empty, so the screen keeps no state of its own.
 */
package fit.quavevo.ssiapppro.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.ActivitySettingBinding;
import fit.quavevo.ssiapppro.utils.LoginOutUtils;

public class SettingActivity extends BaseActivity<BasePresenter, ActivitySettingBinding> {
    @Override
    protected ActivitySettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        viewBinding.btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer activity is passed, not the inner listener, hence
                // SettingActivity.this; this class neither finishes nor navigates after the call.
                LoginOutUtils.editSystem(SettingActivity.this);

            }
        });
    }
}
