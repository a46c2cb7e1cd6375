/*
 * Singleton callback that does nothing when invoked, for slots requiring a callback.
 */
package com.jallenia.weather.util

internal object NewAgreementNoOp : () -> Unit {
    override fun invoke() {
    }
}
