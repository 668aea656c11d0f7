/*
 * Holds the broadcast action string that LoginOutUtils sends on logout.
 */
package fit.quavevo.ssiapppro.utils;

public class ReceiverConfigUtils {
    //退出登录广播
    public static String exit_login = "exit_login";
}
