// Stand-in for the mycamerax camera library, whose own camera screen (mask, focus frame, front
// camera) is not here. build() opens the system camera (ACTION_IMAGE_CAPTURE) writing to the
// picture path through the app's FileProvider ("<package>.fileprovider"). The library's result
// contract is kept: when the camera returns, the calling activity's onActivityResult gets the
// request code set here, the camera's result code and an Intent whose extra "picture_path_key"
// is the picture path. The system camera sets no such extra, so the result is caught through the
// activity's ActivityResultRegistry and handed on to onActivityResult.
package com.wld.mycamerax.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;

public class CameraParam {
    private static final String PICTURE_PATH_KEY = "picture_path_key";

    /** The camera screen settings are accepted and not used, the system camera being used instead. */
    public static class Builder {
        private Activity activity;
        private String picturePath;
        private int requestCode;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPicturePath(String picturePath) {
            this.picturePath = picturePath;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setFront(boolean front) { return this; }
        public Builder setShowMask(boolean show) { return this; }
        public Builder setShowSwitch(boolean show) { return this; }
        public Builder setMaskMarginLeftAndRight(int px) { return this; }
        public Builder setMaskMarginTop(int px) { return this; }
        public Builder setMaskRatioW(int ratio) { return this; }
        public Builder setMaskRatioH(int ratio) { return this; }
        public Builder setResultBottom(int px) { return this; }
        public Builder setResultLeftAndRight(int px) { return this; }
        public Builder setMaskImgId(int resId) { return this; }
        public Builder setTakePhotoImgId(int resId) { return this; }
        public Builder setShowFocusTips(boolean show) { return this; }
        public Builder setFocusFailTips(String text) { return this; }
        public Builder setFocusSuccessTips(String text) { return this; }
        public Builder setFocusViewTime(int seconds) { return this; }
        public Builder setFocusViewColor(int color) { return this; }
        public Builder setFocusViewSize(int px) { return this; }
        public Builder setCornerViewSize(int px) { return this; }
        public Builder setFocusViewStrokeSize(int px) { return this; }

        /** Opens the camera; the activity must be a ComponentActivity. */
        public void build() {
            Activity caller = activity;
            String path = picturePath;
            int code = requestCode;
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(caller, caller.getPackageName() + ".fileprovider", new File(path)));
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> camera = ((ComponentActivity) caller).getActivityResultRegistry()
                    .register("mycamerax:" + code, new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        Intent data = new Intent().putExtra(PICTURE_PATH_KEY, path);
                        try {
                            // onActivityResult is protected in Activity, so it is reached by reflection.
                            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                            onResult.setAccessible(true);
                            onResult.invoke(caller, code, result.getResultCode(), data);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
            launcher[0] = camera;
            camera.launch(capture);
        }
    }
}
