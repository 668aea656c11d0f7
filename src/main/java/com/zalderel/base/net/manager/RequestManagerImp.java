/*
 * Keeps RxJava subscriptions in one shared registry so they can be disposed by page and key. Each
 * page, identified by an Integer hash code, owns a map from key to a list of weakly held
 * Disposables, and a null hash code sends a subscription to a separate page-less map instead. add
 * fills these maps, the cancel methods dispose the live entries and remove them, and cancelAll
 * empties both maps. The constructor is private, so callers reach the one instance through
 * getInstance.
 */
package com.zalderel.base.net.manager;

import com.zalderel.base.utils.Logger;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RequestManagerImp implements RequestManager<Integer> {

    private static RequestManagerImp instance;
    /**
     * 为每个页面的请求建立内部Map
     */
    private final HashMap<Integer, HashMap<String, List<WeakReference<Disposable>>>> maps = new HashMap<>();
    /**
     * Holds subscriptions added with a null hash code; only the keyed cancel and cancelAll dispose
     * them, because cancel(Integer) looks only in maps.
     */
    private final HashMap<String, List<WeakReference<Disposable>>> noPageMaps = new HashMap<>();

    public static RequestManagerImp getInstance() {
        if (instance == null) {
            synchronized (RequestManagerImp.class) {
                // The second check inside the lock stops a thread that waited at the lock from
                // replacing an instance another thread created meanwhile.
                if (instance == null)
                    instance = new RequestManagerImp();
            }
        }

        return instance;
    }

    private RequestManagerImp() {
    }

    /**
     * 添加新的请求订阅
     *
     * @param hashCode     页面的hashcode
     * @param key          每个请求的key值，唯一的
     * @param disposable   Observable和Observer的连接关系
     */
    @Override
    public void add(Integer hashCode, String key, Disposable disposable) {
        HashMap<String, List<WeakReference<Disposable>>> pageMap;
        if (hashCode == null) {//无页面请求
            pageMap = noPageMaps;
        } else if (maps.get(hashCode) == null) {
            pageMap = new HashMap<>();
            maps.put(hashCode, pageMap);
        } else {
            pageMap = maps.get(hashCode);
        }

        if (pageMap == null) {
            return;
        }

        // A repeated key appends to the existing list rather than replacing it, so adding two
        // subscriptions under "login" lets one cancel of "login" dispose both.
        if (pageMap.get(key) == null) {
            // Disposables are held weakly, so one that nothing else references may be collected
            // and later appears as a cleared reference that the cancel methods skip.
            List<WeakReference<Disposable>> disposables = new ArrayList<>(Arrays.asList(new WeakReference<>(disposable)));
            pageMap.put(key, disposables);
        } else {
            List<WeakReference<Disposable>> disposables = pageMap.get(key);
            if (disposables == null) {
                return;
            }
            disposables.add(new WeakReference<>(disposable));
            pageMap.put(key, disposables);
        }
    }

    /**
     * 取消指定HashCode内的某个请求
     */
    @Override
    public void cancel(Integer hashCode, String key) {
        HashMap<String, List<WeakReference<Disposable>>> pageMap;
        if (hashCode == null) {
            if (noPageMaps.isEmpty() || noPageMaps.get(key) == null) {
                return;
            }
            pageMap = noPageMaps;
        } else {
            if (maps.isEmpty() || maps.get(hashCode) == null) {
                return;
            }
            pageMap = maps.get(hashCode);
        }

        if (pageMap == null || pageMap.isEmpty()) {
            return;
        }

        List<WeakReference<Disposable>> disposables = pageMap.get(key);

        if (disposables == null || disposables.isEmpty()) {
            return;
        }
        // Disposes each subscription that is still reachable and not yet disposed; cleared
        // references are skipped rather than removed one by one, since the whole key is removed
        // next.
        for (WeakReference<Disposable> disposable : disposables) {
            if (disposable == null || disposable.get() == null) {
                continue;
            }

            if (!disposable.get().isDisposed()) {
                disposable.get().dispose();
            }
        }

        pageMap.remove(key);

        // Drops the page entry once its last key is gone, so the next add for this hash code
        // starts a fresh map.
        if (pageMap.isEmpty()) {
            maps.remove(hashCode);
        }

    }

    /**
     * 取消指定页面的所有请求
     */
    @Override
    public void cancel(Integer hashCode) {
        // A null hash code never matches here, because add stores those subscriptions in
        // noPageMaps, so it ends in the log branch.
        if (!maps.isEmpty() && maps.get(hashCode) != null) {
            HashMap<String, List<WeakReference<Disposable>>> pageMap = maps.get(hashCode);
            if (pageMap == null || pageMap.isEmpty()) {
                return;
            }

            for (String key : pageMap.keySet()) {
                // Each key has its own try, so a null list only prints a stack trace and the loop
                // moves on to the next key.
                try {
                    // get(key)可能为null
                    Objects.requireNonNull(pageMap.get(key));
                    for (WeakReference<Disposable> disposable : Objects.requireNonNull(pageMap.get(key))) {
                        if (disposable == null || disposable.get() == null) {
                            continue;
                        }

                        if (!disposable.get().isDisposed()) {
                            disposable.get().dispose();
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            maps.remove(hashCode);
        } else {
            Logger.d("RequestManagerImp：", "hashCode 没有对应的请求");
        }


    }

    /**
     * 取消所有的请求
     */
    @Override
    public void cancelAll() {
        // Page maps are drained first, then the page-less map; each map is cleared only after its
        // loop, so no entries are removed while its key set is being iterated.
        if (!maps.isEmpty()) {
            for (Integer hashCode : maps.keySet()) {
                HashMap<String, List<WeakReference<Disposable>>> pageMap = maps.get(hashCode);
                if (pageMap == null || pageMap.isEmpty()) {
                    continue;
                }

                for (String key : pageMap.keySet()) {
                    try {
                        // get(key)可能为null
                        Objects.requireNonNull(pageMap.get(key));
                        for (WeakReference<Disposable> disposable : Objects.requireNonNull(pageMap.get(key))) {
                            if (disposable == null || disposable.get() == null || disposable.get().isDisposed()) {
                                continue;
                            }

                            disposable.get().dispose();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
            maps.clear();
        }

        if (noPageMaps.isEmpty()) {
            return;
        }

        for (String key : noPageMaps.keySet()) {
            try {
                // get(key)可能为null
                Objects.requireNonNull(noPageMaps.get(key));
                for (WeakReference<Disposable> disposable : Objects.requireNonNull(noPageMaps.get(key))) {
                    if (disposable == null || disposable.get() == null) {
                        continue;
                    }

                    if (!disposable.get().isDisposed()) {
                        disposable.get().dispose();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noPageMaps.clear();
    }

}
