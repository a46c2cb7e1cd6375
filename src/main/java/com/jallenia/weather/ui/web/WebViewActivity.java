/*
 * Shows a web page in a full-size WebView placed inside the page layout, under a title bar whose
 * text follows the page title and whose two buttons close the screen. initVar reads the address
 * and two ad flags from intent extras. initView then builds the WebView, applies its settings and
 * loads the address. Interstitial ads on entry and exit are allowed only when the address matches
 * none of the service, policy and member URLs and the matching flag is set. Links whose address
 * does not start with "http" are handed to another app instead of loading in place.
 */
package com.jallenia.weather.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.base.view.FixedWebView;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityWebviewBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends AdBaseActivity<BaseViewModel<?>, ActivityWebviewBinding> {

    /**
     * Address taken from the "url" extra; it is null when the extra is absent, and then nothing is
     * loaded and the ad checks compare null against the configured URLs.
     */
    private String url;
    /**
     * Both ad flags default to true, here and when their extras are missing, so a caller has to
     * pass false to suppress an ad.
     */
    private boolean enterShowAd = true;
    private boolean outShowAd = true;
    private FixedWebView webView;
    private ImageView ivClose;
    private LinearLayout mPageLayout;
    private ImageView gobackBtn;
    private TextView mTitleView;

    /**
     * Returns true only when all four conditions hold: the address differs from the service,
     * policy and member URLs, and enterShowAd is set. A policy page opened through
     * startUserRegulation therefore shows no entry ad, even though its flag defaults to true.
     */
    @Override
    public boolean enterLoadInterstitialAd() {
        boolean result = false;
        if (!Intrinsics.areEqual(KoinPropertyUtilsKt.getServiceUrl(), url) &&
                !Intrinsics.areEqual(KoinPropertyUtilsKt.getPolicyUrl(), url) &&
                !Intrinsics.areEqual(KoinPropertyUtilsKt.getMemberUrl(), url) && enterShowAd) {
            result = true;
        }
        return result;
    }

    /**
     * Same check as enterLoadInterstitialAd but gated by outShowAd, so entry and exit ads can be
     * switched off separately.
     */
    @Override
    public boolean outLoadInterstitialAd() {
        boolean result = false;
        if (!Intrinsics.areEqual(KoinPropertyUtilsKt.getServiceUrl(), url) &&
                !Intrinsics.areEqual(KoinPropertyUtilsKt.getPolicyUrl(), url) &&
                !Intrinsics.areEqual(KoinPropertyUtilsKt.getMemberUrl(), url) && outShowAd) {
            result = true;
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initVar() {
        url = getIntent().getStringExtra("url");
        enterShowAd = getIntent().getBooleanExtra("enterShowAd", true);
        outShowAd = getIntent().getBooleanExtra("outShowAd", true);
    }

    @Override
    protected void initView() {

        // 沉浸式状态栏，作用于标题栏
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.fl_title_bar))
                .statusBarDarkFont(true)
                .init();

        // 先获取 LinearLayout
        View findViewById = findViewById(R.id.ll_adpage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        mPageLayout = (LinearLayout) findViewById;


        // 初始化 WebView
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The WebView is built with the application context rather than the activity and is added
        // in code, so its layout parameters are set when it is attached below.
        webView = new FixedWebView(applicationContext);
        CookieManager instance = CookieManager.getInstance();
        // Lets pages in this particular WebView set and send cookies for other sites.
        instance.setAcceptThirdPartyCookies(webView, true);

        // 初始化 ivClose 关闭按钮
        View findViewById2 = findViewById(R.id.iv_web_close);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ivClose = (ImageView) findViewById2;
        ivClose.setOnClickListener(
                (v) -> finish()
        );

        // Fills the ll_adpage container in both directions.
        mPageLayout.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 以下为标题栏
        View findViewById3 = findViewById(R.id.iv_sgad_back);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        gobackBtn = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.tv_sgad_title);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        mTitleView = (TextView) findViewById4;

        gobackBtn.setOnClickListener(
                (v) -> finish()
        );

        // 加载 URL
        setWebViewSetting(webView);
        // Settings and both clients are installed before loading, so the first navigation already
        // has JavaScript, link interception and title updates. mTitleView is assigned above, which
        // onReceivedTitle relies on.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    protected void initDataObserver() {

    }

    private void setTitle(String title) {
        // 如果title是url或为空不显示
        if (TextUtils.isEmpty(title) || StringsKt.startsWith(title, "http", false)
                || StringsKt.startsWith(title, "www.", false)) {
            mTitleView.setText("");
        } else {
            mTitleView.setText(title);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSetting(WebView mWebView) {
        mWebView.requestFocusFromTouch();
        WebSettings settings = mWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Wide viewport together with overview mode lays pages out at their declared width and
        // starts zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        // With multiple windows turned off, links that would open a new window load in this
        // WebView instead.
        settings.setSupportMultipleWindows(false);
        // File access is turned off, including access from file: pages to other files or origins.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(-1);

        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        // HTTPS pages may not load HTTP scripts; HTTP images and media still load.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Any address not starting with "http", such as "tel:" or an app scheme, is sent out as a
        // browsable VIEW intent and returns true so the WebView skips it. "http" and "https" pages
        // return false and load here.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                boolean result = false;
                try {
                    if (!StringsKt.startsWith(url, "http", false)) {
                        WebViewActivity src = WebViewActivity.this;
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector leaves the intent to be resolved only by
                        // its action, data and category.
                        viewIntent.setComponent(null);
                        viewIntent.setSelector(null);
                        src.startActivity(viewIntent);
                        result = true;
                    }
                } catch (Exception exception) {
                    // When no app handles the link, startActivity throws and result is still
                    // false, so the WebView tries to load the address itself.
                    return result;
                }
                return result;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                // Each reported title goes through setTitle's address filter.
                setTitle(title);
            }
        });
    }

    /**
     * Opens an agreement page (user agreement, privacy policy ...) at the given address.
     */
    public static void startUserRegulation(Context context, String url) {
        // Only the address is passed, so both ad flags default to true and whether ads show
        // depends on the URL checks alone.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
