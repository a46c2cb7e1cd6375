/*
 * Callback whose invoke has an empty body and no effect.
 */
package com.jallenia.weather.util

object CommonDialogNoop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
