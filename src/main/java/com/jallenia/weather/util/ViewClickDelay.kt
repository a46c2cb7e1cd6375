/*
 * Click listeners that drop repeats share ViewClickDelay.INSTANCE, holding the last clicked view's
 * hash and time, so another view fires at once while the same view waits out the delay.
 */
package com.jallenia.weather.util

import android.view.View
import unnamed.Action

/**
 * 视图延时防止重复点击
 */
fun <T : View> T.clickDelay(delayMillis: Long? = null, clickAction: Action) {
    setOnClickListener {
        // 按视图 hashCode 区分是否为同一按钮，不同按钮的点击立即响应
        if (this.hashCode() != ViewClickDelay.INSTANCE.hash) {
            ViewClickDelay.INSTANCE.hash = this.hashCode()
            ViewClickDelay.INSTANCE.lastClickTime = System.currentTimeMillis()
            clickAction.invoke()
        } else if ((System.currentTimeMillis() - ViewClickDelay.INSTANCE.lastClickTime) > (delayMillis ?: 2000L)) {
            ViewClickDelay.INSTANCE.lastClickTime = System.currentTimeMillis()
            clickAction.invoke()
        }
    }
}

/**
 * 视图延时防止重复点击, with the view passed as the first argument.
 */
@JvmName("clickDelayOf")
fun clickDelay(view: View, delayMillis: Long? = null, clickAction: Action) = view.clickDelay(delayMillis, clickAction)
