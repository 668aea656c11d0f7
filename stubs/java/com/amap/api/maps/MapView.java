// Stand-in for the AMap 3D map SDK: the map view. It draws no map tiles, only plain shapes on a
// flat background: lines for polylines, dots for markers and for the my-location point, placed by
// a simple flat projection around the camera (a centre and zoom, or a box fitted with padding).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double lat0, lng0, pxPerLng, cosLat0;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Disabling my-location here lets the map deactivate the app's location source. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!map.loaded) {
            map.onLoaded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        if (!placeCamera()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < line.getPoints().size(); i++) {
                LatLng a = line.getPoints().get(i - 1), b = line.getPoints().get(i);
                canvas.drawLine(x(a), y(a), x(b), y(b), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE53935);
        for (Marker marker : map.markers) {
            canvas.drawCircle(x(marker.getPosition()), y(marker.getPosition()), 10, paint);
        }
        if (map.myLocation != null) {
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(x(map.myLocation), y(map.myLocation), 12, paint);
        }
    }

    /** Works out the projection; false when there is no camera and no my-location to centre on. */
    private boolean placeCamera() {
        CameraUpdate camera = map.camera;
        LatLng centre = camera != null ? camera.target : map.myLocation;
        float zoom = camera != null ? camera.zoom : 17;
        if (camera != null && camera.bounds != null) {
            LatLng sw = camera.bounds.southwest, ne = camera.bounds.northeast;
            centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            cosLat0 = Math.cos(Math.toRadians(centre.latitude));
            double fit = Math.min((getWidth() - 2.0 * camera.padding) / (ne.longitude - sw.longitude),
                    (getHeight() - 2.0 * camera.padding) * cosLat0 / (ne.latitude - sw.latitude));
            // A single point (no span) gets a street-level zoom instead.
            pxPerLng = Double.isInfinite(fit) || fit <= 0 ? 256 * Math.pow(2, 18) / 360 : fit;
        } else if (centre != null) {
            cosLat0 = Math.cos(Math.toRadians(centre.latitude));
            pxPerLng = 256 * Math.pow(2, zoom) / 360;
        } else {
            return false;
        }
        lat0 = centre.latitude;
        lng0 = centre.longitude;
        return true;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - lng0) * pxPerLng);
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - lat0) * pxPerLng / cosLat0);
    }
}
