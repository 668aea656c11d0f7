/*
 * Callback that reports whether a login attempt succeeded.
 */
package com.zalderel.base.utils.proxy;

import java.io.Serializable;

public interface LoginListener extends Serializable {
    /**
     * 登录结果
     *
     * @param isSuc 是否登录成功
     */
    void loginResult(boolean isSuc);
}
