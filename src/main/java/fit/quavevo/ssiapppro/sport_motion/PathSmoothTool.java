package fit.quavevo.ssiapppro.sport_motion;

import fit.quavevo.ssiapppro.mvp.model.LatLngBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹优化：先去掉定位漂移的跳点，再用卡尔曼滤波平滑。
 * Works on one segment at a time and always returns a new list, so callers may change it.
 */
public class PathSmoothTool {

    /**
     * A point farther than this (metres) from both neighbours while they are close to each other
     * is a GPS jump.
     */
    private static final double JUMP_DISTANCE = 30;
    /**
     * Kalman noise: process (Q) and measurement (R). Their ratio sets how hard each pass pulls a
     * point toward the track so far.
     */
    private static final double PROCESS_NOISE = 1;
    private static final double MEASURE_NOISE = 4;

    /**
     * 滤波次数: each pass runs the filter over the whole segment once more.
     */
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /**
     * 轨迹平滑优化
     */
    public List<LatLngBean> pathOptimize(List<LatLngBean> originList) {
        List<LatLngBean> list = removeJumps(originList);
        for (int i = 0; i < intensity && list.size() > 2; i++) {
            list = kalmanFilter(list);
        }
        return list;
    }

    private List<LatLngBean> removeJumps(List<LatLngBean> originList) {
        List<LatLngBean> list = new ArrayList<>();
        if (originList == null) {
            return list;
        }
        for (int i = 0; i < originList.size(); i++) {
            LatLngBean p = originList.get(i);
            if (!list.isEmpty() && i < originList.size() - 1) {
                LatLngBean prev = list.get(list.size() - 1);
                LatLngBean next = originList.get(i + 1);
                double toPrev = distance(prev, p);
                double toNext = distance(p, next);
                if (toPrev > JUMP_DISTANCE && toNext > JUMP_DISTANCE
                        && distance(prev, next) < (toPrev + toNext) / 2) {
                    continue;
                }
            }
            list.add(p);
        }
        return list;
    }

    /**
     * One pass: a one-dimensional Kalman filter on latitude and longitude run forward and backward,
     * averaged so the two lags cancel. The end points stay where they were measured.
     */
    private List<LatLngBean> kalmanFilter(List<LatLngBean> list) {
        int n = list.size();
        double[][] forward = filter(list, 0, n, 1);
        double[][] backward = filter(list, n - 1, -1, -1);
        List<LatLngBean> result = new ArrayList<>(n);
        result.add(list.get(0));
        for (int i = 1; i < n - 1; i++) {
            result.add(new LatLngBean((forward[i][0] + backward[i][0]) / 2, (forward[i][1] + backward[i][1]) / 2));
        }
        result.add(list.get(n - 1));
        return result;
    }

    private static double[][] filter(List<LatLngBean> list, int from, int to, int step) {
        double[][] out = new double[list.size()][2];
        double lat = list.get(from).getLatitude();
        double lng = list.get(from).getLongitude();
        double p = 1;
        for (int i = from; i != to; i += step) {
            p += PROCESS_NOISE;
            double k = p / (p + MEASURE_NOISE);
            lat += k * (list.get(i).getLatitude() - lat);
            lng += k * (list.get(i).getLongitude() - lng);
            p = (1 - k) * p;
            out[i][0] = lat;
            out[i][1] = lng;
        }
        return out;
    }

    /**
     * Great-circle distance in metres.
     */
    private static double distance(LatLngBean a, LatLngBean b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
