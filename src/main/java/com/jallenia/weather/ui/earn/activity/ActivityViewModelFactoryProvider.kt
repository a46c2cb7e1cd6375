/*
 * Gives a fragment the default ViewModel factory of its host activity when invoked, so view models
 * can be built from that factory.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke must run only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
