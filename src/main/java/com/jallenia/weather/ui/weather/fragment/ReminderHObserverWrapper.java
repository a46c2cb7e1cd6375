package com.jallenia.weather.ui.weather.fragment;

import androidx.lifecycle.Observer;

import unnamed.DialogAction;
import unnamed.FunctionBase;
import unnamed.FunctionDelegateHolder;
import unnamed.Intrinsics;

/**
 * Adapts a one-argument function to a LiveData Observer.
 */
final class ReminderHObserverWrapper implements Observer, FunctionDelegateHolder {
    private final DialogAction function;

    ReminderHObserverWrapper(DialogAction function) {
        this.function = function;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality comes only from the wrapped function, so two wrappers around the same handler count
     * as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        return Intrinsics.a(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same object equals compares, which keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Forwards the value unchanged; the handler does its own null check.
        this.function.invoke(obj);
    }
}
