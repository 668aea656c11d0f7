/*
 * Home screen fragment that implements HomeFragmentView and uses the plain BasePresenter type, so
 * it has no presenter logic of its own. Its only visible work is setting the circular percent bar
 * when initData runs.
 */
package fit.quavevo.ssiapppro.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.quavevo.common_library.base.BaseFragment;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.FragmentHomeBinding;
import fit.quavevo.ssiapppro.mvp.view.HomeFragmentView;

public class HomeFragment extends BaseFragment<BasePresenter, FragmentHomeBinding> implements HomeFragmentView {

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the fragment host adds the view to the container.
        return FragmentHomeBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initData() {
        // Passes 50 together with a DecelerateInterpolator, whose progress starts fast and slows
        // toward its end.
        viewBinding.circlePercentBar.setPercentData(50, new DecelerateInterpolator());
    }

    @Override
    protected void initView(View view) {
        String[] ss = {"\u89e3\u653e\u519b\u4e8e\u8fd1\u65e5\u5728\u4e1c\u5357\u6cbf\u6d77\u7b49\u6d77\u7a7a\u57df\u7ec4\u7ec7\u6f14\u4e60\u3002",
                "\u5317\u4eac\u5e02\u516c\u5e03\u4e86\u751f\u6d3b\u5783\u573e\u5206\u7c7b\u6cbb\u7406\u4e09\u5e74\u884c\u52a8\u8ba1\u5212\u3002",
                "17\u65e5\u51cc\u6668\u6211\u56fd\u4e0a\u7a7a\u5c06\u51fa\u73b0\u4e00\u6b21\u6708\u504f\u98df\u3002",
                "\u4e2d\u56fd\u8f9b\u946b\u593a\u5f97\u4e16\u9526\u8d5b\u516c\u5f00\u6c34\u57df\u6e38\u6cf3\u7684\u91d1\u724c\u3002"};
    }




}
