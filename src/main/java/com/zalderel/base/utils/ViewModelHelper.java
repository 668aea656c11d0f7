/*
 * Finds the ViewModel class given as a type argument somewhere up an Activity or Fragment's
 * superclass chain and gets its instance from the owner's ViewModelProvider.
 * createAndroidViewModel relies on getViewModelClass, which walks up generic superclasses and
 * tests each argument with instanceOfViewModel; null comes back when no level supplies one.
 */
package com.zalderel.base.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewModelHelper {

    /**
     * 这是用于创建包含{@link android.app.Application Application}作为构造参数的ViewModel.
     *
     * @param clazz VM所在的类(Activity or Fragment 或其子类)
     */
    public static <VM extends ViewModel> VM createAndroidViewModel(
            @NonNull ViewModelStoreOwner owner,
            @NonNull Class<?> clazz
    ) {
        // Only concrete class arguments count, so some subclass must fix the ViewModel type; a
        // bare type variable is skipped.
        final Class vmClazz = getViewModelClass(clazz);
        if (vmClazz == null) {
            return null;
        }
        // The provider keeps one instance per owner and class, so repeated calls on the same owner
        // return the same object.
        return (VM) new ViewModelProvider(owner).get(vmClazz);
    }

    private static Class<?> getViewModelClass(@NonNull Class<?> clazz) {
        final Type superType = clazz.getGenericSuperclass();
        // Object and interfaces report no superclass, which ends the upward walk with null.
        if (superType == null) {
            return null;
        }

        Class<?> vmClazz = null;
        if (superType instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (type instanceof Class<?>) {
                    Class<?> typeClass = (Class<?>) type;
                    // No break here: when several arguments are ViewModels the last wins, and a
                    // nearer superclass wins over farther ones.
                    if (instanceOfViewModel(typeClass)) {
                        vmClazz = typeClass;
                    }
                }
            }

            if (vmClazz == null) {
                vmClazz = getViewModelClass(clazz.getSuperclass());
            }
        } else {
            vmClazz = getViewModelClass(clazz.getSuperclass());
        }
        return vmClazz;
    }

    private static boolean instanceOfViewModel(Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        boolean isViewModel;
        if (!ViewModel.class.isAssignableFrom(clazz)) {
            isViewModel = instanceOfViewModel(clazz.getSuperclass());
        } else {
            isViewModel = true;
        }
        return isViewModel;
    }
}
