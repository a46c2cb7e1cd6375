/*
 * Both extensions fetch a view model by its reified class from the provider App returns, rather
 * than from the caller's own store.
 */
package com.jallenia.weather.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.jallenia.weather.App

inline fun <reified VM : com.jallenia.base.base.BaseViewModel<*>>
        AppCompatActivity.getAppViewModel(): VM {
    return (application as App)
        .getAppViewModelProvider()
        .get(VM::class.java)
}

inline fun <reified VM : com.jallenia.base.base.BaseViewModel<*>>
        Fragment.getAppViewModel(): VM {
    // requireActivity throws when the fragment is not attached to an activity.
    return (requireActivity().application as App)
        .getAppViewModelProvider()
        .get(VM::class.java)
}
