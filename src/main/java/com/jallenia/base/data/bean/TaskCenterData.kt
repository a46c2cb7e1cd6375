/*
 * Answer of getTaskCenterData; its three task lists start empty, so they can be iterated without
 * null checks.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * Task center: points, sign-in state and the daily, newbie and sign tasks.
 */
class TaskCenterData : Serializable {
    var pointDailyTaskList: ArrayList<PointDailyTask> = ArrayList()
    var newbieTaskList: ArrayList<NewbieTask> = ArrayList()
    var signTaskList: ArrayList<SignTask> = ArrayList()
    var point: Int = 0
    var money: String = ""
    var todayPoint: Int = 0
    var continuityDays: Int = 0
    /**
     * signed and doubleSigned are Int flags rather than Booleans.
     */
    var signed: Int = 0
    var doubleSigned: Int = 0
    /**
     * Sent back under the field doublePointSecret by receiveDoubleSignPoint; null until the answer
     * supplies it.
     */
    var doubleSignedSecret: String? = null
    var pointInfo: PointInfoBean? = null
    var rewardVideoAd: String = ""

    /**
     * Explicit getter that returns rewardVideoAd under another name.
     */
    fun getRewardVideoAdId(): String = rewardVideoAd

    /**
     * Also sent whole as the body of completeDailyTask, so renaming or adding a field changes that
     * request.
     */
    class PointDailyTask : Serializable {
        var type: Int = 0
        var total: Int = 0
        var completeNumber: Int = 0
        var title: String? = null
        var name: String? = null
        var posId: String? = null
        var isOnce: Int = 0
        var point: Int = 0
        var icon: String = ""
        var desc: String = ""
        var finishNum: Int = 0
        var totalNum: Int = 0
    }

    class SignTask : Serializable {
        var day: Int = 0
        var point: Int = 0
    }

    class NewbieTask : Serializable {
        var type: Int = 0
        var point: Int = 0
        var isComplete: Int = 0
    }
}
