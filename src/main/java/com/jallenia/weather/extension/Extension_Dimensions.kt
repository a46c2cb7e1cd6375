package com.jallenia.weather.extension

import android.content.res.Resources
import android.util.TypedValue

// dp and sp to pixels, by the system's display metrics. Java reads them as
// Extension_DimensionsKt.getDp(int); Kotlin as 10.dp, 10.getDp() or getDp(10).

val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * toInt() truncates the result. For example, 1.sp at a scale of 1.5 gives 1, not 2.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Without these JvmNames, this and getDp(Int) would compile to the same static getDp(int) as the
 * dp getter.
 */
@JvmName("dpOf")
fun Int.getDp(): Int = dp

@JvmName("dpValue")
fun getDp(value: Int): Int = value.dp

@JvmName("spValue")
fun getSp(value: Int): Int = value.sp
