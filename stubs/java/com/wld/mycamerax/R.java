// Stand-in for the resources of the mycamerax camera library. The library's own images and colour
// are not here: each field names a framework resource, so that a lookup such as
// ContextCompat.getColor(context, R.color.blue) still resolves.
package com.wld.mycamerax;

public final class R {
    public static final class drawable {
        public static final int bg_bankcard = android.R.drawable.ic_menu_crop;
    }

    public static final class mipmap {
        public static final int take_button = android.R.drawable.ic_menu_camera;
    }

    public static final class color {
        public static final int blue = android.R.color.holo_blue_dark;
    }
}
