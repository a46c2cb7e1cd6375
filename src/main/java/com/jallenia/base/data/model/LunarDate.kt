package com.jallenia.base.data.model

/** One calendar day with its lunar data, as built by LunarDataUtil and cached as JSON. */
class LunarDate {
    var id: Int = 0
    var year: String? = null
    var month: String? = null
    var day: String? = null
    /** Chinese weekday character ("一".."日"). */
    var week: String? = null
    /**
     * Non-null and empty by default, unlike lunarDay.
     */
    var lunarYear: String = ""
    var lunarMonth: String = ""
    var lunarDay: String? = null
    var ganzhi: String? = null
    var shengxiao: String? = null
    var festivalSolar: String = ""
    var festivalLunar: String = ""
    var yi: List<String>? = null
    var ji: List<String>? = null
    var workStatus: Int = 0
    var isWeekend: Boolean = false
    var isCurrentDay: Boolean = false
    var isCurrentMonth: Boolean = false
    var isSelect: Boolean = false
    var a: Int = 0
    var b: Int = 0
    var c: Int = 0
    var d: Int = 0

    /** Same flag as isSelect, for callers that use this name. */
    var select: Boolean
        /**
         * Both accessors are renamed selectValue so they do not clash with isSelect's accessors on
         * the JVM.
         */
        @JvmName("selectValue") get() = isSelect
        @JvmName("selectValue") set(value) {
            isSelect = value
        }
}
