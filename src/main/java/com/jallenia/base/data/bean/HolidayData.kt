package com.jallenia.base.data.bean

/**
 * A holiday: its key date ("yyyy-M-d") and the days it makes off (status 1) or work (status 2).
 */
class HolidayData {
    var festival: String = ""
    var list: List<Item>? = null

    class Item {
        var date: String = ""
        /**
         * 1 marks a day off and 2 a working day; 0 until set.
         */
        var status: Int = 0
    }
}
