/*
 * Runs a four-tab screen whose tab fragments are created on first visit, kept in a SparseArray
 * keyed by tab index, and switched by hiding the current one and showing or adding the target in
 * one transaction. Bottom-bar taps reach setChoiceItem through onClick, which also marks the
 * matching icon and label as selected. Start-up goes through doInit: isAgree either asks for
 * agreement through a dialog or goes straight to viewModel.getAppUpdateInfo, a network-settings
 * prompt may appear, and the home tab opens. The contract callback getAppUpdateInfoSuc compares
 * version codes and starts an XUpdate prompt, while a "login_broad" event drops cached responses
 * and every tab fragment, then rebuilds the tab that was showing.
 */
package fit.quavevo.ssiapppro.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalderel.base.activity.BaseActivity;
import com.zalderel.base.fragment.WebFragment;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.interceptor.cache.LruCacheUtil;
import com.zalderel.base.utils.NetUtil;
import com.zalderel.base.widget.AlertDialog;
import com.quavevo.common_library.util.UserMessageUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.bean.AppUpdateInfoBean;
import fit.quavevo.ssiapppro.contract.IMainContract;
import fit.quavevo.ssiapppro.databinding.ActivityMainBinding;
import fit.quavevo.ssiapppro.fragment.HomeFragment;
import fit.quavevo.ssiapppro.fragment.MatchMainFragment;
import fit.quavevo.ssiapppro.fragment.MyCenterFragment;
import fit.quavevo.ssiapppro.fragment.QuestionMainFragment;
import fit.quavevo.ssiapppro.ui.guide.UserAgreementDialog;
import fit.quavevo.ssiapppro.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseActivity<IMainContract, ActivityMainBinding, MainViewModel> implements View.OnClickListener, IMainContract {

    /**
     * Tab indexes; each is also the position of that tab's icon and label in imgIcons and tvs,
     * because initLayout adds them in this order.
     */
    public static final int HOME = 0;
    public static final int MATCH = 1;
    public static final int QUESTION = 2;
    public static final int MY_CENTER = 3;
    /**
     * Tab fragments keyed by tab index, filled lazily by setChoiceItem; an index with no entry
     * gets a new fragment on its next selection.
     */
    public SparseArray<Fragment> fragments;
    /**
     * -1 until the first tab is shown, which tells setChoiceItem there is nothing to hide.
     */
    private int currentIndex = -1;
    private final List<ImageView> imgIcons = new ArrayList<>(4);
    private final List<TextView> tvs = new ArrayList<>(4);

    @Override
    public void onEventMainThread(BaseResult<?> result) {
        super.onEventMainThread(result);
        // On this event the response cache is emptied and every tab fragment is removed, so the
        // tab shown next is built anew.
        if (result.getTag().equals("login_broad")) {
            LruCacheUtil.getInstance().removeAll();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.valueAt(i) != null) {
                    transaction.remove(fragments.valueAt(i));
                }
            }
            // Clearing before setChoiceItem makes fragments.get(currentIndex) return null there,
            // so the removed fragment is not hidden or shown again and a new instance is added
            // instead.
            fragments.clear();
            transaction.commitAllowingStateLoss();
            // currentIndex still holds the tab that was showing, so the same tab is reselected.
            setChoiceItem(currentIndex);
        }
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        isAgree();
        // The settings prompt does not block start-up; the home tab is opened below whether or not
        // the device is connected.
        if (!NetUtil.isConnected()) {
            new AlertDialog.Builder(this)
                    .setTitle("应用无法连接网络，是否需要去设置？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置", new AlertDialog.Builder.OnClickListener() {
                        @Override
                        public void onClick(View parent, View v) {
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                        }
                    }).build().show();
        }
        fragments = new SparseArray<>();
        setChoiceItem(HOME);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void initLayout() {
        super.initLayout();
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_match).setOnClickListener(this);
        findViewById(R.id.ll_question).setOnClickListener(this);
        findViewById(R.id.ll_center).setOnClickListener(this);
        ImageView iv_home = findViewById(R.id.iv_home);
        ImageView iv_match = findViewById(R.id.iv_match);
        ImageView iv_question = findViewById(R.id.iv_question);
        ImageView iv_center = findViewById(R.id.iv_center);
        TextView tv_home = findViewById(R.id.tv_home);
        TextView tv_match = findViewById(R.id.tv_match);
        TextView tv_question = findViewById(R.id.tv_question);
        TextView tv_center = findViewById(R.id.tv_center);
        // List order must match HOME, MATCH, QUESTION, MY_CENTER, since setChoiceItem selects the
        // entry whose position equals the tab index.
        imgIcons.add(iv_home);
        imgIcons.add(iv_match);
        imgIcons.add(iv_question);
        imgIcons.add(iv_center);
        tvs.add(tv_home);
        tvs.add(tv_match);
        tvs.add(tv_question);
        tvs.add(tv_center);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                setChoiceItem(HOME);
                break;
            case R.id.ll_match:
                setChoiceItem(MATCH);
                break;
            case R.id.ll_question:
                setChoiceItem(QUESTION);
                break;
            case R.id.ll_center:
                setChoiceItem(MY_CENTER);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean needTitle() {
        return false;
    }

    private void setChoiceItem(int index) {
        // Out-of-range indexes fall back to HOME; for example a call with -1 opens tab 0.
        if (index < 0 || index > 3) {
            index = HOME;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reselecting the current tab queues a hide and a show of the same fragment in one
        // transaction, leaving it visible.
        if (currentIndex != -1 && fragments.get(currentIndex) != null) {
            transaction.hide(fragments.get(currentIndex));
        }
        Fragment fragment = fragments.get(index);
        // On the first visit a new fragment is added to the content container; later visits only
        // show the kept instance, so the same object is reused.
        if (fragment == null) {
            switch (index) {
                case HOME:
                    fragment = HomeFragment.Companion.newInstance(null);
                    break;
                case MATCH:
                    fragment = MatchMainFragment.newInstance(null);
                    break;
                case QUESTION:
                    fragment = QuestionMainFragment.newInstance(null);
                    break;
                case MY_CENTER:
                    fragment = MyCenterFragment.Companion.newInstance(null);
                    break;
                default:
                    break;
            }
            // If no fragment was produced the method returns before committing, so the queued hide
            // is dropped and currentIndex and the highlights stay as they were.
            if (fragment == null) {
                return;
            }
            transaction.add(R.id.fragment_content, fragment);
        } else {
            transaction.show(fragment);
        }
        fragments.put(index, fragment);
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, at the cost of losing the change if that state is restored.
        transaction.commitAllowingStateLoss();
        setBarFontColor(!(fragment instanceof WebFragment));
        for (int i = 0; i < imgIcons.size(); i++) {
            if (i == index) {
                imgIcons.get(i).setSelected(true);
                tvs.get(i).setSelected(true);
            } else {
                imgIcons.get(i).setSelected(false);
                tvs.get(i).setSelected(false);
            }
        }
        currentIndex = index;
    }

    /**
     * 判断是否同意
     */
    private void isAgree() {
        // Only a stored value of 1 counts as agreement; the update query runs only after
        // agreement, either here or from the dialog's agree button.
        if (UserMessageUtils.getAgree() != 1) {
            UserAgreementDialog dialog = UserAgreementDialog.newInstance(this);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionToastDialogStyle);
            dialog.show(getSupportFragmentManager(), "agree");
            dialog.setOnBtnClickListener(type -> {
                switch (type) {
                    // Agreeing saves the choice and starts the update check. Disagreeing ends the
                    // process.
                    case UserAgreementDialog.ARGEE_BTN_CLICK:
                        UserMessageUtils.saveAgree(1);
                        dialog.dismiss();
                        viewModel.getAppUpdateInfo();
                        break;
                    case UserAgreementDialog.NOT_ARGEE_BTN_CLICK:
                        dialog.dismiss();
                        System.exit(0);
                        break;
                    default:
                        break;
                }
            });
        } else {
            viewModel.getAppUpdateInfo();
        }
    }

    @Override
    public void getAppUpdateInfoSuc() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            // requireNonNull throws when the view model holds no data; the exception is caught
            // below and no prompt is shown.
            AppUpdateInfoBean.DataBean dataBean = Objects.requireNonNull(viewModel.getBean());
            // A prompt appears only when the server's version code is higher than the installed
            // one.
            if (versionCode < dataBean.getVersionCode()) {
                // Forced when the server sets isForce to 1 or the installed code is below
                // miniVersionCode; e.g. installed 10, server 12, minimum 11 forces the update even
                // with isForce 0, while installed 11 does not.
                boolean isForce = false;
                if (viewModel.getBean().getIsForce() == 1) {
                    isForce = true;
                }
                if (versionCode < viewModel.getBean().getMiniVersionCode()) {
                    isForce = true;
                }
                UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.setHasUpdate(true);
                updateEntity.setVersionCode(viewModel.getBean().getVersionCode());
                updateEntity.setVersionName(viewModel.getBean().getVersion());
                updateEntity.setUpdateContent(viewModel.getBean().getNote());
                updateEntity.setForce(isForce);
                updateEntity.setDownloadUrl(viewModel.getBean().getUrl());
                // Background download is offered only for updates that are not forced.
                XUpdate.newBuild(this)
                        .supportBackgroundUpdate(!isForce)
                        .promptThemeColor(getResources().getColor(R.color.color_3B801F))
                        .promptTopResId(R.drawable.bg_update_top)
                        .promptButtonTextColor(Color.WHITE)
                        .build()
                        .update(updateEntity);
            }
        } catch (Exception e) {
            // A failed package lookup or missing update data is only logged; the user sees
            // nothing.
            e.printStackTrace();
        }
    }
}
