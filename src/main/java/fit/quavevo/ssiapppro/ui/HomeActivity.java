/*
 * Hosts three fragments as pages of a ViewPager and switches between them from three checkable
 * buttons. initView registers a broadcast receiver, builds the pager from the three fragment
 * fields in a fixed order, then wires the buttons. The button handlers use page indices 0, 1 and
 * 2, so they must match the order of that list. The receiver closes this activity when the
 * exit_login action arrives, and it stays registered until onDestroy removes it.
 */
package fit.quavevo.ssiapppro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.base.BasePresenter;
import com.quavevo.common_library.util.ViewPagerAdapter;

import fit.quavevo.ssiapppro.databinding.ActivityHomeBinding;
import fit.quavevo.ssiapppro.ui.home.HomeFragment;
import fit.quavevo.ssiapppro.ui.mine.MineFragment;
import fit.quavevo.ssiapppro.ui.running.RunningFragment;
import fit.quavevo.ssiapppro.utils.ReceiverConfigUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<BasePresenter,ActivityHomeBinding> {

    /**
     * The fragments are built together with the activity, so the page list and the adapter are
     * given these same instances.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private RunningFragment runningFragment = new RunningFragment();
    private MineFragment mineFragment = new MineFragment();
    private ViewPagerAdapter pagerAdapter;
    private HomeReceiver receiver;//注册监听广播

    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();
        // Runs the base setup first, then hides base_ll so this screen shows without it.
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected ActivityHomeBinding getViewBinding(LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        registerReceiver();
        initPage();
        rbListener();
    }

    private void initPage() {
        // The list order sets the page indices the buttons jump to: home is 0, running is 1, mine
        // is 2.
        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(runningFragment);
        list.add(mineFragment);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        // All three callbacks are empty, so swiping the pager does not change which button is
        // checked.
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

        // There are three pages, so at most two are ever off screen; with a limit of 3, every page
        // stays loaded whichever one is shown.
        viewBinding.viewPager.setOffscreenPageLimit(3);//屏幕外最多保留3个页面

        viewBinding.viewPager.setAdapter(pagerAdapter);
    }

    private void rbListener() {
        viewBinding.btnHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                 // Only a button becoming checked switches pages, so the call that unchecks the
                 // previous button does nothing here.
                 if (isChecked){
                     // The false argument shows the page at once, without the scroll animation.
                     viewBinding.viewPager.setCurrentItem(0,false);
                 }

               }
        });
        viewBinding.btnSports.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked){
                    viewBinding.viewPager.setCurrentItem(1,false);
                }
            }
        });
        viewBinding.btnMine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked){
                    viewBinding.viewPager.setCurrentItem(2,false);
                }
            }
        });
    }

    private class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored, and the filter registers only exit_login anyway.
            if(ReceiverConfigUtils.exit_login.equals(intent.getAction())){
                finish();
            }
        }
    }
    private void registerReceiver(){
        // An existing receiver is reused, so onDestroy unregisters the same instance that was
        // registered.
        if(this.receiver == null){
            this.receiver = new HomeReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConfigUtils.exit_login);
        registerReceiver(this.receiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注册广播一定要解除注册广播
        unregisterReceiver(this.receiver);
    }
}
