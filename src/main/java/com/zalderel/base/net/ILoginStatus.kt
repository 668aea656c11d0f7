/*
 * A single check that implementations answer with whether a user is logged in.
 */
package com.zalderel.base.net

interface ILoginStatus {
    fun isLogin(): Boolean
}
