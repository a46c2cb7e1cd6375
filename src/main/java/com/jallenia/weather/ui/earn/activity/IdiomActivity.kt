/*
 * Runs a crossword-style idiom game screen. loadData asks the view model for a puzzle; its
 * observer stores the puzzle in idiomDetail, and showData lays out a 4-by-6 grid with one blank
 * cell and four option buttons. Tapping an option fills the blank, passes the daily-limit and
 * rewarded-video checks, and submits the answer; the result observer clears isAnswer and opens the
 * answer dialog. After each award the totals are written into PointInfoHelper. Every doubling and
 * extra-tier claim runs inside seeVideo, so it only proceeds from a rewarded video's onReward
 * callback.
 */
package com.jallenia.weather.ui.earn.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.IdiomItemBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityIdiomBinding
import com.jallenia.weather.manager.AppConfigManager
import com.jallenia.weather.ui.earn.adapter.IdiomItemAdapter
import com.jallenia.weather.ui.earn.adapter.SpaceItemDecoration
import com.jallenia.weather.ui.earn.viewmodel.IdiomViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.IdiomUtil
import com.jallenia.weather.util.PointUtils
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.weight.StrokeTextView
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates

class IdiomActivity : AdBaseActivity<IdiomViewModel, ActivityIdiomBinding>(){
    private var idiomAdapter: IdiomItemAdapter? = null //成语接龙适配器
    private var idiomDetail: IdiomGuessDetail? = null //成语接龙详情
    /**
     * Holds the four option TextViews in tvWord1 to tvWord4 order, added in initView. showData
     * indexes them 0 to 3 against detail.option, so initView must run before any puzzle arrives.
     */
    private var worldViews = arrayListOf<TextView>() //四个答案的文本数组
    /**
     * Set on an option tap and cleared by the submit result, by answer failure, by the daily-limit
     * exit and by either button of the notice dialog. While it is true, further taps only show a
     * toast.
     */
    private var isAnswer = false //在回答成语接龙题的过程中就不让点击了
    /**
     * The grid cell where the two idioms cross. It is built empty in showData and receives the
     * chosen option text when the user taps an answer.
     */
    private var answerIdiomItem: IdiomItemBean? = null
    /**
     * Created in initView and attached to the window's decor view. showAnswerDialog reads it, so
     * it must not be touched before initView.
     */
    private lateinit var feedAdContainer: ViewGroup //成语接龙结束弹窗广告

    /**
     * 是否已观看激励视频（观看后可继续答题）
     */
    private var isSeeVideo: Boolean by Delegates.observable(false) { prop, old, new ->
        if (new) {
            mDataBinding.tvTodayNum.text = AppConfigManager.getIdiomDailyLimit().toString()
        }
    }
    /**
     * Main-thread handler; onDestroy drops anything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun initListener() {
        // clickDelay throttles taps. The button also stays unclickable until one of the two
        // reward-status observers in initDataObserver turns it back on, so only one detail request
        // is in flight at a time.
        mDataBinding.ivGold.clickDelay {
            mDataBinding.ivGold.isClickable = false
            requestRewardDetail()
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    //请求补贴详情
    private fun requestRewardDetail() = mViewModel.idiomExtraRewardStatus()

    /**
     * The action is passed as onReward, so the wrapped step runs only from the reward callback of
     * startRewardVideoAD, not at call time.
     */
    fun seeVideo(action: () -> Unit) {
        startRewardVideoAD(onReward = action)
    }


