/*
 * Runs the camera, gallery-pick and optional system crop flow for an activity or fragment, and
 * reports the final file path and Uri to a listener. The Builder fixes request codes, output size,
 * cutting and host, and build validates them. takePhoto or getPhotoFromGallery starts the flow.
 * The host must forward each result to onActivityResult, which may launch the crop and reports
 * when the last step returns. The uri and headPath fields carry state from one step to the next.
 */
package com.zalderel.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalderel.base.common.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 调用系统相册或者照相，或者裁剪图片
 */
public class PictureSelectionHelper {

    //输出的宽高
    private int outputX;
    private int outputY;

    /**
     * Source or target of the current step: the camera output file, the picked gallery item or the
     * crop output, depending on which call set it last.
     */
    private Uri uri;
    //剪切
    private boolean isCutting;
    //三星手机设备（裁剪后直接保存到指定输出到指定路径下）
    private boolean isSamsung;
    /**
     * Absolute path of the last cache file made by getCacheUrl, or its _cut variant; updatePhoto
     * receives it on the camera and crop paths.
     */
    private String headPath;
    /**
     * Request codes that tell the three result kinds apart in onActivityResult; if two are equal,
     * the earlier branch there takes both.
     */
    private int cameraWithData;
    private int photoPickedWithData;
    private int photoRequestCut;

    private updatePhotoListen listen;
    private Activity activity;
    private Fragment fragment;

    private PictureSelectionHelper(Builder builder) {
        this.outputX = builder.outputX;
        this.outputY = builder.outputY;
        this.listen = builder.listen;
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.isSamsung = builder.isSamsung;
        this.isCutting = builder.isCutting;
        this.cameraWithData = builder.cameraWithData;
        this.photoPickedWithData = builder.photoPickedWithData;
        this.photoRequestCut = builder.photoRequestCut;
    }

    public String getHeadPath() {
        return headPath;
    }

