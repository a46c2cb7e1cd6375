package com.jallenia.weather.ui.main

import androidx.lifecycle.ViewModel

/**
 * Keeps, per bottom-tab position, whether switching to it may still show an interstitial ad, and
 * the last position switched to.
 */
class TabSwitchInsertAdViewModel : ViewModel() {

    /**
     * Holds only the disabled positions, so a position never seen counts as enabled.
     */
    private val insertAdDisabled = HashSet<Int>()

    /**
     * -1 until a position has been set.
     */
    private var lastPosition: Int = -1

    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    fun getLastPosition(): Int = lastPosition

    fun isInsertAdEnabled(position: Int): Boolean = position !in insertAdDisabled

    fun updateInsertAdEnable(position: Int, enabled: Boolean) {
        if (enabled) insertAdDisabled.remove(position) else insertAdDisabled.add(position)
    }
}
