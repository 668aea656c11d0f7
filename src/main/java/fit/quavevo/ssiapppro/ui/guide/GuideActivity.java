/*
 * Shows a four-page swipeable guide. One fragment per page is created along with the activity, the
 * fragments are handed in a fixed order to a ViewPagerAdapter, and an indicator is bound to the
 * pager. Only the last page leads on, by opening registration and closing this activity.
 */
package fit.quavevo.ssiapppro.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.util.ViewPagerAdapter;

import fit.quavevo.ssiapppro.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<BasePresenter, ActivityGuideBinding>{
    private GuideOneFragment guideOneFragment = new GuideOneFragment();
    private GuideTwoFragment guideTwoFragment = new GuideTwoFragment();
    private GuideThreeFragment guideThreeFragment = new GuideThreeFragment();
    private GuideFourFragment guideFourFragment = new GuideFourFragment();
    private ViewPagerAdapter pagerAdapter;
    @Override
    protected ActivityGuideBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityGuideBinding.inflate(layoutInflater);
    }
    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();
        // The parent setup runs first, then base_ll is hidden, so whatever the base class shows
        // there stays gone on this screen.
        base_ll.setVisibility(View.GONE);
    }
    @Override
    protected void initData(Bundle bundle) {

    }
    @Override
    protected void initView() {
        initPage();
    }

    private void initPage() {
        // The index in this list is the page position: 0 is the first guide page and 3 is the
        // last.
        List<Fragment> list = new ArrayList<>();
        list.add(guideOneFragment);
        list.add(guideTwoFragment);
        list.add(guideThreeFragment);
        list.add(guideFourFragment);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        viewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With four pages, a limit of 4 keeps every page attached, so swiping back never recreates
        // a fragment.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // This is bound after setAdapter, so the pager already has its four pages when the
        // indicator is attached.
        viewBinding.indicator.setUpViewPager(viewBinding.viewPager);
    }
}
