/*
 * Builds ReminderViewModel instances for ViewModelProvider, handing each one the repository given
 * at construction.
 */
package com.jallenia.weather.ui.room;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jallenia.weather.ui.weather.viewmodel.ReminderViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModelFactory implements ViewModelProvider.Factory {
   private final ReminderRepository repository;

   public ReminderViewModelFactory(ReminderRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom accepts ReminderViewModel or any of its supertypes, such as ViewModel
      // itself. Any other class is rejected with IllegalArgumentException.
      if (!modelClass.isAssignableFrom(ReminderViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
         return (T) new ReminderViewModel(this.repository);
      }
   }
}
