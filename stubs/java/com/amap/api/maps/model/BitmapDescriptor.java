// Stand-in for the AMap 3D map SDK: an icon given by a drawable resource id. The stand-in map
// draws markers as plain dots, so the icon holds nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
