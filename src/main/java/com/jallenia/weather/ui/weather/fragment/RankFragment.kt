/*
 * Shows one of two web pages in an embedded WebView and switches between them with two tabs.
 * initView first configures the WebView through setWebViewSetting, then loads the first entry of
 * Constants.LIFE_WEB_URL and wires the llQw and llKq taps. Each tap restyles the tab labels and
 * indicator views and loads entry 0 or entry 1. The settings must be applied before the first
 * loadUrl so that JavaScript, DOM storage and the link handler take effect for that page. The data
 * and observer hooks are left empty.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.base.constants.Constants
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentRankBinding
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.clickDelay

class RankFragment : AdBaseLazyFragment<AirQualityViewModel, FragmentRankBinding>() {

    @SuppressLint("SetTextI18n")
    override fun loadData() {

    }

    private fun setWebViewSetting(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSetting = webView.settings
        webSetting.setSupportZoom(true)
        webSetting.textZoom = 100
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.supportMultipleWindows()
        // With multiple windows turned off, links that target a new window load in this same
        // WebView instead of asking the chrome client to create a window.
        webSetting.setSupportMultipleWindows(false)
        webSetting.allowFileAccess = true
        webSetting.setNeedInitialFocus(true)
        webSetting.loadsImagesAutomatically = true
        webSetting.databaseEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Any URL starting with
            // "http", which includes "https", returns false and loads in place. Another scheme is
            // sent to the system as a VIEW intent. If startActivity throws, for example because no
            // app can handle the scheme, isMarket stays false and the WebView tries to load the
            // URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Non-http schemes are handed to the system to open in another app
                var isMarket = false
                try {
                    if (!url.startsWith("http")) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector means the intent is resolved only by
                        // its action, data and browsable category.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        isMarket = true
                    }
                } catch (ignored: Exception) {
                }
                return isMarket
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        val webSettings: WebView = mDataBinding.web
        setWebViewSetting(webSettings)
        mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])
        // The two tap handlers mirror each other. llQw darkens tvQw, shows viewBg and loads entry
        // 0, while llKq does the same for tvKq and viewBg2 with entry 1, so exactly one tab looks
        // selected.
        mDataBinding.llQw.clickDelay {
            mDataBinding.tvQw.setTextColor(Color.parseColor("#FF252525"))
            mDataBinding.tvKq.setTextColor(Color.parseColor("#FF8C8C8C"))
            mDataBinding.viewBg.visibility = View.VISIBLE
            mDataBinding.viewBg2.visibility = View.INVISIBLE
            mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])
        }
        mDataBinding.llKq.clickDelay {
            mDataBinding.tvQw.setTextColor(Color.parseColor("#FF8C8C8C"))
            mDataBinding.tvKq.setTextColor(Color.parseColor("#FF252525"))
            mDataBinding.viewBg.visibility = View.INVISIBLE
            mDataBinding.viewBg2.visibility = View.VISIBLE
            mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[1])
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
    }

}
