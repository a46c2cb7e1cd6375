/*
 * Callback that does nothing when invoked, for any () -> Unit slot.
 */
package com.jallenia.weather.util

object BuyVipAgreementNoop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
