/*
 * Second close-ad callback that also does nothing when invoked.
 */
package com.jallenia.weather.util

object CloseAdNoop1 : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
