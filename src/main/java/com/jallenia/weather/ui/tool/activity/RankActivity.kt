/*
 * Shows a web page inside a WebView. initView configures the view through setWebViewSetting, loads
 * the first entry of Constants.LIFE_WEB_URL, and makes the back icon close the screen. The
 * WebViewClient keeps links starting with "http" inside the WebView and hands every other scheme
 * to the system as a VIEW intent. The AirQualityViewModel type parameter only completes the base
 * class signature; nothing here uses it.
 */
package com.jallenia.weather.ui.tool.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.base.constants.Constants
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityRankBinding
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.clickDelay

class RankActivity : AdBaseActivity<AirQualityViewModel, ActivityRankBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun initView() {
        // Settings and clients are installed before loadUrl so the first page already gets
        // JavaScript and the link handling below.
        setWebViewSetting(mDataBinding.web)
        // LIFE_WEB_URL must hold at least one entry, otherwise indexing throws.
        mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])

        mDataBinding.ivBack.clickDelay {
            finish()

        }
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {

    }

    private fun setWebViewSetting(mWebView: WebView) {
        mWebView.requestFocusFromTouch()
        val s: WebSettings = mWebView.settings
        // Pinch zoom is on but on-screen zoom buttons are hidden, and text scaling is fixed at 100
        // percent.
        s.setSupportZoom(true)
        s.textZoom = 100
        s.builtInZoomControls = true
        s.displayZoomControls = false
        s.javaScriptEnabled = true
        s.javaScriptCanOpenWindowsAutomatically = true
        // Wide viewport with overview mode makes the page honor its viewport tag and start zoomed
        // out to the screen width.
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        s.supportMultipleWindows()
        // With multiple windows off, links that would open a new window load in this same WebView.
        s.setSupportMultipleWindows(false)
        s.allowFileAccess = true
        s.setNeedInitialFocus(true)
        s.loadsImagesAutomatically = true
        s.databaseEnabled = true
        s.domStorageEnabled = true
        s.cacheMode = WebSettings.LOAD_DEFAULT

        mWebView.setLayerType(View.LAYER_TYPE_NONE, null)

        s.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Any exception, such as ActivityNotFoundException when no app handles the scheme,
                // is caught and false is returned, so the WebView tries the URL itself.
                return try {
                    // Non-http links are handed to the system
                    if (!url.startsWith("http")) {
                        val intent =
                            Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        true
                    } else {
                        false
                    }
                } catch (e: java.lang.Exception) {
                    false
                }
            }
        }
        // Both callbacks only defer to the defaults, so progress and page title are shown nowhere.
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
    }

    override fun initDataObserver() {

    }
}
