/*
 * Shows the detail screen for one lottery prize and lets the user join it, or improve their odds,
 * by watching reward videos. loadData picks the lottery id, and the detail LiveData observer fills
 * the views and sets the button from the joined state. The button, the gold dialog and the task
 * dialog all go through seeVideoRewardAD, whose reward callback calls joinLottery with the shared
 * id. A gold result reloads the detail before its dialog opens, and onResume reloads once per new
 * day.
 */
package com.jallenia.weather.ui.earn.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityPrizeDetailBinding
import com.jallenia.weather.ui.earn.adapter.PrizeCouponAdapter
import com.jallenia.weather.ui.earn.viewmodel.LotteryDetailViewModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.LottUtil
import com.jallenia.weather.util.TimeUtil
import java.util.Date

class PrizeDetailActivity : AdBaseActivity<LotteryDetailViewModel, ActivityPrizeDetailBinding>() {

    private lateinit var mCouponAdapter: PrizeCouponAdapter
    var showAd = false//锁
    /**
     * Shared lottery id, set in loadData or the welfare observer and read by every joinLottery and
     * detail reload; it stays empty if neither source supplies one.
     */
    var id = ""
    val toast = "视屏正在加载中，请稍后……"

    override fun getLayoutId(): Int = R.layout.activity_prize_detail

    override fun initView() {
        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        mCouponAdapter = PrizeCouponAdapter(R.layout.item_prize_coupon, null)
        mDataBinding.recycleCoupon.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.recycleCoupon.adapter = mCouponAdapter
    }

    private fun initListener() {
        mDataBinding.rlBack.setOnClickListener { finish() }
        mDataBinding.tvBtn.setOnClickListener {
            // Before the detail has loaded, the state counts as 0, so a tap does nothing, just as
            // it does while the activity has not started.
            when (mViewModel.mDetailInfo.value?.joined ?: 0) {
                1 -> { // 看视屏参与活动
                    seeVideoRewardAD {
                        mViewModel.joinLottery(id)
                    }
                }
                2 -> { // 做任务提高中奖率
                    showTaskDialog()
                }
            }
        }
    }

    private fun seeVideoRewardAD(isTask: Boolean = false, onAdFinished: () -> Unit) {
        // showAd acts as a lock so a second tap cannot start another reward video while one is in
        // progress; in the code here it is cleared when the reward is granted or the ad fails to load.
        if (!showAd) {
            showAd = true
            // isTask is passed straight through; only the task dialog sets it to true.
            startRewardVideoAD(isTask, onReward = {
                showAd = false
                onAdFinished()
            }, inValid = {
                showAd = false
            })
        } else {
            showToast(toast)
        }
    }

    override fun loadData() {
        // When the intent has no id, loadData falls back to the welfare data, and the welfare
        // observer supplies the id.
        id = intent.getStringExtra("id") ?: ""
        if (id.isNotEmpty()) {
            mViewModel.getLotteryDetail(id)
        } else {
            mViewModel.getWelfareData_2()
        }
    }

