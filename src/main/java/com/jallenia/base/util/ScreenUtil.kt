/*
 * Checks whether the navigation bar is visible and reads its height in pixels.
 */
package com.jallenia.base.util

import android.app.Activity
import android.content.res.Resources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ScreenUtil {
    /**
     * If the decor view has no insets yet, this returns false.
     */
    fun isNavigationBarExist(activity: Activity): Boolean =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: false

    fun getNavigationBarHeight(): Int {
        val res = Resources.getSystem()
        // The dimension id is 0 when the resource is missing, and then the height is 0.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
