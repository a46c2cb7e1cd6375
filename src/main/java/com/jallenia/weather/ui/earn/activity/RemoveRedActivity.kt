/*
 * Runs a five-step reward ladder in which each step plays a rewarded video ad, asks the view model
 * for a reward, and then shows a popup with the result. Loading calls barrierProgress. Its
 * stormBeanData result sets currentStormIndex, redraws the ladder and, if a step is left, starts
 * that step's ad at once. After the ad, barrier() delivers receiveGoldData into barier and then
 * into showStormDialog, which updates the shared totals, opens a red-packet or final box dialog
 * and advances the index, so the dialog button can loop back into onStormItemClick for the next
 * step.
 */
package com.jallenia.weather.ui.earn.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityRemoveRedBinding
import com.jallenia.weather.ui.earn.viewmodel.RemoveRedViewModel
import com.jallenia.weather.util.DoubleFormatUtil
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.PointUtils
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.helper.MobileFragmentHelper
import java.text.NumberFormat

class RemoveRedActivity :
    AdBaseActivity<RemoveRedViewModel, ActivityRemoveRedBinding>() {

    /**
     * One entry per ladder step. Each value is the third argument to PointUtils.filterPoint when a
     * step is labelled, and the array's size defines the last step, index 4, which is the box.
     */
    private var stormListData = arrayOf(3000, 5000, 8000, 10000, 18888)
    /**
     * Index of the step the user can open next. It equals stormListData.size - 1 on the box step
     * and can reach 5 once the box has been given, after which no step matches it.
     */
    var currentStormIndex = 0
    /**
     * Filled by initView in the same order as stormListData, so index i in both refers to the same
     * step. showStormData walks stormListData.indices over it, so it must hold five views before
     * that runs.
     */
    private var stormListView = arrayListOf<View>()

    /**
     * Shared preference keys. The box dialog's status-1 branch writes the current date and login
     * token under them, and showStormData compares both to decide whether the opened box shows the
     * phone-fragment label.
     */
    private var GET_HUAWEI_TIME = "get_huawei_time"
    private var GET_HUAWEI_USERID = "get_huawei_userid"


    /**
     * Status 1 adds 10 to the local fragment count; any other result copies point and money into
     * PointInfoHelper and adds receivePoint. The only call here passes the default false, so the
     * index is advanced and the ladder redrawn each time.
     */
    private fun showStormDialog(isHuawei: Boolean = false) {
        if (barier != null && barier?.status == 1) {
            MobileFragmentHelper.saveMobileFragmentCount(MobileFragmentHelper.getMobileFragmentCount() + 10)
        } else {

            //更新用户积分
            PointInfoHelper.pointInfo.point = barier?.point ?: 0
            PointInfoHelper.pointInfo.money = barier?.money.toString()
            PointInfoHelper.pointInfo.receivePoint += (barier?.receivePoint ?: 0)
        }

        showOtherData()

        // Chosen before the increment below: index 4 opens the box dialog, while indexes 0 to 3
        // open the red-packet dialog.
        if (currentStormIndex == stormListData.size - 1) {
            showBoxDialog = showBoxDialog()
        } else {
            showRedDialog = showRedDialog()
        }

        // Incrementing before the redraw marks the just-finished step as opened and highlights the
        // following one.
        if (!isHuawei) {
            currentStormIndex++
            showStormData()
        }

    }

    /**
     * 展示红包弹窗
     */
    private var showRedDialog: Dialog? = null
    /**
     * Builds a full-screen, non-cancellable dialog and shows it 300 ms later through handler. It
     * is returned at once so the field holds it and onDestroy can dismiss it even before it
     * appears.
     */
    private fun showRedDialog(): Dialog {
        val dialog =
            Dialog(this, R.style.RemoveRedDialog)
        dialog.setContentView(
            LayoutInflater.from(this).inflate(R.layout.dialog_remove_red, null)
        )
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        val ll_center = dialog.findViewById<LottieAnimationView>(R.id.ll_center)
        val rl_bottom = dialog.findViewById<LinearLayout>(R.id.rl_bottom)
        val tv_money = dialog.findViewById<TextView>(R.id.tv_money)
        val rl_button = dialog.findViewById<RelativeLayout>(R.id.rl_button)
        val ll_button_next = dialog.findViewById<LinearLayout>(R.id.ll_button_next)
        val tv_know = dialog.findViewById<TextView>(R.id.tv_know)
        val numberFormat = NumberFormat.getNumberInstance()
        // 设置精确到小数点后 4位
        numberFormat.maximumFractionDigits = 4
        // receivePoint is shown as money divided by 10000, so 500 gives 0.05 for formatMoney. A
        // null barier falls back to 1.
        tv_money.text =
            DoubleFormatUtil.formatMoney(((barier?.receivePoint ?: 1) / 10000.0f).toFloat())
        iv_close.setOnClickListener { dialog.dismiss() }
        if (currentStormIndex < stormListData.size - 1) {
            ll_button_next.visibility = View.VISIBLE
            tv_know.visibility = View.GONE
        } else {
            ll_button_next.visibility = View.GONE
            tv_know.visibility = View.VISIBLE
        }
        // currentStormIndex is read at click time, after showStormDialog has already advanced it,
        // so the button starts the following step's ad. An index past the end only closes the
        // dialog.
        rl_button.setOnClickListener {
            if (currentStormIndex < stormListData.size) {
                onStormItemClick(currentStormIndex)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        // -1 is MATCH_PARENT for width and height. The animation plays once, and the bottom area
        // appears 200 ms after it starts.
        dialog.setOnShowListener {
            dialog.window?.setLayout(-1, -1)
            ll_center.setAnimation("json/remove_red.json")
            ll_center.setRepeatCount(0)
            ll_center.playAnimation()
            ll_center.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    rl_bottom.postDelayed({ rl_bottom.visibility = View.VISIBLE }, 200)
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The isDestroyed check stops the delayed show from attaching a window to an activity that
        // has already been destroyed.
        handler.postDelayed({
            if (!isDestroyed) {
                dialog.show()
            }
        }, 300)
        return dialog
    }

    /**
     * 宝箱弹窗
     */
    private var showBoxDialog: Dialog? = null
    /**
     * Same show and cancel rules as the red-packet dialog. In the status-1 branch it also stores
     * today's date and token, which makes later redraws label the opened box as phone fragments.
     */
    private fun showBoxDialog(): Dialog {
        val dialog =
            Dialog(
                this,
                R.style.RemoveRedDialog
            )
        dialog.setContentView(
            LayoutInflater.from(this).inflate(R.layout.dialog_remove_box, null)
        )
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        val ll_center = dialog.findViewById<LottieAnimationView>(R.id.lottie)
        val iv_gift = dialog.findViewById<ImageView>(R.id.iv_gift)
        val tv_des = dialog.findViewById<TextView>(R.id.tv_des)
        if (barier != null && barier?.status == 1) {
            iv_gift.setImageResource(R.drawable.icon_luck_huawei)
            tv_des.text = "手机碎片*10"
            CacheUtil.updateSharedPreferences(
                GET_HUAWEI_TIME, TimeUtil.getCurDate()
            )
            CacheUtil.updateSharedPreferences(
                GET_HUAWEI_USERID, LoginManager.token
            )

        } else {
            iv_gift.setImageResource(R.drawable.icon_luck_gold)
            tv_des.text = DoubleFormatUtil.formatMoney(((barier?.receivePoint ?: 1) / 10000.0f)) + "元"
        }
        iv_close.setOnClickListener { dialog.dismiss() }
        dialog.setOnShowListener {
            dialog.window?.setLayout(-1, -1)
            ll_center.setAnimation("json/box.json")
            ll_center.setRepeatCount(0)
            ll_center.playAnimation()
            ll_center.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The gift image and its text stay hidden until 1.2 s after the box animation
                    // starts.
                    iv_gift.postDelayed(
                        {
                            iv_gift.visibility = View.VISIBLE
                            tv_des.visibility = View.VISIBLE
                        },
                        1200
                    )
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        handler.postDelayed({
            if (!isDestroyed) {
                dialog.show()
            }
        }, 300)
        return dialog
    }

    /**
     * Main-looper handler used by both dialogs for their delayed show. As a property initializer,
     * it exists before any method can post to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {

        return R.layout.activity_remove_red
    }


    override fun initView() {
        // Cleared first so that a repeated initView does not append five more views; the add order
        // must match stormListData.
        stormListView.clear()
        stormListView.apply {
            add(mDataBinding.rlItem1)
            add(mDataBinding.rlItem2)
            add(mDataBinding.rlItem3)
            add(mDataBinding.rlItem4)
            add(mDataBinding.rlItem5)
        }
        mDataBinding.ivBack.setOnClickListener {

            finish()
        }
        mDataBinding.llTurntable.setOnClickListener {
            startActivity(Intent(this, LuckyActivity::class.java))
        }
        mDataBinding.llIdiom.setOnClickListener {
            startActivity(Intent(this, IdiomActivity::class.java))
        }
        mDataBinding.llHuawei.setOnClickListener {
            startActivity(Intent(this, WelfareActivity::class.java))
        }
        mDataBinding.tvGold.setOnClickListener {
            startActivity(Intent(this, WithDrawActivity::class.java))
        }

    }

    override fun initDataObserver() {
        mViewModel.run {
            stormBeanData.observe(this@RemoveRedActivity) {
                // continuityNumber becomes the next step. For example, 2 marks steps 0 and 1 as
                // opened, highlights step 2 and starts its ad.
                currentStormIndex = it.continuityNumber
                showStormData()
                showOtherData()
                // 4 is the last step's index; at 5 every step is done, so no ad starts.
                if (currentStormIndex <= 4) {
                    onStormItemClick(
                        currentStormIndex
                    )
                }
            }
            receiveGoldData.observe(this@RemoveRedActivity) {
                // barier must be set before showStormDialog, because the dialogs and totals read
                // it.
                barier = it
                showStormDialog()
            }
        }

    }

    override fun loadData() {

        mViewModel.barrierProgress()

    }

    /**
     * Clearing barier means a dialog built before the new result arrives falls back to defaults
     * instead of the previous reward. barrier() is requested from the callback passed as always.
     */
    fun onStormItemClick(position: Int) {
        barier = null
        startRewardVideoAD(
            always = { mViewModel.barrier() }
        )

    }

    /**
     * Latest reward result. It is null between starting an ad and receiving receiveGoldData, which
     * is why each reader uses ?. with a fallback.
     */
    private var barier: ReceiveGoldData? = null

    //绑定和展示破阵想数据
    @SuppressLint("SetTextI18n")
    private fun showStormData() {
        mDataBinding.llCenter.visibility = View.VISIBLE
        // Steps below the index get the opened look at alpha 178 of 255 with no animation, the
        // current step pulses with a scale animation at full alpha, and later steps stay plain.
        // The last index uses box drawables instead. With index 2, steps 0 and 1 are opened, step
        // 2 pulses, and steps 3 and 4 are plain.
        for (i in stormListData.indices) {
            if (i < currentStormIndex) {
                stormListView[i].setBackgroundResource(R.drawable.bg_remove_red_item_open)
                if (i != stormListView.size - 1) {
                    stormListView[i].setBackgroundResource(R.drawable.bg_remove_red_item_open)
                } else {
                    stormListView[i].setBackgroundResource(R.drawable.icon_remove_red_box_open)
                    // Both the stored date and the stored token must match the current ones;
                    // otherwise the box is labelled with a money amount derived from
                    // stormListData[4].
                    if ((CacheUtil.getSharedPreferences(GET_HUAWEI_TIME) == TimeUtil.getCurDate()) && (CacheUtil.getSharedPreferences(
                            GET_HUAWEI_USERID
                        ) == LoginManager.token)
                    ) {
                        mDataBinding.tvBoxDes.text = "手机碎片 x 10"
                        mDataBinding.ivBoxDes.setImageResource(R.drawable.icon_luck_huawei)
                    } else {
                        mDataBinding.tvBoxDes.text = DoubleFormatUtil.formatMoney(
                            PointUtils.filterPoint(
                                PointInfoHelper.pointInfo.point.toLong(),
                                0,
                                stormListData[i].toLong()
                            ) / 10000.0f)+"元"
                        mDataBinding.ivBoxDes.setImageResource(R.drawable.img_getgold_gold_diialog)
                    }
                    mDataBinding.tvBoxDes.visibility = View.VISIBLE
                    mDataBinding.ivBoxDes.visibility = View.VISIBLE
                    mDataBinding.ivBoxDes.alpha = 0.3f
                }
                stormListView[i].background.alpha = 178
                MyAnimationUtils.removeAnimation(stormListView[i])
            } else if (i == currentStormIndex) {

                if (i != stormListView.size - 1) {
                    stormListView[i].setBackgroundResource(R.drawable.bg_remove_red_item)
                } else {
                    stormListView[i].setBackgroundResource(R.drawable.icon_remove_red_box)
                }
                MyAnimationUtils.scaleAnimation(stormListView[i])
                stormListView[i].background.alpha = 255
            } else {
                if (i != stormListView.size - 1) {
                    stormListView[i].setBackgroundResource(R.drawable.bg_remove_red_item)
                } else {
                    stormListView[i].setBackgroundResource(R.drawable.icon_remove_red_box)
                }

                MyAnimationUtils.removeAnimation(stormListView[i])
                stormListView[i].background.alpha = 255
            }
            // Only the first four steps carry a tv_item1 label, showing the filterPoint result
            // divided by 10000 as money.
            if (i != stormListView.size - 1) {
                val textView =
                    stormListView[i].findViewById<TextView>(R.id.tv_item1)
                textView.text = DoubleFormatUtil.formatMoney(
                    PointUtils.filterPoint(
                        PointInfoHelper.pointInfo.point.toLong(),
                        0,
                        stormListData[i].toLong()
                    ) / 10000.toFloat()
                )
            }
            stormListView[i].apply {
                // The listener is rebound on every redraw and compares i with currentStormIndex
                // when tapped, so only the highlighted step can start an ad.
                clickDelay(2000) {
                    if (i == currentStormIndex) {
                        onStormItemClick(
                            i
                        )
                    }
                }
            }
        }
    }

    /**
     * Html.fromHtml colours the money part and the fragment count red. The count is shown out of
     * 100.
     */
    private fun showOtherData() {
        mDataBinding.tvGold.text =
            Html.fromHtml(
                PointInfoHelper.pointInfo.point.toString() +
                        "<font color='#E00C26'>≈" +
                        PointInfoHelper.pointInfo.money + "元</font>"
            )
        mDataBinding.tvHuawei.text =
            Html.fromHtml("华为P40碎片：" + "<font color='#E00C26'>${MobileFragmentHelper.getMobileFragmentCount()}/100</font>")
    }

    /**
     * Dismissing the stored dialogs keeps their windows from outliving the activity. Clearing the
     * views and animations releases the ladder items.
     */
    override fun onDestroy() {
        super.onDestroy()
        showBoxDialog?.dismiss()
        showRedDialog?.dismiss()
        stormListView.clear()
        MyAnimationUtils.removeAllAnimation()

    }

    /**
     * Totals are refreshed on every return, for example from the activities opened in initView.
     * Progress is reloaded only when the day string differs from the previous resume.
     */
    override fun onResume() {
        super.onResume()
        showOtherData()
        if (lastResumeDate != TimeUtil.getCurrDayString()) {
            mViewModel.barrierProgress()
        }
        lastResumeDate = TimeUtil.getCurrDayString()
    }
}
