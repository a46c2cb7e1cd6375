/*
 * Supplies view-model creation extras: the optional producer's result when it is non-null,
 * otherwise the host activity's default extras.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // Throws if the fragment is not attached to an activity.
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
