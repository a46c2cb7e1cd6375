/*
 * Returns the host activity's ViewModelStore, so any ViewModel resolved through it is shared with
 * the activity rather than scoped to the fragment.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
