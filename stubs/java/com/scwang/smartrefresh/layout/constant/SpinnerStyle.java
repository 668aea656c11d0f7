// Stand-in for SmartRefreshLayout (v1): how a header or footer moves while pulled. The stand-in
// footer simply appears at the bottom, so only the style the app names is here.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
