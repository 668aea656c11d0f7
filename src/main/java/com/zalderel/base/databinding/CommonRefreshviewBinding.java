/*
 * Abstract binding for the common_refreshview layout, whose only exposed view is a RecyclerView
 * and which has no bindable variables. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.common_refreshview and returns an instance of a concrete
 * subclass. The overloads without a component pass DataBindingUtil's default one.
 */
package com.zalderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.R;

public abstract class CommonRefreshviewBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 0.
     */
    protected CommonRefreshviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    public static CommonRefreshviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRefreshviewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached view tree.
        return (CommonRefreshviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_refreshview, null, false, component);
    }

    public static CommonRefreshviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRefreshviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonRefreshviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_refreshview, root, attachToRoot, component);
    }
    public static CommonRefreshviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRefreshviewBinding bind(View view, Object component) {
        // The cast holds only when view is the root of a common_refreshview layout.
        return (CommonRefreshviewBinding)bind(component, view, R.layout.common_refreshview);
    }
}
