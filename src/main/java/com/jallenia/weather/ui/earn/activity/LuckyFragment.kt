/*
 * Runs a lucky-wheel screen with eight prize cells around a centre button, a scrolling line of
 * generated winner messages and a progress bar for collected fragments. A button click checks the
 * network and the counts in mLuckBean. It then either requests a draw or plays a reward video that
 * stores one extra chance in SharedPreferences. A draw result from mGetLuckBean sets luckIndex and
 * starts a ValueAnimator that steps a highlight around the cells, followed by an interstitial ad
 * and the result dialog. Updates to mLuckBean relabel the button or start a per-second Timer
 * countdown, which reloads the turntable info when it reaches zero. onDestroy releases the
 * animator, the timer and the loading dialog.
 */
package com.jallenia.weather.ui.earn.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentLuckyBinding
import com.jallenia.weather.ui.earn.viewmodel.LuckyViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.PhoneUtil
import com.jallenia.weather.util.PointUtils
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.helper.MobileFragmentHelper

import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 幸运转盘页面
 */
class LuckyFragment : AdBaseFragment<LuckyViewModel, FragmentLuckyBinding>() {

    /**
     * Holds the eight prize cells in order 0..7 once findViews runs; a cell's position matches its
     * listData index and the values luckIndex takes.
     */
    private val luckViews = ArrayList<View>()
    /**
     * Prize amounts by cell. Odd indices (1, 3, 5, 7) are phone-fragment counts and even indices
     * are coin amounts, which is how showTurnTable and getLuckPeople read them.
     */
    private val listData: Array<Int> = arrayOf(1000, 1, 2000, 2, 3000, 5, 4000, 10)
    /**
     * Number of full laps the highlight makes before it stops; with 3 laps and luckIndex 5,
     * endValue is 3*8+5=29.
     */
    private val mRepeatCount = 3
    /**
     * Value the next spin starts from; after each spin it is set to the cell where the highlight
     * stopped, so the next spin continues from there.
     */
    private var mStartLuckPosition = 0
    /**
     * Cell currently highlighted. The draw result sets it, and the animator then uses it as the
     * moving cursor.
     */
    private var luckIndex = 0
    private var mValueAnimator: ValueAnimator? = null
    private lateinit var luckButton: View
    private lateinit var luckNum: TextView
    private var luckPeople = ""
    private lateinit var iconLeft: ImageView
    /**
     * SharedPreferences key for the extra chance granted by a reward video: 1 means one stored
     * chance and 0 means none.
     */
    var LUCK_NUM = "luck_num"//次数key
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Nulls both fields so that the guard in showCountdown lets a later countdown start.
     */
    private fun clearTimer() {
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        timer?.let {
            it.cancel()
            timer = null
        }
    }


