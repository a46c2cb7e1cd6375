/*
 * Describes one time slot through its solar and lunar dates and its tianZhi, time and jiXiong
 * texts, and every field has a default.
 */
package com.jallenia.base.data.bean

import unnamed.LunarDay

data class TimeAvoidData(
    var solarTime: String = "",
    var lunar: LunarDay? = null,
    var tianZhi: String? = null,
    var time: String? = null,
    var jiXiong: String? = null,
    var isCurrentTime: Boolean? = false,
)
