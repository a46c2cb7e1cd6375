/*
 * Answer of lotteryDetail; ticketList holds the tickets as strings and starts empty.
 */
package com.jallenia.base.data.bean

/**
 * One lottery with the user's tickets.
 */
class LotteryDetailBean {
    var lotteryImage: String = ""
    var phaseNumber: Int = 0
    var lotteryTitle: String = ""
    var lotteryPrice: String = ""
    var lotteryTimeDesc: String = ""
    var winnerNumber: Int = 0
    /**
     * A number, while lotteryTimeDesc carries the time as text.
     */
    var lotteryTime: Long = 0L
    var videoCounts: Int = 0
    var accessVideoNumber: Int = 0
    var ticketList: List<String> = ArrayList()
    var joined: Int = 0
}
