/*
 * Supplies the host activity's default ViewModel factory, so ViewModels created through it are
 * built the way the activity builds them.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 获取activity默认的ViewModelProvider.Factory
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
