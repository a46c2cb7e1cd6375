/*
 * Answer of turntableInfo; every count defaults to 0.
 */
package com.jallenia.base.data.bean

class LuckBean {
    var todayLeftNumber: Int = 0
    var remainNumber: Int = 0
    var timeSlot: Int = 0
    var mobileFragment: Int = 0
}
