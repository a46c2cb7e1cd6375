/*
 * Tracks how many rewarded videos the user has watched today and shows withdrawal dialogs around
 * them. The count and its date sit in shared preferences, so they last across launches and reset
 * when the date changes. The guided withdrawal dialog appears once ever; its button starts a
 * reward video, and that video's callback enters showReminderDialog, which loops through reminder
 * dialogs and further videos until three videos are counted. A separate income withdrawal dialog
 * is kept here so it can be dismissed later, and it starts a WeChat login.
 */
package com.jallenia.weather.manager

import android.app.Dialog
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.wxapi.WXWrapper
import unnamed.Action

object WithdrawalManager {
    /**
     * Preference key for the date that the stored VIDEO_COUNT belongs to.
     */
    const val VIDEO_TIME = "video_time"
    const val VIDEO_COUNT = "video_count"
    const val SHOWED_GUIDE = "showed_guide"
    private var incomeWithdrawalDialog: Dialog? = null
    private var reminderDialog: Dialog? = null


    fun showGuideWithdrawal(activity : AdBaseActivity<*,*>,taskCallBack : Action) {
        var videoTime = CacheUtil.getSharedPreferences(VIDEO_TIME)
        // A stored date that is missing or not today resets the date and the count to 0. For
        // example, a count of 2 saved yesterday reads as 0 today.
        var videoCount = if (TimeUtil.getCurDate() == videoTime){
            CacheUtil.getSharedPreferencesInt(VIDEO_COUNT, 0)
        }else{
            CacheUtil.updateSharedPreferences(VIDEO_TIME, TimeUtil.getCurDate())
            CacheUtil.updateSharedPreferencesInt(VIDEO_COUNT, 0)
            0
        }

        val showedGuide = CacheUtil.getSharedPreferencesBoolean(SHOWED_GUIDE, false)
        if (!showedGuide) {
            DialogHelper.showGuidedWithdrawalDialog(activity, videoCount) {
                // Only the second callback does anything. It hands control to showReminderDialog,
                // which forms the loop of videos and reminders.
                activity.startRewardVideoAD(true,{},{
                    showReminderDialog(activity,taskCallBack)
                },{},{})
            }
            // The flag is set as soon as the dialog is shown, not after a video, so the guide
            // never returns even if it is closed unwatched.
            CacheUtil.updateSharedPreferencesBoolean(SHOWED_GUIDE, true)
        }
    }

    fun showReminderDialog(activity : AdBaseActivity<*,*>,taskCallBack : Action){
        activity.runOnUiThread {
            // The count is raised before it is read, so the first video after the guide gives 1.
            // Counts 1 and 2 show a reminder, and 3 or more ends the loop.
            increaseVideoCount()
            val videoCount = CacheUtil.getSharedPreferencesInt(VIDEO_COUNT, 0)
            // Runs on every call, including the one that reaches 3.
            taskCallBack()
            LogUtil.d("zfj", "videoCount:$videoCount")
            if (videoCount < 3) {
                reminderDialog = DialogHelper.showReminderDialog(videoCount, activity) {
                    activity.startRewardVideoAD(true,{},{
                        showReminderDialog(activity,taskCallBack)
                    },{},{})
                }
            } else {
                // Dismisses only the most recently shown reminder dialog.
                reminderDialog?.dismiss()
                LogUtil.d("zfj", "看完3个视频之后")
            }
        }
    }
    private fun increaseVideoCount() {
        val videoCount = CacheUtil.getSharedPreferencesInt(VIDEO_COUNT, 0)
        // This read-then-write is not atomic. It relies on calls arriving on the UI thread.
        CacheUtil.updateSharedPreferencesInt(VIDEO_COUNT, videoCount + 1)
    }

    fun hideIncomeWithdrawalDialog(){
        if (incomeWithdrawalDialog != null) {
            incomeWithdrawalDialog?.dismiss()
            // Clearing the reference lets a later call skip the dismiss.
            incomeWithdrawalDialog = null
        }
    }
    fun showWithdrawal(
        money: String,
        activity: AdBaseActivity<*,*>,
        weChartLogin: Action
    ) {
        // The dialog is stored so that hideIncomeWithdrawalDialog can close it. Its click runs the
        // caller's action first and then the WeChat login.
        incomeWithdrawalDialog =
            DialogHelper.showIncomeWithdrawalDialog(money, activity) {
                weChartLogin()
                WXWrapper(activity).login("login")
            }
    }

}
