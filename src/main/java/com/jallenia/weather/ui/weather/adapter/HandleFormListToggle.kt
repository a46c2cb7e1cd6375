package com.jallenia.weather.ui.weather.adapter

import androidx.lifecycle.MutableLiveData

internal class HandleFormListToggle(
    private val mIsFormList: MutableLiveData<Boolean?>,
) : () -> Unit {
    /**
     * Flips between form list and chart, so observers receive the new mode.
     */
    override fun invoke() {
        // Anything other than true (including null) flips to true
        mIsFormList.value = !(mIsFormList.value == true)
    }
}
