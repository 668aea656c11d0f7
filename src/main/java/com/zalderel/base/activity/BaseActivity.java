/*
 * Base screen that builds a common frame of title bar, content area and optional pull-to-refresh,
 * then swaps between normal, loading and error states inside it. onCreate picks the frame layout
 * from needRefresh(), fills it through initLayout, wires the refresh listener, creates and
 * attaches the view model, and only then calls the subclass's doInit. switchLayout keeps
 * currentLayout and beforeSwitch in step, so hiding the loading state returns to the last settled
 * screen. It also forces the default font scale, hides the keyboard on taps outside a focused
 * EditText, and stays registered with the default EventBus until onDestroy.
 */
package com.zalderel.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.bean.SwitchBean;
import com.zalderel.base.common.Enums;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.utils.BarUtils;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.utils.TouchHelper;
import com.zalderel.base.utils.ViewDataBindingHelper;
import com.zalderel.base.utils.ViewModelHelper;
import com.zalderel.base.widget.BaseTitleView;
import com.zalderel.base.widget.LoopBackgroundView;
import com.zalderel.base.widget.TitleCommonView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @param <V> ViewModal对应的View接口,需要实现IBaseContract接口，主要用于View的展示;
 * @param <H> 当前的数据绑定类,不使用databinding时传ViewDataBinding；
 * @param <T> ViewModel对象，
 */
