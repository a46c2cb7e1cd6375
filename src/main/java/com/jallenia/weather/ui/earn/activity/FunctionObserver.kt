/*
 * Adapts a plain function into a LiveData Observer whose equality follows the wrapped function, so
 * two observers wrapping the same function compare equal.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate get() = function
    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate. This stays
     * consistent with hashCode below.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
