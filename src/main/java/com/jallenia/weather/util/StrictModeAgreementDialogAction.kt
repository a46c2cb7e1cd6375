/*
 * Provides a singleton no-argument callback whose invoke performs no action when called.
 */
package com.jallenia.weather.util

object StrictModeAgreementDialogAction:() -> Unit {
    override fun invoke() {
    }
}
