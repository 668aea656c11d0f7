/*
 * Static helpers that load images into ImageViews through Glide with different crops, placeholders
 * and caching choices. Most network loads first pass the url through jointUrl, which puts the
 * image server address in front when the string does not parse as a full URL. loadOriginalScaleImg
 * decodes the image into a CustomTarget, sizes it with getImageSize, resizes the view's layout
 * params and then loads the decoded drawable into the view. ImageSize only carries the chosen
 * width and height between those steps.
 */
package com.zalderel.base.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalderel.base.R;
import com.zalderel.base.common.BaseApp;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public class GlideUtils {
    /**
     * Center-cropped at high priority with disk caching off, so each call fetches the image again
     * instead of reading a disk copy.
     */
    public static void loadImage(Context ctx, String url, ImageView imgv) {
        url = jointUrl(url);
        RequestOptions options = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(ctx).load(url).apply(options).into(imgv);
    }

    /**
     * Same options as the Context version, but the request follows the fragment's lifecycle.
     */
    public static void loadImage(Fragment fragment, String url, ImageView imgv) {
        url = jointUrl(url);
        RequestOptions options = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(fragment).load(url).apply(options).into(imgv);
    }

    /**
     * Same options again, with the request tied to the activity's lifecycle.
     */
    public static void loadImage(FragmentActivity activity, String url, ImageView imgv) {
        url = jointUrl(url);
        RequestOptions options = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(activity).load(url).apply(options).into(imgv);
    }

    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        url = jointUrl(url);
        // CircleCrop cuts the image to a circle; no placeholder or error image is set.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundHead(Context context, String url, ImageView imageView) {
        url = jointUrl(url);
        // The logged-out icon shows while loading and stays if the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.login_icon_unlogin)
                .error(R.mipmap.login_icon_unlogin);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        // Any exception thrown while starting the load is printed and dropped, and the view is
        // left as it was.
        try {
            Glide.with(context).load(resId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLocalImage(FragmentActivity activity, int resId, ImageView imageView) {
        try {
            Glide.with(activity).load(resId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLocalImage(Fragment fragment, int resId, ImageView imageView) {
        try {
            Glide.with(fragment).load(resId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 若uri中已经包含协议部分则不再拼接
     */
    private static String jointUrl(String uri) {
        try {
            URL url = new URL(uri);
            return StringUtil.isEmpty(url.toURI().getScheme()) ? CommonConfig.IMG_SERVER_URL + uri : uri;
        } catch (MalformedURLException | URISyntaxException e) {
            return CommonConfig.IMG_SERVER_URL + uri;
        }
    }

    /**
     * 设置图片的四个边角弧度
     *
     * @param pixel 圆角像素
     */
    public static void loadImageLifeRounds(Context ctx, String thisAsset, ImageView image, int pixel) {
        String serverUrl = jointUrl(thisAsset);
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(pixel));
        // The options object is not locked, so this call replaces the rounded-corner-only
        // transform: the image is first center-cropped to the view, then its corners are rounded.
        options.transform(new CenterCrop(), new RoundedCorners(pixel));
        Glide.with(ctx)
                .load(serverUrl)
                .apply(options)
                .into(image);
    }

    /**
     * 给 控件设置网络图片 或者本地 图片      圆角矩形  四个圆角弧度一样
     *
     * @param defaultRes   网络图片未加载 默认本地图片
     * @param roundPixelDP dp
     */
    public static void loadImageRounds(ImageView iv, String url, Drawable defaultRes,
                                       int roundPixelDP) {
        // An empty url returns before any load, so the view keeps its current content and
        // defaultRes is not applied.
        if (StringUtil.isEmpty(url)) return;
        url = jointUrl(url);
        // The corner radius arrives in dp and is turned into pixels with the application context.
        int roundPixel = CommonUtils.dip2px(BaseApp.getInstance(), roundPixelDP);
        RequestOptions options = new RequestOptions()
                .placeholder(defaultRes)// 占位符
                .fallback(defaultRes)// url 或者 uri 为null的情况
                .error(defaultRes)// 错误图片 错误适配
                .transform(new RoundedCorners(roundPixel));
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 设置头像 圆角图片
     */
    public static void loadImageRoundBorder(Context context, String url, ImageView imageView) {
        // Unlike the other network loads, the url is used as given, without jointUrl's server
        // prefix; the transformed result is what the disk cache stores.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new GlideCircleBorderTransform(context, 2,
                        context.getResources().getColor(R.color.white)))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 获取原图大小加载图片
     */
    public static void loadOriginalScaleImg(final Context mContext, String img_url, final ImageView imageView) {
        img_url = jointUrl(img_url);
        Glide.with(mContext)
                .load(img_url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only bitmap-backed drawables are handled; any other kind leaves the view
                        // unchanged.
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            ImageSize imageSize = getImageSize(mContext, bitmap);
                            // The cast assumes the ImageView sits in a FrameLayout.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();//item的宽高
                            lp.width = CommonUtils.dip2px(mContext, 155);//默认显示宽度
                            // Height keeps the ratio from getImageSize at a fixed 155dp width: if
                            // that width is 310px and the size is 200 by 100, the height becomes
                            // 100 * 310 / 200 = 155.
                            lp.height = imageSize.getHeight() * CommonUtils.dip2px(mContext, 155) / imageSize.getWidth();
                            imageView.setLayoutParams(lp);
                            // The drawable is already decoded, so this second load shows it in the
                            // view without fetching the url again.
                            Glide.with(mContext).load(resource).into(imageView);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * 根据bitmap获取其宽高
     */
    public static class ImageSize {
        /**
         * Display size in pixels chosen by getImageSize; both values are 0 until set.
         */
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String toString() {
            return "ImageSize{width=" + this.width + ", height=" + this.height + '}';
        }
    }

    /**
     * Returns null for a null or recycled bitmap, otherwise a display size fitted to a grid cell
     * 155dp wide and 185dp high.
     */
    public static ImageSize getImageSize(Context context, Bitmap bitmap) {
        ImageSize imageSize = new ImageSize();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Re-encoding and then decoding only the bounds reads the pixel width and height without
        // allocating a second bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bs = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        //用于控制超长图片显示比例问题  越长显示比例越小
        int cell_width = 155;
        int limit_cell_hight = 185;//item的高度（网格布局时的长度）
        int recommend_min_limit_cell_hight = 155;
        int recommend_cell_width = 60;
        int _cell_width = CommonUtils.dip2px(context, cell_width);
        int _limit_cell_hight = CommonUtils.dip2px(context, limit_cell_hight);
        int _recommend_min_limit_cell_hight = CommonUtils.dip2px(context, recommend_min_limit_cell_hight);
        int _recommend_cell_width = CommonUtils.dip2px(context, recommend_cell_width);

        // Integer division: with a 310px cell width and a 370px cell height, an 800 by 600 image
        // gives 2 against 1 and takes this wide branch, ending at 310 by 232. An image smaller
        // than the cell in both directions gives 0 against 0 and goes to the else branch.
        if (width / _cell_width > height / _limit_cell_hight) {
            if (width >= _cell_width) {
                imageSize.setWidth(_cell_width);
                imageSize.setHeight(height * _cell_width / width);
            } else {//横图
                imageSize.setWidth(width);
                imageSize.setHeight(height);
            }
            //高度小于最低限制
            if (height < _recommend_cell_width) {
                imageSize.setHeight(_recommend_cell_width);
                int reWidh = width * _recommend_cell_width / height;
                if (reWidh > _cell_width) {
                    imageSize.setWidth(_cell_width);
                } else {
                    imageSize.setWidth(reWidh);
                }
            }
        } else {
            // Tall images are capped at the cell height, and the width shrinks by the same ratio.
            if (height >= _limit_cell_hight) {
                imageSize.setHeight(_limit_cell_hight);
                imageSize.setWidth(width * _limit_cell_hight / height);
            } else {//竖图
                imageSize.setHeight(height);
                imageSize.setWidth(width);
            }
            //宽度小于最低限制

            if (width < _recommend_min_limit_cell_hight) {
                imageSize.setWidth(_recommend_min_limit_cell_hight);
                int reWidh = height * _recommend_min_limit_cell_hight / width;
                if (reWidh > _limit_cell_hight) {
                    imageSize.setHeight(_limit_cell_hight);
                } else {
                    imageSize.setHeight(reWidh);
                }
            }
        }

        return imageSize;
    }
}
