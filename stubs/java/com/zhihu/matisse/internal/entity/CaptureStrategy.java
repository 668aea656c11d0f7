// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity): where a camera shot
// would be saved (public storage or not, FileProvider authority). Accepted only; the system picker
// offers no camera.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
