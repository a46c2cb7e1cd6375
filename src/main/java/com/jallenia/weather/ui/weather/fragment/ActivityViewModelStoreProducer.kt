/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's store.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment):() -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
