/*
 * Screen for the comment list, built on the shared base activity with its generated view binding.
 * It only changes the action bar setup, hiding base_ll. View and data setup add nothing.
 */
package fit.quavevo.ssiapppro.ui.running.punchclock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.databinding.ActivityDynamicCommentsBinding;

/*
    动态评论列表
 */
public class DynamicCommentsActivity extends BaseActivity<BasePresenter, ActivityDynamicCommentsBinding> {

    @Override
    protected void setActionBarDetail() {
        // The base setup runs first, so base_ll is hidden after whatever that setup does to it.
        super.setActionBarDetail();
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected ActivityDynamicCommentsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityDynamicCommentsBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
