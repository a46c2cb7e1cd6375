/*
 * Wraps android.util.Log. The one-argument d and e use the tag "weather"; the others take the
 * caller's tag.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "weather"

    fun d(msg: String) { Log.d(TAG, msg) }

    fun d(tag: String, msg: String) { Log.d(tag, msg) }

    fun e(msg: String) { Log.e(TAG, msg) }

    fun e(tag: String, msg: String) { Log.e(tag, msg) }

    fun i(tag: String, msg: String) { Log.i(tag, msg) }
}
