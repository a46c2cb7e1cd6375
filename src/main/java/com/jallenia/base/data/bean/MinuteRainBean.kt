package com.jallenia.base.data.bean

/**
 * Rain over the next two hours, minute by minute.
 */
class MinuteRainBean {
    var description: String = ""
    /**
     * Starts empty, not null, so readers can iterate it directly.
     */
    var precipitation2h: List<Double> = ArrayList()
}
