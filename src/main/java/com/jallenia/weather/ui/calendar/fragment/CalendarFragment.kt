/*
 * Drives a calendar screen with two modes, a paged month view and an almanac detail view, switched
 * by the view model's mIsLunarMode flag. User input only calls view-model setters: tab taps, the
 * date picker, page swipes, day taps and the previous/next buttons go to switchDateMode,
 * setCurrentLunarByDay, switchSelectDayByDate and nextDay. The fragment then redraws from the
 * LiveData it observes. Each mSelectDate change also asks for today-in-history data and for the
 * lunar detail of the current date id. Feed ads for each mode are limited to one request per 30
 * seconds, and a reward video plus dialogs handle gold-coin tasks.
 */
package com.jallenia.weather.ui.calendar.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.AppInfo
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ScreenUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.config.BottomNavigationBarHelper
import com.jallenia.weather.databinding.FragmentCalendarBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.PageSelectEvent
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.ui.calendar.activity.JiemengActivity
import com.jallenia.weather.ui.calendar.activity.JiemengDetailActivity
import com.jallenia.weather.ui.calendar.activity.NewCompassActivity
import com.jallenia.weather.ui.calendar.activity.SmartLotActivity
import com.jallenia.weather.ui.calendar.activity.TabooActivity
import com.jallenia.weather.ui.calendar.activity.TimeAvoidDetailsActivity
import com.jallenia.weather.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.weather.ui.calendar.adapter.CalendarViewPageAdapter
import com.jallenia.weather.ui.calendar.adapter.JiemengKeywordAdapter
import com.jallenia.weather.ui.calendar.adapter.NewLunarAvoidAdapter
import com.jallenia.weather.ui.calendar.adapter.NewLunarFierceAdapter
import com.jallenia.weather.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.DateUtil
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.HotJiemengDataUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.view.MyViewPager2
import com.jallenia.weather.view.flowtag.FlowTagAdapter
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bigkoo.pickerview.view.TimePickerView as DatePicker2
import com.bigkoo.pickerview.builder.TimePickerBuilder as DatePickerBuilder
import unnamed.LunarDay

