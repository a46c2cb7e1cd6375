/*
 * Backs the task-center screen: it loads task-center data and the point balance, claims rewards
 * for daily tasks, sign-in, doubling and phone or WeChat binding, and fetches life-index details.
 * Every request goes through launch with an execute-wrapped api call, and only a Result.Success
 * outcome changes state or invokes a callback. Screen data lives in a single ViewState held by
 * _viewState. Task updates change PointDailyTask objects in place and then republish the current
 * state. checkTuiANum hands off to completeDayTask once the game count reaches the task total.
 */
package com.jallenia.weather.ui.earn.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TaskCenterData.PointDailyTask
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import unnamed.DialogHolder

class TaskCenterViewModel : BaseViewModel<BaseRepository<*>>() {
    data class ViewState(
        val mTaskCenterData: TaskCenterData? = null,
    )

    //用户信息
    val mUserInfo: MutableLiveData<LoginInfoBean> = MutableLiveData()

    /**
     * Set to true when task-center loading starts and back to false by either the five-second
     * timer or launch's third block, whichever comes first.
     */
    val mShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * The !! holds because _viewState starts with a default ViewState(), unless something later
     * stores null in it.
     */
    val currentState: ViewState
        get() = _viewState.value!!

    /**
     * Written by both getTaskCenterData and fetchPointInfo, so whichever response arrives last
     * wins.
     */
    var pointInfo: MutableLiveData<PointInfoBean> = MutableLiveData<PointInfoBean>()

    //更多-穿衣指数详情
    val lifeDetailDressingData = MutableLiveData<LifeIndexDetailBean>()

    //更多-紫外线指数详情
    val lifeDetailUvData = MutableLiveData<LifeIndexDetailBean>()

    //更多-雨伞指数详情
    val lifeDetailUmbrellaData = MutableLiveData<LifeIndexDetailBean>()

    fun getTaskCenterData(view: View?) {
        mShowLoading.value = true
        // 超时后自动隐藏加载状态
        view?.postDelayed(
            {
                mShowLoading.value = false
            }, 5000
        )
        val fl = DialogHolder()
        launch(
            {
                execute {
                    api.getTaskCenterData()
                }
            }, {
                if (it is Result.Success) {
                    // The state is stored before pointInfo and the ad report, so observers of
                    // viewState get the new data first.
                    _viewState.value =
                        currentState.copy(mTaskCenterData = it.data)
                    pointInfo.value = it.data.pointInfo
                    // Both taskId and taskType are read through ?., so a response without
                    // pointInfo passes nulls here.
                    taskResultAd(
                        taskId = it.data.pointInfo?.taskId,
                        adId = it.data.getRewardVideoAdId(),
                        extend = it.data.pointInfo?.taskType,
                        frequenctType = "1"
                    )
                }
            },
            {
                mShowLoading.value = false
            }
        )
    }

    /**
     * 完成任务，领取任务金币
     */
    fun completeDayTask(
        dayTask: PointDailyTask,
        onSuccess: (data: ReceiveGoldData) -> Unit = {},
    ) {
        launch(
            {
                val par = HashMap<String, String>()
                // The task's numeric type is sent as a string, so type 3 becomes "3".
                par["dailyType"] = dayTask.type.toString()
                execute {
                    api.receiveDailyTaskPoint(par)
                }
            },
            {
                if (it is Result.Success) {

                    // A null task name becomes an empty string, so the callback never sees a null
                    // pointName.
                    it.data.pointName = dayTask.name ?: ""
                    it.data.posId = dayTask.posId.toString()
                    // onSuccess runs after pointName and posId are set, so the callback sees both.
                    onSuccess.invoke(it.data)

                    //任务类型 是否一次性任务 1是 0是否是一次性任务
                    if (dayTask.isOnce == 1) {
                        dayTask.apply {
                            finishNum = 1
                            totalNum = 1
                        }
                    }
                    // The data reference is unchanged; setting the value again only notifies
                    // observers, so they redraw after the in-place task changes above.
                    _viewState.value = currentState.copy(
                        mTaskCenterData = currentState.mTaskCenterData
                    )
                    // taskResult runs only after a successful claim, never on failure.
                    taskResult(dayTask)
                }
            },
        )
    }

