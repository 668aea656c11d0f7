/*
 * Hosts a WebView page whose URL, title and title visibility come from the fragment arguments.
 * doInit configures the WebView, replays cookies stored in preferences under the URL, then loads
 * the URL. Page file inputs are served by a picture-choosing dialog. The pending WebView callback
 * is kept in one of two fields, and the dismiss listener, the picture helper's callbacks and
 * onActivityResult each deliver a picture or null to it and clear the field. Links with a few app,
 * mail and phone schemes go to the system instead of the WebView.
 */
package com.zalderel.base.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.bean.PermissionBean;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.utils.AndroidBugWorkaround;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.PictureSelectionHelper;
import com.zalderel.base.utils.PreferencesUtils;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.utils.WebJavascriptInterface;
import com.zalderel.base.widget.ChooseImageDialog;

public class WebFragment extends BaseFragment<IBaseContract, ViewDataBinding, BaseViewModel<IBaseContract>> {
    private WebView webView;
    private ProgressBar progressBar;
    private String[] downloadSuffix = {"xls", "xlsx", "pdf", "zip", "doc", "docx", "ppt", "pptx"};
    /**
     * 与UpLoadMessageAboveL二者选一，接收回调值
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser; wherever a result is delivered it is tried before uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private PictureSelectionHelper pictureHelper;
    private ChooseImageDialog imageDialog;
    private String loadUrl;
    /**
     * Set true once the user picks camera or album, telling the dismiss listener not to answer
     * because the picker will; while false, a plain dismissal answers null.
     */
    private boolean forceDissmis;

