/*
 * Shared home-screen keys and timings in milliseconds: floor identifiers, a ten-minute interval, a
 * one-second refresh and a three-second banner period.
 */
package fit.quavevo.ssiapppro.constanct;

public class HomeConstant {

    public static long INTERVAL_TIME = 10 * 60 * 1000;//间隔10分钟

    // 刷新间隔时间
    public static final long INTERVAL_REFRESH_TIME = 1000;

    public static final String BANNER_FLOOR = "banner_floor";
    public static final String ACTIVITY_FLOOR = "activity_floor";

    public static final String INFORMATION_FLOOR = "information_floor";

    public static final int BANNER_INTERVAL_TIME = 3 * 1000;


    public static final String ANSWER_FLOOR = "answer_floor";

}
