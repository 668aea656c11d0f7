package com.zalderel.base.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewDataBindingHelper {

    /**
     * Inflates the generated binding named as a type argument of clazz's generic superclass (or
     * one above it) through its static inflate(LayoutInflater, ViewGroup, boolean). Null when the
     * argument is the plain ViewDataBinding or none is found.
     */
    public static <H extends ViewDataBinding> H inflateVDB(Context context, ViewGroup parent, Class<?> clazz, boolean attachToParent) {
        Class<?> bindingClass = getBindingClass(clazz);
        if (bindingClass == null) {
            return null;
        }
        try {
            return (H) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, attachToParent);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> getBindingClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type type : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (type instanceof Class<?> && ViewDataBinding.class.isAssignableFrom((Class<?>) type)
                        && type != ViewDataBinding.class) {
                    return (Class<?>) type;
                }
            }
        }
        return null;
    }
}