    override fun initDataObserver() {
        mViewModel.welfareData.observe(this) {
            // Index 1 is taken, so the second ongoing lottery is used; with zero or one entries
            // nothing loads and id stays empty.
            if (it.ongoingLotteryVoList.size > 1) {
                id = it.ongoingLotteryVoList[1].id
                mViewModel.getLotteryDetail(it.ongoingLotteryVoList[1].id)
            }
        }
        mViewModel.mGetGoldData.observe(this) {
            // The detail is reloaded first, and the gold dialog opens only from the success
            // callback, so it appears after fresh data arrives.
            mViewModel.getLotteryDetail(id, onSuccess = {
                showGetGoldDialog(it)
            })
        }
        mViewModel.mDetailInfo.observe(this) {
            Glide.with(this).load(it.lotteryImage).into(mDataBinding.ivPrize)
            mDataBinding.tvPeriods.text = "第${it.phaseNumber}期"
            mDataBinding.tvName.text = it.lotteryTitle
            mDataBinding.tvPrice.text = "￥${it.lotteryPrice}"
            mDataBinding.tvTime.text = it.lotteryTimeDesc
            // The participant count comes from LottUtil using winnerNumber and lotteryTime; state
            // 0 below overwrites it with 0.
            mDataBinding.tvPrizeCount.text =
                "参与人数：${LottUtil.getEnrollNum(it.winnerNumber, it.lotteryTime)} | 奖品数量：${it.winnerNumber}"
            mDataBinding.tvCouponCount.text =
                "${LottUtil.getLottNum(it.winnerNumber, it.lotteryTime)}张"
            mDataBinding.tvCouponVideo.text = "视频获得(${it.videoCounts})"
            // With no videoCounts, the coupon title and list are hidden, though the adapter is
            // still given ticketList.
            if (it.videoCounts == 0) {
                mDataBinding.ivCouponTitle.visibility = View.GONE
                mDataBinding.llCoupon.visibility = View.GONE
            } else {
                mDataBinding.ivCouponTitle.visibility = View.VISIBLE
                mDataBinding.llCoupon.visibility = View.VISIBLE
            }

            mCouponAdapter.setList(it.ticketList)
            when (it.joined) { //0：活动未开始  1：看视屏参与活动  2： 做任务提高中奖率
                0 -> { // 活动未开始
                    val date = Date(it.lotteryTime)
                    val month = CommonUtil.getMonthByDate(date)
                    val day = CommonUtil.getDayByDate(date)
                    mDataBinding.tvBtn.alpha = 0.5f
                    mDataBinding.tvBtn.text = "活动准备中，于${month}月${day}日 00:00开始"
                    mDataBinding.rlLotteryTicket.visibility = View.GONE
                    mDataBinding.tvPrizeCount.text = "参与人数：0 | 奖品数量：${it.winnerNumber}"
                }
                1 -> { // 看视频参与活动
                    mDataBinding.tvBtn.alpha = 1f
                    mDataBinding.tvBtn.text = "看视频，参与活动"
                    // This runs on every detail emission, so each reload in state 1 before
                    // lotteryTime starts a video automatically; the showAd lock keeps them from
                    // stacking.
                    if (it.lotteryTime > System.currentTimeMillis()) {
                        seeVideoRewardAD {
                            mViewModel.joinLottery(id)
                        }
                    }
                }
                2 -> { // 做任务提高中奖率
                    mDataBinding.tvBtn.alpha = 1f
                    mDataBinding.tvBtn.text = "做任务，提高中奖率"
                }
            }
            // Once lotteryTime has passed, the button is hidden whatever the joined state.
            if (it.lotteryTime < System.currentTimeMillis()) {
                mDataBinding.tvBtn.visibility = View.GONE
            } else {
                mDataBinding.tvBtn.visibility = View.VISIBLE
            }
        }
    }

    fun showGetGoldDialog(data: ReceiveGoldData) {
        DialogHelper.showLotteryDialog(
            this,
            mViewModel.currentCount != mViewModel.totalCount,
            data,
            doShare = {},
            doDouble = {
                it.dismiss()
                seeVideoRewardAD {
                    mViewModel.joinLottery(id)
                }
            })
    }

    private fun showTaskDialog() {
        DialogHelper.showTaskDialogInternal(
            context = this,
            currentCount = mViewModel.currentCount,
            totalCount = mViewModel.totalCount,
            doShare = {},
            doDouble = {
                if (mViewModel.currentCount < mViewModel.totalCount) {
                    seeVideoRewardAD(isTask = true) {
                        it.dismiss()
                        mViewModel.joinLottery(id)
                    }
                } else {
                    it.dismiss()
                    ToastUtil.showShort("观看数已经到达上限")
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The detail reloads on the first resume of each calendar day; storing the day afterwards
        // stops later resumes that day from reloading.
        if (lastResumeDate != TimeUtil.getCurrDayString()) {
            mViewModel.getLotteryDetail(id)
        }
        lastResumeDate = TimeUtil.getCurrDayString()
    }
}