class CalendarFragment :
    AdBaseLazyFragment<CalendarViewModel, FragmentCalendarBinding>() {
    // 静态方法
    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though nothing is stored in it.
         */
        fun newInstance(): CalendarFragment {
            val args = Bundle()
            val fragment = CalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps the last feed ad view loaded for each mode; both references are set in the ad
     * callbacks and cleared in onDestroy.
     */
    var calendarAdView: View?=null
    var lunarAdView: View? = null
    // 领金币弹窗
    private var getGoldDialog: Dialog? = null

    // 标志Fragment是否已回收并重建
    private var isFragmentRecycled = false
    /**
     * Set at the start of initView; selectLunar and setSelect return early while it is false,
     * because the view model calls they make drive observers that touch bindings and lateinit
     * adapters.
     */
    private var isInit = false

    // 日期选择器及取消选择时是否还原日期的标识位
    private lateinit var picker: DatePicker2
    /**
     * True after the picker's cancel button and false after confirm; the picker's time-changed
     * listener reads it to decide whether to restore mCurrentDate.
     */
    private var reSetDate: Boolean = false
    /**
     * A single instance reused across every mThreeDataList emission; the pager logic treats it as
     * holding three pages, with the shown month in the middle at index 1.
     */
    private val pageAdapter = CalendarViewPageAdapter()//日历翻页适配器

    // 关键字适配器
    private lateinit var jiemengKeywordAdapter: JiemengKeywordAdapter
    /**
     * The lucky and fierce lists share one adapter class and item layout and differ only in the
     * strings passed to setList in the mSelectLunar observer.
     */
    private lateinit var mLuckyAdapter: NewLunarFierceAdapter
    private lateinit var mFierceAdapter: NewLunarFierceAdapter
    private lateinit var mTimeAvoidAdapter: NewLunarAvoidAdapter

    //任务弹窗
    private var noticeTaskDialog: Dialog? = null

    /**
     * Must run before the mSelectLunar observer first fires, because that observer calls setList
     * on the lateinit adapters created here.
     */
    private fun initAdapter() {
        //适配器
        mDataBinding.clLunar.recycleJiShen.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.clLunar.recycleFierce.layoutManager = LinearLayoutManager(requireContext())
        // Horizontal, so the hourly entries scroll sideways in one row.
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.clLunar.recycleTimeAvoid.layoutManager = mLayoutManager

        //适配器
        mLuckyAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)
        mFierceAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)
        mTimeAvoidAdapter = NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)
        mDataBinding.clLunar.recycleJiShen.adapter = mLuckyAdapter
        mDataBinding.clLunar.recycleFierce.adapter = mFierceAdapter
        mDataBinding.clLunar.recycleTimeAvoid.adapter = mTimeAvoidAdapter

        //周公解梦关键词适配器
        val keywordList = HotJiemengDataUtil.getHotJiemengList()
        // Takes the first eight hot keywords, which the four-column grid below lays out as two
        // rows.
        jiemengKeywordAdapter = JiemengKeywordAdapter(keywordList.subList(0, 8))
        // A tap logs an analytics event and opens the detail screen, passing the keyword's id
        // under the "jiemengId" extra.
        jiemengKeywordAdapter.setListener(object : JiemengKeywordAdapter.OnJiemengKeywordClickListener{
            override fun onClick(item: JiemengKeyword) {
                MobclickAgentUtil.onEvent("calendar_olive_dream")
                val intent = Intent(requireContext(),JiemengDetailActivity::class.java)
                intent.putExtra("jiemengId",item.id)
                startActivity(intent)
            }
        })
        mDataBinding.clJiemeng.rvJiemengKeyword.layoutManager =
            GridLayoutManager(requireContext(), 4)
        mDataBinding.clJiemeng.rvJiemengKeyword.adapter = jiemengKeywordAdapter
    }

    private fun initListener() {
        mDataBinding.clJiemeng.llShowMoreBtn // 查看更多解梦
            .setOnClickListener {
                val intent = Intent(requireContext(),JiemengActivity::class.java)
                startActivity(intent)
            }

        mDataBinding.clDate.tvLunarLuck.setOnClickListener {//宜忌快捷入口
            val intent = Intent(requireContext(), TabooActivity::class.java)
            startActivity(intent)
        }
        // Each tab switch also requests the matching mode's feed ad; the 30-second throttle in the
        // load methods may turn that request into a no-op.
        mDataBinding.clHeader.tvTabCalendar.setOnClickListener {//日历按钮
            mViewModel.switchDateMode(false)
            loadCalendarFeedAd()
        }

        mDataBinding.clHeader.tvTabAlmanacCalendar.setOnClickListener { //黄历按钮
            mViewModel.switchDateMode(true)
            loadLunarFeedAd()
        }
        mDataBinding.clDate.tvMore.setOnClickListener { //查看更多按钮
            mViewModel.switchDateMode(true)
            loadLunarFeedAd()
        }
        mDataBinding.clHeader.tvYearMonth.setOnClickListener {// 日期选择器按钮
            showDatePickerDialog()
        }
        mDataBinding.clHeader.ivSmartLot.setOnClickListener { //智能算命按钮
            startActivity(Intent(requireActivity(), SmartLotActivity::class.java))
        }
        mDataBinding.clLunar.tvLunarLuck2.setOnClickListener {//新日历宜忌选项
            val intent = Intent(requireContext(), TabooActivity::class.java)
            startActivity(intent)

        }

        //设置页面切换功能
        mDataBinding.clDate.myViewPager.addOnPageChangeListener(object :
            MyViewPager2.OnPageChangeListener {
            // Only states 1 and 2 are handled; the idle state leaves the adapter's scroll flag as
            // it was last set, which is false after any settle.
            override fun onPageScrollStateChanged(i: Int) {

                // 1：拖动中，2：松手后自动滑动中
                when (i) {

                    1 -> {
                        (mDataBinding.clDate.myViewPager.adapter as CalendarViewPageAdapter).setScrollState(
                            true
                        )
                    }

                    2 -> {
                        (mDataBinding.clDate.myViewPager.adapter as CalendarViewPageAdapter).setScrollState(
                            false
                        )
                    }
                }
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                LogUtil.d("onPageScrolled")
            }

            // Page 1 is the centre page. Selecting page 0 or 2 moves the view model to that page's
            // month, and when the new three-page data arrives the mThreeDataList observer resets
            // the pager to page 1 without animation.
            override fun onPageSelected(i: Int) {
                // 滑动到前一页或后一页时
                if (i != 1) {
                    val list =
                        (mDataBinding.clDate.myViewPager.adapter as CalendarViewPageAdapter).data[i]
                    val lunarDate = list[15] // 取该页中间的日期以确定年月
                    // The day is fixed to "01", so after a swipe the selection lands on the first
                    // of the new month whatever day was selected before.
                    mViewModel.setCurrentLunarByDay(
                        lunarDate.year ?: "", lunarDate.month ?: "", "01"
                    )
                }
            }
        })


        // Steps the almanac view one day back or forward; the view model does the date arithmetic.
        mDataBinding.clLunar.ivPre.setOnClickListener { //新日历前一天按钮
            mViewModel.nextDay(-1)
        }
        mDataBinding.clLunar.ivNext.setOnClickListener { //新日历后一天按钮
            mViewModel.nextDay(1)
        }
        mDataBinding.clDate.tvLunarLuck.setOnClickListener { //新日历宜忌
            startActivity(Intent(requireContext(), TabooActivity::class.java))
        }
        // Passes the view model's current date id under "id", the same id showLunarDetail uses.
        mDataBinding.clLunar.rlCompass.setOnClickListener {//指南针入口
            val dateID = mViewModel.getCurrentDateId()
            val intent = Intent(requireContext(), NewCompassActivity::class.java)
            intent.putExtra("id", dateID)
            startActivity(intent)
        }
        // If mSelectLunar has no value yet, the activity starts with no extras. Otherwise "isCurr"
        // is true only when the selected solar date's ymd string equals TimeUtil's current-day
        // string.
        mDataBinding.clLunar.llLunarTimeAvoid.setOnClickListener { //日历详情栏时辰宜忌
            val intent = Intent(requireContext(), TimeAvoidDetailsActivity::class.java)
            if (mViewModel.mSelectLunar.value != null) {
                val lunarDay = mViewModel.mSelectLunar.value as LunarDay
                val solarDate = lunarDay.solarDate()
                intent.putExtra("isCurr", solarDate?.toYmd() == TimeUtil.getCurrDayString())
                intent.putExtra("ymd", solarDate?.toYmd() ?: "")
            }
            startActivity(intent)
        }

        // The selected date goes to the history screen as year, month and day joined with hyphens,
        // exactly as the fields are stored; if there is no selection yet, no extra is sent.
        mDataBinding.clDate.rlHistory.setOnClickListener {//历史上的今天入口
            MobclickAgentUtil.onEvent("calendar_history_today")
            val it = Intent(requireContext(), TodayInHistoryActivity::class.java)
            val selectDate=mViewModel.mSelectDate.value
            if (selectDate!=null){
                it.putExtra("calendarSelectDate",selectDate.year+"-"+selectDate.month+"-"+selectDate.day)
            }
            startActivity(it)
        }

    }

    // ad
    private var isFirstLoadFeedAd = true
    private var reloadFeedAd = false
    /**
     * Timestamps come from SystemClock.elapsedRealtime, which wall-clock changes do not affect.
     * Starting at 0 lets the first request through once the device has been up for more than 30
     * seconds.
     */
    private var lastLoadCalendarAdTime: Long = 0L
    private var lastLoadLunarAdTime: Long = 0L

    /**
     * Throttle check: a request at 100000 ms of uptime followed by a tap at 120000 ms returns
     * early (20000 < 30000), while a tap at 131000 ms proceeds. The onShown and onFinished
     * callbacks refresh the stamp, so the window also restarts from those events.
     */
    private fun loadCalendarFeedAd(){
        if(SystemClock.elapsedRealtime() - lastLoadCalendarAdTime < 30 * 1000) { return }
        lastLoadCalendarAdTime = SystemClock.elapsedRealtime()
        (activity as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.clDate.llAdContent,
            onLoaded = { feedAD->
                calendarAdView = feedAD.adView
                mDataBinding.clDate.llAdContent.removeAllViews()
                ViewUtil.removeFromParent(feedAD.adView)
                feedAD.adView?.let {
                    // The old content is removed and the ad view is detached from any previous
                    // parent before it is added, because an Android View can have only one parent.
                    // The container is shown even if adView is null and nothing was added.
                    mDataBinding.clDate.llAdContent.addView(it)
                }
                ViewUtil.show(mDataBinding.clDate.llAdContent)
            },
            onShown = { _, _, _ ->
                this@CalendarFragment.lastLoadCalendarAdTime = SystemClock.elapsedRealtime()
            },
            onFinished = {
                this@CalendarFragment.lastLoadCalendarAdTime = SystemClock.elapsedRealtime()
            }
        )
    }

    /**
     * Same flow as loadCalendarFeedAd but for llAdContent2, with its own timestamp, so the
     * calendar and almanac ads are throttled independently of each other.
     */
    private fun loadLunarFeedAd(){
        if(SystemClock.elapsedRealtime() - this@CalendarFragment.lastLoadLunarAdTime < 30L * 1000) { return }
        this@CalendarFragment.lastLoadLunarAdTime = SystemClock.elapsedRealtime()

        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.clLunar.llAdContent2,
            onLoaded = { feedAD->
                lunarAdView = feedAD.adView
                mDataBinding.clLunar.llAdContent2.removeAllViews()
                ViewUtil.removeFromParent(feedAD.adView)
                mDataBinding.clLunar.llAdContent2.addView(feedAD.adView)
                ViewUtil.show(mDataBinding.clLunar.llAdContent2)
            },
            onShown = { _, _, _ ->
                this@CalendarFragment.lastLoadLunarAdTime = SystemClock.elapsedRealtime()
            },
            onFinished = {
                this@CalendarFragment.lastLoadLunarAdTime = SystemClock.elapsedRealtime()
            }
        )
    }

    /**
     * Only onReward is given to startRewardVideoAD, so gm runs only when that reward callback
     * fires.
     */
    private fun seeVideoRewardAD(gm: () -> Unit) {
        adActivity.startRewardVideoAD(
            onReward = {
                gm()
            },
        )
    }


    /**
     * Builds a new picker on every call. The layout's button handlers refer to the picker field,
     * which is assigned after build(); this works because those handlers only run on taps, after
     * the picker has been assigned and shown.
     */
    private fun showDatePickerDialog() {
        val pv =
            DatePickerBuilder(activity) { date: Date, view: View? ->
                val year = CommonUtil.getYearByDate(date) ?: ""
                // Missing date parts become empty strings before they reach setCurrentLunarByDay.
                val month = CommonUtil.getMonthByDate(date) ?: ""
                val day = CommonUtil.getDayByDate(date) ?: ""
                mViewModel.setCurrentLunarByDay(year, month, day)
            }
                .setBgColor(resources.getColor(R.color.transparent))
                .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))

                .setContentTextSize(22)
                .setLayoutRes(R.layout.pickerview_custom_lunar) { v ->
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvYangli = v.findViewById<TextView>(R.id.tv_yangli)
                    val tvNongli = v.findViewById<TextView>(R.id.tv_nongli)
                    val rlTop = v.findViewById<View>(R.id.rl_top)
                    val vTemp = v.findViewById<View>(R.id.v_temp)
                    // Collapses v_temp to zero height in the custom picker layout.
                    val layoutParams = vTemp.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = 0
                    vTemp.layoutParams = layoutParams
                    // An empty click listener makes the top bar take its taps, so they do not
                    // reach the views behind it.
                    rlTop.setOnClickListener { }
                    // returnData hands the wheels' current date to the selection callback above;
                    // dismiss then closes the picker.
                    tvConfirm.setOnClickListener {
                        reSetDate = false
                        picker.returnData()
                        picker.dismiss()
                    }
                    // Cancel closes the picker without returnData, so the selection callback does
                    // not run; setting reSetDate makes the time-changed listener restore
                    // mCurrentDate.
                    tvCancel.setOnClickListener {
                        reSetDate = true
                        picker.dismiss()
                    }

                    // 默认选中阳历
                    tvYangli.isSelected = true
                    tvNongli.isSelected = false
                    // tvYangli和tvNongli之间的点击切换，当前选择时并不会有任何动作
                    tvYangli.setOnClickListener {
                        // The toggle only acts on a tap on the unselected option, so
                        // setLunarCalendar is called only when the calendar type actually changes.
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
                .setDate(
                    DateUtil.getSelectedCalendar(
                        mViewModel.mSelectDate.value?.year,
                        mViewModel.mSelectDate.value?.month,
                        mViewModel.mSelectDate.value?.day
                    )
                )// 初始选中日期
                .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
                .build()
        picker = pv
        picker.show()//弹出时间选择器
        // Registered after show(). While reSetDate is true, each wheel change puts the view model
        // back on mCurrentDate. The flag stays true from a cancel until the next confirm.
        pv.setOnTimeChangedListener {
            if (reSetDate) {
                val currentDate = mViewModel.mCurrentDate.value
                mViewModel.setCurrentLunarByDay(
                    currentDate?.year.toString(),
                    currentDate?.month.toString(),
                    currentDate?.day.toString()
                )
            }
        }
    }


    // 显示得到金币的弹窗
    internal fun showGetGoldDialog(data: ReceiveGoldData) {
        // In the confirm handler, the it passed to dismiss is the dialog given to onConfirmClick,
        // because the reward lambda has no parameter of its own. After the reward, doublePoint is
        // called with data.doublePointSecret, and its result re-enters this method, replacing
        // getGoldDialog with a new dialog.
        getGoldDialog = DialogHelper.showSuccessDialogInternal(
            context = adActivity,
            data = data,
            tips = "查看今日黄历",
            onConfirmClick = {
                seeVideoRewardAD {
                    it.dismiss()
                    mViewModel.doublePoint(data.doublePointSecret) {
                        showGetGoldDialog(data = it)
                    }
                }
            }
        )
    }


    /**
     * Called from every mSelectDate emission, so the almanac detail follows the selected date.
     */
    private fun showLunarDetail() {
        val dateID = mViewModel.getCurrentDateId()
        mViewModel.getLunarById(dateID)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        //是阳历模式还是农历模式
        mViewModel.mIsLunarMode.observe(this) {
            // false means calendar mode: the date panel and its tab underline show and the almanac
            // panel hides. The Jiemeng panel uses the same isCsszdEather/Huawei-channel check as
            // initView, and it is always hidden in almanac mode.
            if (!it) {
                mDataBinding.clHeader.tabLineDate.visibility = View.VISIBLE
                mDataBinding.clHeader.tabLineLunar.visibility = View.GONE
                mDataBinding.clDate.llDate.visibility = View.VISIBLE
                mDataBinding.clJiemeng.llJiemeng.visibility = if(isCsszdEather() || AppInfo.isHuaweiChannel()) View.GONE else View.VISIBLE
                mDataBinding.clLunar.llLunar.visibility = View.GONE
            } else {
                mDataBinding.clHeader.tabLineDate.visibility = View.GONE
                mDataBinding.clHeader.tabLineLunar.visibility = View.VISIBLE
                mDataBinding.clDate.llDate.visibility = View.GONE
                mDataBinding.clJiemeng.llJiemeng.visibility = View.GONE
                mDataBinding.clLunar.llLunar.visibility = View.VISIBLE
            }
        }
        // Every selected-date change drives five updates: the history request, the header texts,
        // the festival label, the yi/ji text and a reload of the lunar detail.
        mViewModel.mSelectDate.observe(this) { date ->
            mViewModel.todayInHistory(date.month.toString(), date.day.toString())
            mDataBinding.clHeader.tvYearMonth.text = "${date.year}.${date.month}.${date.day}"
            mDataBinding.clHeader.tvAlmanacCalendar.text = "${date.ganzhi}年${date.lunarMonth}${date.lunarDay}"
            mDataBinding.clDate.tvTodayAlmanacDay.text = "${date.lunarMonth}${date.lunarDay}" // 新日历
            val festivalSolar = date.festivalSolar
            val festivalLunar = date.festivalLunar
            // 优先显示农历节日，其次公历节日
            if (festivalSolar.isNullOrEmpty() && festivalLunar.isNullOrEmpty()) {
                mDataBinding.clDate.tvHolidays.visibility = View.GONE
            } else if (!festivalLunar.isNullOrEmpty()) {
                mDataBinding.clDate.tvHolidays.text = "${date.festivalLunar}"
                mDataBinding.clDate.tvHolidays.visibility = View.VISIBLE
            } else if (!festivalSolar.isNullOrEmpty()) {
                mDataBinding.clDate.tvHolidays.text = "${date.festivalSolar}"
                mDataBinding.clDate.tvHolidays.visibility = View.VISIBLE
            }

            mDataBinding.clDate.tvYi.text = LunarDataUtil.getYiJiListNoTitle(date.yi)
            mDataBinding.clDate.tvJi.text = LunarDataUtil.getYiJiListNoTitle(date.ji)
            showLunarDetail()
        }
        // Only lists with one or more items update the views. The second row is made visible only
        // when at least two items arrive.
        mViewModel.mTodayInHistoryData.observe(this) { todayInHistoryList ->
            // 处理历史上的今天数据
            if (todayInHistoryList.size == 1) {
                mDataBinding.clDate.llHistoryItem1.visibility = View.VISIBLE
                mDataBinding.clDate.tvHistoryItemDate1.text = todayInHistoryList[0].date
                mDataBinding.clDate.tvHistoryItemText1.text = todayInHistoryList[0].title
            }
            if (todayInHistoryList.size > 1) {
                mDataBinding.clDate.llHistoryItem1.visibility = View.VISIBLE
                mDataBinding.clDate.llHistoryItem2.visibility = View.VISIBLE
                mDataBinding.clDate.tvHistoryItemDate1.text = todayInHistoryList[0].date
                mDataBinding.clDate.tvHistoryItemText1.text = todayInHistoryList[0].title
                mDataBinding.clDate.tvHistoryItemDate2.text = todayInHistoryList[1].date
                mDataBinding.clDate.tvHistoryItemText2.text = todayInHistoryList[1].title
            }
        }
        // Each emission re-sets the data, the click listener and the adapter, then jumps to the
        // middle page without animation. A day tap selects that date in the view model and moves
        // the pager to the tapped page's position.
        mViewModel.mThreeDataList.observe(this) {
            pageAdapter.setData(it)
            pageAdapter.setOnItemClickListener(object :
                CalendarViewPageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LunarDate) {
                    mViewModel.switchSelectDayByDate(data)
                    mDataBinding.clDate.myViewPager.setCurrentItem(position)
                }
            })
            mDataBinding.clDate.myViewPager.adapter = pageAdapter
            mDataBinding.clDate.myViewPager.setCurrentItem(1, false)
            // The flag is true only after onViewStateRestored reads it from a saved state. The
            // first emission after a restore then reselects today's device date once and clears
            // the flag.
            if (isFragmentRecycled) {
                val currentDate = Calendar.getInstance()
                val year = currentDate.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
                val month = currentDate.get(Calendar.MONTH) + 1
                val day = currentDate.get(Calendar.DAY_OF_MONTH)
                mViewModel.setCurrentLunarByDay(
                    year.toString(), month.toString(), day.toString()
                )
                isFragmentRecycled = false
            }
        }
        // Fills the almanac panel from the LunarDay; it runs again on every detail load triggered
        // through showLunarDetail.
        mViewModel.mSelectLunar.observe(this) {
            val solarDate = it.solarDate()

            // 农历月日
            val lunarText = "${it.getLunarMonthName()}月${it.getLunarDayName()}"
            mDataBinding.clLunar.tvLunar.text = lunarText

            // 公历月日和农历月日
            val week: Int = solarDate.calendar.get(Calendar.WEEK_OF_YEAR)
            val lunarDes = "${it.getGanzhiYear()}年 ${it.getLunarMonthNumber()}月 ${it.getLunarDayNumber()}日 [属${it.getZodiac()}] 周${it.getWeekName()} 第${week}周"
            mDataBinding.clLunar.tvLunarDes.text = lunarDes

            //宜
            val tagAdapter1 = FlowTagAdapter<Any>(requireContext())
            mDataBinding.clLunar.ftShouldLayout.adapter = tagAdapter1
            //忌
            val tagAdapter2 = FlowTagAdapter<Any>(requireContext())
            mDataBinding.clLunar.ftAvoidLayout.adapter = tagAdapter2
            tagAdapter1.setList(it.getYiList())
            tagAdapter2.setList(it.getJiList())
            mDataBinding.clLunar.tvValueGodWealth.text = it.getCaiShen()
            mDataBinding.clLunar.tvValueHappyGod.text = it.getXiShen()
            mDataBinding.clLunar.tvValueMascot.text = it.getFuShen()
            mDataBinding.clLunar.tvValueYangGui.text = it.getYangGui()
            //五行
            mDataBinding.clLunar.tvValueFiveElements.text = it.getWuXing()
            //冲煞
            val chongSha = "冲${it.getChong()} 煞${it.getSha()}"
            mDataBinding.clLunar.tvValueRush.text = chongSha
            // 值神
            mDataBinding.clLunar.tvValueValueGod.text = it.getYiShenValue()
            //星宿
            val starsStr = it.getXiu() + mViewModel.getStars(it.getXiu()) + it.getStarsSuffix()
            mDataBinding.clLunar.tvValueStars.text = starsStr
            //彭祖百忌
            val pengZuA = it.getPengZuA()
            val pengZuB = it.getPengZuB()
            // Each Pengzu string is split into two four-character halves; for example, an
            // eight-character value ABCDEFGH becomes ABCD and EFGH. A value shorter than eight
            // characters leaves those two text views unchanged.
            if (pengZuA.length >= 8) {
                mDataBinding.clLunar.tvValuePengZuBaiji1.text = pengZuA.substring(0, 4)
                mDataBinding.clLunar.tvValuePengZuBaiji2.text = pengZuA.substring(4, 8)
            }
            if (pengZuB.length >= 8) {
                mDataBinding.clLunar.tvValuePengZuBaiji3.text = pengZuB.substring(0, 4)
                mDataBinding.clLunar.tvValuePengZuBaiji4.text = pengZuB.substring(4, 8)
            }
            //吉神凶煞
            val luckyList = mutableListOf<String>()
            val fierceList = mutableListOf<String>()

            // 遍历luckyList，每隔一个判断一下添加进新列表
            for (i in it.getLuckyList().indices) {
                if (i % 2 == 0 && i + 1 < it.getLuckyList().size) {
                    luckyList.add("${it.getLuckyList()[i]} ${it.getLuckyList()[i + 1]}")
                }
            }

            // 遍历fierceList，每隔一个判断一下添加进新列表
            for (i in it.getFierceList().indices) {
                if (i % 2 == 0 && i + 1 < it.getFierceList().size) {
                    fierceList.add("${it.getFierceList()[i]} ${it.getFierceList()[i + 1]}")
                }
            }
            mLuckyAdapter.setList(luckyList)
            mFierceAdapter.setList(fierceList)

            mDataBinding.clLunar.tvValueFetalToday.text = it.getTaiShen()
            mDataBinding.clLunar.tvValueBuildTwelveGods.text = "${it.getJianChu()}日"

            //时辰宜忌
            val ymd = solarDate.toYmd()
            val isToday: Boolean = ymd == TimeUtil.getCurrDayString()
            val timeAvoid = LunarDataUtil.getTimeAvoid(isToday, ymd)
            mTimeAvoidAdapter.setList(timeAvoid)
        }

        // Shows or closes the shared loading dialog as the view model's loading flag changes.
        mViewModel.mShowLoading.observe(this) {
            if (it) {
                LoadingUtils.showLoadingDialog(requireContext())
            } else {
                LoadingUtils.closeDialog()
            }
        }

    }

    /**
     * Sets isInit first, then builds the adapters before the listeners that use them.
     */
    override fun initView() {
        isInit = true
        initAdapter()
        initListener()
        // 如果底部有 BottomBar，内容要在BottomBar上部显示
        if (ScreenUtil.isNavigationBarExist(requireActivity())) {
            // When a system navigation bar is present, its height goes to
            // BottomNavigationBarHelper so content stays above it.
            BottomNavigationBarHelper.setBottomHeight(ScreenUtil.getNavigationBarHeight())
        }

        MyAnimationUtils.smartLot(
            mDataBinding.clHeader.ivSmartLot,
            1000
        )

        mDataBinding.clHeader.ivSmartLot.visibility = View.VISIBLE
        mDataBinding.clJiemeng.llJiemeng.visibility =
            if (isCsszdEather() || AppInfo.isHuaweiChannel()) View.GONE else View.VISIBLE

        // 新日历
        ViewUtil.show(mDataBinding.clHeader.tvTabAlmanacCalendar)
        ViewUtil.show(mDataBinding.clDate.llDayDetail)
    }

    /**
     * Loads the current day's lunar data; the observers set up in initDataObserver render it when
     * it arrives.
     */
    override fun lazyLoadData() {
        // 加载当天的农历数据
        mViewModel.getCurrentLunar()
    }

    /**
     * On show, both ad containers are made visible but only the current mode's ad is requested:
     * true loads the almanac ad, while false or null loads the calendar ad. The 30-second throttle
     * still applies. On hide, both containers are hidden and nothing is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent){
        if(event.isShowAd){
            reloadFeedAd = true
            ViewUtil.show(mDataBinding.clDate.llAdContent)
            ViewUtil.show(mDataBinding.clLunar.llAdContent2)

            if(mViewModel.mIsLunarMode.value == true) {
                loadLunarFeedAd()
            }else{
                loadCalendarFeedAd()
            }
        }else{
            ViewUtil.hide(mDataBinding.clDate.llAdContent)
            ViewUtil.hide(mDataBinding.clLunar.llAdContent2)
        }
    }

    /**
     * Dismisses any open dialogs and drops the ad view references so the fragment no longer holds
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        getGoldDialog?.dismiss()
        noticeTaskDialog?.dismiss()
        calendarAdView = null
        lunarAdView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        // After a login, updateVipView makes ivSmartLot visible again.
        updateVipView()
    }

    private fun updateVipView() {
        mDataBinding.clHeader.ivSmartLot.visibility = View.VISIBLE
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Always writes true. A later restore reads it in onViewStateRestored, while a fresh creation
     * has a null bundle and keeps the flag false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存一些数据，这些数据可以在 onViewStateRestored 中恢复
        outState.putBoolean("isFragmentRecycled", true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            isFragmentRecycled = savedInstanceState.getBoolean("isFragmentRecycled")
        }
    }

    /**
     * Switches to almanac mode without requesting an ad, unlike the tab tap.
     */
    fun selectLunar(){
        if(!isInit) { return }
        mViewModel.switchDateMode(true)
    }

    /**
     * Switches to calendar mode and selects the given date; null parts become empty strings.
     */
    fun setSelect(year: String?, month: String?, day: String?) {
        if(!isInit) { return }
        mViewModel.switchDateMode(false)
        mViewModel.setCurrentLunarByDay(year ?: "", month ?: "", day ?: "")
    }

    // 在Fragment中显示任务弹窗
    fun showTask(task: TaskCenterData.PointDailyTask?) {
        // initDoTaskFlag runs before the null check, so it also runs when task is null.
        mViewModel.initDoTaskFlag()
        if (task == null) return
        mViewModel.fromEarn = true
        mViewModel.task = task

        // 弹出弹窗提示用户
        if (mViewModel.doTaskFlag) {
            // The dialog shows only when doTaskFlag is set, and the flag is checked again when the
            // dialog's callback runs.
            noticeTaskDialog =
                DialogHelper.showNoticeTaskDialog(requireActivity(), "上滑查看“黄历”\n即可获得金币")
            {
                if (!mViewModel.doTaskFlag) return@showNoticeTaskDialog
                // fromEarn was just set to true, so the else branch is taken only if something
                // clears fromEarn before the callback runs. That branch acts only for users that
                // UserTimeUtil.isEarnUser reports, and sets the task type to 6 first.
                if (mViewModel.fromEarn) {
                    mViewModel.completeDayTask(mViewModel.task) {
                        showGetGoldDialog(it)
                    }
                } else {
                    if (UserTimeUtil.isEarnUser()) {
                        mViewModel.task.type = 6
                        mViewModel.completeDayTask(mViewModel.task) {
                            showGetGoldDialog(it)
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
    }

}
