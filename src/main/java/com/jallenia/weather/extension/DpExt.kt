package com.jallenia.weather.extension

import android.content.res.Resources

/**
 * dp to px at the display's density, rounded to the nearest pixel: getDp(10) or 10.getDp().
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = getDp(this)
