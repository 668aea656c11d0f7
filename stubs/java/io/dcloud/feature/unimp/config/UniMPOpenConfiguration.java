// Stand-in for the uni-app SDK's open options (io.dcloud.feature.unimp.config): the page path, the
// data handed to the mini-program and the splash screen class.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData = new JSONObject();
    public Class<?> splashClass;
}