    /**
     * 初始化控件
     */
    private fun findViews() {
        val viewLottery = mDataBinding.viewLottery
        // Clearing first keeps the list at eight cells if findViews runs again.
        luckViews.clear()
        luckViews.add(viewLottery.findViewById(R.id.rl_item0))
        luckViews.add(viewLottery.findViewById(R.id.rl_item1))
        luckViews.add(viewLottery.findViewById(R.id.rl_item2))
        luckViews.add(viewLottery.findViewById(R.id.rl_item3))
        luckViews.add(viewLottery.findViewById(R.id.rl_item4))
        luckViews.add(viewLottery.findViewById(R.id.rl_item5))
        luckViews.add(viewLottery.findViewById(R.id.rl_item6))
        luckViews.add(viewLottery.findViewById(R.id.rl_item7))
        // Item 8 is the centre button, not a prize, so it stays out of luckViews.
        luckButton =
            viewLottery.findViewById(R.id.rl_item8) as View
        luckNum = viewLottery.findViewById(R.id.tv_des_item8) as TextView
        iconLeft = viewLottery.findViewById(R.id.iv_icon_left) as ImageView
        MyAnimationUtils.scaleAnimationLuck(luckButton)
    }
    /**
     * 获取幸运大转盘跑马灯信息
     */
    private fun getLuckPeople(): String {
        // nextInt(8) gives 0..7, which is always a valid listData index.
        val intRandom = Random().nextInt(8)
        return if (intRandom in arrayOf(1, 3, 5, 7)) {
            "恭喜用户" + PhoneUtil.getTel() + "集齐手机碎片成功兑换华为P40一台"
        } else "恭喜" + PhoneUtil.getTel() + "获得" + listData[intRandom] + "金币"
    }
    /**
     * 设置监听
     */
    private fun initListener() {
        // The checks run in order: network, daily limit, cooldown, then whether a server or stored
        // chance remains.
        luckButton.clickDelay {
            if (!NetworkUtil.isConnected()) {
                ToastUtil.showLong("当前网络不佳~")
                return@clickDelay
            }
            // If mLuckBean has no value yet, the elvis branch at the end shows the used-up toast.
            mViewModel.mLuckBean.value?.let {
                if (it.todayLeftNumber <= 0) {
                    ToastUtil.showLong("今日次数用完")
                    return@clickDelay
                }

                // A positive timeSlot means the cooldown countdown is still running.
                if (it.timeSlot > 0) {
                    ToastUtil.showLong("稍后再来吧~")
                    return@clickDelay
                }
                // A stored chance from a watched reward video allows a draw even when remainNumber
                // is 0.
                val luckNumForever = CacheUtil.getSharedPreferencesInt(LUCK_NUM)

                //有剩余次数或者永久获得的次数
                if (it.remainNumber > 0 || luckNumForever > 0) {
                    // Disabled so that a second draw cannot be requested while one is pending; the
                    // draw callback and the end of startAnim set it back.
                    luckButton.isClickable = false
                    mViewModel.getTurntableDraw {
                        luckButton.isClickable = true
                    }
                } else {
                    // With no chance left, a completed reward video stores one chance and reloads
                    // the info, so the observer relabels the button "剩余1次".
                    adActivity.startRewardVideoAD(onReward = {
                        CacheUtil.updateSharedPreferencesInt(LUCK_NUM, 1)
                        mViewModel.getTurntableInfo()
                    })

                }
            } ?: ToastUtil.showLong("今日次数用完")

        }
        mDataBinding.ivRule.setOnClickListener {
            showRuleDialog()
        }
        mDataBinding.tvDuihuan.setOnClickListener {
            ToastUtil.showLong("碎片不足")
        }
    }
    /**
     * 设置幸运大转盘跑马灯信息
     */
    private fun initLuckPeopleData() {
        // Joins 21 messages (index 0..20) with spaces between them and none after the last.
        val stringBuffer = StringBuffer()
        for (index in 0..20) {
            stringBuffer.append(getLuckPeople())
            if (index != 20) {
                stringBuffer.append("       ")
            }
        }
        luckPeople = stringBuffer.toString()
        mDataBinding.tvLuckPeople.text = luckPeople
    }
    private fun seeInsertAd(onAdFinished: () -> Unit) {
        LoadingUtils.showLoadingDialog(requireContext())
        // The loading dialog is closed whether the ad is closed or shown. onAdFinished runs once
        // the ad is closed, also when it was never shown, and both run on the UI thread.
        adStartInterstitial(
            onClose = {
                adActivity.runOnUiThread {
                    LoadingUtils.closeDialog()
                    onAdFinished()
                }
            },
            onShow = {
                adActivity.runOnUiThread {
                    LoadingUtils.closeDialog()
                }
            }
        )
    }
    /**
     * 设置碎片进度条
     */
    fun setMobileFragment(integer: Int?) {
        // The bar is out of 100 and treats a null count as 0; the same count is also saved through
        // MobileFragmentHelper.
        mDataBinding.pbMotionProcess.max = 100
        mDataBinding.pbMotionProcess.progress = integer ?: 0
        mDataBinding.tvProgress.text =
            Html.fromHtml("<font color='#FF5656'>" + integer + "</font>/100")
        MobileFragmentHelper.saveMobileFragmentCount(integer ?: 0)
    }
    /**
     * Lets only the first mLuckBean update set the fragment bar; later changes arrive through the
     * result dialog's callback.
     */
    private var isFirstLoad = true
    /**
     * 展示倒计时
     */
    private fun showCountdown(textView: TextView) {
        // Read once, so every tick decrements the timeSlot of this same object; a newer mLuckBean
        // value does not change a countdown that is already running.
        val luckyBean = mViewModel.mLuckBean.value
        // Only one countdown runs at a time, and clearTimer must run before another one can start.
        if (timer != null || timerTask != null) return
        timer = Timer()
        val task = object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // run executes on the Timer's thread, so it returns early once the fragment is
                // detached from its context.
                if (this@LuckyFragment.context == null) return
                val i = luckyBean?.timeSlot ?: 0
                // Turns seconds into mm:ss; for example, timeSlot 125 gives "02" and "05", shown
                // as "02:05".
                val srtMin = (i / 60).toString()
                val srtSecond = (i % 60).toString()
                val srtMins = if (srtMin.length == 1) "0$srtMin" else srtMin
                val srtSeconds = if (srtSecond.length == 1) "0$srtSecond" else srtSecond
                activity?.runOnUiThread {
                    // The label shows the value read before the decrement, so each tick displays
                    // the time still left.
                    luckyBean ?: return@runOnUiThread
                    //更新time数据
                    if (i > 0) {
                        luckyBean.timeSlot--
                        textView.text = "$srtMins:$srtSeconds"
                    } else {
                        //恢复为获取次数状态
                        iconLeft.visibility = View.VISIBLE
                        //重新转盘数据
                        if (!NetworkUtil.isConnected()) {
                            ToastUtil.showShort("当前网络不佳~")
                        } else {
                            mViewModel.getTurntableInfo()
                        }
                        // The countdown ends at zero; a later observed cooldown can then start a
                        // fresh one.
                        clearTimer()
                    }
                }
            }
        }
        timerTask = task
        // The first tick runs immediately, then one follows every 1000 ms.
        timer?.schedule(task, 0, 1000)
    }
    /**
     * 展示规则对话框
     */
    private fun showRuleDialog() {
        val dialog = Dialog(requireContext(), R.style.ADDialogStyle)
        // Inflated without a parent; the show listener then stretches the dialog window to fill
        // the screen.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_luck_rule, null)
        view.findViewById<TextView>(R.id.tv_button).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    /**
     * 填充大转盘内容
     */
    private fun showTurnTable() {
        val size = luckViews.size
        for (i in 0 until size) {
            val view: View = luckViews.get(i)
            // Every cell layout reuses the item0 ids, so the same lookups work for all eight
            // cells.
            val tvDes: TextView = view.findViewById(R.id.tv_des_item0)
            val ivIcon = view.findViewById(R.id.iv_icon_item0) as ImageView
            val ivLuck = view.findViewById(R.id.iv_luck) as ImageView

            if (i in arrayOf(1, 3, 5, 7)) {
                tvDes.text = "手机碎片X" + listData.get(i)
                ivIcon.setImageResource(R.drawable.icon_luck_huawei)
            } else {
                tvDes.text =
                    "金币" + PointUtils.filterPoint(PointInfoHelper.getPointInfo().point.toLong(), 0, listData.get(i).toLong())
                ivIcon.setImageResource(R.drawable.icon_luck_gold)
            }

            // Only the cell at luckIndex shows the highlight marker.
            if (i == luckIndex) {
                ivLuck.visibility = View.VISIBLE
            } else {
                ivLuck.visibility = View.GONE
            }
        }
    }
    /**
     * 转盘开始动画
     */
    private fun startAnim(onAniFinished: () -> Unit) {
        val startValue = mStartLuckPosition
        // mStartLuckPosition is always 0..7, so endValue (at least 24) is above it. For example,
        // start 2 and luckIndex 5 animate 2 to 29 and stop on cell 29%8=5.
        val endValue = mRepeatCount * 8 + luckIndex
        mValueAnimator = ValueAnimator.ofInt(startValue, endValue).setDuration(2000)
        mValueAnimator?.addUpdateListener { animation: ValueAnimator ->
            val value: Int = animation.animatedValue as Int
            // Hides the marker on the previous cell, then moves luckIndex; when the spin ends,
            // luckIndex again equals the drawn index.
            val luckView = luckViews.get(luckIndex)
            (luckView.findViewById(R.id.iv_luck) as ImageView).visibility = View.GONE
            luckIndex = value % 8
            val nextLuckView = luckViews.get(luckIndex)
            (nextLuckView.findViewById(R.id.iv_luck) as ImageView).visibility = View.VISIBLE
        }
        val animatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Remembers the stopping cell so that the next spin begins there.
                mStartLuckPosition = luckIndex
                //播放插屏广告
                seeInsertAd(onAniFinished)
                luckButton.isClickable = true
            }
        }
        mValueAnimator?.addListener(animatorListenerAdapter)
        mValueAnimator?.start()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky
    }
    override fun initDataObserver() {
        // Sets the button label from the counts: daily limit first, then remaining draws with the
        // cooldown, then the stored chance.
        mViewModel.mLuckBean.observe(this) {
            if (isFirstLoad) {
                setMobileFragment(it.mobileFragment)// 碎片值
            }
            isFirstLoad = false
            if (it.todayLeftNumber <= 0) {
                luckNum.text = "今日次数用完"
                iconLeft.visibility = View.GONE
            } else if (it.remainNumber <= 0) {
                // 剩余次数为0
                if (it.timeSlot > 0) {
                    iconLeft.visibility = View.GONE
                    showCountdown(luckNum)
                    return@observe
                }
                //次数check
                val luckNumForever = CacheUtil.getSharedPreferencesInt(LUCK_NUM)
                if (luckNumForever > 0) {
                    luckNum.text = "剩余1次"
                    iconLeft.visibility = View.GONE
                } else {
                    luckNum.text = "获取次数"
                    iconLeft.visibility = View.VISIBLE
                }
            } else {
                // While the server still reports remaining draws, the stored reward chance is
                // reset to 0.
                CacheUtil.updateSharedPreferencesInt(LUCK_NUM, 0)
                luckNum.text = "剩余" + it.remainNumber + "次"
                iconLeft.visibility = View.GONE
            }
        }
        mViewModel.mGetLuckBean.observe(this) {
            // The draw result's index picks the cell where the spin stops.
            luckIndex = it.index
            startAnim {
                //展示对话框
                DialogHelper.showLuckySuccessDialog(requireActivity(), it) {
                    if (it.mobileFragment > 0) {
                        setMobileFragment(it.mobileFragment)
                    }
                }
            }
            //点完刷新
            CacheUtil.updateSharedPreferencesInt(LUCK_NUM, 0)
            // The stored chance is cleared and the info reloaded while the spin is still running,
            // so the button label can change before the result dialog shows.
            mViewModel.getTurntableInfo()
        }
    }
    override fun initView() {
        findViews()
        initListener()
    }
    override fun loadData() {
        initLuckPeopleData()
        // showTurnTable below uses only listData and the point info, not this response, so it does
        // not wait for the request.
        mViewModel.getTurntableInfo()
        showTurnTable()
        initFeedAd()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel so that ending the animation does not start an
        // interstitial ad for a fragment being destroyed.
        mValueAnimator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        MyAnimationUtils.removeAnimation(luckButton)
        mValueAnimator = null
        clearTimer()
        LoadingUtils.closeDialog()
    }
    private fun initFeedAd() {
    }
    interface OnLuckPanAnimEndListener {
        fun onAnimEnd()
    }
}
