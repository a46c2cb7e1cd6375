/*
 * Displays a traditional almanac page for one day: the solar and lunar date, stem-branch labels,
 * should and avoid tags, gods, Peng Zu taboos and hour taboos, plus a feed ad, screenshot sharing,
 * a date picker and a scroll-triggered daily task reward. initView wires the adapters and asks
 * LunarViewModel for a day, either by the intent's id or today. The mSelectLunar observer is the
 * one place that redraws the page. The arrows, the today button and the picker only ask the view
 * model for another day, and the observer then repaints. onCreate copies an optional task extra
 * into the view model, and the scroll listener later uses it to complete that task. Gold results
 * from mGetGoldData open a dialog that offers a reward video to double the points.
 */
package com.jallenia.weather.ui.calendar.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.config.BottomNavigationBarHelper
import com.jallenia.weather.databinding.ActivityNewLunarBinding
import com.jallenia.weather.ui.calendar.adapter.NewLunarAvoidAdapter
import com.jallenia.weather.ui.calendar.adapter.NewLunarFierceAdapter
import com.jallenia.weather.ui.calendar.viewmodel.LunarViewModel
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.view.flowtag.FlowTagAdapter
import java.util.Calendar
import com.bigkoo.pickerview.view.TimePickerView as DatePicker
import com.bigkoo.pickerview.builder.TimePickerBuilder as DatePickerBuilder
import unnamed.ZhouRiDetailDate

/**
 * Binds ActivityNewLunarBinding to LunarViewModel, and relies on AdBaseActivity for the ad and
 * reward-video helpers used below.
 */
class NewLunarActivity: AdBaseActivity<LunarViewModel, ActivityNewLunarBinding>() {

    /**吉神*/
    private lateinit var mLuckyAdapter: NewLunarFierceAdapter
    /**凶神*/
    private lateinit var mFierceAdapter: NewLunarFierceAdapter
    /**时辰避忌*/
    private lateinit var mTimeAvoidAdapter: NewLunarAvoidAdapter

    /**
     * Holds the task notice dialog opened in onCreate, so that onDestroy can dismiss it if it is
     * still showing.
     */
    private var dialog : Dialog ?= null
    /**
     * Assigned from build() in showDatePickerDialog, and the custom layout's click handlers read
     * it when tapped.
     */
    private lateinit var picker: DatePicker

    override fun getLayoutId(): Int
        = R.layout.activity_new_lunar

