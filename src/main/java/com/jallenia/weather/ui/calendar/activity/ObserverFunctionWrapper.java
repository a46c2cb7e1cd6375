/*
 * Adapts a one-argument Kotlin function into an androidx Observer by forwarding each onChanged
 * value to it. Equality and hashing use the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.jallenia.weather.ui.calendar.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }

    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public final boolean equals(Object other) {
        // Matches only objects that are both an Observer and a FunctionAdapter, comparing
        // delegates with null-safe equality.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the delegate's hash so it stays consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
