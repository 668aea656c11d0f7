/*
 * Base for MVP screens built as fragments: onCreateView inflates the subclass's ViewBinding,
 * passes its root to initView, asks getPresenter for the presenter and then runs initData, so
 * initData can use mPresenter but initView runs before it is assigned. The BaseView callbacks
 * drive one shared loading dialog. showDialogs opens it and posts a 30-second timeout runnable,
 * and dissDialogs closes it and cancels that runnable. onDestroyView clears the binding, the
 * dialog and any pending timeout, and unsubscribes the presenter. Two of the three startActivity
 * overloads add extras under the keys "str" and "map", and the started screen must read them back
 * under those keys.
 */
package com.quavevo.common_library.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zalderel.base.widget.DialogUtils;
import com.quavevo.common_library.R;
import com.quavevo.common_library.mvp.bean.SerializableMap;
import com.quavevo.common_library.util.NetworkUtils;
import com.quavevo.common_library.util.UserMessageUtils;
import com.quavevo.common_library.widget.ShapeLoadingDialog;

import java.util.Map;

/**
 * MVP Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter,V extends ViewBinding> extends Fragment implements BaseView {
    /**
     * 根控件
     */
    protected View view;

    /**
     * 转换类，用于读取控件
     */
    protected V viewBinding;
    /**
     * 加载超时计时
     */
    private Handler handler = new Handler();

    /**
     * Current loading dialog; null until showDialogs first creates one, and null again after
     * onDestroyView.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Timeout posted by showDialogs: if the dialog is still up when it fires, the dialog is closed
     * and the network-error toast is shown. dissDialogs removes this runnable, so a dialog closed
     * the normal way never triggers the toast.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (shapeLoadingDialog.isShow()){
                shapeLoadingDialog.dismiss();
                Toast.makeText(getContext(), getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }

        }

    };

    /**
     * Stays null unless a subclass overrides getPresenter; it is assigned in onCreateView after
     * initView has run.
     */
    protected T mPresenter = null;


    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = getViewBinding(layoutInflater,viewGroup);
        initView(viewBinding.getRoot());
        mPresenter = getPresenter();
        initData();
        return viewBinding.getRoot();
    }

    /**
     * 设置圈
     */
    @Override
    public void showDialog() {
        showDialogs();
    }

    /**
     * 取消圈
     */
    @Override
    public void dismissDialog() {
        dissDialogs();
    }

    @Override
    public void onMessage(String msg) {

        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onNetError(String msg) {
        // Closes any loading dialog and cancels its timeout before the error toast.
        dismissDialog();
        DialogUtils.showToast(getString(R.string.net_error));

    }

    @Override
    public void loginTimeOut() {
        /**
         * 这里退出登陆，提示登陆过期，重置本地公共类
         */
        Toast.makeText(getContext(), getString(R.string.logout), Toast.LENGTH_SHORT).show();
        UserMessageUtils.deleteUserData();
    }

    /**
     * 设置全局的loading，30秒后超时提示网络错误
     *
     */
    private void showDialogs(){
        // With no network the dialog is not shown and no timeout is posted.
        if (NetworkUtils.isNoNet(getContext())){
            return;
        }
        // A dialog already showing is kept, so dissDialogs and the timeout close the one on screen.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            return;
        }
        shapeLoadingDialog = new ShapeLoadingDialog(getContext());
        shapeLoadingDialog.show();
        // Delay is 30 * 1000 = 30000 ms, that is 30 seconds.
        handler.postDelayed(run,30*1000);
        Log.e("tag","tuichu");
    }

    /**
     * 去除圈
     */
    protected void dissDialogs(){
        // The null check covers calls made before any dialog was shown.
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
        if (handler!=null){
            handler.removeCallbacks(run);
        }
    }


    /**
     * 初始化控件
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected abstract V getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * 获取Presenter
     *
     * @return
     */
    protected T getPresenter() {
        return null;
    }

    /**
     * 启动页面
     *
     * @param clazz
     */
    protected void startActivity(Class clazz) {
        Intent intent = new Intent(getContext(), clazz);
        startActivity(intent);
    }

    /**
     * 启动页面
     *
     * @param clazz
     * @param str
     */
    protected void startActivity(Class clazz, String str) {
        Intent intent = new Intent(getContext(), clazz);
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 携带Map参数启动页面
     *
     * @param clazz
     * @param payMap
     */
    protected void startActivity(Class clazz, Map<String, Object> payMap) {
        Intent intent = new Intent(getContext(), clazz);
        // The map is wrapped in SerializableMap so it can go into the Bundle through
        // putSerializable under the key "map".
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(payMap);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", serializableMap);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after its view is destroyed.
        viewBinding = null;
        if (shapeLoadingDialog!=null){
            shapeLoadingDialog.dismiss();
            shapeLoadingDialog = null;
        }
        // Here dissDialogs only removes the timeout, because the dialog was already cleared above.
        dissDialogs();
        handler.removeCallbacks(run);
        if (mPresenter != null) {
            //P层注销
            mPresenter.unSubscribe();
        }

    }

    public void onVisible() {
    }
}
