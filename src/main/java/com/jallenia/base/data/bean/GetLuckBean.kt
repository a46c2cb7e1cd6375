/*
 * Answer of the turntableDraw call; numbers default to 0 and money to empty text.
 */
package com.jallenia.base.data.bean

class GetLuckBean {
    var index: Int = 0
    var mobileFragment: Int = 0
    var receiveMobileFragment: Int = 0
    var receivePoint: Int = 0
    var point: Int = 0
    var money: String = ""
}