        /**
     * 显示结果弹窗
     * @param answer 回答成语接龙题后返回的结果数据模型
     */
    private fun showAnswerDialog(answer: SubmitAnswer) {
        // The server's point and money values replace the shared totals. receivePoint is added to
        // todayPoint rather than assigned, because it is the amount earned by this answer.
        if (answer.pointInfo != null) {
            PointInfoHelper.getPointInfo().point = answer.pointInfo.point
            PointInfoHelper.getPointInfo().money = answer.pointInfo.money
            PointInfoHelper.getPointInfo().todayPoint = PointInfoHelper.getPointInfo().todayPoint + answer.pointInfo.receivePoint
        }

        val dialog = Dialog(this@IdiomActivity, R.style.RemoveRedDialog)
        var view =
            LayoutInflater.from(this@IdiomActivity).inflate(R.layout.dialog_idiom_answer, null)
        val mIvTitle = view.findViewById<ImageView>(R.id.iv_title)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val mTvGetGold = view.findViewById<StrokeTextView>(R.id.tv_get_gold)
        val mTvText1 = view.findViewById<TextView>(R.id.tv_text1)
        val mTvText2 = view.findViewById<TextView>(R.id.tv_text2)
        val mTvDes = view.findViewById<TextView>(R.id.tv_des)
        val mTvSeaDetails = view.findViewById<TextView>(R.id.tv_sea_detaile)
        val ivButton = view.findViewById<ImageView>(R.id.iv_button)
        val ivPopDouble = view.findViewById<ImageView>(R.id.iv_pop_double)
        var tvNxt = view.findViewById<TextView>(R.id.tv_nxt)
        var tvSource = view.findViewById<TextView>(R.id.tv_source)
        val llAdContent = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        // The container is moved only when something has been placed in it. ViewGroup.addView
        // rejects a child that still has a parent, which is why it is passed to
        // ViewUtil.removeFromParent first.
        if (feedAdContainer.childCount > 0){
            ViewUtil.removeFromParent(feedAdContainer)
            llAdContent.addView(feedAdContainer)
            ViewUtil.show(llAdContent)
        }

        mTvSeaDetails.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // A success value of 1 selects the success layout. Any other value falls through to the
        // fail layout, which shows no gold amount and only a close-style next button.
        if (answer.success == 1) {//成功
            mIvTitle.setImageResource(R.drawable.icon_idiom_title_success)
            mTvGetGold.visibility = View.VISIBLE
            mTvGetGold.text = "+" + answer.pointInfo.receivePoint + "金币"
            // When doubling is offered, the double button and its badge show at once. Otherwise
            // the next button stays hidden until the delayed reveal below.
            if (answer.pointInfo.accessDoublePoint == 1) {
                ivButton.setImageResource(R.drawable.icon_idiom_dialog_double_button)
                ivPopDouble.visibility = View.VISIBLE
                ivButton.visibility = View.VISIBLE
            } else {
                ivButton.setImageResource(R.drawable.icon_idiom_dialog_next_button)
                tvNxt.visibility = View.GONE
                ivPopDouble.visibility = View.GONE
                ivButton.visibility = View.GONE
            }
            // One listener serves both states. After a successful doubling, accessDoublePoint is
            // set to 0 on this same answer object, so the next tap on the same button takes the
            // else branch and dismisses the dialog.
            ivButton.setOnClickListener {
                if (answer.pointInfo.accessDoublePoint == 1) {
                    seeVideo {
                        // Runs only after the rewarded video pays out. A null result from
                        // receiveDoublePoint leaves the dialog unchanged, so the user can tap
                        // again.
                        mViewModel.receiveDoublePoint(answer.pointInfo.doublePointSecret) {
                            it?.let { data ->
                                answer.pointInfo.accessDoublePoint = 0
                                answer.pointInfo.point = data.point
                                answer.pointInfo.money = data.money
                                ivButton.setImageResource(R.drawable.icon_idiom_dialog_next_button)
                                tvNxt.visibility = View.GONE
                                ivPopDouble.visibility = View.GONE
                                PointInfoHelper.getPointInfo().money = data.money
                                PointInfoHelper.getPointInfo()
                                    .point = data.point
                                PointInfoHelper.getPointInfo()
                                    .todayPoint =
                                    PointInfoHelper.getPointInfo()
                                        .todayPoint + data.receivePoint

                                // A second offer: confirming plays another video, then dismisses
                                // the success dialog and calls doublePoint with the secret and
                                // desType from this doubling result.
                                DialogHelper.showSuccessDialogInternal(
                                    context = this@IdiomActivity,
                                    data = data,
                                    tips = "恭喜您，获得任务奖励",
                                    onConfirmClick = {
                                        seeVideo {
                                            it.dismiss()
                                            mViewModel.doublePoint(doublePointSecret = data.doublePointSecret, data.desType)
                                        }

                                    }
                                )
                            }
                        }
                    }
                } else {
                    dialog.dismiss()
                }
            }
            tvNxt.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            mIvTitle.setImageResource(R.drawable.icon_idiom_title_fail)
            ivButton.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the gold text's space, so the layout does not shift
            // in the fail case.
            mTvGetGold.visibility = View.INVISIBLE
            ivPopDouble.visibility = View.GONE
            tvNxt.visibility = View.GONE
            ivButton.setImageResource(R.drawable.icon_idiom_dialog_next_button)
            ivButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        // Reveal after 1600 ms. On success with doubling, the "next" text appears next to the
        // double button. On success without doubling, or on failure, the main button appears. The
        // close icon appears in every case, so no dialog can be dismissed before the delay.
        mTvSeaDetails.postDelayed({
            if (answer.success == 1) {
                if (answer.pointInfo.accessDoublePoint == 1) {
                    tvNxt.visibility = View.VISIBLE
                }else{
                    ivButton.visibility = View.VISIBLE
                }
            }else{
                ivButton.visibility = View.VISIBLE
            }
            ivClose.visibility = View.VISIBLE
        }, 1600)
        // Tapping the details link hides it and shows the source text in its place. The later tab
        // taps keep updating that source text.
        mTvSeaDetails.setOnClickListener {
            mTvSeaDetails.visibility = View.GONE
            tvSource.visibility = View.VISIBLE
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The idiom labels come from the stored puzzle. The meanings and sources come from the
        // submit result, so both must describe the same question.
        mTvText1.text = idiomDetail?.idiomOne
        mTvText2.text = idiomDetail?.idiomTwo
        mTvDes.text = Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomOneDesc)
        //出处

        tvSource.text = Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomOneSource)
        // The first idiom starts selected, matching the idiomOne description and source set just
        // above. Each tab tap flips the selection and swaps both texts.
        mTvText1.isSelected = true
        mTvText1.setOnClickListener {
            mTvText1.isSelected = true
            mTvText2.isSelected = false
            //释义
            mTvDes.text = Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomOneDesc)
            //出处
            tvSource.text = Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomOneSource)
        }
        mTvText2.setOnClickListener {
            mTvText1.isSelected = false
            mTvText2.isSelected = true
            //释义
            mTvDes.text = Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomTwoDesc)
            //出处
            tvSource.text = Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomTwoSource)
        }

        dialog.setContentView(view)
        // Without resizing the window on show, the dialog would keep its default size instead of
        // filling the screen.
        dialog.setOnShowListener { //需要设置这个 dialog 的大小
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside taps are ignored, so the dialog closes only through its own
        // buttons once they appear.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 展示数据
     */
    private fun showData() {
        showOtherData()
        // The adapter, the 6-column grid layout and the 4 dp spacing are set up only on the first
        // call. Later puzzles reuse them and just replace the list, so decorations are not
        // stacked.
        if (null == idiomAdapter) {
            idiomAdapter = IdiomItemAdapter(R.layout.item_idiom, null)
            mDataBinding.recyclerview.layoutManager = GridLayoutManager(this, 6)
            mDataBinding.recyclerview.addItemDecoration(SpaceItemDecoration(SizeUtil.dp2px(4F)))
            mDataBinding.recyclerview.adapter = idiomAdapter
        }
        idiomDetail?.let { detail ->
            val mList = ArrayList<IdiomItemBean>()
            // Builds 4 rows by 6 columns, 24 cells. Column idiomOneAnswerPosition+1 holds idiomTwo
            // vertically. Row idiomTwoAnswerPosition holds idiomOne in columns 1 to 4, because j%5
            // excludes columns 0 and 5. Both positions must be in 0..3, and each idiom needs at
            // least 4 characters.
            for (i in 0..3) {
                for (j in 0..5) {
                    val item = IdiomItemBean()
                    // Example: with idiomOneAnswerPosition 2 and idiomTwoAnswerPosition 1, cell
                    // (1,3) is the blank. Row 1 shows idiomOne[0], [1] and [3] in columns 1, 2 and
                    // 4. Column 3 shows idiomTwo[0], [2] and [3] in rows 0, 2 and 3.
                    if (j - 1 == detail.idiomOneAnswerPosition) {
                        if (i == detail.idiomTwoAnswerPosition) {
                            item.isShowWorld = false
                            item.isAnswer = false
                            answerIdiomItem = item
                        } else {
                            item.isShowWorld = true
                            item.world = detail.idiomTwo[i].toString()
                        }
                    } else if (i == detail.idiomTwoAnswerPosition && j % 5 != 0) {
                        item.isShowWorld = true
                        item.world = detail.idiomOne[j - 1].toString()
                    } else {
                        item.isShowWorld = false
                    }
                    mList.add(item)
                }
            }
            // Replaces the whole list, so any previous fill of the blank disappears with the new
            // puzzle.
            idiomAdapter?.setNewInstance(mList)
            for (it in 0..3) {
                worldViews[it].text = detail.option[it]
                // The listeners are reassigned for each puzzle, so every tap submits options from
                // the current detail.
                worldViews[it].clickDelay action@{
                    if (isAnswer) {
                        ToastUtil.showShort("已经答过题了")
                        return@action
                    }
                    // The flag is set before the checks. Every early return that should allow
                    // another try must clear it again, as the limit branch does here and the
                    // notice dialog does in its buttons.
                    isAnswer = true
                    //完成题目数超过80，不让继续答题
                    if (mViewModel.completeNumThanEighty()) {
                        isAnswer = false
                        ToastUtil.showLong("今日题目已达上限，请0点后继续答题")
                        return@action
                    }
                    // Either the view model still allows answers, or a video was just watched.
                    // Otherwise the notice dialog offers a video, and isAnswer stays true until
                    // one of its buttons clears it.
                    if (!mViewModel.canAnswer() && !isSeeVideo) {
                        //显示提示弹框
                        showNoticeDialog()
                        return@action
                    }
                    // Consumes the watched video, so each video unlocks a single answer.
                    isSeeVideo = false
                    // The blank is filled and shown before the server replies. answerFail hides it
                    // again if the submit fails.
                    answerIdiomItem?.world = detail.option[it]
                    answerIdiomItem?.isAnswer = true
                    answerIdiomItem?.isShowWorld = true
                    idiomAdapter?.notifyDataSetChanged()
                    MobclickAgent.onEvent(
                        Utils.getApp(),
                        "play_idiom",
                        AppInfo.channel
                    )
                    mViewModel.submitAnswer(detail.option[it])
                }
            }
        }
    }

    /**
     * 显示领取金币的对话框
     * @param data 领取金币后的数据
     */
    private fun showGetGoldDialog(data: ReceiveGoldData) {
        // The confirm callback plays a video, then dismisses through the callback's argument and
        // calls doublePoint with this result's secret and desType.
        DialogHelper.showSuccessDialogInternal(
            this, data = data, tips = "恭喜您，获得任务奖励",
            onConfirmClick = {
                seeVideo {
                    it.dismiss()
                    mViewModel.doublePoint(doublePointSecret = data.doublePointSecret, data.desType)
                }
            })
    }

    private fun showNoticeDialog() {
        val dialog = Dialog(this@IdiomActivity, R.style.RemoveRedDialog)
        val view =
            LayoutInflater.from(this@IdiomActivity).inflate(R.layout.dialog_idiom_prompt, null)
        val mIvCancel = view.findViewById<ImageView>(R.id.iv_cancel)
        val mIvVideo = view.findViewById<ImageView>(R.id.iv_video)
        mIvCancel.setOnClickListener {
            // Both buttons clear isAnswer, so the options become tappable again. The video button
            // sets isSeeVideo only after the reward, and the user must then tap an option again.
            isAnswer = false
            dialog.dismiss()
        }
        mIvVideo.setOnClickListener {
            isAnswer = false
            seeVideo {
                isSeeVideo = true
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.setOnShowListener { //需要设置这个 dialog 的大小
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 显示其他数据
     */
    private fun showOtherData() {
        // With no tier config, the method returns before the remaining-count and correct-count
        // labels at its end are updated.
        val idiomExtraReward = AppConfigManager.getIdiomExtraRewardParams() ?: return
        // Falls back to an empty id when no user info is available.
        val idiomCorrectNum = IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"")
        var per = 0
        // The tier thresholds add up. Example: tiers of 10 and 20 with 13 correct. Tier 0 gives
        // per 10 and is passed. Tier 1 gives per 30, so the text says 17 more, the bar max is 20
        // and the progress is 20 - 17 = 3, shown as "3/20".
        for (i in idiomExtraReward.indices) {
            per += idiomExtraReward[i].successGuessNum
            // The first tier whose running total is still above today's count is the current one,
            // and the loop stops there.
            if (idiomCorrectNum < per) {
                mDataBinding.tvDes.text = Html.fromHtml("再答对<font color='#E53A1E'>" + (per - idiomCorrectNum) + "</font>题领取奖励")
                mDataBinding.pbMotionProcess.max = idiomExtraReward[i].successGuessNum
                mDataBinding.pbMotionProcess.progress = idiomExtraReward[i].successGuessNum - (per - idiomCorrectNum)
                mDataBinding.tvGold.text = "+" + PointUtils.filterPoint(
                    PointInfoHelper.getPointInfo().point.toLong(),
                    0,
                    idiomExtraReward[i].rewardPoint.toLong()
                ) + "金币"
                mDataBinding.tvProgress.text = Html.fromHtml(
                    "${idiomExtraReward[i].successGuessNum - (per - idiomCorrectNum)}<font color='#7A310C'>/" + idiomExtraReward[i].successGuessNum + "</font>"
                )
                break
            } else if (i == idiomExtraReward.size - 1) {
                mDataBinding.tvDes.text = "恭喜您，完成任务，点击领取奖励"
                mDataBinding.pbMotionProcess.max = idiomExtraReward[i].successGuessNum
                mDataBinding.pbMotionProcess.progress = idiomExtraReward[i].successGuessNum
                mDataBinding.tvGold.text = "+" + PointUtils.filterPoint(PointInfoHelper.getPointInfo().point.toLong(), 0, idiomExtraReward[i].rewardPoint.toLong()) + "金币"
                mDataBinding.tvProgress.text = Html.fromHtml("" + idiomExtraReward[i].successGuessNum + "<font color='#7A310C'>/" + idiomExtraReward[i].successGuessNum + "</font>")
                break
            }
        }
        // Taken from the view model here, and replaced by the daily limit when isSeeVideo becomes
        // true.
        mDataBinding.tvTodayNum.text = mViewModel.remainingAnswerNum()
        mDataBinding.tvCorrectNum.text = IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"").toString()
    }

    /**
     * 展示补贴弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showRewardDetail(data: IdiomExtraRewardBean) {
        val dialog = Dialog(this@IdiomActivity, R.style.RemoveRedDialog)
        val view =
            LayoutInflater.from(this@IdiomActivity).inflate(R.layout.dialog_idiom_extra_reward, null)
        val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ivButton = view.findViewById<ImageView>(R.id.iv_button)
        val mLLContent = view.findViewById<LinearLayout>(R.id.ll_content)
        mTvTitle.text = "当前累计答对：" + IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"") + "题"
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        ivButton.setOnClickListener {
            dialog.dismiss()
        }
        // Adds up the tier sizes as the thresholds are walked, so tier i unlocks at the sum of
        // sizes 0..i. If the config is null, 10 per tier and 2000 gold per tier are used.
        var correctNum = 0
        for (i in data.idiomExtraRewardStatus.indices) {
            correctNum += AppConfigManager.getIdiomExtraRewardParams()?.get(i)?.successGuessNum
                    ?: 10
            val item =
                LayoutInflater.from(this@IdiomActivity).inflate(R.layout.view_idiom_extra_reward, null)
            val mIvTitle1 = item.findViewById<TextView>(R.id.tv_title1)
            val mIvGold1 = item.findViewById<TextView>(R.id.tv_gold_1)
            val mIvTvButton1 = item.findViewById<TextView>(R.id.tv_button1)
            val mPbMotionProcess1 = item.findViewById<ProgressBar>(R.id.pb_motion_process1)
            mIvGold1.text = "+" + PointUtils.filterPoint(
                PointInfoHelper.getPointInfo().point.toLong(),
                0,
                (AppConfigManager.getIdiomExtraRewardParams()?.get(i)?.rewardPoint
                        ?: 2000).toLong()
            ) + "金币"

            // The status entry is compared through toString, so the check is on its text form. "1"
            // marks a tier already claimed, shown full with a fixed 10/10 bar.
            if (data.idiomExtraRewardStatus[i].toString() == "1") { //已领取
                mIvTitle1.text = "已完成"
                mIvTvButton1.text = "已领取"
                mIvTvButton1.setTextColor(Color.parseColor("#C0B39F"))
                mIvTvButton1.setBackgroundResource(R.drawable.shape_idiom_dialog_extra_reward_button_gray)
                mPbMotionProcess1.max = 10
                mPbMotionProcess1.progress = 10
            } else {
                // Example: tiers of 10 and 20 with 13 correct. Tier 0 (threshold 10) can be
                // claimed. Tier 1 (threshold 30) shows 17 more needed and progress 20 - 17 = 3.
                if (IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"") >= correctNum) { //已经完成可领取
                    mIvTitle1.text = "已完成"
                    mIvTvButton1.text = "领取"
                    mIvTvButton1.setTextColor(Color.parseColor("#FF2212"))
                    mIvTvButton1.setBackgroundResource(R.drawable.shape_idiom_dialog_extra_reward_button_red)
                    mIvTvButton1.setOnClickListener {
                        seeVideo {
                            // Tiers are sent to the server 1-based, as i + 1.
                            mViewModel.receiveExtraRewardPoint(number = i + 1, onSuccess = { data ->
                                data?.let {
                                    // On success the shared totals are updated, the button is
                                    // disabled and greyed, and the dialog stays open. A null
                                    // result or onFail changes nothing, so the claim can be
                                    // retried.
                                    PointInfoHelper.getPointInfo().point = data.point
                                    PointInfoHelper.getPointInfo().money = data.money
                                    PointInfoHelper.getPointInfo().todayPoint =
                                        PointInfoHelper.getPointInfo().todayPoint + data.receivePoint
                                    mIvTvButton1.isClickable = false
                                    mIvTitle1.text = "已完成"
                                    mIvTvButton1.text = "已领取"
                                    mIvTvButton1.setTextColor(Color.parseColor("#C0B39F"))
                                    mIvTvButton1.setBackgroundResource(R.drawable.shape_idiom_dialog_extra_reward_button_gray)
                                    DialogHelper.showSuccessDialogInternal(
                                        context = this@IdiomActivity,
                                        data = data,
                                        tips = "恭喜您，获得任务奖励",
                                        onConfirmClick = {
                                            seeVideo {
                                                it.dismiss()
                                                mViewModel.doublePoint(
                                                    doublePointSecret = data.doublePointSecret,
                                                    data.desType
                                                )
                                            }
                                        })
                                }
                            }, onFail = {

                            })

                        }
                    }
                    mPbMotionProcess1.max = 10
                    mPbMotionProcess1.progress = 10
                } else { //未完成
                    mIvTvButton1.setTextColor(Color.parseColor("#C0B39F"))
                    mIvTitle1.text = "再答对" + (correctNum - IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"")) + "题"
                    mIvTvButton1.text = "未完成"
                    mIvTvButton1.setBackgroundResource(R.drawable.shape_idiom_dialog_extra_reward_button_gray)
                    mPbMotionProcess1.max = AppConfigManager.getIdiomExtraRewardParams()?.get(i)?.successGuessNum
                            ?: 10
                    // The progress is the tier size minus what is still missing, floored at 0.
                    // Example: a later tier of 10 at threshold 40 with 13 correct lacks 27, so its
                    // bar shows 0.
                    mPbMotionProcess1.progress = if (
                        ((AppConfigManager.getIdiomExtraRewardParams()?.get(i)?.successGuessNum
                                ?: 10) -
                                (correctNum - IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:"")) >= 0)
                    ) {
                        (AppConfigManager.getIdiomExtraRewardParams()?.get(i)?.successGuessNum
                                ?: 10) - (correctNum - IdiomUtil.getTodayCorrectNum(LoginManager.getUserInfo()?.id?:""))
                    } else {
                        0
                    }
                }
            }
            // Each tier row is added in config order under the title.
            mLLContent.addView(item)
        }
        dialog.setContentView(view)
        dialog.setOnShowListener { //需要设置这个 dialog 的大小
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun getLayoutId() = R.layout.activity_idiom
    /**
     * The observers drive the screen. Puzzle data triggers showData, the answer result and
     * answerFail release isAnswer, and both reward-status outcomes make the gold button clickable
     * again.
     */
    override fun initDataObserver() {
        /** 补贴明细请求失败 */
        mViewModel.idiomExtraRewardStatusFail.observe(this){
            mDataBinding.ivGold.isClickable = true
        }
        //观察成语接龙详情
        mViewModel.idiomGuessDetailData.observe(this) {
            idiomDetail = it
            showData()
        }
        //观察成语接龙回答结果数据
        mViewModel.submitAnswerData.observe(this) {
            isAnswer = false
            showAnswerDialog(it)
        }
        //观察补贴详情数据
        mViewModel.idiomExtraRewardBeanData.observe(this) {
            mDataBinding.ivGold.isClickable = true
            showRewardDetail(it)
        }
        mViewModel.answerFail.observe(this){ //问题作答失败
            isAnswer = false
            // Only the display flag is reset. The cell keeps its text until the next fill or the
            // next puzzle replaces it.
            answerIdiomItem?.let { item ->
                item.isShowWorld = false
            }
            idiomAdapter?.notifyDataSetChanged()
            ToastUtil.showLong("网络连接失败，请检查网络")
        }
        //领取金币
        mViewModel.mGetGoldData.observe(this) {
            showGetGoldDialog(it)
        }
    }
    override fun initView() {
        // Created before anything else, because showAnswerDialog depends on this container.
        feedAdContainer = FrameLayout(this)
        feedAdContainer.layoutParams = FrameLayout.LayoutParams(
            SizeUtil.dp2px(323F),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        (window.decorView as ViewGroup).addView(feedAdContainer,feedAdContainer.layoutParams)
        initListener()
        worldViews.add(mDataBinding.tvWord1)
        worldViews.add(mDataBinding.tvWord2)
        worldViews.add(mDataBinding.tvWord3)
        worldViews.add(mDataBinding.tvWord4)

        // The feed ad is loaded into the page's own ad slot.
        adStartFeed(mDataBinding.llAdContent,)
    }

    override fun loadData() {
        // Starts the flow; the puzzle arrives through idiomGuessDetailData.
        mViewModel.idiomGuessDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Records the current day string each time the screen comes to the foreground.
        setLastResumeDate(TimeUtil.currDayString)
    }


}
