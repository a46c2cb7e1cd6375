/*
 * Adapts a plain function to a LiveData observer. Equality and hash follow the wrapped function,
 * so two wrappers around the same function count as one observer.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.lifecycle.Observer

private class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        return other is ObserverWrapper && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    private val functionDelegate: Any = function
}
