/*
 * Callback with an empty body that does nothing when invoked.
 */
package com.jallenia.weather.util

object GuidedWithdrawalNoop : () -> Unit {
    override fun invoke() { /* No-op */ }
}
