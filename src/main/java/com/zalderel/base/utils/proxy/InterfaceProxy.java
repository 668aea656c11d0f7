/*
 * Wraps a target object in a dynamic proxy for one interface, keeping the target in a shared
 * static map of soft references keyed by its toString() value. Each handler stores only that key.
 * Calls therefore reach the target while it is still softly reachable, and once it has been
 * collected they return null instead.
 */
package com.zalderel.base.utils.proxy;

import com.zalderel.base.utils.Logger;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 动态代理
 */
public class InterfaceProxy {

    public static <T> T newProxy(Class<T> clazz, T tar) {
        // A later target whose toString() equals an earlier one replaces it in the map, so both
        // proxies then forward to the newer object.
        ProxyStore.callBack.put(tar.toString(), new SoftReference<Object>(tar));
        MyHandle handle = new MyHandle(tar.toString());
        ClassLoader loader = tar.getClass().getClassLoader();
        return (T) Proxy.newProxyInstance(loader, new Class[]{clazz}, handle);
    }

    private static class ProxyStore {
        static HashMap<String, SoftReference<Object>> callBack = new HashMap<>();
    }

    private static class MyHandle implements InvocationHandler, Serializable {

        String generator;

        MyHandle(String generator) {
            Logger.d(null, "generator: ", generator);
            this.generator = generator;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                // equals, hashCode and toString on the proxy run against the handler, not the
                // target.
                return method.invoke(this, args);
            }
            // Every forwarded call first removes entries whose referent has been cleared.
            Iterator<String> iterator = ProxyStore.callBack.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Logger.d(null, "iterator for key ", key, "   value: ", ProxyStore.callBack.get(key).get());
                if (ProxyStore.callBack.get(key).get() == null) {
                    iterator.remove();
                }
            }
            SoftReference<Object> target = ProxyStore.callBack.get(generator);
            if (!ProxyStore.callBack.isEmpty() && target != null && target.get() != null) {
                return method.invoke(target.get(), args);
            }
            return null;
        }
    }

}
