/*
 * Runs a lot-drawing screen: it picks a lot number from 1 to 100, asks SmartLotModel for that
 * lot's text and fills the result views when the model's LiveData emits. initView calls initData,
 * then initAdapter, then initListener. The first draw is posted two seconds later and starts the
 * shake animation through startRewardVideoAD. The layout switches between three panels:
 * llSignHover while waiting, llSign once the animation ends, and nvSmartLotDetails after the
 * reward callback. The random index is shared state: beginSign writes it and the mCurrentSign
 * observer reads it to print the lot number.
 */
package com.jallenia.weather.ui.calendar.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivitySmartLotBinding
import com.jallenia.weather.ui.calendar.adapter.NewLunarSignPoemsAdapter
import com.jallenia.weather.ui.calendar.adapter.SignOffPoemsAdapter
import com.jallenia.weather.ui.calendar.viewmodel.SmartLotModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.NumUtils
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.UMengEventUtil

/**
 * 求签页
 */
class SmartLotActivity
    : AdBaseActivity<SmartLotModel, ActivitySmartLotBinding>() {

    // Parsed qianshi entries; one list instance is handed to both mShouldAdapter and
    // mSignPoemsAdapter.
    private val mSignPoemsList = arrayListOf<String>()
    // Parsed shiyi entries, shown by mFortuneAdapter.
    private val mFortuneList = arrayListOf<String>()
    private var mSignPoemsAdapter: SignOffPoemsAdapter? = null
    private var mFortuneAdapter: SignOffPoemsAdapter? = null
    private var mShouldAdapter: NewLunarSignPoemsAdapter? = null
    // Overwritten on every draw before the request goes out, so the observer's heading uses the
    // most recently requested number.
    private var index : Int = 1 //签文ID



    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot
    }

    //开始动画
    private fun beginAni(){
        // The animation is started only from the callback passed as always; the Animator listener
        // added in initData then switches the panels when it ends.
        startRewardVideoAD(
            always = {
                mDataBinding.lvSmartLot.setAnimation("json/yaoqian2.json")
                mDataBinding.rlAni.visibility = View.VISIBLE
                mDataBinding.lvSmartLot.playAnimation()
            }
        )
    }

    //开始求签
    private fun beginSign(){
        // The range is inclusive, so 1 and 100 are both possible.
        index = (1..100).random()
        mViewModel.getSign(index)
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        val currentYearStr = CommonUtil.getCurrentYearStr()
        val currentMonthStr = CommonUtil.getCurrentMonthStr()
        val currentDayStr = CommonUtil.getCurrentDayStr()
        mViewModel.getLunar(currentYearStr, currentMonthStr, currentDayStr)


        // When the animation ends, the overlay and the hover panel close and the short result card
        // opens; details stay hidden until a reward.
        mDataBinding.lvSmartLot.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mDataBinding.rlAni.visibility = View.GONE
                mDataBinding.llSignHover.visibility = View.GONE
                mDataBinding.llSign.visibility = View.VISIBLE
                mDataBinding.nvSmartLotDetails.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // beginSign runs before beginAni, so the lot request is already sent while the animation
        // starts.
        mHandler.postDelayed(Runnable { beginSign();beginAni() },2000)

    }

    override fun initDataObserver() {
        mViewModel.mSelectDate.observe(this) {
            mDataBinding.tvDate.text = "${it.year}年${it.month}月${it.day}  农历${it.lunarMonth}${it.lunarDay}"
        }

        mViewModel.mCurrentSign.observe(this) {
            // An empty result keeps the previous texts and lists as they are.
            if (it.isNotEmpty()) {
                val item = it[0]

                mDataBinding.tvSmart.text = "第" + NumUtils.toChineseLower(index) + "签"
                //签详情
                mDataBinding.tvSmartSign.text = "第" + NumUtils.toChineseLower(index) + "签"
                mDataBinding.tvSmartTitle.text = item.biaoti

                // Clearing first stops repeated draws from appending to earlier entries.
                mSignPoemsList.clear()
                mFortuneList.clear()

                mDataBinding.tvJieShuoTitle.text = item.jieshuoBiaoti
                mDataBinding.tvJiXiong.text = item.jixiong
                mDataBinding.tvXianJi.text = item.xianji
                mDataBinding.tvJieQianShi.text = item.jieqianshi
                mDataBinding.tvJieShuo.text = item.jieshuo

                //加载当日宜的adapter
                item.qianshi?.let { qianshi ->
                    val replace = qianshi.replace("\"", "")
                        .replace("[", "")
                        .replace("]", "")
                        .split(",")
                    // The replace chain above turns text such as ["a","b"] into the entries a and
                    // b.
                    replace.forEach {
                        mSignPoemsList.add(it)
                    }
                }

                // Both calls use the ?. operator, so lists are skipped if data arrives before
                // initAdapter has built the adapters.
                mShouldAdapter?.setList(mSignPoemsList)
                mSignPoemsAdapter?.setList(mSignPoemsList)


                if (item.shiyi != null){
                    // Splitting ["a","b"] on quotes gives [, a, ",", b, ]. The check below drops
                    // the first piece, the last piece and the comma pieces, which leaves a and b.
                    val split = item.shiyi?.split("\"")
                    split?.forEachIndexed { index, sign ->
                        if (index!=0 && index!=split.size-1 && "," != split[index]) {
                            mFortuneList.add(split[index])
                        }
                    }
                }

                mFortuneAdapter?.setList(mFortuneList)
            }
        }

    }

    //把每一位数字改为汉字格式
    private fun formatMoney(money : Int):String{
        // Maps each decimal digit to its character from right to left, so 105 becomes 一零五; zero or
        // negative input returns 零.
        var result = ""
        var num = money
        if (num <= 0) {
            return cnUnits[0]
        }
        while (num > 0) {
            val lastNum = num % 10
            result = cnUnits[lastNum] + result
            num /= 10
        }
        return result
    }

    // Index equals digit value, from 0 to 9.
    private val cnUnits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九") //汉字转换数组


    private fun initAdapter(){
        // The qianshi entries scroll horizontally in the card and show in a two-column grid in the
        // details panel.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.recycleSignPoems.layoutManager = layoutManager

        // Adapters start without data; the mCurrentSign observer fills them.
        mShouldAdapter = NewLunarSignPoemsAdapter(R.layout.item_new_lunar_sign_poems, null)
        mDataBinding.recycleSignPoems.adapter = mShouldAdapter

        mSignPoemsAdapter = SignOffPoemsAdapter(R.layout.item_sign_off_poems, null)
        mDataBinding.recycleSignPoemsJie.layoutManager = GridLayoutManager(this,2)
        mDataBinding.recycleSignPoemsJie.adapter = mSignPoemsAdapter

        mFortuneAdapter = SignOffPoemsAdapter(R.layout.item_sign_off_poems, null)
        mDataBinding.recycleFortune.layoutManager = LinearLayoutManager(this)
        mDataBinding.recycleFortune.adapter = mFortuneAdapter

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        mDataBinding.ivShare.setOnClickListener {
            ScreenCaptureUtil.screenCapture(this)
        }

        mDataBinding.ivSignFirst.setOnClickListener {
        }


        // The details panel is opened only from the onReward callback; with no reward, the current
        // panels stay.
        mDataBinding.ivSmartSignOff.setOnClickListener {
            UMengEventUtil.addEvent("sign_huangdaxian")
            startRewardVideoAD(
                onReward = {
                    mDataBinding.llSignHover.visibility = View.GONE
                    mDataBinding.llSign.visibility = View.GONE
                    mDataBinding.nvSmartLotDetails.visibility = View.VISIBLE
                }
            )

        }

        //再摇一摇
        mDataBinding.tvSmartLotOneMore.setOnClickListener {
            // Returns to the hover panel and draws a new lot, then replays the animation, whose
            // end shows llSign again.
            beginSign()
            mDataBinding.llSignHover.visibility = View.VISIBLE
            mDataBinding.llSign.visibility = View.GONE
            mDataBinding.nvSmartLotDetails.visibility = View.GONE

            UMengEventUtil.addEvent("sign_huangdaxian")
            beginAni()

        }

    }

    // The draw posted by initData is delayed, so adapters and listeners are already set up when it
    // runs.
    override fun initView() {
        initData()
        initAdapter()
        initListener()

        MyAnimationUtils.scaleAnimation(mDataBinding.ivSignFirst)
        MyAnimationUtils.scaleAnimation(mDataBinding.ivSmartSignOff)

    }

    override fun onResume() {
        super.onResume()
        // Saves today's date string through the base class each time the screen resumes.
        setLastResumeDate(TimeUtil.getCurrDayString())
    }

}
