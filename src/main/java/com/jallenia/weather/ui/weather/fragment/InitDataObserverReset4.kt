/*
 * Callback that sets the fragment's isFirstNotification flag to false when invoked.
 */
package com.jallenia.weather.ui.weather.fragment

private class InitDataObserverReset4(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() { fragment.isFirstNotification = false }
}
