/*
 * Hosts a WebFragment built from the extras of the starting intent, and returns false from
 * needTitle.
 */
package com.zalderel.base.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.fragment.WebFragment;
import com.zalderel.base.presenter.BaseViewModel;

public class WebActivity extends BaseActivity<IBaseContract, ViewDataBinding, BaseViewModel<IBaseContract>> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    protected boolean needTitle() {
        return false;
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        // A recreated activity already has its WebFragment back from the saved state.
        if (savedInstanceState != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        WebFragment webFragment = WebFragment.newInstance(getIntent().getExtras());
        // The fragment goes into the webview_layout container of the layout returned by
        // getLayoutId. Adding it again on every recreation would stack duplicate fragments, which
        // the early return above prevents.
        fragmentTransaction.add(R.id.webview_layout, webFragment);
        fragmentTransaction.show(webFragment);
        fragmentTransaction.commit();
    }
}
