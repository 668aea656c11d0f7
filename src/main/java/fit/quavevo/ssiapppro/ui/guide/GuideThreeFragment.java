/*
 * Third guide page, whose look comes entirely from its inflated layout, with no data loading or
 * click handling.
 */
package fit.quavevo.ssiapppro.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavevo.common_library.base.BaseFragment;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.FragmentGuideThreeBinding;

/**
 * 新手指导 第三页
 */
public class GuideThreeFragment extends BaseFragment<BasePresenter, FragmentGuideThreeBinding> {

    @Override
    protected FragmentGuideThreeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment host; the container only
        // supplies layout parameters.
        return FragmentGuideThreeBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }
}
