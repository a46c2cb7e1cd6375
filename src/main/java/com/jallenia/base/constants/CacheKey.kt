package com.jallenia.base.constants

import com.jallenia.base.util.TimeUtil

/**
 * The key is built on every read, so it follows the current day.
 */
object CacheKey {
    /** MMKV key of today's welfare-task done flag; a new day reads a new key, so the flag starts false. */
    val todayWelfareTaskStatus: String get() = "todayWelfareTaskStatus_" + TimeUtil.getCurrDayString()
}
