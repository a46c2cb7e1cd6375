/*
 * Callback that does nothing, for slots that take no arguments.
 */
package com.jallenia.weather.util

object CommonDialog2Noop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
