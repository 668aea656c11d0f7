/*
 * Static helpers for pop-ups: a confirm dialog that opens the phone dialer, and three toast
 * variants that differ in how their view is built. showToast posts to the main looper, so any
 * thread may call it. showMyToast and showCustomToast create the toast on the calling thread,
 * which must have a Looper.
 */
package com.zalderel.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalderel.base.R;
import com.zalderel.base.common.BaseApp;
import com.zalderel.base.utils.CommonUtils;

/**
 * InstallDescription:全局dialog收集
 */

public class DialogUtils {


    /**
     * The positive button opens the dialer with the number filled in, and ACTION_DIAL waits for
     * the user to place the call. On a device that CommonUtils.isPad reports as a tablet, a toast
     * appears instead. No new-task flag is added, so context is expected to be an Activity.
     */
    public static void CallDialog(final Context context, final String contact_number) {
        new AlertDialog.Builder(context).setTitle("")
                .setContent(String.format(context.getString(R.string.call_number), contact_number))
                .setNegativeButton("取消",new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("拨打", new AlertDialog.Builder.OnClickListener() {
            @Override
            public void onClick(View v, View view) {
                if (!CommonUtils.isPad()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + contact_number);
                    intent.setData(data);
                    context.startActivity(intent);
                } else {
                    DialogUtils.showToast("该设备不能拨打电话");
                }
            }
        }).build().show();
    }

    /**
     * Reuses the default toast view, when the platform gives one, and assumes its root is a
     * LinearLayout. If the platform message TextView has its own background, that background is
     * swapped for the rounded black one on the container.
     */
    public static void showMyToast(Activity context, String text) {
        // Starts empty because the visible text is the TextView added below, so any platform
        // message view stays blank.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout linearLayout = (LinearLayout) toast.getView();
        // A text toast carries no view on current platforms, so the container is built here.
        if (linearLayout == null) {
            linearLayout = new LinearLayout(context);
            linearLayout.setBackgroundResource(R.drawable.bg_corners_black);
            toast.setView(linearLayout);
        }
        View toastView = linearLayout.findViewById(android.R.id.message);
        if (toastView != null) {
            TextView messageView = (TextView) toastView;
            if (messageView.getBackground() != null) {
                linearLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corners_black));
                messageView.setBackgroundDrawable(null);
            }
        }
        TextView messageTextView = new TextView(BaseApp.getInstance());
        messageTextView.setText(text);
        messageTextView.setTextSize(15);
        messageTextView.setTextColor(Color.WHITE);
        messageTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        messageTextView.setIncludeFontPadding(false);
        messageTextView.setPadding(CommonUtils.dip2px(context, 10), 0, CommonUtils.dip2px(context, 10),
                CommonUtils.dip2px(context, 12));

        // Index 0 puts the text before any platform message view. The fixed 120x60 dp box, with
        // bottom gravity and 12 dp bottom padding, keeps the text near the box's lower edge.
        linearLayout.addView(messageTextView, 0,
                new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 120), CommonUtils.dip2px(context, 60)));
        toast.show();

    }

    public static void showToast(final String message) {
        // The toast is made when the posted task runs on the main thread, not at call time.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast toast=Toast.makeText(BaseApp.getInstance(),message,Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

    }


    public static void showCustomToast(int layoutId, String text) {

        Toast toast = new Toast(BaseApp.getInstance());

        //工具类，可以解析xml布局文件获取view对象
        LayoutInflater inflater = LayoutInflater.from(BaseApp.getInstance());
        // Inflated with no parent, so the root's own layout params are dropped. The layout must
        // hold a TextView with id text_toast, or the next line throws.
        View view = inflater.inflate(layoutId, null);

        TextView textView = view.findViewById(R.id.text_toast);
        textView.setText(text);

        toast.setView(view);


        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
