/*
 * Shows an almanac screen: a ViewPager2 of dates backed by OldAlmanacAdapter, with a header that
 * setUI fills from the selected page. When isWhhmcWeather() holds, it also shows a three-page
 * month pager and an ad feed. The date list starts from the intent date and grows by preloading
 * when a drag begins near either end. It is rebuilt around a date picked in the dialog or pushed
 * by the view model's mSelectDate. The arrow buttons and the picker send the new day to
 * CalendarViewModel, but first clear isSelectDateSetUI so the resulting mSelectDate emission does
 * not rebuild a list the activity has already moved; the observer then sets the flag back, and
 * isPreloading blocks arrow taps and further preloads until its posted reset runs.
 */
package com.jallenia.weather.ui.calendar.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.LogUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityOldAlmanacBinding
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.ui.calendar.adapter.CalendarViewPageAdapter
import com.jallenia.weather.ui.calendar.adapter.OldAlmanacAdapter
import com.jallenia.weather.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.MyViewPager
import com.jallenia.weather.view.MyViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bigkoo.pickerview.view.TimePickerView as DatePicker2
import com.bigkoo.pickerview.builder.TimePickerBuilder as DatePickerBuilder
import unnamed.LunarDay
import java.util.Calendar
import java.util.Date

/**
 * 老黄历
 */
class OldAlmanacActivity : AdBaseActivity<CalendarViewModel, ActivityOldAlmanacBinding>() {
    /**
     * Date-per-page adapter for viewPager; its data list is what the pager, the arrows, the picker
     * and both preloads read and extend.
     */
    private val mAdapter by lazy {
        OldAlmanacAdapter()
    }
    companion object{
        /**
         * Intent extra key; initVar reads it as a Serializable Date.
         */
        const val KEY_DATE = "key_date"
    }

    /**
     * Initial date, set in initVar before initView builds the first list from it.
     */
    private lateinit var mDate : Date
    /**
     * Reassigned each time the picker opens; the layout's click listeners read it only when
     * tapped, after build() has returned and the assignment is done.
     */
    private lateinit var picker : DatePicker2
    /**
     * Adapter for the three-page month pager; each mThreeDataList emission replaces its data.
     */
    private var pageAdapter = CalendarViewPageAdapter()

