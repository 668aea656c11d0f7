/*
 * Resolves and manages the app's storage folders. getCacheFile builds a path under external
 * storage when it is mounted, or under the app's private files dir otherwise, adds a suffix for
 * the type and creates missing folders. writeFile, getDiskCacheDir and newImagePath build on it.
 * getFolderSize and deleteFile walk directory trees, and clearImageCache combines them to purge
 * oversized image folders. The remaining methods read assets, copy files with a media-scan
 * broadcast, remove WebView databases and report free space through StatFs, all as static calls
 * with no shared mutable state.
 */
package com.zalderel.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import com.zalderel.base.common.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

/**
 * sdcard 操作工具类
 */
public class SdcardUtil {
    private static final String TAG = "SdcardUtil";

    /**
     * Type codes read by getCacheFile. Because these constants are private, callers outside this
     * class pass the raw ints, for example 0 for images.
     */
    private static final int CACHE_PATH_TYPE_IMAGE = 0;
    private static final int CACHE_PATH_TYPE_FILE = 1;
    private static final int CACHE_PATH_TYPE_LOG = 2;
    private static final int CACHE_PATH_TYPE_BASE = 3;
    private static final int CACHE_PATH_TYPE_VIDEO = 4;

    /**
     * Suffixes appended to the storage base. Each starts with a slash, so plain concatenation
     * gives base plus suffix. clearImageCache also uses the image suffix as a child path of both
     * roots.
     */
    public static final String CACHE_IMAGE_PATH = "/zalderel/image";
    public static final String CACHE_FILE_PATH = "/zalderel/file"; // 文件缓存
    public static final String CACHE_LOG_PATH = "/zalderel/log"; // 日志缓存
    public static final String CACHE_BASE_PATH = "/zalderel";
    public static final String CACHE_VIDEO_PATH = "/zalderel/video";

    /**
     * True only when the state equals MEDIA_MOUNTED. A read-only mount or any other state counts
     * as unmounted, which sends getCacheFile to the private files dir.
     */
    public static boolean isSdcardMounted() {
        String state = Environment.getExternalStorageState();
        return !StringUtil.isEmpty(state) && state.equals(Environment.MEDIA_MOUNTED) ? true : false;
    }

