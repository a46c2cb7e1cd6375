package com.jallenia.weather.ui.splash;

import androidx.lifecycle.Observer;

import unnamed.DialogAction;
import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;
import unnamed.Intrinsics;

/** Lets a function act as a LiveData observer. */
final class SplashObserver implements Observer, FunctionAdapter {
   /**
    * Both equality and hashing go through this function, so two observers wrapping the same
    * function count as equal.
    */
   private final DialogAction function;

   SplashObserver(DialogAction function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final FunctionDelegate getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any Observer that is also a FunctionAdapter with an equal delegate.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
