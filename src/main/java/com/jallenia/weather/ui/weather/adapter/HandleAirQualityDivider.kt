/*
 * Configures a divider decoration by calling setDivider with 12 and true.
 */
package com.jallenia.weather.ui.weather.adapter

import com.jallenia.weather.view.decoration.DefaultDecoration

internal object HandleAirQualityDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(12, true)
    }
}
