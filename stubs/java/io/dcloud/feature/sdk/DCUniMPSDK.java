// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.DCUniMPSDK): there is no
// mini-program runtime, so opening one only records it in OPENED and shows a Toast with its path.
// Events sent to a mini-program are recorded on its handle; the event callback is kept in
// eventCallBack, where a test can fire events as the mini-program would.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public final class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Every opening, oldest first. */
    public static final List<UniMP> OPENED = new ArrayList<>();

    public OnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /** Opens (or brings back) the mini-program at its home page. */
    public UniMP openUniMP(Context context, String appId) {
        return openUniMP(context, appId, new UniMPOpenConfiguration());
    }

    public UniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        UniMP mp = new UniMP(appId, configuration.path, configuration.extraData);
        OPENED.add(mp);
        Toast.makeText(context, "mini-program: " + (mp.path != null ? mp.path : appId), Toast.LENGTH_SHORT).show();
        return mp;
    }

    public void setOnUniMPEventCallBack(OnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** Receives the events a mini-program sends to the host app. */
    public interface OnUniMPEventCallBack {
        void onUniMPEventReceive(String appId, String event, Object data, JSCallback callback);
    }

    /** Answers an event back to the mini-program. */
    public interface JSCallback {
        void invoke(Object data);
    }

    /** Handle of one opened mini-program. */
    public static final class UniMP {
        public final String appId;
        public final String path;
        public final JSONObject extraData;
        public final List<Object[]> sentEvents = new ArrayList<>();
        public boolean closed;

        UniMP(String appId, String path, JSONObject extraData) {
            this.appId = appId;
            this.path = path;
            this.extraData = extraData;
        }

        public boolean closeUniMP() {
            closed = true;
            return true;
        }

        /** Records the event name and its data. */
        public boolean sendUniMPEvent(String event, Object data) {
            sentEvents.add(new Object[]{event, data});
            return true;
        }
    }
}
