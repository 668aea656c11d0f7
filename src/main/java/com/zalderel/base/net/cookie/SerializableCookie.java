/*
 * Turns a Cookie into one comma-separated line of eight fields (name, value, expiry, domain, path,
 * secure, httpOnly, hostOnly) and parses such a line back into a Cookie. Each field is logged at
 * info level while encoding. A cookie that is not persistent is written with expiry -1 instead of
 * its expiresAt.
 */
package com.zalderel.base.net.cookie;

import android.text.TextUtils;

import com.zalderel.base.utils.Logger;

import java.io.IOException;
import java.io.ObjectOutputStream;

import okhttp3.Cookie;

public class SerializableCookie {

    private static final String EMPTY = "";
    private static final String TAG = SerializableCookie.class.getSimpleName();
    /**
     * Written in the expiry slot when cookie.persistent() is false.
     */
    private static long NON_VALID_EXPIRES_AT = -1L;


    public String encode(Cookie cookie) {
        Logger.i(TAG, "serializable  cookie：  ");
        Logger.i(TAG, "name.... " + cookie.name()); //Cookie名称
        Logger.i(TAG, "value.... " + cookie.value()); //值
        Logger.i(TAG, "expiresAt.... " + cookie.expiresAt()); //cookie在哪天过期(毫秒数)
        Logger.i(TAG, "domain.... " + cookie.domain());//Cookie域
        Logger.i(TAG, "path.... " + cookie.path());
        Logger.i(TAG, "secure.... " + cookie.secure()); //是否只能通过https访问
        Logger.i(TAG, "httpOnly.... " + cookie.httpOnly());// 是否能通过JavaScript访问
        Logger.i(TAG, "hostOnly.... " + cookie.hostOnly()); // true表示此cookie仅适用于域名

        StringBuffer sb = new StringBuffer();
        // Empty text fields become "" but keep their comma, so the line always has eight slots.
        // decode relies on no field containing a comma.
        sb.append(TextUtils.isEmpty(cookie.name()) ? EMPTY : cookie.name()).append(",");
        sb.append(TextUtils.isEmpty(cookie.value()) ? EMPTY : cookie.value()).append(",");
        sb.append(String.valueOf(cookie.persistent() ? cookie.expiresAt() : NON_VALID_EXPIRES_AT)).append(",");
        sb.append(TextUtils.isEmpty(cookie.domain()) ? EMPTY : cookie.domain()).append(",");
        sb.append(TextUtils.isEmpty(cookie.path()) ? EMPTY : cookie.path()).append(",");
        sb.append(cookie.secure() ? "true" : "false").append(",");
        sb.append(cookie.httpOnly() ? "true" : "false").append(",");
        sb.append(cookie.hostOnly() ? "true" : "false");

        String result = sb.toString();
        Logger.i(TAG, "========= encode:  " + result);
        return result;
    }

    public Cookie decode(String encodedCookie) {
        Logger.i(TAG, "unserializable：  " + encodedCookie);

        // For "sid,abc,-1,host,/,false,true,true", cs[0] is "sid", cs[2] parses to -1, and
        // cs[5..7] give secure=false, httpOnly=true, hostOnly=true. Fewer than eight parts throws
        // ArrayIndexOutOfBoundsException.
        String[] cs = encodedCookie.split(",");
        Cookie.Builder builder = new Cookie.Builder();
        builder.name(cs[0])
                .value(cs[1])
                .expiresAt(Long.parseLong(cs[2]))
                .domain(cs[3])
                .path(cs[4]);
        // Boolean.parseBoolean treats any text other than "true" (any case) as false, so the flag
        // is simply left unset.
        if (Boolean.parseBoolean(cs[5])) builder.secure();
        if (Boolean.parseBoolean(cs[6])) builder.httpOnly();
        // hostOnlyDomain replaces the domain set above with the same value marked host-only,
        // restoring the hostOnly flag that encode wrote.
        if (Boolean.parseBoolean(cs[7])) builder.hostOnlyDomain(cs[3]);
        return builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
    }
}
