/*
 * Callback that sets the fragment's isFirstNotification flag to false each time it runs.
 */
package com.jallenia.weather.ui.weather.fragment

private class InitDataObserverReset3(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() { fragment.isFirstNotification = false }
}
