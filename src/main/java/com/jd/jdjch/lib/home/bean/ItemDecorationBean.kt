/*
 * Holds settings for a list item divider: an exit flag, plus an optional height and color.
 */
package com.jd.jdjch.lib.home.bean

class ItemDecorationBean {

    // 是否退出
    var isExit: Boolean = false

    // item分割线高度
    var height: Int? = null

    // 分割线颜色
    var color: Int? = null
}
