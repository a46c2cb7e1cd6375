/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value
 * straight to the function. Equality and hash code come from the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package com.jallenia.weather.ui.weather.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import unnamed.FunctionDelegateHolder;
import kotlin.jvm.internal.Intrinsics;

final class ReminderHObserverWrapper implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    ReminderHObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateHolder)) {
            // Only an object that is both an Observer and a FunctionDelegateHolder can be equal;
            // anything else, null included, gives false.
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
