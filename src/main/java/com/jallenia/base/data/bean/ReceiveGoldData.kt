package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * Points answer of the sign-in, task, double-point, lottery and withdraw requests.
 */
class ReceiveGoldData : Serializable {
    var money: String = ""
    var point: Int = 0
    var receivePoint: Int = 0
    var accessDoublePoint: Int = 0
    /**
     * Same name as the doublePointSecret form field of doublePoint and receiveDoubleSignPoint.
     */
    var doublePointSecret: String = ""
    var accountType: Int = 0
    var desType: Int = 0
    var tips: String = ""
    var ticketCode: String = ""
    var pointName: String = ""
    var posId: String = ""
    var status: Int = 0
}
