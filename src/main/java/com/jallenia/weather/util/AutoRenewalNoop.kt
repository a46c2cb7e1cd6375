/*
 * Click handler that does nothing; AutoRenewalSpanStyle uses it for its link.
 */
package com.jallenia.weather.util

object AutoRenewalNoop : () -> Unit {
    override fun invoke() {
        /* No-op */
    }
}
