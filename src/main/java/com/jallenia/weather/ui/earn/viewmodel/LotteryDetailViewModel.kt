/*
 * Loads a lottery's detail, joins a lottery, claims a double-point reward and lists ongoing
 * lotteries, each by passing a request to launch together with a callback that receives its
 * Result. Only Success results change state. They are published through the MutableLiveData fields
 * and through plain vars. joinLottery also writes the shared PointInfoHelper.pointInfo. code1 and
 * code2 keep the ticket codes from joining and from the double claim.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.LotteryDetailBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class LotteryDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    val mDetailInfo: MutableLiveData<LotteryDetailBean> = MutableLiveData()
    val mGetGoldData: MutableLiveData<ReceiveGoldData> = MutableLiveData()
    val mGetDoubleGoldData: MutableLiveData<ReceiveGoldData> = MutableLiveData()

    /**
     * Zero until getLotteryDetail succeeds, then set from videoCounts and accessVideoNumber.
     */
    var currentCount = 0
    var totalCount = 0
    var code1 = ""
    var code2 = ""
    var welfareData = MutableLiveData<LotteryData>()

    fun doublePoint(doublePointSecret: String) {
        launch({
            execute {
                api.receiveDoublePoint(
                    params = hashMapOf(
                        "doublePointSecret" to doublePointSecret,
                    )
                )
            }
        }, {
            // A non-Success result is dropped, so code2 and mGetDoubleGoldData keep their old
            // values.
            if (it is Result.Success) {
                mGetDoubleGoldData.value = it.data
                code2 = it.data.ticketCode //领取双倍金币后的码号
            }
        })
    }

    fun getLotteryDetail(id: String, onSuccess: () -> Unit = {}) {
        launch({
            execute {
                api.lotteryDetail(
                    params = hashMapOf(
                        "lotteryId" to id
                    )
                )
            }
        }, {
            if (it is Result.Success) {
                mDetailInfo.value = it.data
                currentCount = it.data.videoCounts
                totalCount = it.data.accessVideoNumber
                // Runs after the fields are set, so the callback sees the new counts.
                onSuccess()
            }
        })
    }

    fun joinLottery(id: String) {
        launch({
            execute {
                api.joinLottery(
                    params = hashMapOf(
                        "lotteryId" to id
                    )
                )
            }
        }, {
            if (it is Result.Success) {
                mGetGoldData.value = it.data
                // Money and point are overwritten with the server's totals.
                PointInfoHelper.pointInfo.money = it.data.money
                PointInfoHelper.pointInfo.point = it.data.point
                // todayPoint is added to rather than replaced, e.g. 30 plus a receivePoint of 10
                // gives 40.
                PointInfoHelper.pointInfo.todayPoint += it.data.receivePoint  // 更新今日金币
                code1 = it.data.ticketCode //通过金币获取抽奖码号
            }
        })
    }

    fun getWelfareData_2() {
        launch({
            execute {
                val params = hashMapOf<String, String>()
                // The request is sent with an empty parameter map.
                api.ongoingLotteryList(params)
            }
        }, {
            if (it is Result.Success)
                welfareData.value = it.data
        })
    }


}
