/*
 * A reusable sign-in callback that ignores the returned reward data.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData

object DoSignEmptyCallback : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) = Unit
}
