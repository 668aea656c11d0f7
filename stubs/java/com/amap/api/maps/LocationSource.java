// Stand-in for the AMap 3D map SDK: the app's own source of fixes for the my-location point.
// The map calls activate when my-location is enabled and deactivate when it is disabled or the
// map is destroyed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
