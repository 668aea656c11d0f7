/*
 * Tabbed screen whose content is a ViewPager of fragments, one per title from getTitles(), each
 * created by newFragment. getContentView hands the pager to BaseActivity's initLayout before
 * doInit runs; doInit then adds a TitleTab in place of the standard title, links its TabLayout to
 * the pager and installs the adapter. The adapter records the fragments it creates so getFragments
 * can return them by position.
 */
package com.zalderel.base.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.widget.BaseTitleView;
import com.zalderel.base.widget.TitleTab;

import java.util.List;

/**
 * @param <F>页面对象，
 */
public abstract class BaseTabLayoutActivity<F extends Fragment>
        extends BaseActivity<IBaseContract, ViewDataBinding, BaseViewModel<IBaseContract>> {

    /**
     * 当前的分页布局对象
     */
    protected TitleTab tabTitle;

    /**
     * 当前标题集合
     */
    private List<String> titles;

    protected ViewPager viewPager;

    /**
     * Filled only by the adapter's getItem; positions with no created fragment give null.
     */
    private SparseArray<F> fragments;

    @Override
    protected View getContentView() {
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter names its fragments after the container id, so the pager needs a
        // fixed id.
        viewPager.setId(R.id.base_tablayout_activity_viewpager_id);
        return viewPager;
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        tabTitle = new TitleTab(this, null);
        titleContainer.addView(tabTitle);
        tabTitle.setTitleHeightListener(new BaseTitleView.OnHeightListener() {
            @Override
            public void titleHeight(int height) {
                setLayoutMarginPx(height);
            }
        });
        // Must be set before the adapter below is built, because its constructor and getCount read
        // titles.
        titles = getTitles();
        // Linked before the adapter exists; the tabs are filled from the adapter's page titles
        // once it is set.
        tabTitle.getTabLayout().setupWithViewPager(viewPager);
        // 固定模式的Tab
        tabTitle.getTabLayout().setTabMode(TabLayout.MODE_FIXED);
        // Keeps every page alive; with 4 titles, up to 4 pages on each side of the current one
        // stay loaded.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager()));
        // The "default_tab" extra chooses the starting page, 0 when absent.
        viewPager.setCurrentItem(getIntent().getIntExtra("default_tab", 0));

        tabTitle.getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected abstract List<String> getTitles();

    protected abstract F newFragment(int position);

    @Override
    protected boolean needTitle() {
        return false;
    }

    public F getFragments(int position) {
        return (fragments == null || fragments.size() == 0) ? null : fragments.get(position);
    }


    private class TabLayoutAdapter extends FragmentPagerAdapter {
        private final FragmentManager fm;

        public TabLayoutAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
            // Each new adapter starts a fresh fragment map sized to the title count.
            fragments = new SparseArray<>(titles.size());
        }

        @Override
        public int getItemPosition(Object object) {
            fm.beginTransaction().remove((Fragment) object);
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for the
            // position, so fragments it restores itself are not recorded here.
            F f = newFragment(position);
            fragments.put(position, f);
            return f;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
