/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer's result when there is
 * one and otherwise the host activity's defaults.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
):() -> CreationExtras {

    override fun invoke(): CreationExtras {
        val invoke:CreationExtras? = extrasProducer?.invoke()
        // A null producer and a producer that returns null both fall through to requireActivity().
        return invoke?.let {extras->
            extras
        } ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
