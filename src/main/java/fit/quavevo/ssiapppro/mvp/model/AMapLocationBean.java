package fit.quavevo.ssiapppro.mvp.model;

import java.io.Serializable;

/**
 * One location fix of a run: position, accuracy, speed, time and bearing. The field names are the
 * JSON keys of the routeMap sent with the run.
 */
public class AMapLocationBean implements Serializable {

    private double latitude;
    private double longitude;
    private float accuracy;
    private float speed;
    private long time;
    private float bearing;

    public AMapLocationBean(double latitude, double longitude, float accuracy, float speed, long time, float bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.time = time;
        this.bearing = bearing;
    }
}