    /**
     * 获取sdcard路径
     *
     * @return sdcard 路径，未挂载时为null
     */
    public static String getSdcardDirectory() {
        if (isSdcardMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * Adds up file lengths recursively through every subfolder. A missing path gives 0, and any
     * exception ends the walk and returns the total gathered so far.
     */
    public static long getFolderSize(java.io.File file) {
        long size = 0;
        try {
            if (!file.exists()) {
                return 0;
            }
            java.io.File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 保存文件到内部私有路径及外部sdcard；写入失败时返回null
     */
    public static File writeFile(String name, byte[] bs, int type) {
        // Splits name at its last slash. For "a/b/c.png" with type 0, the folder is
        // base/zalderel/image/a/b, created by getCacheFile, and the file is c.png. A name without
        // a slash lands directly in the type folder.
        String folderPath = "";
        int start = name.lastIndexOf("/");
        if (start != -1) {
            folderPath = name.substring(0, start);
            name = name.substring(start + 1);
        }
        File folder = getCacheFile(folderPath, type);
        if (folder == null) {
            return null;
        }
        File oFile = new File(folder, name);
        // An existing file is overwritten. try-with-resources closes the stream even when the
        // write fails, and a failed write returns null.
        try (FileOutputStream fileOutputStream = new FileOutputStream(oFile)) {
            fileOutputStream.write(bs);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return oFile;
    }

    /**
     * 函数功能 ：删除文件夹及文件夹里全部文件
     */
    public static void deleteFile(File file) {
        // Only directories are handled, so a plain file or null does nothing. Children go first
        // because File.delete fails on a non-empty directory. Delete results are ignored and an
        // exception stops the pass, so a tree can be left partly removed.
        try {
            if (file != null && file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                for (File temp : files) {
                    if (temp.isFile()) {
                        temp.delete();
                    } else if (temp.isDirectory()) {
                        deleteFile(temp);
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base is external storage when mounted, otherwise the app's private files dir. For
     * example, path "avatar" with type 0 gives "<base>/zalderel/image/avatar". An unknown type adds
     * no suffix. Missing folders are created. Returns null only if an exception is thrown.
     */
    public static File getCacheFile(String path, int type) {
        try {
            String appBasePath = getSdcardDirectory();
            // getSdcardDirectory already gives null when unmounted, and in that case the app's
            // private files dir becomes the base.
            if (!isSdcardMounted() || StringUtil.isEmpty(appBasePath)) {
                appBasePath = BaseApp.getInstance().getFilesDir().getAbsolutePath();
            }
            StringBuffer sb = new StringBuffer(appBasePath);
            switch (type) {
                case CACHE_PATH_TYPE_BASE:
                    sb.append(CACHE_BASE_PATH);
                    break;
                case CACHE_PATH_TYPE_IMAGE:
                    sb.append(CACHE_IMAGE_PATH);
                    break;
                case CACHE_PATH_TYPE_FILE:
                    sb.append(CACHE_FILE_PATH);
                    break;
                case CACHE_PATH_TYPE_LOG:
                    sb.append(CACHE_LOG_PATH);
                    break;
                case CACHE_PATH_TYPE_VIDEO:
                    sb.append(CACHE_VIDEO_PATH);
                    break;

            }
            // An empty, blank or "null" path, as judged by StringUtil.isEmpty, yields the bare
            // type folder. This is how getDiskCacheDir and newImagePath ask for the root.
            if (!StringUtil.isEmpty(path)) {
                sb.append(File.separator);
                sb.append(path);
            }

            File appPath = new File(sb.toString());
            if (!appPath.exists()) {
                appPath.mkdirs();
            }
            return appPath;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getFromAssets(Context context, String fileName) throws IOException {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        ByteArrayOutputStream byteOut = null;
        try {
            // Reads the whole asset into memory in 2 KB chunks and decodes it as UTF-8. Any
            // failure inside the try is printed and gives an empty string, so only the closes in
            // finally can throw IOException to the caller.
            inputStream = assetManager.open(fileName);
            byteOut = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 2];
            int read;
            while ((read = inputStream.read(buffer)) > 0)
                byteOut.write(buffer, 0, read);

            return new String(byteOut.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream && null != byteOut) {
                inputStream.close();
                byteOut.close();
            }
        }
        return "";
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        final String cachePath;
        // External storage is used when it is mounted or built in. In that case the result is
        // base/zalderel/file/uniqueName, so "bitmap" gives .../zalderel/file/bitmap. Only the
        // parent folder is created, not the uniqueName entry.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = SdcardUtil.getCacheFile("", CACHE_PATH_TYPE_FILE).getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return new File(cachePath + File.separator + uniqueName);
    }

    public static void deleteWebViewDataBase(Context context) {
        // The parent of the files dir is the app's data dir, and its databases folder is listed
        // here. list returns null when that folder is missing, and that case skips the deletes.
        File dir = context.getFilesDir();
        if (dir == null)
            return;
        String dataPath = dir.getParent();
        String wvdbpath = dataPath + "/databases";

        File datapath = new File(wvdbpath);
        // Each database name containing "webview" (case-sensitive) is removed by bare name through
        // Context.deleteDatabase.
        String[] wvdbfiles = datapath.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.contains("webview");
            }
        });
        if (wvdbfiles != null) {
            for (int i = 0; i < wvdbfiles.length; i++)
                context.deleteDatabase(wvdbfiles[i]);
        }
    }

    public static Uri newImagePath(Context context) {
        File path = SdcardUtil.getCacheFile("", CACHE_PATH_TYPE_IMAGE);
        if (path == null) {
            Toast.makeText(context, "请检查sd卡是否存在", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The name is "ssgo" plus the current time in milliseconds, for example ssgo1234.jpg, so
        // two calls in the same millisecond give the same Uri. No file is created here.
        StringBuffer sb = new StringBuffer(path.getAbsolutePath()).append("/ssgo").append(System.currentTimeMillis())
                .append(".jpg");
        return Uri.fromFile(new File(sb.toString()));
    }

    public static boolean copyFileToSd(File source, File targetDir, String name) {
        boolean copySuccess = false;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(source);
            File distFile = new File(targetDir, name);
            if (distFile.exists()) {
                distFile.delete();
            }
            fileOutputStream = new FileOutputStream(distFile);
            byte temp[] = new byte[1024];
            int i = 0;
            while ((i = fileInputStream.read(temp)) != -1) {
                fileOutputStream.write(temp, 0, i);
                fileOutputStream.flush();
            }
            // Asks the media scanner to index the copy. copySuccess is set only after this
            // broadcast, so an IOException anywhere earlier returns false.
            Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanFileIntent.setData(Uri.fromFile(distFile));
            BaseApp.getInstance().sendBroadcast(scanFileIntent);
            copySuccess = true;
        } catch (IOException e) {
            // copy failed, copySuccess stays false
        } finally {
            // Both streams are closed on every path. A close failure is printed but leaves the
            // result unchanged.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copySuccess;
    }

    /**
     * 获取sdcard剩余空间
     *
     * @return 大小为byte
     */
    public static long getSdcardFreeSize() {
        String sdcardPath = getSdcardDirectory();
        if (sdcardPath == null) {
            return 0;
        }
        StatFs sf = new StatFs(sdcardPath);
        // Free bytes are available blocks times block size, multiplied as longs. For example,
        // 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which is logged as 3906 MB
        // after integer division.
        long blockSize = sf.getBlockSize();
        long availableBlocks = sf.getAvailableBlocks();
        long freeSize = availableBlocks * blockSize;
        Logger.d(TAG, "freeSize=", freeSize / 1024 / 1024, "MB");
        return freeSize;
    }

    /**
     * 获取缓存剩余空间
     *
     * @return 大小为byte
     */
    public static long getCachePathUsedSize(String cachePath) {
        // Returns 0 for a null or missing path. Otherwise the result is the available space on the
        // filesystem holding cachePath, computed as in getSdcardFreeSize, not the size of the
        // folder's contents.
        if (cachePath == null || !new File(cachePath).exists()) {
            return 0;
        }
        StatFs sf = new StatFs(cachePath);
        long blockSize = sf.getBlockSize();
        long availableBlocks = sf.getAvailableBlocks();
        long freeSize = availableBlocks * blockSize;
        Logger.i(TAG, "cache used size freeSize=" + freeSize / 1024 / 1024 + "MB");
        return freeSize;
    }

    /**
     * 清理图片缓存
     */
    public static void clearImageCache() {
        try {
            // Each root is checked on its own: the external image folder only when mounted, then
            // always the one under the private files dir.
            if (isSdcardMounted()) {
                java.io.File imageCacheFile = new java.io.File(SdcardUtil.getSdcardDirectory(),
                        SdcardUtil.CACHE_IMAGE_PATH);
                if (imageCacheFile != null && imageCacheFile.exists()) {
                    long size = SdcardUtil.getFolderSize(imageCacheFile);
                    // The limit is 1024*1024*200 = 209,715,200 bytes. At or above it, the whole
                    // image folder, itself included, is deleted, and getCacheFile recreates it on
                    // next use.
                    if (size >= 1024 * 1024 * 200) {
                        SdcardUtil.deleteFile(imageCacheFile);
                    }
                }
            }
            java.io.File imageCacheFile = new java.io.File(BaseApp.getInstance().getFilesDir().getAbsolutePath(),
                    SdcardUtil.CACHE_IMAGE_PATH);
            if (imageCacheFile != null && imageCacheFile.exists()) {
                long size = SdcardUtil.getFolderSize(imageCacheFile);
                if (size >= 1024 * 1024 * 200) {
                    SdcardUtil.deleteFile(imageCacheFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