    fun doSign(onSuccess: (data: ReceiveGoldData) -> Unit) {
        launch(
            {
                execute {
                    api.doSign()
                }
            },
            {
                // Failures do not call onSuccess, so the caller gets no signal when the sign-in
                // fails.
                if (it is Result.Success) {
                    onSuccess.invoke(it.data)
                }
            },
        )
    }

    fun doublePoint(
        doublePointSecret: String,
        pointDetailRecordId: Int,
        onSuccess: (data: ReceiveGoldData) -> Unit,
    ) {
        launch({
            execute {
                api.doublePoint(
                    postString = doublePointSecret
                )
            }
        }, {
            if (it is Result.Success) {
                val data = it.data
                onSuccess.invoke(data)
                // The record id is reported through taskSign only after the doubling succeeds and
                // the callback has run.
                taskSign("5", pointDetailRecordId.toString())
            }
        })
    }

    fun receiveDoubleSignPoint(
        doublePointSecret: String,
        onSuccess: (data: ReceiveGoldData) -> Unit,
    ) {
        launch({
            execute {
                api.receiveDoubleSignPoint(
                    postString = doublePointSecret
                )
            }
        }, {
            if (it is Result.Success) {
                val data = it.data
                onSuccess.invoke(data)
            }
        })
    }

    /**
     * Like the other reward calls, the callback only fires on success.
     */
    fun receiveBindMobilePoint(
        onSuccess: (data: ReceiveGoldData) -> Unit,
    ) {
        launch({
            execute {
                api.receiveMobilePoint()
            }
        }, {
            if (it is Result.Success) {
                val data = it.data
                onSuccess.invoke(data)
            }
        })
    }

    fun receiveBindWechatPoint(
        onSuccess: (data: ReceiveGoldData) -> Unit,
    ) {
        launch({
            execute {
                api.receiveWechatPoint()
            }
        }, {
            if (it is Result.Success) {
                val data = it.data
                onSuccess.invoke(data)
            }
        })
    }

    /**
     * 查询推啊游戏次数，检测任务是否完成
     */
    fun checkTuiANum(dayTask: PointDailyTask) {
        launch(
            {
                execute {
                    // An empty map is sent, so the query has no extra parameters.
                    api.queryTuiaGameNumber(HashMap())
                }
            },
            {
                if (it is Result.Success) {
                    // The server count is copied onto the task and published first, so the
                    // progress shows even when the total is not yet reached.
                    dayTask.completeNumber = it.data.gameCounts
                    _viewState.value = currentState.copy(
                        mTaskCenterData = currentState.mTaskCenterData
                    )
                    // For example, with total 3, a count of 3 or more claims the reward through
                    // completeDayTask, while a count of 2 only updates the progress.
                    if (it.data.gameCounts >= dayTask.total) {
                        dayTask.completeNumber = 3
                        completeDayTask(dayTask)
                    }
                }
            },
        )
    }

    fun fetchPointInfo() {
        launch(
            {
                execute {
                    api.getPointInfo()
                }
            },
            {
                if (it is Result.Success) {
                    pointInfo.value = it.data
                    // The result is stored both in this ViewModel's LiveData and in
                    // PointInfoHelper, so other screens can read it too.
                    PointInfoHelper.setPointInfo(it.data)

                }
            },
        )
    }

    fun lifeIndexDetail(cityId: String, lon: String, lat: String, lifeIndexType: String) {
        launch(
            {
                execute {
                    api.lifeIndexDetail(cityId = cityId, lon = lon, lat = lat, type = lifeIndexType)
                }
            },
            {
                if (it is Result.Success) {
                    // The type codes follow the labelled fields above: 4 is dressing, 5 is UV and
                    // 1 is umbrella. Any other code drops the result without a word.
                    when (lifeIndexType) {
                        "4" -> {
                            lifeDetailDressingData.value = it.data
                        }

                        "5" -> {
                            lifeDetailUvData.value = it.data
                        }

                        "1" -> {
                            lifeDetailUmbrellaData.value = it.data
                        }
                    }
                }
            }
        )
    }
}
