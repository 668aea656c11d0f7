/*
 * Declares a hook that maps one File to another, plus a completion signal.
 */
package com.zalderel.base.net;

import java.io.File;

public interface PretreatmentCallback {

    File OnPretreatment(File file);

    void OnComplete();

}
