/*
 * Supplies one shared do-nothing Function0 that NewAgreeAction passes to the privacy chain when it
 * proceeds.
 */
package com.jallenia.weather.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** Nothing to run once the privacy chain continues. */
final class NewAgreeNoOp extends Lambda implements Function0 {
   /**
    * A single instance is enough because the callback holds no state.
    */
   public static final NewAgreeNoOp INSTANCE = new NewAgreeNoOp();

   NewAgreeNoOp() {
      super(0);
   }

   public final void perform() {
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
