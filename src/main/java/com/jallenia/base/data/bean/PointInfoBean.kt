/*
 * Answer of getPointInfo and pointInfo; PointInfoHelper holds the current one.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * The user's points and money.
 */
class PointInfoBean : Serializable {
    var point: Int = 0
    var money: String = ""
    var todayPoint: Int = 0
    var receivePoint: Int = 0
    var taskId: String? = null
    var taskType: String? = null
}
