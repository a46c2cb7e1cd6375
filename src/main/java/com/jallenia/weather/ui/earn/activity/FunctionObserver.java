package com.jallenia.weather.ui.earn.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around the same function count as the same observer.
 */
final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal to this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