    /**
     * Always sets a non-null arguments bundle, which doInit relies on when it reads the URL.
     */
    public static WebFragment newInstance(Bundle bundle) {
        if (bundle == null) bundle = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // A fixed layout id makes BaseFragment inflate it with DataBindingUtil into normalLayout,
        // where initView finds web_view and progress_bar.
        return R.layout.fragment_progress_web;
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        initView();
        AndroidBugWorkaround.assistActivity(currentActivity);
        //该地址存有cookie时先同步，然后清空
        loadUrl = getArguments().getString("url");
        // Stored cookies are handed over once: when preferences hold a value under the URL key, it
        // is pushed into the CookieManager and then overwritten with an empty string, so later
        // opens skip it.
        if (!StringUtil.isEmpty(loadUrl) && !StringUtil.isEmpty(PreferencesUtils.getString(currentActivity, loadUrl))) {
            Logger.d(null, "webview service sp key:  ", loadUrl);
            syncCookie(loadUrl, loadUrl);
            PreferencesUtils.putString(currentActivity, loadUrl, "");
        }
        loadUrl(getArguments());

        // The title argument goes to titleView, which BaseFragment creates only when need_title is
        // true.
        if (getArguments() != null && !StringUtil.isEmpty(getArguments().getString("title"))) {
            titleView.setTitle(getArguments().getString("title"));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //处理各项事件

        webView.setWebChromeClient(new WebChromeClient() {

            //获取进度条
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress at or above 100 hides the bar; onPageFinished hides it too.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            // These openFileChooser overloads are not overrides; older WebView versions find them
            // by signature, while onShowFileChooser serves API 21 and later. All of them store the
            // callback and open the same dialog.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView the app owns this request, so the callback must
                // later receive a value or null; that is why dismissals, errors and cancellations
                // pass null.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            //指定scheme的链接交给系统处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty URLs are left to normal WebView handling.
                if (StringUtil.isEmpty(url)) return false;

                try {
                    // The WebView cannot load these schemes, so they are sent to the system as
                    // ACTION_VIEW intents, and returning true stops the WebView load.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    e.printStackTrace();
                    return false;
                }
                return false;//交由WebView加载，返回false
            }

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // Exposes a WebJavascriptInterface object to page JavaScript under the name scm_android.
        webView.addJavascriptInterface(new WebJavascriptInterface(), "scm_android");
    }

    /**
     * Re-reads the URL from the given bundle, so it can be called again with new arguments; an
     * empty URL leaves the current page as it is.
     */
    public void loadUrl(Bundle bundle) {
        loadUrl = bundle.getString("url");
        if (StringUtil.isEmpty(loadUrl)) return;
        Logger.d("WebFragment", "webview load url: ", loadUrl);
        webView.loadUrl(loadUrl);
    }

    @Override
    protected boolean needTitle() {
        // Defaults to no title when the argument or the key is absent, unlike BaseFragment's
        // default of true.
        return getArguments() != null ? getArguments().getBoolean("need_title", false) : false;
    }

    private void openImageChooserActivity() {
        // Helper and dialog are built on first use and reused for later file inputs; 1002 is the
        // gallery request code that onActivityResult also accepts.
        if (pictureHelper == null) {
            pictureHelper = new PictureSelectionHelper.Builder()
                    .setFragment(this)
                    .setCutting(false)
                    .setGalleryRequestCode(1002)
                    .build(new PictureSelectionHelper.updatePhotoListen() {
                        @Override
                        public void updatePhoto(String filePath, Uri uri) {
                            // The picked file goes as a one-element array to the newer callback,
                            // or as the bare Uri to the older one; the callback is cleared after
                            // use so it is answered only once.
                            Uri[] uris = new Uri[]{uri};
                            forceDissmis = false;
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(uris);
                                uploadMessageAboveL = null;
                            } else if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(uris[0]);
                                uploadMessage = null;
                            }
                        }

                        @Override
                        public void error() {
                            // An error cancels the upload only when the user had chosen camera or
                            // album; otherwise the dismiss listener is responsible for answering.
                            if (forceDissmis) {
                                if (uploadMessageAboveL != null) {
                                    uploadMessageAboveL.onReceiveValue(null);
                                    uploadMessageAboveL = null;
                                } else if (uploadMessage != null) {
                                    uploadMessage.onReceiveValue(null);
                                    uploadMessage = null;
                                }
                                forceDissmis = false;
                            }
                        }
                    });
        }
        if (imageDialog == null) {
            imageDialog = new ChooseImageDialog(currentActivity, "web") {
                @Override
                public void onTakePhoto() {
                    // Below API 23 the camera opens at once; on newer versions only the flag is
                    // set here, and permissionResult starts the camera once CAMERA is granted.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        pictureHelper.takePhoto();
                    }
                    forceDissmis = true;
                }

                @Override
                public void onAlbum() {
                    pictureHelper.getPhotoFromGallery();
                    forceDissmis = true;
                }
            };
            imageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissing without a choice answers null, which releases the page's file
                    // input so it can be used again.
                    if (!forceDissmis) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                            uploadMessageAboveL = null;
                        } else if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                        forceDissmis = false;
                    }
                }
            });
        }
        imageDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only 1001 and the gallery code 1002 are handled here; other results are left to the
        // superclass alone.
        if (requestCode != 1001 && requestCode != 1002) {
            return;
        }

        // Cancel answers null and resets the flag; success hands the intent to the picture helper,
        // which reports through updatePhoto or error.
        if (resultCode == currentActivity.RESULT_CANCELED) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            forceDissmis = false;
        } else if (resultCode == currentActivity.RESULT_OK) {
            pictureHelper.onActivityResult(requestCode, intent);
        }
    }

    public void syncCookie(String url, String preferenceKey) {
        CookieManager cookieManager = CookieManager.getInstance();

        // The stored value is split on ';' and each part is set on its own, e.g. "a=1;b=2" gives
        // two setCookie calls for the URL.
        String[] cookies = PreferencesUtils.getString(currentActivity, preferenceKey).split(";");
        for (String childCookie : cookies) {
            cookieManager.setCookie(url, childCookie);
        }

        // Before API 21 cookies reach the WebView only after an explicit CookieSyncManager sync;
        // from 21 on, CookieManager handles this itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(currentActivity);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Each granted CAMERA entry starts the camera, and other or denied permissions are ignored;
     * relies on pictureHelper having been built by openImageChooserActivity.
     */
    public void permissionResult(PermissionBean... permissionBeans) {
        for (PermissionBean permissionBean : permissionBeans) {
            if (Manifest.permission.CAMERA.equals(permissionBean.getPermissionKey()) && permissionBean.isSuccess()) {
                pictureHelper.takePhoto();
            }
        }
    }
}
