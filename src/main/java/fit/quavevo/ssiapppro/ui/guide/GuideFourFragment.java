/*
 * Last guide page, whose one button ends the guide by opening registration.
 */
package fit.quavevo.ssiapppro.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavevo.common_library.base.BaseFragment;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.FragmentGuideFourBinding;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;

/**
 * 新手指导 第四页
 */
public class GuideFourFragment extends BaseFragment<BasePresenter, FragmentGuideFourBinding> {

    @Override
    protected FragmentGuideFourBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment host; the container only
        // supplies layout parameters.
        return FragmentGuideFourBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        viewBinding.tvExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity(Class) comes from BaseFragment, and finishing the host afterwards
                // means Back from registration does not return to the guide.
                startActivity(RegisterActivity.class);
                getActivity().finish();
            }
        });
    }
}
