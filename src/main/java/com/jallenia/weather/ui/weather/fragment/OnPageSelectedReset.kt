/*
 * Callback that resets the fragment's isFirstNotification flag to false.
 */
package com.jallenia.weather.ui.weather.fragment

private class OnPageSelectedReset(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() { fragment.isFirstNotification = false }
}