    fun initData() {
        mDataBinding.recycleJiShen.layoutManager = LinearLayoutManager(this)
        mDataBinding.recycleFierce.layoutManager = LinearLayoutManager(this)

        val mLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mDataBinding.recycleTimeAvoid.layoutManager = mLayoutManager

        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent carries
        // no extras at all.
        val calendarId = getIntent().getExtras()?.getInt("id")

        mLuckyAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)//吉神
        mFierceAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)//凶神
        mTimeAvoidAdapter = NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)//时辰
        mDataBinding.recycleJiShen.adapter = mLuckyAdapter
        mDataBinding.recycleFierce.adapter = mFierceAdapter
        mDataBinding.recycleTimeAvoid.adapter = mTimeAvoidAdapter
        // A given id loads that stored day; otherwise the view model selects today, and the
        // observer renders the result either way.
        if (calendarId!=null){
            mViewModel.getLunarById(calendarId)
        }else{
            mViewModel.switchToCurrentDay()
        }

        initFeedAd()

    }

    override fun initDataObserver() {

        mViewModel.mGetGoldData.observe(this) {
            showGetGoldDialog(it)

        }

        mViewModel.mSelectLunar.observe(this) {

            // The solar date supplies the headline, the week number and the ymd key for hour
            // taboos.
            val s:ZhouRiDetailDate = it.solarDate()
            mDataBinding.tvDate.text = s.year().toString() + "年" + s.month() + "月" + s.day() + "日"

            mDataBinding.tvLunar.text = it.lunarMonth() + "月" + it.lunarDayName()
            // The week number comes from the Calendar that solarDate returns, so it follows that
            // Calendar's own first-day-of-week rules.
            val week = s.calendar().get(Calendar.WEEK_OF_YEAR)

            mDataBinding.tvLunarDes.text = (it.ganzhiYear() + "年 " + it.ganzhiMonth()
                    + "月 " + it.ganzhiDay() +
                    "日 [属" + it.zodiac() + "] 周" + it.weekName() + " 第" + week + "周")

            // Fresh tag adapters are created on every emission, which replaces any tags left from
            // the previous day.
            val tumbleweedAdapter = FlowTagAdapter<String>(this)
            mDataBinding.ftShouldLayout.setAdapter(tumbleweedAdapter)
            val tumbleweedAdapter2 = FlowTagAdapter<String>(this)
            mDataBinding.ftAvoidLayout.setAdapter(tumbleweedAdapter2)
            tumbleweedAdapter.setList(it.shouldList())
            tumbleweedAdapter2.setList(it.avoidList())

            mDataBinding.tvValueGodWealth.text = it.wealthGod()
            mDataBinding.tvValueHappyGod.text = it.happyGod()
            mDataBinding.tvValueMascot.text = it.mascot()
            mDataBinding.tvValueYangGui.text = it.yangGui()
            mDataBinding.tvValueFiveElements.text = it.fiveElements()
            mDataBinding.tvValueRush.text = "冲" + it.chong() + " 煞" + it.sha()
            mDataBinding.tvValueValueGod.text = it.valueGod()
            // The star name is followed by its element from getStars and then its luck text; an
            // unknown name adds nothing between them.
            mDataBinding.tvValueStars.text = it.xiu() + getStars(it.xiu()) + it.xiuLuck()

            val bj1 = it.pengZuBaiJi1()

            val bj2 = it.pengZuBaiJi2()
            //避免数组越界
            if (bj1.length>=8){
                mDataBinding.tvValuePengZuBaiji1.text = bj1.substring(0 ,4)
                mDataBinding.tvValuePengZuBaiji2.text = bj1.substring(4 ,8)
            }
            if (bj2.length>=8){
                mDataBinding.tvValuePengZuBaiji3.text = bj2.substring(0 ,4)
                mDataBinding.tvValuePengZuBaiji4.text = bj2.substring(4 ,8)
            }

            //吉神集合
            val juckyList = mutableListOf<String>()

            //凶神集合
            val fierList = mutableListOf<String>()

            // Joins the gods two at a time into one row: [a, b, c, d, e] gives "a b" and "c d".
            // The index advances by one, and only even indexes that have a following element emit
            // a pair, so an odd trailing item is dropped.
            var i = 0
            while (i < it.luckyGodList().size) {
                val j = i + 1
                if (j <= it.luckyGodList().size - 1 && i % 2 == 0) {
                    val luckGodString = it.luckyGodList().get(i).toString() + " " + it.luckyGodList().get(j)
                    juckyList.add(luckGodString)
                }
                i = j
            }
            var i2 = 0
            // Uses the same pairing as above for the fierce gods, so each row shows two names.
            while (i2 < it.fierceGodList().size) {
                val j = i2 + 1
                if (j <= it.fierceGodList().size - 1 && i2 % 2 == 0) {
                    val luckGodString = it.fierceGodList().get(i2).toString() + " " + it.fierceGodList().get(j)
                    fierList.add(luckGodString)
                }
                i2 = j
            }
            mLuckyAdapter.setList(juckyList)
            mFierceAdapter.setList(fierList)
            // 胎神
            mDataBinding.tvValueFetalToday.text = it.fetalGod()
            mDataBinding.tvValueBuildTwelveGods.text = it.buildTwelveGod()+"日"

            // 时辰避忌
            val ymd = s.toYmd()
            // The day counts as today only when its ymd string equals TimeUtil.currDayString, so
            // both must use the same format.
            val isToday = ymd == TimeUtil.currDayString

            // LunarDataUtil builds the twelve-hour taboo list for the horizontal list, and also
            // receives the today flag.
            val timeAvoidList = LunarDataUtil.getTimeAvoid(isToday,ymd)
            mTimeAvoidAdapter.setList(timeAvoidList)

        }
    }

    /**
     * Maps each of the 28 lodge names to one of seven luminaries. The cycle wood, metal, earth,
     * sun, moon, fire, water repeats every seven lodges, starting at 角, 斗, 奎 and 井. Any other
     * input yields an empty string.
     */
    private fun getStars(star: String): String {
        return when (star) {
            "角" -> "木"
            "亢" -> "金"
            "氐" -> "土"
            "房" -> "日"
            "心" -> "月"
            "尾" -> "火"
            "箕" -> "水"
            "斗" -> "木"
            "牛" -> "金"
            "女" -> "土"
            "虚" -> "日"
            "危" -> "月"
            "室" -> "火"
            "壁" -> "水"
            "奎" -> "木"
            "娄" -> "金"
            "胃" -> "土"
            "昴" -> "日"
            "毕" -> "月"
            "觜" -> "火"
            "参" -> "水"
            "井" -> "木"
            "鬼" -> "金"
            "柳" -> "土"
            "星" -> "日"
            "张" -> "月"
            "翼" -> "火"
            "轸" -> "水"
            else -> ""
        }
    }


    private fun initFeedAd() {

        val llAdContent = mDataBinding.llAdContent
        // The share button is shown only after the feed ad request has been started.
        adStartFeed(llAdContent)

        //显示截屏分享按钮
        mDataBinding.ivShare.visibility = View.VISIBLE
    }

    private fun initListener() {

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // The screen is captured before ShareActivity starts, so the shot shows this page and not
        // the new one.
        mDataBinding.ivShare.setOnClickListener {

            //截屏
            ScreenCaptureUtil.screenCapture(this)

            startActivity(Intent(this, ShareActivity::class.java))
        }

        mDataBinding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }

        // Both arrows shift the selected day by a signed offset of one; the observer redraws the
        // page.
        mDataBinding.ivPre.setOnClickListener {
            mViewModel.nextDay(-1)
        }

        mDataBinding.ivNext.setOnClickListener {
            mViewModel.nextDay(1)
        }

        mDataBinding.ivSwitchToday.setOnClickListener {
            mViewModel.switchToCurrentDay()
        }


        // Reveals the detail block once and hides the button; nothing in this file collapses it
        // again.
        mDataBinding.rlSeeMore.setOnClickListener {
            mDataBinding.rlSeeMore.visibility = View.GONE
            mDataBinding.llDetails.visibility = View.VISIBLE
        }

        // 吉日查询
        mDataBinding.tvLunarLuck.setOnClickListener {
            MobclickAgentUtil.onEvent("calendar_auspicious_day_inquiry")
            startActivity(Intent(this, TabooActivity::class.java))
        }

        //方位罗盘
        mDataBinding.rlCompass.setOnClickListener {
            // Forwards the id from the launch intent, not the day currently shown after the arrows
            // or the picker change it.
            val calendarId = intent.extras?.getInt("id")
            val intent = Intent(this, NewCompassActivity::class.java).apply {
                putExtra("id",calendarId)
            }
            startActivity(intent)
        }

