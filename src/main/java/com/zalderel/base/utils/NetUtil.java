/*
 * Static network helpers built on the ConnectivityManager from BaseApp. They cover connectivity
 * and network-type checks, the default TLS context and hostname verifier, and request URIs that
 * carry app version query parameters.
 */
package com.zalderel.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.zalderel.base.common.BaseApp;

import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class NetUtil {

    /**
     * Delegates to the platform default verifier, so hostname checks behave exactly as they do for
     * plain HttpsURLConnection.
     */
    public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            //使用系统默认的主机名校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 获得当前是否有网络链接 若有网络 则返回true 若无网络 则返回false
     *
     * @return
     */
    public static boolean isConnected() {
        // Returns true as soon as any known network reports connected, not only the active one; a
        // null array counts as offline.
        ConnectivityManager manager = getConnectivityManager();
        NetworkInfo[] infos = manager.getAllNetworkInfo();
        if (infos != null) {
            for (NetworkInfo info : infos) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCmwap(NetworkInfo networkInfo) {
        try {
            if (networkInfo != null) {
                // A null extra info makes toLowerCase throw, and the catch below turns that, like
                // any other failure, into false.
                String extraInfo = networkInfo.getExtraInfo().toLowerCase();
                if (("cmwap".equals(extraInfo)) || ("3gwap".equals(extraInfo)) || ("uniwap".equals(extraInfo))) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Codes the active network as "0" for no network or one that is neither wifi nor mobile, "1"
     * for wifi, "2" for mobile, and "3" for mobile whose extra info names one of the wap points
     * checked in isCmwap. Failures leave "0".
     */
    public static String getCurrentApnName() {
        String apnName = "0";
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    apnName = "1";// wifi
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (isCmwap(activeNetworkInfo)) {
                        apnName = "3";// wap
                    } else {
                        apnName = "2";// net
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apnName;
    }

    public static SSLContext getDefaultSLLContext() {
        SSLContext ctx = null;
        // Passing null key and trust managers makes init use the platform defaults; if getInstance
        // or init throws, the method returns null.
        try {
            ctx = SSLContext.getInstance("TLS");
            //使用系统默认的证书校验
            ctx.init(null, null, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ctx;
    }

    public static Uri getUrlAndParams(String path, Map<String, String> params) {

        // Version and platform parameters come first, then caller entries in map order.
        // appendQueryParameter encodes values and adds duplicates instead of replacing them, so a
        // caller key named version yields two. Example: path "/p" with {a=1} builds
        // "/p?version_name=…&version=…&version_code=…&type=android&a=1".
        Uri.Builder builder = Uri.parse(path).buildUpon();
        int versionCode = ApplicationInfoUtil.getVersionCode();
        builder.appendQueryParameter("version_name",ApplicationInfoUtil.getVersionName());
        builder.appendQueryParameter("version",ApplicationInfoUtil.getVersionName());
        builder.appendQueryParameter("version_code",String.valueOf(versionCode));
        builder.appendQueryParameter("type", "android");
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                String value = params.get(key);
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build();
    }
}
