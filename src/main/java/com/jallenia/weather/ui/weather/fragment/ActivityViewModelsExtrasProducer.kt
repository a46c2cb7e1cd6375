/*
 * Supplies CreationExtras for a view model scoped to the hosting activity, using the given
 * producer when one is set and otherwise the activity's default extras.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity fallback is used only when extrasProducer is null, and requireActivity
        // throws if the fragment is detached.
        return extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
