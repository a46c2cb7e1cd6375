/*
 * Same conversion as the first handler: null throws, otherwise it returns CommonUtil.getNewLuck's
 * result.
 */
package com.jallenia.weather.ui.weather.adapter

import com.jallenia.weather.util.CommonUtil

internal object HandleYijiNewLuckSecond : (String?) -> CharSequence {
    override fun invoke(value: String?) = CommonUtil.getNewLuck(value!!)
}
