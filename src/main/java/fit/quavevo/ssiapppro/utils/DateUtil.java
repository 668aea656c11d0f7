/*
 * Converts epoch-millisecond timestamps into date strings, counts whole days since a date string,
 * and formats second counts and decimal paces for display. Each method builds its own
 * SimpleDateFormat, so the results follow the device's default time zone.
 */
package fit.quavevo.ssiapppro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 时间戳转换后
     * 格式：yyyy-MM-dd
     */
    public static String getStringDateShort(long date) {
        Date currentTime = new Date(date);
        //年-月-日
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Because of the default time zone, the same timestamp can give a different day on another
        // device.
        return formatter.format(currentTime);
    }

    /**
     * 时间戳转换后
     * 格式：yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDates(long date) {
        Date currentTime = new Date(date);
        //年-月-日 时-分-秒
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(currentTime);
    }

    /**
     * 时间戳转换后
     * 格式：yyyy-MM-dd HH:mm
     */
    public static String getStringDatem(long date) {
        Date currentTime = new Date(date);
        //年-月-日 时-分
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(currentTime);
    }

    /**
     * 距离现在的天数，解析失败返回0
     */
    public static long getDurationToNow(String endtime) {
        String DateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
        try {
            Date date_end = dateFormat.parse(endtime);
            // Positive for past times and negative for future ones.
            long between = (System.currentTimeMillis() - date_end.getTime()) / 1000; //除以1000是为了转换成秒
            // Division truncates: 36 hours ago gives 129600 seconds and day 1, while anything less
            // than a day ahead or behind gives 0.
            long day = between / (24 * 3600);
            long hour = between % (24 * 3600) / 3600;
            long minute = between % 3600 / 60;
            if (0 == day && 0 == hour && 0 == minute) {
                return 0;
            }
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not match the pattern gives 0, the same result as a date less
            // than a day away.
            return 0;
        }
    }

    /**
     * Formats seconds as hours:minutes:seconds. For example, 3725 gives "01:02:05".
     */
    public static String cal(int second) {
        int h = 0;
        int m = 0;
        int s = 0;
        int temp = second % 3600;
        if (second >= 3600) {
            h = second / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    m = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            // Under an hour the hours stay 0 and the minutes stay below 60, so 59 gives
            // "00:00:59".
            m = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }
        }
        // A zero is added only below 10, so 360000 seconds prints "100:00:00".
        return (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
    }

    /**
     * 配速: decimal minutes per km as minutes′seconds′′, e.g. 5.5 gives "5′30′′".
     */
    public static String pace(double minutes) {
        // Rounding to whole seconds can carry into the minutes: 4.999 gives 299.94, which rounds
        // to 300 and prints "5′00′′".
        long seconds = Math.round(minutes * 60);
        return seconds / 60 + "′" + (seconds % 60 < 10 ? "0" : "") + seconds % 60 + "′′";
    }
}
