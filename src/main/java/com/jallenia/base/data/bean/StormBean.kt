/*
 * Answer of barrierProgress, carrying only a continuity count.
 */
package com.jallenia.base.data.bean

class StormBean {
    var continuityNumber: Int = 0
}
