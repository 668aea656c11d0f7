/*
 * Shows a question screen whose tabs are built from the view model's label list, with one
 * QuestionFragment per label. doInit sets only the title bar and its ask button. The tab strip and
 * pager are wired in getLabelListSuc once the labels are in, so the pager stays empty until then.
 * A logged-out user who taps the button is sent to login instead of the create-question screen,
 * and is moved from the second tab to the first whenever the screen becomes visible.
 */
package fit.quavevo.ssiapppro.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.quavevo.common_library.util.ARouterUtilsKt;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.contract.IQuestionMainContract;
import fit.quavevo.ssiapppro.databinding.FragmentQuestionMainBinding;
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper;
import fit.quavevo.ssiapppro.viewmodel.QuestionMainViewModel;

public class QuestionMainFragment extends BaseFragment<IQuestionMainContract, FragmentQuestionMainBinding, QuestionMainViewModel>
        implements IQuestionMainContract {

    public static QuestionMainFragment newInstance(Bundle bundle) {
        QuestionMainFragment fragment = new QuestionMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each TabLayoutAdapter creates this array anew, and getItem fills it by position, so another
     * getLabelListSuc call starts it empty again.
     */
    private SparseArray<QuestionFragment> fragments;

    @Override
    public void doInit(Bundle savedInstanceState) {
        titleView.setTitle(getString(R.string.question_title));

        // The button text is the literal 提问, not a string resource.
        titleView.setRightBtn("提问", R.color.color_3E7F26, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the early return, a tap while logged out only opens login and never
                // starts the create-question activity.
                if (!UserMessageUtils.isLogin()) {
                    LoginHelper.INSTANCE.login();
                    return;
                }
                ARouterUtilsKt.startCreateQuestionActivity(getActivity());
            }
        });

    }


    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);

        // 如果没有登陆的话，切回首页列表
        if (visible &&  !UserMessageUtils.isLogin()) {
            // Position 1 is the second label in the list, whatever that label is.
            if (this.dataBinding.viewPager.getCurrentItem() == 1){
                this.dataBinding.viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void getLabelListSuc() {

        // Each call builds a fresh adapter, so calling this again replaces every label page.
        this.dataBinding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_3B801F));
        this.dataBinding.tabLayout.setupWithViewPager(this.dataBinding.viewPager);
        this.dataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This keeps every label page alive; with 5 labels the limit is 5, so no page is rebuilt
        // while the user swipes.
        this.dataBinding.viewPager.setOffscreenPageLimit(viewModel.getLabelList().size());
        this.dataBinding.viewPager.setAdapter(new TabLayoutAdapter(getChildFragmentManager()));

        if(getArguments() != null) {
            // This is done after setAdapter so the index lands on an existing page; a missing key
            // gives 0.
            this.dataBinding.viewPager.setCurrentItem(getArguments().getInt("default_tab", 0));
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
            // The label list is read when the adapter is built; an empty list gives a pager with
            // no pages.
            fragments = new SparseArray<>(viewModel.getLabelList().size());
        }

        private final FragmentManager fm;

        @Override
        public int getItemPosition(@NonNull Object object) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove((Fragment) object);
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // This logs under the tag TAG every time a label page is created.
            Log.d("TAG", "传递参数");
            // Each label item is passed under labelBean.
            bundle.putSerializable("labelBean", viewModel.getLabelList().get(position));
            QuestionFragment questionFragment = QuestionFragment.Companion.newInstance(bundle);
            fragments.put(position, questionFragment);
            return questionFragment;
        }

        @Override
        public int getCount() {
            // Count and titles are read live from the view model's list, so every position here
            // indexes that list.
            return viewModel.getLabelList().size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return viewModel.getLabelList().get(position).getLabelName();
        }
    }
}
