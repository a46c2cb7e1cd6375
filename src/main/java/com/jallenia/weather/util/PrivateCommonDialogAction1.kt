package com.jallenia.weather.util

/**
 * Empty callback that does nothing when invoked.
 */
object PrivateCommonDialogAction1 : () -> Unit {
    override fun invoke() {
    }

}
