/*
 * The view model runs an idiom-guessing quiz: it fetches the current question, submits answers and
 * claims doubled or extra point rewards through the shared API. Results reach the UI either
 * through LiveData fields or through caller-supplied callbacks. Submitting an answer bumps the
 * local daily and total counters in IdiomUtil and then re-requests the question, whose request
 * uses the total completed count. The quota helpers work out how many answers remain from today's
 * count and the configured daily limit.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.manager.AppConfigManager
import com.jallenia.weather.ui.earn.repository.IdiomRepository
import com.jallenia.weather.util.IdiomUtil

class IdiomViewModel : BaseViewModel<IdiomRepository>() {

    var idiomGuessDetailData = MutableLiveData<IdiomGuessDetail>()
    var submitAnswerData = MutableLiveData<SubmitAnswer>()
    var idiomExtraRewardBeanData = MutableLiveData<IdiomExtraRewardBean>()
    /**
     * Set to true by submitAnswer when the response is Failure or Error, or when the error
     * callback runs.
     */
    var answerFail = MutableLiveData<Boolean>()
    /**
     * Set to true by idiomExtraRewardStatus in the same three failure cases.
     */
    var idiomExtraRewardStatusFail = MutableLiveData<Boolean>()
    val mGetGoldData = MutableLiveData<ReceiveGoldData>()



    /**
     * 双倍领取成语答题的积分
     */
    fun doublePoint(doublePointSecret: String, num: Int){
        launch(block = {

            val params = HashMap<String, String>()
            params["doublePointSecret"] = doublePointSecret

            execute {
                getApi().receiveDoublePoint(params)
            }
        }, success = {
            if (it is Result.Success) {
                mGetGoldData.value = it.data
                // The server's money and point values replace the local ones, while todayPoint is
                // increased by the amount received.
                PointInfoHelper.pointInfo.money = it.data.money
                PointInfoHelper.pointInfo.point = it.data.point
                PointInfoHelper.pointInfo.todayPoint += it.data.receivePoint
            }
        })
    }



    //获取成语额外奖励状态
    fun idiomExtraRewardStatus(){

        launch(block = {

            val params = HashMap<String, String>()

            execute {
                getApi().idiomExtraRewardStatus(params)
            }
        }, success = {
            if (it is Result.Success)
                idiomExtraRewardBeanData.value = (it.data)

            if (it is Result.Failure)
                idiomExtraRewardStatusFail.value = (true)

            if (it is Result.Error)
                idiomExtraRewardStatusFail.value = (true)
        }, error = {
            idiomExtraRewardStatusFail.value = (true)
        })
    }

    /**
     * 获取成语竞猜信息
     */
    fun idiomGuessDetail() {

        launch(block = {

            val params = HashMap<String, String>()
            params["number"] = IdiomUtil.getTotalCompleteNum().toString()

            execute {
                getApi().idiomGuessDetail(params)
            }
        }, success = {
            if (it is Result.Success)
                idiomGuessDetailData.value = (it.data)
        })
    }

    //提交答案
    fun submitAnswer(world: String) {
        launch(block = {

            val params = HashMap<String, String>()

            params["idiomGuessId"] = idiomGuessDetailData.value?.id.toString()
            params["answer"] = world

            execute {
                getApi().submitAnswer(params)
            }
        }, success = {

            if (it is Result.Success) {
                if (it.data.success == 1) {
                    // Only correct answers raise the correct count, but every answer raises the
                    // complete count; both are kept per user id.
                    IdiomUtil.addTodayCorrectNum(LoginManager.userInfo?.id ?: "")
                }

                IdiomUtil.addTodayCompleteNum(LoginManager.userInfo?.id ?: "")

                // The total is increased before the refetch so that idiomGuessDetail sends the new
                // number.
                IdiomUtil.addTotalCompleteNum()
                idiomGuessDetail()
                submitAnswerData.value = (it.data)
            }

            if (it is Result.Failure)
                answerFail.value = (true)

            if (it is Result.Error)
                answerFail.value = (true)
        }, error = {
            answerFail.value = (true)
        })
    }

    /**
     * 今日完成的答题轮数是否已超过3轮
     */
    fun completeNumThanEighty(): Boolean {
        // Integer division counts the finished rounds. With a limit of 20, a count of 80 gives 4
        // and returns true, while 79 gives 3 and returns false.
        return IdiomUtil.getTodayCompleteNum(LoginManager.userInfo?.id ?: "") / AppConfigManager.getIdiomDailyLimit() > 3
    }

    fun remainingAnswerNum(): String {
        val todayCompleteNum = IdiomUtil.getTodayCompleteNum(LoginManager.userInfo?.id ?: "")
        // With nothing answered today, the full daily limit is available.
        if (todayCompleteNum == 0) {
            return "${AppConfigManager.getIdiomDailyLimit()}"
        }
        // Position within the current round. With a limit of 20 and 45 answered, surplus is 5 and
        // the result is 15.
        val surplus = todayCompleteNum.rem(AppConfigManager.getIdiomDailyLimit())

        // A surplus of zero means a round has just ended (for example 40 answered), so nothing
        // remains until the next round.
        if (surplus == 0)
            return "0"

        if (completeNumThanEighty())
            return "0"

        return "${AppConfigManager.getIdiomDailyLimit() - surplus}"
    }

    fun canAnswer():Boolean{
        val todayCompleteNum = IdiomUtil.getTodayCompleteNum(LoginManager.userInfo?.id ?: "")
        // Answering is allowed when nothing has been done today or a round of 20 is in progress.
        // It is refused right after a multiple of 20, such as 40.
        val c = todayCompleteNum.rem(20)

        if (c != 0 || todayCompleteNum == 0) {
            return true
        }else{
            return false
        }
    }

    /**
     *  双倍领取积分
     */
    fun receiveDoublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        // Unlike doublePoint, this hands the data to the caller and leaves PointInfoHelper
        // untouched. Nothing is reported when the request does not succeed.
        launch({
            val params = HashMap<String, String>()
            params["doublePointSecret"] = doublePointSecret

            execute {
                getApi().receiveDoublePoint(params)
            }
        }, {
            if (it is Result.Success) {
                onSuccess(it.data)
            }
        })
    }

    /**
     *  领取积分
     */
    fun receiveExtraRewardPoint(number: Int, onSuccess: (ReceiveGoldData) -> Unit, onFail: () -> Unit) {
        // onFail runs on Failure, on Error and from the error callback, so the caller always hears
        // about an unsuccessful claim.
        launch({
            val params = HashMap<String, String>()

            params["number"] = number.toString()

            execute {
                getApi().receiveExtraRewardPoint(params)
            }
        }, {
            if (it is Result.Success) {
                onSuccess(it.data)
            }

            if (it is Result.Failure)
                onFail()

            if (it is Result.Error)
                onFail()
        }, {
            onFail()
        })
    }

}
