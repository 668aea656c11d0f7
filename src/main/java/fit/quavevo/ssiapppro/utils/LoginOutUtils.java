/*
 * Logs the user out by clearing stored user data, broadcasting the ReceiverConfigUtils.exit_login
 * action from the application context, opening RegisterActivity and finishing the calling
 * activity.
 */
package fit.quavevo.ssiapppro.utils;

import android.app.Activity;
import android.content.Intent;

import com.quavevo.common_library.base.MyApplication;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;

public class LoginOutUtils {

    //退出登录
    public static void editSystem(Activity activity) {
        UserMessageUtils.deleteUserData();
        Intent intent = new Intent();
        intent.setAction(ReceiverConfigUtils.exit_login);
        MyApplication.getAppContext().sendBroadcast(intent);
        RegisterActivity.start(activity);
        activity.finish();
    }
}
