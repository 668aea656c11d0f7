/*
 * Provides the shared frame for screens. onCreate loads a layout with a title bar and an empty
 * content area, binds the bar views, lets subclasses adjust them, and styles the status and
 * navigation bars. It then places the subclass's view binding in the content area and calls
 * getPresenter, initView and initData in that order. Tapping outside a focused EditText hides the
 * keyboard. A loading dialog with a 30 second timeout is shared by showDialog, dissDialog and the
 * BaseView callbacks, and onDestroy stops the presenter, the timeout and the dialog.
 */
package com.quavevo.common_library.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zalderel.base.widget.DialogUtils;
import com.quavevo.common_library.R;
import com.quavevo.common_library.mvp.bean.SerializableMap;
import com.quavevo.common_library.util.AppUtils;
import com.quavevo.common_library.util.EditUtils;
import com.quavevo.common_library.util.NavigationBarUtil;
import com.quavevo.common_library.util.NetworkUtils;
import com.quavevo.common_library.util.StatusBarUtil;
import com.quavevo.common_library.util.UserMessageUtils;
import com.quavevo.common_library.widget.ShapeLoadingDialog;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.Map;

/**
 * T is the presenter type and VB the binding type of the subclass layout; both stay null until
 * addView sets them.
 */
public abstract class BaseActivity<T extends BasePresenter, VB extends ViewBinding> extends FragmentActivity implements BaseView {

