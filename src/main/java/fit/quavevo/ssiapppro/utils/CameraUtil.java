/*
 * Configures and builds a mycamerax CameraParam for the given activity. It selects the front
 * camera, shows a square mask image with no camera-switch icon, hides focus tips and sets fixed
 * focus-frame sizes. The picture path is PICTURES_PATH followed by a time-stamped file name, and
 * REQUEST_CODE is passed on unchanged.
 */
package fit.quavevo.ssiapppro.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.wld.mycamerax.R;
import com.wld.mycamerax.util.CameraParam;
import com.wld.mycamerax.util.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtil {
    /**
     * One formatter is shared by every call and built with the default locale.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

    public static void camera(Activity activity, String PICTURES_PATH, int REQUEST_CODE) {
        // PICTURES_PATH is joined without a separator, so it must end with one. The timestamp has
        // one-second resolution, so two calls within the same second get the same file name.
        new CameraParam.Builder()
                .setActivity(activity)
                //设置是否前置
                .setFront(true)
                //设置是否显示蒙版
                .setShowMask(true)
                //设置是否显示切换摄像头图标
                .setShowSwitch(false)
                //设置蒙版左右保留位置
                .setMaskMarginLeftAndRight(Tools.dp2px(activity,60))
                //设置蒙版上边空隙位置
                .setMaskMarginTop(Tools.dp2px(activity,120))
                //设置蒙版宽度比例
                .setMaskRatioW(1)
                //设置蒙版高度比例
                .setMaskRatioH(1)
                //设置结果页底部显示视距
                .setResultBottom(Tools.dp2px(activity,60))
                //设置结果页左右两边显示视距
                .setResultLeftAndRight(Tools.dp2px(activity,60))
                //设置蒙版背景图片
                .setMaskImgId(R.drawable.bg_bankcard)
                //设置拍照按钮图片
                .setTakePhotoImgId(R.mipmap.take_button)
                //设置图片存储路径
                .setPicturePath( PICTURES_PATH + "IMG_" + simpleDateFormat.format(new Date()) + ".jpg")
                //设置是否显示焦点提示
                .setShowFocusTips(false)
                //设置合焦失败文字
                .setFocusFailTips("")
                //设置对焦成功文字
                .setFocusSuccessTips("")
                //设置对焦提示框显示时长
                .setFocusViewTime(3)
                //设置焦点框颜色
                .setFocusViewColor(ContextCompat.getColor(activity, R.color.blue))
                //设置焦点框大小
                .setFocusViewSize(Tools.dp2px(activity,60))
                //设置焦点框角的大小
                .setCornerViewSize(Tools.dp2px(activity,12))
                //设置焦点框角线宽度
                .setFocusViewStrokeSize(Tools.dp2px(activity,2))

                //设置请求码
                .setRequestCode(REQUEST_CODE)
                //开始执行，启动拍照
                .build();
    }
}
