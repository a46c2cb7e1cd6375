package com.jallenia.base.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView built on the application context with the current configuration (the usual fix for
 * WebView crashes when it is given an AppCompat activity context on some Android 5 builds).
 */
class FixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context.createConfigurationContext(context.resources.configuration), attrs)
