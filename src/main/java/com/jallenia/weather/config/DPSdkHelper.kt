package com.jallenia.weather.config

import android.app.Application
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.IDPWidget

/**
 * Holds the ByteDance content SDK state for the news row. The content service cannot be had here,
 * so the news widget is an empty fragment.
 */
object DPSdkHelper {

    var isInit: Boolean = false
        private set

    fun init(application: Application) {
        isInit = true
    }

    /**
     * Each call builds a new widget holding a new Fragment; destroy does nothing, so the caller
     * owns that fragment.
     */
    fun getNewsWidget(): IDPWidget = object : IDPWidget {
        private val fragment = Fragment()
        override fun getFragment(): Fragment = fragment
        override fun destroy() {}
    }
}
