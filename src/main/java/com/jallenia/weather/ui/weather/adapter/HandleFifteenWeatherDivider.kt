/*
 * Styles a divider decoration as a 1-unit #EBEBEB line, with both setMargin values at 10 dp, for
 * the daily form list.
 */
package com.jallenia.weather.ui.weather.adapter

import android.graphics.Color
import com.jallenia.weather.extension.dp
import com.jallenia.weather.view.decoration.DefaultDecoration

internal object HandleFifteenWeatherDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
            decoration.setDivider(1, true)
            decoration.setColor(Color.parseColor("#EBEBEB"))
            decoration.setMargin(10.dp, 10.dp, false)
    }
}
