package fit.quavevo.ssiapppro.mvp.model;

import java.io.Serializable;

/**
 * A track point that can go into a PathRecord (the map SDK's LatLng is not Serializable).
 */
public class LatLngBean implements Serializable {

    public double latitude;
    public double longitude;

    public LatLngBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLngBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
