/*
 * Adapts a Kotlin Function1 to the LiveData Observer interface by forwarding each delivered value
 * to the wrapped function.
 */
package com.jallenia.weather.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

/** Lets a function act as a LiveData observer. */
final class ShareObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   ShareObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Two adapters are equal when they wrap equal functions, so an observer can be matched, for
      // example by removeObserver, through another wrapper around the same function.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      // Hashes the wrapped function, keeping hashCode consistent with equals.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