    /**
     * Builds <cache dir>/ssgo<millis>.jpg and records it in headPath as a side effect, so each
     * call replaces the path reported later. It returns null after showing a toast when no
     * directory is available.
     */
    private File getCacheUrl() {
        File file = SdcardUtil.getCacheFile("", 0);
        if (file == null) {
            Toast.makeText(BaseApp.getInstance(), "请检查sd卡是否存在", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            StringBuilder sb = new StringBuilder(file.getAbsolutePath());
            sb.append("/ssgo").append(System.currentTimeMillis()).append(".jpg");
            headPath = sb.toString();
            return new File(headPath);
        }
    }


    public void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = getCacheUrl();
            if (file == null) {
                return;
            }
            uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The activity is used when both hosts are set, and nothing starts when neither is
            // set. A missing camera app is only logged.
            if (activity != null) {
                activity.startActivityForResult(intent, cameraWithData);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, cameraWithData);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void getPhotoFromGallery() {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (activity != null) {
                activity.startActivityForResult(intent, photoPickedWithData);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, photoPickedWithData);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统剪切照片
     */
    private void startPhotoZoom(Uri uri) {
        // Chooses where the crop writes. On Samsung it writes back to the given source uri.
        // Otherwise it writes to a new cache file when no headPath exists yet, or to headPath with
        // _cut inserted, e.g. .../ssgo123.jpg becomes .../ssgo123_cut.jpg.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (isSamsung) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            if (StringUtil.isEmpty(headPath)) {
                File file = getCacheUrl();
                if (file == null) {
                    return;
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            } else {
                headPath = headPath.replace(".jpg", "_cut.jpg");
                this.uri = Uri.fromFile(new File(headPath));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.uri);
            }
        }
        // Here uri is the parameter, which shadows the field, so the crop reads the source even
        // after the field was pointed at the _cut output.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // outputY must be nonzero here. When the manufacturer string is exactly HUAWEI and the
        // width is a multiple of the height, e.g. 300x300 or 600x300, 9998:9999 is passed instead
        // of the real ratio.
        if ((outputX % outputY == 0) && (Build.MANUFACTURER.equals("HUAWEI"))) {
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
        }
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (activity != null) {
            activity.startActivityForResult(intent, photoRequestCut);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, photoRequestCut);
        }
    }


    /**
     * Reads the MediaStore DATA column of the first row the resolver returns; no cursor or no rows
     * give an empty string.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = "";
        Cursor cursor = BaseApp.getInstance().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Branches on the request code alone. Each branch does its work only when a listener is set,
     * and codes that match none of the three are ignored.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == cameraWithData) {
            //拍照后如有剪切需求则先剪切
            if (isCutting && listen != null) {
                startPhotoZoom(uri);
            } else if (listen != null) {
                listen.updatePhoto(headPath, uri);
            }
        } else if (requestCode == photoPickedWithData) {
            if ((data != null) && isCutting && (listen != null)) {
                uri = data.getData();
                startPhotoZoom(data.getData());
            } else if ((data != null) && (listen != null)) {
                listen.updatePhoto(getImagePath(data.getData(), null), data.getData());
            } else if (listen != null) {
                listen.error();
            }
        } else if (requestCode == photoRequestCut) {
            // On Samsung the crop wrote over the source uri, so the image is decoded and
            // re-encoded as JPEG at quality 100 into a fresh cache file, which also moves headPath
            // there. Any failure, such as a null bitmap or no cache file, is logged and reporting
            // still follows.
            if (isSamsung) {
                try (InputStream is = BaseApp.getInstance().getContentResolver().openInputStream(uri);
                     FileOutputStream fos = new FileOutputStream(getCacheUrl())) {
                    Bitmap photo = BitmapFactory.decodeStream(is);
                    if (photo.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        fos.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reports headPath with the uri field; on the gallery path the field still holds the
            // picked item, not the crop file.
            if (listen != null) {
                listen.updatePhoto(headPath, uri);
            }
        }
    }

    /**
     * Sizes start at -1, which means unset; the request codes default to 1001, 1002 and 1003.
     */
    public static class Builder {
        private static final int CAMERA_WITH_DATA = 1001;//系统照相机
        private static final int PHOTO_PICKED_WITH_DATA = 1002;//图库
        private static final int PHOTO_REQUEST_CUT = 1003;//剪切

        //输出的宽高
        private int outputX = -1;
        private int outputY = -1;
        //剪切
        private boolean isCutting;
        private updatePhotoListen listen;
        private Activity activity;
        private Fragment fragment;
        private int cameraWithData = CAMERA_WITH_DATA;
        private int photoPickedWithData = PHOTO_PICKED_WITH_DATA;
        private int photoRequestCut = PHOTO_REQUEST_CUT;
        //三星手机设备（裁剪后直接保存到指定输出到指定路径下）
        private boolean isSamsung;

        public Builder setOutputX(int outputX) {
            this.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            this.outputY = outputY;
            return this;
        }

        public Builder setCutting(boolean cutting) {
            isCutting = cutting;
            return this;
        }


        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        //照相机请求码
        public Builder setTakePhotoRequestCode(int cameraWithDataRequestCode) {
            this.cameraWithData = cameraWithDataRequestCode;
            return this;
        }

        //图库请求码
        public Builder setGalleryRequestCode(int photoPickedWithDataRequestCode) {
            this.photoPickedWithData = photoPickedWithDataRequestCode;
            return this;
        }

        //剪切请求码
        public Builder setClipRequestCode(int photoRequestCutRequestCode) {
            this.photoRequestCut = photoRequestCutRequestCode;
            return this;
        }

        private void throwExpetion(Boolean expetion, String msg) {
            if (expetion) {
                throw new IllegalArgumentException(msg);
            }
        }

        /**
         * The manufacturer is checked here, once per helper. Cutting needs both sizes:
         * setCutting(true) with only setOutputX(300) throws IllegalArgumentException. A host
         * activity or fragment is required in every case.
         */
        public PictureSelectionHelper build(updatePhotoListen listen) {
            this.listen = listen;
            isSamsung = Build.MANUFACTURER.equals("samsung");
            throwExpetion(((outputX == -1) || (outputY == -1)) && isCutting, "裁剪宽高和输出比例未设置");
            throwExpetion((activity == null) && (fragment == null), "当前activity或fragment未设置");
            return new PictureSelectionHelper(this);
        }
    }

    public interface updatePhotoListen {
        void updatePhoto(String filePath, Uri data);

        void error();
    }
}
