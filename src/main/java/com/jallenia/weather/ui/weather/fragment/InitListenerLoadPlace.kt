/*
 * Callback that asks the fragment to run loadPlaceData again when invoked.
 */
package com.jallenia.weather.ui.weather.fragment

private class InitListenerLoadPlace(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() { fragment.loadPlaceData() }
}
