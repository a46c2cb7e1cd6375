package com.jallenia.weather.util

import android.os.Build

/**
 * MIUI is judged by the manufacturer or brand name, compared case-insensitively.
 */
object RomUtil {

    /** Whether the device runs Xiaomi's MIUI. */
    fun isMiui(): Boolean =
        Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) || Build.BRAND.equals("Xiaomi", ignoreCase = true)
}
