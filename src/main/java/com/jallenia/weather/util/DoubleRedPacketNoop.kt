/*
 * Callback that does nothing when invoked and takes no arguments.
 */
package com.jallenia.weather.util

object DoubleRedPacketNoop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
