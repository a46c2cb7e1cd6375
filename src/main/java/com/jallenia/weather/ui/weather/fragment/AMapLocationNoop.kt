/*
 * Stateless singleton usable wherever a () -> Unit callback is needed.
 */
package com.jallenia.weather.ui.weather.fragment

/**
 * 空回调，不做任何处理。
 */
internal object AMapLocationNoop : () -> Unit {
    override fun invoke() { }
}