public abstract class BaseActivity<V extends IBaseContract, H extends ViewDataBinding, T extends BaseViewModel<V>>
        extends FragmentActivity implements IBaseContract {

    // 上次刷新的时间
    public static long lastRefreshTime = 0;

    /**
     * Inflated from its ViewStub on the first LOADING switch and reused afterwards; null until
     * then.
     */
    private View loadingView;

    /**
     * Inflated from its ViewStub on the first ERROR switch that has no custom error view, then
     * kept for later switches.
     */
    private View errorView;

    /**
     * This and the next two children are looked up once, from the first error view shown, and stay
     * cached.
     */
    private ImageView errorImageview;

    private TextView errorTextView;

    private Button errorBtn;

    /**
     * Animated image inside loadingView; started on LOADING and stopped whenever the loading view
     * is hidden.
     */
    private LoopBackgroundView loopView;

    /**
     * 默认的事件总线
     */
    public EventBus mEventBus;

    /**
     * 当前Activity对应的ViewModel对象
     */
    protected T viewModel;

    /**
     * 当前页面对应的Databinding类
     */
    protected H dataBinding;

    /**
     * 默认的内容显示区域,子类的内容View会添加到这个Layout上;
     */
    protected FrameLayout normalLayout;
    /**
     * 默认的titleView展示区域,标题View会添加到这个Layout上;
     */
    protected LinearLayout titleContainer;
    /**
     * 默认的TitleView,生效前提是needTitle=true；
     */
    protected TitleCommonView titleView;

    /**
     * 下拉刷新控件
     */
    protected SmartRefreshLayout refreshView;
    /**
     * 获取状态栏修改工具
     */
    private BarUtils barUtils;

    /**
     * Starts as NORMAL; it is overwritten only by NORMAL and ERROR switches, never by LOADING.
     */
    private SwitchBean beforeSwitch;

    /**
     * 切换布局时的父布局对象
     */
    private ViewGroup parentLayout;

    // 1001:加载中, 1002:正常内容, 1003:错误页
    private int currentLayout = Enums.Layout.NORMAL;

    /**
     * 手势滑动返回的Helper类
     */
    private TouchHelper touchHelper;

    /**
     * Order matters here: the frame layout must exist before initLayout looks up its views, and
     * the view model is created only after the layout and refresh listener are in place.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate so the page is subscribed from the start.
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, since window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(needOverridePendingTransition()){
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
        setBarFontColor(true);
        // This choice decides whether refresh_layout exists at all, which initLayout and
        // initRefreshView rely on.
        this.setContentView(this.needRefresh() ? R.layout.page_base_refresh_layout : R.layout.page_base_layout);

        // Any exception in these steps is printed and swallowed, so the remaining steps, doInit
        // included, are skipped while the activity stays open.
        try {
            beforeSwitch = new SwitchBean(Enums.Layout.NORMAL);
            this.initLayout();
            this.initRefreshView();
            // The result is null-checked, so a page can also run without a view model.
            viewModel = ViewModelHelper.createAndroidViewModel(this, getClass());
            if (viewModel != null) {
                ((BaseViewModel) viewModel).attachView(this, this.getIntent().getExtras());
                viewModel.init();
            }
            this.doInit(savedInstanceState);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created outside the try block, so dispatchTouchEvent has a helper even when
        // initialisation failed.
        touchHelper = new TouchHelper(BaseActivity.this);
    }

    /**
     * Returning false skips both the slide-in animation in onCreate and the slide-out animation in
     * finish.
     */
    protected boolean needOverridePendingTransition(){
        return true;
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (viewModel != null) {
            viewModel.refreshBundle(intent.getExtras());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called for its side effect: the getResources override below resets a non-default font
        // scale.
        if(newConfig.fontScale != 1){
            getResources();
        }
    }

    /**
     * 改变顶部状态栏字体颜色
     *
     * @param isDark true表示深色字体，false表示浅色
     */
    public void setBarFontColor(boolean isDark) {
        // Created once and reused for later colour changes.
        if (barUtils == null) {
            barUtils = new BarUtils();
        }
        barUtils.setStatusFont(this, isDark);
    }

    /**
     * parentLayout is the view that gets the top margin: the refresh layout when needRefresh() is
     * true, otherwise switch_layout.
     */
    protected void initLayout() {
        this.normalLayout = findViewById(R.id.normal_layout);
        this.titleContainer = findViewById(R.id.title_container);
        this.refreshView = findViewById(R.id.refresh_layout);
        this.parentLayout = needRefresh() ? this.refreshView : findViewById(R.id.switch_layout);
        if (this.needTitle()) {
            this.titleView = new TitleCommonView(this, null);
            // Moves parentLayout down by the title's measured height in pixels so the content is
            // not hidden behind the title.
            titleView.setTitleHeightListener(new BaseTitleView.OnHeightListener() {
                @Override
                public void titleHeight(int height) {
                    setLayoutMarginPx(height);
                }
            });
            titleContainer.addView(titleView);
        }
        /*
         判断是否有设置横竖屏，如果activit手动设置之后固定为
         */
        int requestedOrientation = getIntent().getIntExtra("orientation", -100);
        // -100 only marks an absent extra; any value found is passed straight to
        // setRequestedOrientation.
        if (requestedOrientation != -100) {
            setRequestedOrientation(requestedOrientation);
        }


        //初始化ContentView
        View contentView = getContentView();
        // Content sources are tried in order: a view from getContentView, then getLayoutId, then
        // the binding helper given this class.
        if (contentView != null) {
            //如果返回不为空,直接添加该View,有tag时进行databinding绑定
            normalLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only roots inflated from a data-binding layout carry a tag; without one, bind is
            // skipped and dataBinding stays null.
            if (contentView.getTag() != null) {
                dataBinding = DataBindingUtil.bind(contentView);
            }
        } else if (getLayoutId() != -1) {
            // attachToParent is true, so the inflated root goes straight into normalLayout.
            dataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), normalLayout, true);
        } else {
            dataBinding = ViewDataBindingHelper.inflateVDB(this, normalLayout, getClass(), true);
        }
    }

    //获取当前需要显示的布局Id
    public int getLayoutId() {
        // -1 means no layout id, which sends initLayout to the binding helper when getContentView
        // also returns null.
        return -1;
    }

    /**
     * When false, no TitleCommonView is created and no top margin is set from a title.
     */
    protected boolean needTitle() {
        return true;
    }

    protected View getContentView() {
        return null;
    }

    @Override
    public void switchLayout(SwitchBean switchBean) {
        switchLayout(switchBean, errorView, normalLayout);
    }

    /**
     * Null arguments fall back to this.errorView and normalLayout. currentLayout is updated for
     * every state, beforeSwitch only for NORMAL and ERROR.
     */
    public void switchLayout(SwitchBean switchBean, View errorView, View contentView) {
        View newContentView = normalLayout;
        View newErrorView = this.errorView;
        currentLayout = switchBean.getLayout();
        if (errorView != null) {
            newErrorView = errorView;
        }
        if (contentView != null) {
            newContentView = contentView;
        }
        switch (switchBean.getLayout()) {
            case Enums.Layout.NORMAL:
                beforeSwitch = switchBean;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    loopView.stopLoop();
                }
                if (newErrorView != null) {
                    newErrorView.setVisibility(View.GONE);
                }
                newContentView.setVisibility(View.VISIBLE);
                break;
            case Enums.Layout.LOADING:
                if (loadingView == null) {
                    // A ViewStub can be inflated only once and then leaves the hierarchy, so the
                    // inflated view is kept and later only its visibility changes.
                    loadingView = ((ViewStub) findViewById(R.id.loading_layout)).inflate();
                    loopView = loadingView.findViewById(R.id.loop_image);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
                loopView.startLoop();
                if (newErrorView != null) {
                    newErrorView.setVisibility(View.GONE);
                }
                // Content stays visible under the loading view; the ERROR branch instead makes it
                // INVISIBLE, which keeps its space in the layout.
                newContentView.setVisibility(View.VISIBLE);
                break;
            case Enums.Layout.ERROR:
                beforeSwitch = switchBean;
                if (newErrorView == null) {
                    newErrorView = ((ViewStub) findViewById(R.id.error_layout)).inflate();
                    // Cached so later switches reuse this view instead of looking for the stub
                    // again.
                    this.errorView = newErrorView;
                }
                if (errorImageview == null) {
                    errorImageview = newErrorView.findViewById(R.id.error_imageview);
                }
                if (errorTextView == null) {
                    errorTextView = newErrorView.findViewById(R.id.error_textview);
                }
                if (errorBtn == null) {
                    errorBtn = newErrorView.findViewById(R.id.error_btn);
                }
                newErrorView.setVisibility(View.VISIBLE);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    loopView.stopLoop();
                }
                newContentView.setVisibility(View.INVISIBLE);
                // Runs after the lookups above because setErrorStyle reads the cached children.
                setErrorStyle(switchBean.getErrorMsg(), switchBean.getImageId(), switchBean.getBtnMsg(), switchBean.getListener());
                break;
        }
    }

    /**
     * 自定义错误提示信息
     * @param errorMsg 提示的错误信息,为空时不显示提示文字
     * @param imageId 自定义错误图片资源，取值 -1时不调整布局，取值0时不显示图片
     * @param buttonInfo 按钮信息
     * @param buttonClick 按钮监听，为null时不设置
     */
    public void setErrorStyle(String errorMsg,int imageId,String buttonInfo,View.OnClickListener buttonClick){
        // Reads errorTextView, errorImageview and errorBtn, which are set only by an ERROR switch,
        // so this needs one to have happened first.
        if(StringUtil.isEmpty(errorMsg)){
            errorTextView.setVisibility(View.GONE);
        }else{
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(errorMsg);
        }
        // imageId 0 hides the image and pushes the text 180dp down; a real resource id shows the
        // image, and the second setMargins call leaves text margins of 10dp left and right and
        // 20dp on top.
        if(imageId != -1){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) errorTextView.getLayoutParams();
            if(imageId != 0){
                params.setMargins(0, CommonUtils.dip2px(this, 20), 0, 0);
                errorImageview.setVisibility(View.VISIBLE);
                params.setMargins(CommonUtils.dip2px(this, 10),CommonUtils.dip2px(this, 20),CommonUtils.dip2px(this, 10),0);
                errorImageview.setBackgroundResource(imageId);
            }else{
                errorImageview.setVisibility(View.GONE);
                params.setMargins(0, CommonUtils.dip2px(this, 180), 0, 0);
            }
        }
        // A null listener leaves whatever listener the button already had.
        if(buttonClick != null){
            errorBtn.setOnClickListener(buttonClick);
        }
    }

    public void setErrorStyle(View.OnClickListener buttonClick){
        // Does nothing until an ERROR switch has created the error view and found its button.
        if(errorView != null && errorBtn != null){
            errorBtn.setOnClickListener(buttonClick);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        Logger.d(null, "currentPage: ", isShow ? Enums.Layout.LOADING : beforeSwitch.getLayout());
        // Hiding the loading state returns to beforeSwitch. Only the NORMAL and ERROR states are
        // stored there, so the page goes back to its last normal or error screen.
        switchLayout(isShow ? new SwitchBean(Enums.Layout.LOADING) : beforeSwitch);
    }

    @Override
    public int getCurrentLayout() {
        return currentLayout;
    }

    /**
     * 子类实现自己的初始化方法
     *
     * @param savedInstanceState
     */
    public abstract void doInit(Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(BaseResult<?> event){

    }

    /*关闭当前activity时获得上一个页面的切入动画效果
    * */
    @Override
    public void finish() {
        // Set after super.finish so the animation applies to this activity's exit.
        super.finish();
        if(needOverridePendingTransition()){
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    /**
     * 设置ContentView与顶部的距离，单位转换为DIP
     *
     * @param marginNum
     */
    public void setLayoutMarginDip(int marginNum) {
        // Converts dp to pixels with CommonUtils.dip2px before setting the margin.
        setLayoutMarginPx(CommonUtils.dip2px(this, marginNum));
    }

    /**
     * 设置ContentView与顶部的距离，单位转换为px
     *
     * @param marginNum
     */
    public void setLayoutMarginPx(int marginNum) {
        // Requires parentLayout's layout params to be FrameLayout.LayoutParams; only the top
        // margin is set, and the other three are reset to 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
        layoutParams.setMargins(0, marginNum, 0, 0);
        parentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 是否需要显示下拉刷新控件
     *
     * @return
     */
    public boolean needRefresh() {
        // Picks between the two base layouts in onCreate; only true gives a refreshView.
        return false;
    }

    /**
     * 初始化下拉刷新view对象
     */
    protected void initRefreshView() {
        // Nothing to wire when the chosen layout has no refresh_layout.
        if (this.refreshView == null) {
            return;
        }
        this.refreshView.setEnableRefresh(true);
        // Only pull-down is enabled here, and pulling calls loadData(true).
        this.refreshView.setEnableLoadMore(false);
        this.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (viewModel != null) {
                    viewModel.loadData(true);
                }
            }
        });
    }

    @Override
    public void refreshComplete(boolean refresh, boolean last) {
        if (this.refreshView == null) {
            return;
        }
        // lastRefreshTime is static, so it holds the latest pull-down completion across all
        // instances of this class.
        if(refresh){
            lastRefreshTime = System.currentTimeMillis();
            refreshView.finishRefresh();
        }else{
            refreshView.finishLoadMore();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /*
    分发点击事件，解决键盘弹出后，点击其他控件，输入框的焦点依然存在的问题
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            // Runs only on ACTION_DOWN, and only when the focused view is an EditText touched
            // outside its bounds.
            if(view != null && isShouldHideKeyBord(view,event)){
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(manager != null){
                    manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }

        /* 必不可少，否则所有的组件都不会有TouchEvent了 */
        if (swipeBack() && touchHelper.processTouchEvent(event)) {// 拦截
            // The touch helper consumed the event, so no child view receives it.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale is replaced by a default Configuration on every call, so text
        // ignores the system font-size setting.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Returning false lets every touch bypass TouchHelper.
     */
    protected boolean swipeBack(){
        return true;
    }

    /*
    判断点击位置是否在当前输入框之外
     */
    protected boolean isShouldHideKeyBord(View view,MotionEvent event){
        // Example: an EditText at window position (40, 300), 200 by 50 px, keeps the keyboard for
        // a tap at (100, 320) but hides it for one at (100, 400); any other focused view type
        // never hides it.
        if(view instanceof EditText){
            int[] leftTop = {0,0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottomy = top + view.getHeight();
            int rightX = left + view.getWidth();
            // The comparisons are strict, so a tap exactly on an edge counts as outside.
            if(event.getX() > left && event.getX() < rightX && event.getY() > top && event.getY() < bottomy){
                return false;
            }else{
                return true;
            }
        }
        return false;
    }

}
