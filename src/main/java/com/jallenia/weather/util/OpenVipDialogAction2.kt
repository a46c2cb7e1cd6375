/*
 * Provides a singleton no-argument callback whose invoke performs no action when called.
 */
package com.jallenia.weather.util

object OpenVipDialogAction2 : () -> Unit {
    override fun invoke() {
    }

}
