/*
 * Acts as the Lazy initializer for SplashActivity's view model. When invoked, it asks the
 * component's Koin instance for a SplashViewModel from the root scope.
 */
package com.jallenia.weather.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

/** Resolves the SplashViewModel from Koin's root scope on first use. */
public final class SplashViewModelProvider extends Lambda implements Function0 {
   final KoinComponent koinComponent;
   final Qualifier qualifier;
   final Function0 parameters;

   public SplashViewModelProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.koinComponent = koinComponent;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      KoinComponent component = this.koinComponent;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // Passes the stored qualifier and parameter function to Koin unchanged; SplashActivity
      // supplies null for both. Each invoke resolves again, so a single instance per activity
      // depends on the Lazy wrapper calling this once. Koin throws if no definition matches.
      return component.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(SplashViewModel.class), qualifier, parameters);
   }
}
