/*
 * Callback that reruns the fragment's loadPlaceData on every invocation.
 */
package com.jallenia.weather.ui.weather.fragment

private class LoadDataRetry(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() { fragment.loadPlaceData() }
}
