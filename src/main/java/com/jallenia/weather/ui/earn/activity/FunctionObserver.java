package com.jallenia.weather.ui.earn.activity;

import androidx.lifecycle.Observer;

import unnamed.DialogAction;
import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;

/**
 * Adapts a DialogAction to a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around the same function count as the same observer.
 */
final class FunctionObserver implements Observer, FunctionAdapter {

    private final DialogAction function;

    FunctionObserver(DialogAction function) {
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
