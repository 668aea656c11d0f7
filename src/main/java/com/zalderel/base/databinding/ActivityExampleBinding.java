/*
 * Abstract binding for the activity_example layout: it holds the five views the layout exposes and
 * the UserBean that feeds them. Every static inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.activity_example, which returns an instance of a concrete subclass. The
 * overloads without a component pass DataBindingUtil's default one. Subclasses implement setUser,
 * which stores the bean in mUser and schedules a rebind; getUser only reads that field back.
 */
package com.zalderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.R;
import com.zalderel.base.example.bean.UserBean;

/** 该类 为Example的UI的数据绑定类
 */
public abstract class ActivityExampleBinding extends ViewDataBinding {


    /** 布局文件中对应ID的UI控件 */
    public final Button getTxt;

    public final TextView goods;

    public final TextView name;

    public final TextView txtContent;

    public final TextView year;
    /**
     * Protected so the subclass's setUser can assign it; it stays null until setUser runs, so
     * getUser may return null.
     */
    @Bindable
    protected UserBean mUser;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
     * passes 1, for the user.
     */
    protected ActivityExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button getTxt, android.widget.TextView goods, android.widget.TextView name
            , android.widget.TextView txtContent, android.widget.TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getTxt = getTxt;
        this.goods = goods;
        this.name = name;
        this.txtContent = txtContent;
        this.year = year;
    }

    /**
     * @return 获取数据绑定的ActivityExampleBinding 值
     */
    public UserBean getUser() {
        return mUser;
    }
    /**
     * 设置数据绑定的ActivityExampleBinding 值
     * @param user 数据对应的ActivityExampleBinding 值
     */
    public abstract void setUser(UserBean user);

    /** 初始化获取 ActivityExampleBinding 值
     * @param inflater R.layout.activity_example 对应的界面的 Inflater
     * @return 数据绑定后的 ActivityExampleBinding 值
     */
    public static ActivityExampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** 初始化获取数据绑定的ActivityExampleBinding 值
     * @param inflater 需要初始化ActivityExampleBinding类的Inflater
     * @param component 数据绑定的 DataBindingComponent
     * @return 绑定后的数据类ActivityExampleBinding
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityExampleBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so no parent layout
        // params are applied.
        return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, null, false, component);
    }

    /** 设置数据绑定的ActivityExampleBinding 值
     * @param inflater 需要初始化ActivityExampleBinding类的Inflater
     * @return 绑定后的数据类ActivityExampleBinding
     */
    public static ActivityExampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @return 绑定后的数据类ActivityExampleBinding
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityExampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, root, attachToRoot, component);
    }
    /**
     * @return 绑定后的数据类
     */
    public static ActivityExampleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @return 绑定后的数据类
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityExampleBinding bind(View view, Object component) {
        // The cast holds only if view is the root of an activity_example layout.
        return (ActivityExampleBinding)bind(component, view, R.layout.activity_example);
    }
}
