/*
 * Shows a match screen with a banner carousel above two tabs, and each tab is a MatchFragment told
 * apart by its position. doInit builds the tab titles, wires the tab strip to the pager, picks the
 * starting tab from the default_tab argument and configures the banner. refreshList later fills
 * the banner from the view model's data, or hides it. Whenever the screen becomes visible while
 * the user is logged out, the second tab is switched back to the first.
 */
package fit.quavevo.ssiapppro.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zalderel.base.fragment.BaseFragment;
import com.quavevo.common_library.util.UserMessageUtils;
import com.quavevo.common_library.widget.banner.BannerViewPager;
import com.quavevo.common_library.widget.banner.GalleryTransformer;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.adapter.BannerAdapter;
import fit.quavevo.ssiapppro.bean.BannerBean;
import fit.quavevo.ssiapppro.contract.IMatchContract;
import fit.quavevo.ssiapppro.databinding.FragmentMatchMainBinding;
import fit.quavevo.ssiapppro.viewmodel.MatchMainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MatchMainFragment extends BaseFragment<IMatchContract, FragmentMatchMainBinding, MatchMainViewModel>
        implements IMatchContract {

    /**
     * A default_tab int in the bundle chooses the opening tab in doInit; with no bundle the first
     * tab opens.
     */
    public static MatchMainFragment newInstance(Bundle bundle) {
        MatchMainFragment fragment = new MatchMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each TabLayoutAdapter creates this array empty, and getItem fills it, keyed by pager
     * position.
     */
    private SparseArray<MatchFragment> fragments;

    /**
     * Index order is tab order: 0 is the match list and 1 is the apply list, and
     * onFragmentVisibleChanged relies on that.
     */
    private final List<String> titles = new ArrayList<>();

    private BannerViewPager<BannerBean> bannerView;

    @Override
    public void doInit(Bundle savedInstanceState) {
        titleView.setTitle(getString(R.string.match_title));
        // Titles must be added before the adapter is set, since getCount and the offscreen limit
        // both read titles.size().
        titles.add(getString(R.string.match_list_title));
        titles.add(getString(R.string.match_apply_list_title));

        // Linking the tab strip before the adapter exists still works, because TabLayout listens
        // for the pager's adapter change and builds its tabs from getPageTitle at that point.
        this.dataBinding.tabLayout.setupWithViewPager(this.dataBinding.viewPager);
        this.dataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // With two titles the limit is 2, so neither tab's page is torn down when the user swipes
        // between them.
        this.dataBinding.viewPager.setOffscreenPageLimit(titles.size());
        this.dataBinding.viewPager.setAdapter(new TabLayoutAdapter(getChildFragmentManager()));

        if(getArguments() != null) {
            // This runs after setAdapter so the pager has pages to move to; a missing key falls
            // back to 0.
            this.dataBinding.viewPager.setCurrentItem(getArguments().getInt("default_tab", 0));
        }


        // The banner is only configured here; its items arrive later through refreshList.
        bannerView = dataBinding.bannerView;

        bannerView.setLifecycleRegistry(getLifecycle());
        bannerView.setAutoPlay(true);
        bannerView.setCanLoop(true);
        bannerView.setInterval(3);
        bannerView.setPageTransformer(new GalleryTransformer());
        bannerView.setCanShowIndicator(true);
        bannerView.setIndicatorSliderColor(R.drawable.indicator_shape_normal, R.drawable.indicator_shape_selected);
        bannerView.setIndicatorMargin(9);
        bannerView.setAdapter(new BannerAdapter(this));
    }

    @Override
    public void refreshList() {
        // An empty list hides the banner instead of showing an empty carousel; otherwise the data
        // is handed over before the view is made visible.
        if(viewModel.getData().isEmpty()) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.create(viewModel.getData());
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        // The check runs each time the fragment becomes visible, so a user who logged out
        // elsewhere lands on tab 0 on return.
        if (visible && !UserMessageUtils.isLogin()) {
            // 如果没有登陆的话，报名列表切回首页列表
            if(this.dataBinding.viewPager.getCurrentItem() == 1) {
                this.dataBinding.viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    protected boolean needTitle() {
        return true;
    }

    private class TabLayoutAdapter extends FragmentPagerAdapter {

        public TabLayoutAdapter(@NonNull FragmentManager fm) {
            super(fm);
            this.fm = fm;
            fragments = new SparseArray<>(titles.size());
        }

        private final FragmentManager fm;

        @Override
        public int getItemPosition(@NonNull Object object) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove((Fragment) object);
            // The result is whatever the superclass returns, which for PagerAdapter is
            // POSITION_UNCHANGED.
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass looks up an existing fragment for this position in the
            // FragmentManager and calls getItem only when it finds none, so getItem normally runs
            // once per position.
            return super.instantiateItem(container, position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Both tabs use the same MatchFragment class, and this value tells them apart; for
            // example, the apply list tab at position 1 gets extra_from_channel = 1.
            bundle.putInt("extra_from_channel", position);

            MatchFragment matchFragment = MatchFragment.Companion.newInstance(bundle);
            fragments.put(position, matchFragment);
            //无论是显示比赛与我已经报名的比赛都是我们的matchFragment
            return matchFragment;
        }

        @Override
        public int getCount() {
            // This is 2 here, because doInit adds two titles before it builds the adapter.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
