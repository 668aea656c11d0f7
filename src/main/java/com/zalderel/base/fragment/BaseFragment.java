/*
 * Base fragment that builds a shared page shell and runs a loading/normal/error state machine for
 * subclasses. onCreateView inflates either the plain shell or the pull-to-refresh shell.
 * initLayout then fills it with an optional title bar and the subclass content, the refresh
 * listener is wired, the view model is created and attached, and doInit runs last. The view model
 * reports back through the IBaseContract methods: showLoading and switchLayout swap lazily
 * inflated loading and error stubs over normalLayout, and refreshComplete closes the refresh
 * indicator. Each instance is registered on the default EventBus from onCreate until onDestroy.
 */
package com.zalderel.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.bean.SwitchBean;
import com.zalderel.base.common.Enums;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.utils.ViewDataBindingHelper;
import com.zalderel.base.utils.ViewModelHelper;
import com.zalderel.base.widget.BaseTitleView;
import com.zalderel.base.widget.LoopBackgroundView;
import com.zalderel.base.widget.TitleCommonView;
import com.jd.jdjch.lib.home.fragment.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<V extends IBaseContract, H extends ViewDataBinding, T extends BaseViewModel<V>> extends BaseLazyFragment implements IBaseContract {
    private View baseView;
    /**
     * Static, so it holds the time of the last completed pull-to-refresh across every BaseFragment
     * instance, not per page.
     */
    public static long lastRefreshTime;
    public EventBus mEventBus;
    /**
     * Subclass hook, called last in onCreateView after layout, binding and view model are ready;
     * an exception thrown here is caught and printed there, and the shell view is still returned.
     */
    public abstract void doInit(Bundle savedInstanceState);
    protected T viewModel;
    protected H dataBinding;
    public FragmentActivity currentActivity;
    protected FrameLayout normalLayout;
    private View loadingView;
    private View errorView;
    private ImageView errorImg;
    private TextView errorTV;
    private Button errorBtn;
    protected LinearLayout titleContainer;
    protected TitleCommonView titleView;
    private LoopBackgroundView loopView;
    protected SmartRefreshLayout refreshView;
    private ViewGroup parentLayout;
    //布局状态：1001 加载中，1002 正常，1003 错误
    private int currentLayout = Enums.Layout.NORMAL;
    /**
     * Last NORMAL or ERROR bean passed to switchLayout; LOADING never replaces it, so
     * showLoading(false) can return to whatever was shown before loading began.
     */
    private SwitchBean beforeSwitch;

    @Subscribe
    public void onEventMainThread(BaseResult<?> evt) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; the activity is cached for the
        // dip conversions and dialogs used later.
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
        currentActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // needRefresh() decides which shell is inflated, and initLayout reads it again to pick the
        // view that receives the title margin, so it must return the same value both times.
        baseView = inflater.inflate(needRefresh() ? R.layout.page_base_refresh_layout : R.layout.page_base_layout, container, false);
        try {
            // Starts the restore target as NORMAL, so a showLoading(false) before any other switch
            // returns to the content.
            beforeSwitch = new SwitchBean(Enums.Layout.NORMAL);
            // Views are found and content inflated before the view model is attached, so
            // attachView, init() and doInit all see filled fields such as normalLayout,
            // dataBinding and refreshView.
            initLayout();
            initRefreshView();
            // May be null, which is checked below; then no model is attached and the refresh and
            // visibility callbacks that forward to it do nothing.
            viewModel = ViewModelHelper.createAndroidViewModel(this, getClass());
            if (viewModel != null) {
                ((BaseViewModel) viewModel).attachView(this, getArguments());
                viewModel.init();
            }
            doInit(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseView;
    }

    protected void initLayout() {
        /**
         * 正常布局
         */
        normalLayout = findViewById(R.id.normal_layout);
        titleContainer = findViewById(R.id.title_container);
        refreshView = findViewById(R.id.refresh_layout);
        // The view pushed down by the title height: the refresh layout when refreshing is on,
        // otherwise the plain switch container.
        parentLayout = needRefresh() ? refreshView : findViewById(R.id.switch_layout);

        if (needTitle()) {
            // The title reports its measured height through the listener, and setLayoutMarginPx
            // applies it as the top margin of parentLayout, so the content starts below the title.
            titleView = new TitleCommonView(this, null);
            titleContainer.addView(titleView);
            titleView.setTitleHeightListener(new BaseTitleView.OnHeightListener() {
                @Override
                public void titleHeight(int height) {
                    setLayoutMarginPx(height);
                }
            });
        }

        //真正的布局实现
        View contentView = getContentView();
        // Content comes from the first of three sources that applies: a ready view from
        // getContentView(), a layout id from getLayoutId(), or a binding type that
        // ViewDataBindingHelper resolves from this class. A ready view is bound only when its root
        // carries a tag, as data binding layouts do; otherwise dataBinding stays null.
        if (contentView != null) {
            normalLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (contentView.getTag() != null) dataBinding = DataBindingUtil.bind(contentView);
        } else
            dataBinding = getLayoutId() != -1 ? DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), normalLayout, true) : ViewDataBindingHelper.inflateVDB(getContext(), normalLayout, getClass(), true);

    }

    protected void initRefreshView() {
        // refreshView is null when the inflated shell has no refresh_layout; then no
        // pull-to-refresh is wired.
        if (refreshView == null) return;
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always asks for a full reload (true); load-more stays disabled in this
                // base version.
                if (viewModel != null) viewModel.loadData(true);
            }
        });
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean hasData) {
        if (refreshView == null) return;
        // isRefresh selects which indicator to close, and only a finished refresh updates the
        // shared lastRefreshTime; hasData is not used here.
        if (isRefresh) {
            lastRefreshTime = System.currentTimeMillis();
            refreshView.finishRefresh();
        } else {
            refreshView.finishLoadMore();
        }
    }

    /**
     * Searches only the inflated shell, so it works only after onCreateView has set baseView.
     */
    protected <P extends View> P findViewById(int id) {
        return baseView.findViewById(id);
    }

    @Override
    public void switchLayout(SwitchBean switchBean) {
        switchLayout(switchBean, errorView, normalLayout);
    }

    /**
     * Null arguments fall back to the fragment's own error view and normalLayout; currentLayout is
     * recorded first, for every state.
     */
    public void switchLayout(SwitchBean switchBean, View errorView, View successView) {
        final View newContentView = successView == null ? normalLayout : successView;
        View newErrorView = errorView == null ? this.errorView : errorView;
        currentLayout = switchBean.getLayout();
        // NORMAL hides loading and error; ERROR shows the error view and hides the content with
        // INVISIBLE, so it keeps its space; LOADING shows the spinner and leaves the content
        // visible beneath it.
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
            case Enums.Layout.ERROR:
                beforeSwitch = switchBean;
                if (newErrorView == null) {
                    // A ViewStub can inflate only once, so the result is kept in errorView and
                    // later ERROR switches reuse it instead of looking up the stub again.
                    ViewStub errLayoutStub = findViewById(R.id.error_layout);
                    newErrorView = errLayoutStub.inflate();
                    this.errorView = newErrorView;
                }
                //设置错误界面的样式
                if (errorImg == null) {
                    // The child views are looked up once and cached for setErrorStyle.
                    errorImg = newErrorView.findViewById(R.id.error_imageview);
                }
                if (errorTV == null) {
                    errorTV = newErrorView.findViewById(R.id.error_textview);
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
                // Styling comes after the views are cached, because setErrorStyle dereferences
                // errorTV, errorImg and errorBtn directly.
                setErrorStyle(switchBean.getErrorMsg(), switchBean.getImageId(), switchBean.getBtnMsg(), switchBean.getListener());
                break;
            case Enums.Layout.LOADING:
                if (loadingView == null) {
                    ViewStub loadingLayoutstub = findViewById(R.id.loading_layout);
                    // With no loading stub in the shell the switch stops here and shows nothing,
                    // while currentLayout already reads LOADING.
                    if (loadingLayoutstub == null) break;
                    loadingView = loadingLayoutstub.inflate();
                    loopView = loadingView.findViewById(R.id.loop_image);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
                // The animation restarts on every LOADING switch and is stopped by the NORMAL and
                // ERROR branches.
                loopView.startLoop();
                if (newErrorView != null) {
                    newErrorView.setVisibility(View.GONE);
                }
                newContentView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Needs the error views cached by an earlier ERROR switch. A drawableId of -1 leaves the image
     * and spacing as they were; 0 hides the image and gives the text a 200dp top margin; any other
     * id shows that image with a 20dp margin above the text. A null listener keeps the button's
     * previous one.
     */
    public void setErrorStyle(String message, int drawableId, String btnMsg, View.OnClickListener onClickListener) {
        //设置标题
        if (StringUtil.isEmpty(message)) {
            errorTV.setVisibility(View.GONE);
        } else {
            errorTV.setVisibility(View.VISIBLE);
            errorTV.setText(message);
        }

        //设置图片
        if (drawableId != -1) {
            // The cast requires the error text to sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorTV.getLayoutParams();
            if (drawableId == 0) {
                errorImg.setVisibility(View.GONE);
                layoutParams.setMargins(0, CommonUtils.dip2px(currentActivity, 200), 0, 0);
            } else {
                layoutParams.setMargins(0, CommonUtils.dip2px(currentActivity, 20), 0, 0);
                errorImg.setVisibility(View.VISIBLE);
                errorImg.setBackgroundResource(drawableId);
            }
        }

        if (onClickListener != null) {
            errorBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * Does nothing until the error view has been inflated, so calling it before the first ERROR
     * switch has no effect.
     */
    public void setErrorStyle(View.OnClickListener onClickListener) {
        if (errorView != null && errorBtn != null) {
            errorBtn.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getCurrentLayout() {
        return currentLayout;
    }

    /**
     * 请求数据前显示loading界面
     */
    @Override
    public void showLoading(boolean isLoading) {
        // false restores beforeSwitch rather than forcing NORMAL: for example, ERROR, then
        // showLoading(true), then showLoading(false) ends on the error view again, because
        // beforeSwitch still holds the ERROR bean.
        Logger.d(null, "currentPage: ", isLoading ? Enums.Layout.LOADING : beforeSwitch.getLayout());
        switchLayout(isLoading ? new SwitchBean(Enums.Layout.LOADING) : beforeSwitch);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    protected View getContentView() {
        return null;
    }

    public int getLayoutId() {
        return -1;
    }

    public boolean needRefresh() {
        return false;
    }

    /**
     * When false, initLayout adds no TitleCommonView and titleView stays null.
     */
    protected boolean needTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Pairs with register in onCreate; without it EventBus would keep a reference to this
        // destroyed fragment.
        mEventBus.unregister(this);
        super.onDestroy();
    }

    public void setLayoutMarginDip(int topDip) {
        setLayoutMarginPx(CommonUtils.dip2px(currentActivity, topDip));
    }

    /**
     * The params are cast to FrameLayout.LayoutParams, so parentLayout's parent must be a
     * FrameLayout; only the top margin is kept, and the other three become 0.
     */
    public void setLayoutMarginPx(int topPx) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
        layoutParams.setMargins(0, topPx, 0, 0);
        parentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 懒加载可见性变化回调
     */
    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        // Forwards lazy-load visibility changes so the view model can decide when to load; ignored
        // when no view model was created.
        if (viewModel != null) viewModel.onFragmentVisibleChanged(visible);
    }
}