    private var isPreloading = false // 标记是否正在预加载
    /**
     * Used once: a false value makes the next mSelectDate emission skip the rebuild and reset the
     * flag to true.
     */
    var isSelectDateSetUI:Boolean = true  // 标记是否点击了选择时间进行加载的日期
    /**
     * Serves as both the edge distance and the batch size: with 3, each preload adds the dates
     * between offsets 1 and 4 from the edge date.
     */
    private val preLoadCount = 3 // 预加载阈值
    override fun initDataObserver() {
        mViewModel.mSelectDate.observe(this) {
            // 如果通过了查询按钮来的日期修改
            // 那就让SetUI
            if (isSelectDateSetUI) {
                // Each missing field falls back to 2025, 1 and 1. The model stores 1-based
                // months, so one is subtracted before Calendar.set, which reads it as 0-based.
                val date = Calendar.getInstance().apply {
                    set(
                        it.year?.toInt() ?: 2025,
                        (it.month?.toInt() ?: 1) - 1,
                        it.day?.toInt() ?: 1
                    )
                }
                // Only on the true branch is the list rebuilt around the view model's date, with
                // the pager jumping without animation to the middle index so the header and pages
                // agree.
                setUI(date.time)
                val dateList = CommonUtil.getDatesBetweenWithDay(date.time, 1)
                mAdapter.setList(dateList)
                mDataBinding.viewPager.setCurrentItem(dateList.size / 2, false)
            }else{
                // 如果不是，那就不要动，然后把标记恢复为true
                isSelectDateSetUI = true
            }
        }

        // Each emission replaces the data and the click listener, reassigns the adapter and
        // returns to page 1, the middle of three, so a month change requested from onPageSelected
        // lands back in the centre.
        mViewModel.mThreeDataList.observe(this) {
            pageAdapter.setData(it)
            pageAdapter.setOnItemClickListener(object :
                CalendarViewPageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LunarDate) {
                    // 修改当前选中时间
                    mViewModel.switchSelectDayByDate(data)
                    // Moves the month pager to the position the adapter reports with the click,
                    // after the view model is told the new day.
                    findViewById<MyViewPager>(R.id.my_view_pager)?.setCurrentItem(position)
                }
            })
            findViewById<MyViewPager>(R.id.my_view_pager )?.adapter = pageAdapter
            // 默认中间
            findViewById<MyViewPager>(R.id.my_view_pager )?.setCurrentItem(1,false)
        }
    }

    override fun getLayoutId() = R.layout.activity_old_almanac

    override fun initVar() {
        // Falls back to the current time when the extra is absent or is not a Date.
        mDate = intent.getSerializableExtra(KEY_DATE) as? Date? ?: Date()
    }

    override fun initView() {
        // Runs before the first setList so that the page callback that fills the header is already
        // registered.
        initViewPager()
        mDataBinding.ivBack.clickDelay {
            finish()
        }
        mDataBinding.ivLast.clickDelay(500){
            // Taps are ignored while a preload insert is pending, since data and currentItem may
            // still be shifting.
            if (isPreloading) {
                // 如果正在处理预加载，什么都不做
                return@clickDelay
            }
            // Read before the fake drag so the adjacent day comes from the page shown at tap time;
            // for example, a shown date of March 1 2024 gives February 29 and is sent as "2024",
            // "2", "29".
            val shownDate = mAdapter.data[mDataBinding.viewPager.currentItem]
            // 模拟拖动翻页
            mDataBinding.viewPager.beginFakeDrag()
            // A positive offset is a rightward drag, toward the previous page; endFakeDrag then
            // lets the pager settle there.
            val scrollSuccess = mDataBinding.viewPager.fakeDragBy(800f)
            if (scrollSuccess) {
                mDataBinding.viewPager.endFakeDrag()
            }
            val calendar = Calendar.getInstance()
            calendar.time = shownDate
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // 下次选中日期变化时不刷新列表
            isSelectDateSetUI = false
            // The date passed here is the day before the one shown when the arrow was tapped.
            mViewModel.setCurrentLunarByDay(year.toString(),month.toString(),day.toString())
        }
        mDataBinding.ivNext.clickDelay(500){
            if (isPreloading) {
                // 如果正在处理预加载，什么都不做
                return@clickDelay
            }
            // Mirrors the previous-day arrow; for example, a shown date of December 31 2024 gives
            // January 1 and is sent as "2025", "1", "1".
            val shownDate = mAdapter.data[mDataBinding.viewPager.currentItem]
            // 模拟拖动翻页
            mDataBinding.viewPager.beginFakeDrag()
            val scrollSuccess = mDataBinding.viewPager.fakeDragBy(-800f) // 注意负数，左滑
            if (scrollSuccess) {
                mDataBinding.viewPager.endFakeDrag()
            }
            val calendar = Calendar.getInstance()
            calendar.time = shownDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // 下次选中日期变化时不刷新列表
            isSelectDateSetUI = false
            // The date sent is the day after the one shown when the arrow was tapped.
            mViewModel.setCurrentLunarByDay(year.toString(),month.toString(),day.toString())
        }
        mDataBinding.tvDateFilter.setOnClickListener {
            // 日期选择器
            showDatePickerDialog {
                // The picker path updates the header and the list itself, then clears the flag so
                // the view model's echo of the same day does not rebuild them again.
                setUI(it)
                val dateList = CommonUtil.getDatesBetweenWithDay(it, 1)
                mAdapter.setList(dateList)
                mDataBinding.viewPager.setCurrentItem(dateList.size / 2, false)
                val calendar = Calendar.getInstance()
                calendar.time = it
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // 下次选中日期变化时不刷新列表
                isSelectDateSetUI = false
                mViewModel.setCurrentLunarByDay(year.toString(),month.toString(),day.toString())
            }
        }
        // The first list is built around the intent date and shown at its middle index, without
        // animation.
        val dateList = CommonUtil.getDatesBetweenWithDay(mDate, 1)
        mAdapter.setList(dateList)
        mDataBinding.viewPager.setCurrentItem(dateList.size / 2, false)
        // Status bar styling, the ad feed, the month pager listeners and the initial
        // getCurrentLunar request all happen only when isWhhmcWeather() is true.
        if (isWhhmcWeather()) {
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
            adStartFeed(findViewById<ViewGroup>(R.id.fl_ad))
            initCalendarViewPager()
            mViewModel.getCurrentLunar()
        }
    }

    /**
     * Builds the whole header from one date: the formatted date on the filter button, the lunar
     * month and day in Chinese, then the stem-branch year, month and day, the zodiac, the weekday
     * and the week of the year.
     */
    fun setUI(date: Date){
        mDataBinding.tvDateFilter.text = CommonUtil.getDateStr(date)
        val mLunarDay = LunarDay.fromDate(date)
        mDataBinding.tvLunarMonthDay.text = "${mLunarDay.getMonthInChinese()}月${mLunarDay.getDayInChinese()}"
        val weekOfYear = CommonUtil.getWeekOfYear(date)
        mDataBinding.tvLunarYear.text =
            "${mLunarDay.getYearGan()}${mLunarDay.getYearZhi()}年 ${mLunarDay.getMonthGan()}${mLunarDay.getMonthZhi()}月 ${mLunarDay.getDayGan()}${mLunarDay.getDayZhi()}日〔属${mLunarDay.getYearShengXiao()}〕 周${mLunarDay.getWeekInChinese()} 第${weekOfYear}周"
    }
    private fun initViewPager() {
        mDataBinding.viewPager.apply {
            adapter = mAdapter
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Checked only when a drag starts. With 7 dates the threshold is max(7 - 3, 0)
                    // = 4, so positions 4 to 6 append and positions 0 to 3 prepend. The max keeps
                    // the threshold at zero or above for lists shorter than 3.
                    if (!isPreloading && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        if (mDataBinding.viewPager.currentItem >= Math.max(mAdapter.data.size - preLoadCount, 0)) {
                            preloadNextItem()
                        }else if(mDataBinding.viewPager.currentItem <= preLoadCount){
                            preloadLastItem()
                        }
                    }
                }
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every selected page, including pages reached by a fake drag, refreshes the
                    // header.
                    val date  = mAdapter.data[position]
                    setUI(date)
                }
            })
        }
    }


    /**
     * 预加载下一波时间
     */
    private fun preloadNextItem() {
        // Set before the insert and cleared only in the posted runnable, so another preload or
        // arrow tap waits until the queued main-thread work ahead of it has run.
        isPreloading = true
        val lastData = mAdapter.data.last()
        val lastData2 = CommonUtil.getOldDate(lastData, 1)
        // With preLoadCount 3, the new dates span getOldDate(last, 1) to getOldDate(last, 4) and
        // are appended after the current last entry.
        val lastData3 = CommonUtil.getOldDate(lastData, preLoadCount + 1)
        val dateList = CommonUtil.getDatesBetween(lastData2,lastData3)
        mAdapter.addData(dateList)
        mDataBinding.viewPager.post {
            isPreloading = false  // 预加载完成后，重置标志
        }
    }
    /**
     * 预加载上一波时间
     */
    private fun preloadLastItem() {
        isPreloading = true
        val firstData = mAdapter.data.first()
        // Mirrors preloadNextItem, using offsets -4 to -1 from the first date and inserting at
        // index 0.
        val lastData2 = CommonUtil.getOldDate(firstData, -(preLoadCount + 1))
        val lastData3 = CommonUtil.getOldDate(firstData, -1)
        val dateList = CommonUtil.getDatesBetween(lastData2,lastData3)
        mAdapter.addData(0,dateList)
        mDataBinding.viewPager.post {
            isPreloading = false  // 预加载完成后，重置标志
        }
    }

    private fun showDatePickerDialog(onConfirm: (Date) -> Unit) {
        val defaultTime = Calendar.getInstance().apply {
            // The picker opens on the date of the page currently shown.
            time = mAdapter.data[mDataBinding.viewPager.currentItem]
        }
        picker = DatePickerBuilder(this@OldAlmanacActivity) { date, _ ->
            //监听函数，选中后的回调
            onConfirm(date)
        }
            .setBgColor(getColor(R.color.transparent))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.pickerview_custom_lunar_new) {
                val tvConfirm = it.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                val indicatorYangli = it.findViewById<TextView>(R.id.indicator_yangli)
                val indicatorNongli = it.findViewById<TextView>(R.id.indicator_nongli)
                val tvYangli = it.findViewById<TextView>(R.id.tv_yangli)
                val tvNongli = it.findViewById<TextView>(R.id.tv_nongli)
                tvConfirm.setOnClickListener {
                    // returnData passes the wheel date to the builder's callback, which runs
                    // onConfirm, and then the dialog closes.
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    picker.dismiss()
                }
                // The picker opens in solar mode; each tab switches setLunarCalendar and the
                // indicator under it, and a tap on the tab already selected does nothing.
                tvYangli.isSelected = true
                tvNongli.isSelected = false
                indicatorYangli.visibility = View.VISIBLE
                indicatorNongli.visibility = View.GONE
                tvYangli.setOnClickListener {yangli ->
                    if(!yangli.isSelected){
                        yangli.isSelected = true
                        tvNongli.isSelected = false
                        picker.setLunarCalendar(false)
                        indicatorYangli.visibility = View.VISIBLE
                        indicatorNongli.visibility = View.GONE
                    }

                }
                tvNongli.setOnClickListener {nongli ->
                    if(!nongli.isSelected){
                        nongli.isSelected = true
                        tvYangli.isSelected = false
                        picker.setLunarCalendar(true)
                        indicatorYangli.visibility = View.GONE
                        indicatorNongli.visibility = View.VISIBLE
                    }
                }
            }
            .setDecorView(
                this@OldAlmanacActivity.window.decorView
                    .findViewById<View>(android.R.id.content) as ViewGroup
            )
            .build()
        // Applied after build so the wheels start at the shown page's date.
        picker.setDate(defaultTime)
        picker.show()
    }

    private fun initCalendarViewPager(){
        findViewById<MyViewPager>(R.id.my_view_pager )?.apply {
            addOnPageChangeListener(object : MyViewPager2.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    LogUtil.d("onPageScrolled")
                }

                override fun onPageSelected(position: Int) {
                    // Page 1 is the current month; settling on another page requests that page's
                    // month, with year and month taken from its entry at index 15 and the day set
                    // to "01". Missing fields become empty strings, and the reply through
                    // mThreeDataList resets the pager to page 1.
                    if(position != 1){
                        val currentOldAlmanac = (this@apply.adapter as CalendarViewPageAdapter).data[position][15] as LunarDate
                        mViewModel.setCurrentLunarByDay(currentOldAlmanac.year ?: "",currentOldAlmanac.month ?: "","01")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // State 1 marks the adapter as scrolling and state 2 clears the mark; any
                    // other state leaves it unchanged.
                    when (state) {
                        1 -> {
                            (this@apply.adapter as CalendarViewPageAdapter).setScrollState(true)
                        }
                        2 -> {
                            (this@apply.adapter as CalendarViewPageAdapter).setScrollState(false)
                        }
                    }
                }

            })
        }
    }
}
