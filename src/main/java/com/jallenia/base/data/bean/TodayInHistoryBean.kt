/*
 * One entry of the list that todayInHistory returns: a date and a title.
 */
package com.jallenia.base.data.bean

class TodayInHistoryBean {
    var date: String = ""
    var title: String = ""
}
