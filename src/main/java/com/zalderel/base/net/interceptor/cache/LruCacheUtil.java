/*
 * Keeps string values in a disk LRU cache under the app's files directory in post_cache, capped at
 * 20 MiB, behind one lazily built shared instance. Every key is turned into an MD5 string by
 * Md5Utils before it reaches DiskLruCache, so put, get and remove must be given the same raw key
 * to reach one entry. When the cache could not be opened, reads return null, removals return false
 * and writes do nothing.
 */
package com.zalderel.base.net.interceptor.cache;

import com.zalderel.base.common.BaseApp;
import com.zalderel.base.utils.ApplicationInfoUtil;
import com.zalderel.base.utils.DiskLruCache;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.Md5Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @Description: 基于LRU disk缓存管理相关操作
 */
public final class LruCacheUtil {
    public static final String TAG = "PostCacheManager";

    private static final int DISK_CACHE_INDEX = 0;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, used both as the cache size limit and as the free space
     * the directory must have before the cache is opened.
     */
    private static final int MAX_CACHE_SIZE = 20 * 1024 * 1024;//20M disk缓存
    private DiskLruCache diskLruCache;
    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile LruCacheUtil lruCacheUtil;

    public static LruCacheUtil getInstance() {
        // Double-checked: a new instance is also built once the current cache reports itself
        // closed, so getInstance after closing yields a working cache again; an instance whose
        // diskLruCache is null is kept as it is.
        if ((lruCacheUtil == null) || (lruCacheUtil.diskLruCache != null && lruCacheUtil.diskLruCache.isClosed())) {
            synchronized (LruCacheUtil.class) {
                if ((lruCacheUtil == null) || (lruCacheUtil.diskLruCache != null && lruCacheUtil.diskLruCache.isClosed())) {
                    lruCacheUtil = new LruCacheUtil();
                }
            }
        }
        return lruCacheUtil;
    }

    private LruCacheUtil() {
        //默认缓存路径为应用 files 目录下的 post_cache 目录
        File file = new File(BaseApp.getInstance().getFilesDir(), "post_cache");
        if (!file.exists()) {
            Logger.d(TAG, "!diskCacheDir.exists() --- diskCacheDir.mkdirs()=", file.mkdirs());
        }

        // With 20,971,520 bytes or less usable, diskLruCache stays null and the instance stays in
        // its do-nothing state for its whole life.
        if (file.getUsableSpace() > MAX_CACHE_SIZE) {
            try {
                // The app version code is passed as the cache version and one value per entry is
                // requested, which is why DISK_CACHE_INDEX is 0.
                diskLruCache = DiskLruCache.open(file, ApplicationInfoUtil.getVersionCode(),
                        1, MAX_CACHE_SIZE);
                Logger.d(TAG, "diskLruCache created");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * put content
     *
     * @param key   the key
     * @param value the value
     */
    public synchronized void putCache(String key, String value) {
        String diskKey = Md5Utils.getMd5Str(key);
        OutputStream os = null;
        DiskLruCache.Editor editor = null;
        if (diskLruCache == null) {
            return;
        }
        try {
            editor = diskLruCache.edit(diskKey);
            os = editor.newOutputStream(DISK_CACHE_INDEX);
            // Encoded with the platform default charset, matching the decoding in getCache.
            os.write(value.getBytes());
            os.flush();
            editor.commit();
            //flush also trims the cache down to its size limit, removing the eldest entries
            diskLruCache.flush();
        } catch (IOException e) {
            if (editor != null) {
                try {
                    // Aborts the edit so that its partial write is not committed.
                    editor.abort();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * get value by key
     *
     */
    public String getCache(String key) {
        if (diskLruCache == null) {
            return null;
        }
        // Hashed the same way as in putCache, so the raw key must equal the one used on write.
        key = Md5Utils.getMd5Str(key);
        DiskLruCache.Snapshot snapShot;
        FileInputStream inputStream = null;
        ByteArrayOutputStream ops = null;
        try {
            snapShot = diskLruCache.get(key);
            if (snapShot == null) {
                return null;
            }
            inputStream = (FileInputStream) snapShot.getInputStream(DISK_CACHE_INDEX);
            ops = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Copies the entry in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = inputStream.read(buffer)) != -1) {
                ops.write(buffer, 0, len);
            }
            snapShot.close();
            return new String(ops.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (ops != null) {
                    ops.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    /**
     * delete cache by key
     *
     * @param key key
     * @return success or failure
     */
    public boolean removeCache(String key) {
        if (diskLruCache != null) {
            try {
                return diskLruCache.remove(Md5Utils.getMd5Str(key));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * delete all cache
     */
    public void removeAll() {
        try {
            diskLruCache.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * close cache
     */
    public void close() {
        try {
            DiskLruCache.closeQuietly(diskLruCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
