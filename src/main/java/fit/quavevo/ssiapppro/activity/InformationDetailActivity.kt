/*
 * Shows a web page inside the layout's WebView, taking its address from the launching intent under
 * INFO_URL. doInit sets the title first. If the extra is missing or empty, the page stays blank;
 * otherwise doInit enables JavaScript, turns off the cache, installs the clients and loads the
 * address. Link navigation stays inside the same view.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.presenter.BaseViewModel
import fit.quavevo.ssiapppro.databinding.ActivityInformationDetailBinding

/**
 * 资讯详情
 */
class InformationDetailActivity :
    BaseActivity<IBaseContract, ActivityInformationDetailBinding, BaseViewModel<IBaseContract>>()  {

    companion object{
        /**
         * Intent extra key that doInit reads; its value is the page address to load.
         */
        const val INFO_URL = "url"
    }

    override fun needTitle(): Boolean {
        return true
    }

    override fun doInit(savedInstanceState: Bundle?) {
        intent.getStringExtra(INFO_URL).also { url ->
            titleView.setTitle("资讯详情")
            // The lambda is inline, so this return leaves doInit itself; the title is already set,
            // but the WebView is neither configured nor loaded.
            if (url.isNullOrEmpty()) {
                return
            }
            dataBinding.webview.let {
                it.settings.javaScriptEnabled = true
                // Every load goes to the network instead of using cached copies.
                it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                it.setWebChromeClient(WebChromeClient())
                it.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Every navigation request is consumed and the tapped link is loaded in
                        // this WebView.
                        request?.url?.let { view?.loadUrl(it.toString()) }
                        return true
                    }
                }
                // Loading runs last, so the settings and both clients are already in place for
                // this page and its links.
                it.loadUrl(url)
            }
        }


    }

}
