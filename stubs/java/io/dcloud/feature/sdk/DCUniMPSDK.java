// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.DCUniMPSDK): there is no
// mini-program runtime, so opening one only records it in OPENED and shows a Toast with its path.
// No mini-program sends events, so the event callback is accepted and not kept.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public final class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Every opening, oldest first. */
    public static final List<UniMP> OPENED = new ArrayList<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /** Opens (or brings back) the mini-program at its home page. */
    public UniMP openUniMP(Context context, String appId) {
        return openUniMP(context, appId, new UniMPOpenConfiguration());
    }

    public UniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        UniMP mp = new UniMP(configuration.path);
        OPENED.add(mp);
        Toast.makeText(context, "mini-program: " + (mp.path != null ? mp.path : appId), Toast.LENGTH_SHORT).show();
        return mp;
    }

    public void setOnUniMPEventCallBack(OnUniMPEventCallBack callBack) {
    }

    /** Receives the events a mini-program sends to the host app. */
    public interface OnUniMPEventCallBack {
        void onUniMPEventReceive(String appId, String event, Object data, JSCallback callback);
    }

    /** Answers an event back to the mini-program. */
    public interface JSCallback {
    }

    /** Handle of one opened mini-program. */
    public static final class UniMP {
        public final String path;

        UniMP(String path) {
            this.path = path;
        }

        public boolean closeUniMP() {
            return true;
        }

        public boolean sendUniMPEvent(String event, Object data) {
            return true;
        }
    }
}
