/*
 * Provides a singleton that receives a callback, but its invoke never calls it.
 */
package com.jallenia.weather.util

object VipDialogAction : (() -> Unit) -> Unit {

    override fun invoke(it: () -> Unit) {
    }

}
