// Stand-in for the uni-app SDK's BarcodeProxy (io.dcloud.feature.barcode2): only its static
// application Context, which the app uses to open mini-programs. The SDK sets it on start; here the
// Application must set it.
package io.dcloud.feature.barcode2;

import android.content.Context;

public class BarcodeProxy {
    public static Context context;
}
