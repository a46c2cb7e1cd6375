/*
 * Close-ad callback that does nothing when invoked.
 */
package com.jallenia.weather.util

object CloseAdNoop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
