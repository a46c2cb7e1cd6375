/*
 * Wraps a callback and runs it unchanged when invoked. It adds no behavior of its own.
 */
package com.jallenia.weather.ui.earn.activity

internal class SeeVideoRewardAction(private val onAdFinished: () -> Unit) : () -> Unit {
    override fun invoke() = onAdFinished.invoke()
}
