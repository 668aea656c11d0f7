/*
 * Shows a splash screen with no title, then after one second opens the main screen and closes
 * itself. In the same doInit call, it builds a map with the app version name and the platform and
 * passes it to IPModel's getIp.
 */
package fit.quavevo.ssiapppro.ui;

import android.os.Bundle;
import android.os.Handler;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.activity.BaseActivity;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.utils.ApplicationInfoUtil;
import com.zalderel.base.utils.JumpActivityUtil;

import fit.quavevo.ssiapppro.databinding.ActivityWelcomeBinding;
import fit.quavevo.ssiapppro.model.IPModel;

import java.util.HashMap;

public class WelcomeActivity extends BaseActivity<
        IBaseContract, ActivityWelcomeBinding,BaseViewModel<IBaseContract>> {

    private Handler handler;

    @Override
    protected boolean needTitle() {
        return false;
    }

    @Override
    public void doInit(Bundle bundle) {

        // The handler uses the main looper, so the delayed jump and finish run on the UI thread.
        handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null second argument passes nothing extra to the main screen.
                JumpActivityUtil.INSTANCE.startMainActivity(WelcomeActivity.this, null);
                finish();
            }
        }, 1000);


        // The map has two keys: version, holding the version name, and system, holding the fixed
        // value android.
        HashMap<String, String> map = new HashMap();
        map.put("version", ApplicationInfoUtil.getVersionName());
        map.put("system", "android");
        new IPModel().getIp(map);

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay cancels the jump to the main screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
