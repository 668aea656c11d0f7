// Stand-in for the mycamerax camera library: its size helper.
package com.wld.mycamerax.util;

import android.content.Context;

public class Tools {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
