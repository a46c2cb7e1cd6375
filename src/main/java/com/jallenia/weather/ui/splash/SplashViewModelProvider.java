package com.jallenia.weather.ui.splash;

import unnamed.Action;
import unnamed.ClassRefs;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Qualifier;

/** Resolves the SplashViewModel from Koin's root scope on first use. */
public final class SplashViewModelProvider extends Lambda implements Action {
   /**
    * Supplies the Koin instance that the view model is looked up in.
    */
   final KoinComponent koinComponent;
   final Qualifier qualifier;
   final Action parameters;

   public SplashViewModelProvider(KoinComponent koinComponent, Qualifier qualifier, Action parameters) {
      super(0);
      this.koinComponent = koinComponent;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      KoinComponent component = this.koinComponent;
      Qualifier qualifier = this.qualifier;
      Action parameters = this.parameters;
      // Resolves from the root scope and is not bound to the activity lifecycle; a null qualifier
      // and null parameters use the default definition.
      return component.getKoin().getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(SplashViewModel.class), qualifier, parameters);
   }
}
