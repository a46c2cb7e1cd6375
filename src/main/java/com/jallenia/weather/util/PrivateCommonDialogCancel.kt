/*
 * Provides a singleton no-argument callback whose invoke performs no action when called.
 */
package com.jallenia.weather.util

object PrivateCommonDialogCancel : () -> Unit {
    override fun invoke() {
    }

}
