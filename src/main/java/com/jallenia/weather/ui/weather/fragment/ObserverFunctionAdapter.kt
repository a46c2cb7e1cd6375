/*
 * Lets a plain function serve as a LiveData Observer, passing each new value straight to it, while
 * taking identity from the wrapped function.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapter that wraps a Kotlin function reference into an Observer implementation
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) { function(value) }
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal as observers.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