//        时辰详情
        mDataBinding.llLunarTimeAvoid.setOnClickListener {

            val intent = Intent(this@NewLunarActivity, TimeAvoidDetailsActivity::class.java)

            //是否是当天
            if (mViewModel.mSelectLunar.value!=null){

                intent.putExtra(
                    "isCurr",
                    mViewModel.mSelectLunar.value?.solarDate()?.toYmd() ==TimeUtil.currDayString
                )
                intent.putExtra("ymd", mViewModel.mSelectLunar.value?.solarDate()?.toYmd()?:"")
            }

            startActivity(intent)
        }

        // 滑动完成
        mDataBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val contentHeight = v.getChildAt(0)?.measuredHeight
            // Uses the content child's measured height, or the negated scroll view height when
            // there is no child.
            val childHeight = contentHeight ?: (0 - v.measuredHeight)

            // Continues only when content height minus scrollY is at least 100 and doTaskFlag is
            // set. For example, content 2000 with scrollY 1950 gives 50, and the listener returns.
            if (childHeight - scrollY < 100 || !mViewModel.doTaskFlag) return@setOnScrollChangeListener

            // 滑动奖励
            if (mViewModel.fromEarn) {
                // Coming from the task center, the task passed in onCreate is completed. Otherwise
                // only earn users complete it, after setting its type to 6.
                mViewModel.completeDayTask(mViewModel.task)
            } else if (UserTimeUtil.isEarnUser) {//赚钱用户
                mViewModel.task.type = 6

                mViewModel.completeDayTask(mViewModel.task)
            }

        }

    }

    private fun showDatePickerDialog() {

        // The picker shows only year, month and day columns. Its result callback loads that date
        // through the view model, and the observer then repaints.
        picker  = DatePickerBuilder(
            this
        ) { v, _ ->

            mViewModel.getLunarByDate(v!!)

        }.setType(booleanArrayOf(true, true, true, false, false,false))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(22)
            .setLayoutRes(R.layout.pickerview_custom_lunar) { view0: View ->
                val tvConfirm = view0.findViewById<TextView>(R.id.tv_confirm)
                // The custom layout replaces the library's buttons, so confirm, cancel and the
                // calendar switch are all wired by hand here.
                val tvCancel = view0.findViewById<TextView>(R.id.tv_cancel)
                val tvYangli = view0.findViewById<TextView>(R.id.tv_yangli)
                val tvNongli = view0.findViewById<TextView>(R.id.tv_nongli)
                val rlTop = view0.findViewById<RelativeLayout>(R.id.rl_top)
                val vTemp = view0.findViewById<View>(R.id.v_temp)
                val layoutParams = vTemp.layoutParams
                // Pads the bottom of the picker by the navigation bar height, so the wheels stay
                // above the bar.
                layoutParams.height = BottomNavigationBarHelper.getBottomHeight()
                vTemp.layoutParams = layoutParams
                // This empty listener consumes taps on the header so they do nothing.
                rlTop.setOnClickListener { v: View -> }
                // returnData fires the result callback above before the picker is dismissed.
                tvConfirm.setOnClickListener { v: View? ->
                    picker.returnData()
                    picker.dismiss()
                }
                // Cancel only resets the wheels to now and leaves the picker open.
                tvCancel.setOnClickListener { v: View? ->
                    picker.setDate(
                        Calendar.getInstance()
                    )
                }
                // The picker starts in solar mode; each toggle switches modes only when it is not
                // already selected, so repeated taps do nothing.
                tvYangli.isSelected = true
                tvNongli.isSelected = false
                tvYangli.setOnClickListener {
                    if (!tvYangli.isSelected) {
                        tvYangli.isSelected = true
                        tvNongli.isSelected = false
                        picker.setLunarCalendar(false)
                    }
                }
                tvNongli.setOnClickListener {
                    if (!tvNongli.isSelected) {
                        tvNongli.isSelected = true
                        tvYangli.isSelected = false
                        picker.setLunarCalendar(true)
                    }
                }
            }
            .build()

        picker.show()
    }

    /**
     * Confirming starts a reward video. In its completion callback the dialog is closed and the
     * view model is asked to double the points with the secret returned by the gold result.
     */
    private fun showGetGoldDialog(data: ReceiveGoldData) {
        DialogHelper.showSuccessDialogInternal(
            context = this, data = data,
            tips = "查看今日黄历",
            onConfirmClick = {
            startRewardVideoAD(false, {}, {
                it.dismiss()
                // 翻倍积分
                mViewModel.doublePoint(data.doublePointSecret)

            })
        })
    }

    /**
     * Adapters and the first day request are set up before the listeners that use them.
     */
    override fun initView() {
        initData()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is initialised before the task extra is read, because the notice dialog and the
        // scroll reward both depend on it.
        mViewModel.initDoTaskFlag()
        // 从任务中心的每日任务进入
        intent.getSerializableExtra("task")?.let {

            // Only a daily point task switches the page into task mode; other serialized extras
            // are ignored.
            if (it is TaskCenterData.PointDailyTask) {
                mViewModel.fromEarn = true
                mViewModel.task = it
                if (mViewModel.doTaskFlag) {
                    dialog =
                        DialogHelper.showNoticeTaskDialog(this, "上滑查看“黄历”\n即可获得金币")
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a notice dialog that is still showing when the activity is destroyed.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records today's date string on every resume, through the base class.
        setLastResumeDate(TimeUtil.currDayString)
    }

}