    protected TextView action_bar_title;
    protected TextView action_bar_left_btn; //返回按钮
    protected TextView action_bar_right_text;
    protected ImageView action_bar_right_btn;
    protected LinearLayout base_ll; //父流局
    /**
     * Found in setActionBarLayout and given the subclass root view in addView, so it must be set
     * before addView runs.
     */
    ViewGroup contentLayout; // 中间自定View
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Created with the activity on the main thread's looper; it carries the loading dialog
     * timeout.
     */
    private Handler handler = new Handler();
    /**
     * Read only once, in addView, to choose light or dark status bar content. Subclasses must
     * change it before then, for example in setActionBarDetail, because later changes are not
     * applied.
     */
    protected boolean appbarTextColor=true;
    protected VB viewBinding = null;
    protected T mPresenter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before setActionBarLayout looks up its views, and
        // setActionBarLayout must run before addView, which adds into contentLayout.
        setContentView(R.layout.activity_base);
        AppUtils.addActivity(this);
        setActionBarLayout();
        // This hook runs after the bar views are bound but before the subclass content exists, so
        // overrides may touch only the bar views.
        setActionBarDetail();
        titleTvColor();
        addView(savedInstanceState);
    }

    /**
     * Overridable. The base version turns on light status bar mode and makes the status bar
     * transparent. It adjusts the content view only when a navigation bar is present.
     */
    protected void titleTvColor() {
        StatusBarUtil.getStatusBarLightMode(getWindow());
        //设置状态栏透明
        StatusBarUtil.transparentStatusBar(this);
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.initActivity(findViewById(android.R.id.content));
        }
    }


    private void addView(Bundle savedInstanceState) {
        viewBinding = getViewBinding(getLayoutInflater());
        View view = viewBinding.getRoot();
        // If the binding has no root, the presenter, initView and initData are all skipped.
        if (view != null) {
            contentLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            UltimateBarX.with(this).fitWindow(false).light(appbarTextColor).applyStatusBar();
            // The presenter is fetched before initView and initData so both can use mPresenter.
            mPresenter = getPresenter();
            initView();
            initData(savedInstanceState);
        }
    }

    protected abstract VB getViewBinding(LayoutInflater layoutInflater);

    private void setActionBarLayout() {
        base_ll = findViewById(R.id.base_ll);
        contentLayout = findViewById(R.id.frame_layout);
        action_bar_title = findViewById(R.id.action_bar_title);
        action_bar_left_btn = findViewById(R.id.action_bar_left_btn);
        action_bar_right_text = findViewById(R.id.action_bar_right_text);
        action_bar_right_btn = findViewById(R.id.action_bar_right_btn);
        base_ll.setVisibility(View.VISIBLE);
        // The back button hides the keyboard through the clicked view's window, then finishes the
        // activity.
        action_bar_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUtils.hideSoftInput(view);
                System.gc();
                System.runFinalization();
                finish();
            }
        });
    }

    protected void setActionBarDetail() {
    }

     /**
      * Returns null by default. onDestroy checks for null, so screens without a presenter need not
      * override this.
      */
     protected T getPresenter() {
        return null;
    }

    @Override
    public Resources getResources() {
        // Applies a fresh default Configuration to the resources every time they are requested.
        // Values such as font scale therefore come from defaults instead of the device's own
        // settings.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is passed on to super in every case, so hiding
        // the keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {

            // Example: an EditText at window position (40, 200) sized 300 by 50 gives left 40,
            // right 340, top 200 and bottom 250. A touch at (100, 300) lies below it, so the
            // keyboard is hidden. The checks are strict, so a touch exactly on an edge such as x =
            // 40 counts as outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 收起键盘
     *
     * @param token
     */
    protected void hideSoftInput(IBinder token) {
        // A null token, as when nothing has focus, does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns without showing anything when NetworkUtils reports no network. Otherwise it shows a
     * new loading dialog and schedules run to close it after 30 000 ms.
     */
    protected void showDialog(Context context) {
        if (NetworkUtils.isNoNet(context)) {
            return;
        }
        // A dialog already showing is kept, so the one dissDialog closes is the one on screen.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            return;
        }
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.show();
        handler.postDelayed(run, 30 * 1000);
    }

    protected void dissDialog() {
        // The timeout is removed only while the dialog is still showing; if run already closed it,
        // there is nothing left to cancel.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            shapeLoadingDialog.dismiss();
            if (handler != null)
                handler.removeCallbacks(run);
        }
    }

    @Override
    public void showDialog() {
        showDialog(this);
    }

    @Override
    public void dismissDialog() {
        dissDialog();
    }

    @Override
    public void onMessage(String msg) {
        DialogUtils.showToast(msg);
    }

    /**
     * Closes any loading dialog and shows the generic network error text; the info argument is not
     * displayed.
     */
    @Override
    public void onNetError(String info) {
        dismissDialog();
        DialogUtils.showToast(getString(R.string.net_error));
    }

    /**
     * This timeout fires 30 seconds after showDialog. If the loading dialog is still up, it is
     * closed and the network error text is shown.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
                shapeLoadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shows the logout text and clears the stored user data; the activity itself stays open.
     */
    @Override
    public void loginTimeOut() {
        Toast.makeText(this, getString(R.string.logout), Toast.LENGTH_SHORT).show();
        UserMessageUtils.deleteUserData();
    }

    /**
     * 传递单个参数页面跳转
     */
    protected void startActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 传递单个字符串参数页面跳转
     */
    protected void startActivity(Class clazz, String uuid) {
        // The target screen reads the value from its extras under the key "str".
        Intent intent = new Intent(this, clazz);
        Bundle bundle = new Bundle();
        bundle.putString("str", uuid);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 传递map参数页面跳转
     */
    protected void startActivity(Class clazz, Map<String, Object> map) {
        Intent intent = new Intent(this, clazz);
        // The map is wrapped in SerializableMap so it can go into a Bundle; the target reads it
        // under the key "map".
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", serializableMap);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //隐藏键盘
        EditUtils.hideSoftKeyboard(this);
        // The presenter is unsubscribed only if getPresenter returned one.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        viewBinding = null;
        AppUtils.removeActivity(this);
        // Removing the callback stops a pending timeout from running after the activity is
        // destroyed. A loading dialog that is still visible is dismissed below.
        if (handler != null)
            handler.removeCallbacks(run);
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            shapeLoadingDialog.dismiss();
        }
    }

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);
}
