package com.jd.jdjch.lib.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Tells a fragment when it really becomes visible to the user or stops being so: on resume and
 * pause, on show and hide, and on user-visible-hint changes (ViewPager pages). It fires only
 * once the view exists, only on a change, and never "visible" while the fragment, or a parent
 * fragment, is hidden or not the current page.
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean viewCreated;
    private boolean visible;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        visible = false;
    }

    private void dispatchVisible(boolean show) {
        if (!viewCreated) return;
        if (show && !isShownToUser()) return;
        if (visible == show) return;
        visible = show;
        onFragmentVisibleChanged(show);
        // child pages follow their parent
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseLazyFragment) {
                ((BaseLazyFragment) child).dispatchVisible(show);
            }
        }
    }

    private boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.isResumed() || f.isHidden() || !f.getUserVisibleHint()) return false;
        }
        return true;
    }

    /**
     * @param visible true when the fragment has become visible to the user, false when hidden
     */
    protected void onFragmentVisibleChanged(boolean visible) {
    }
}
