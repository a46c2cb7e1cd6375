/*
 * Shows one calendar day per ViewPager2 page and keeps the header's solar date and lunar month/day
 * in step with the selected page. The pages come from the Date list held by OldAlmanacAdapter.
 * That list is first built around the current date and is grown at either end when a drag starts
 * near the front or back. The shared isPreloading flag blocks new growth, and arrow clicks, until
 * a runnable posted to the pager clears it. The date picker rebuilds the list around the chosen
 * date. The view model's loading state toggles a dialog.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.util.LoadingUtils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentCsctCalendarBinding
import com.jallenia.weather.ui.calendar.adapter.CalendarViewPageAdapter
import com.jallenia.weather.ui.calendar.adapter.OldAlmanacAdapter
import com.jallenia.weather.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.clickDelay
import com.didichuxing.doraemonkit.util.ColorUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import com.bigkoo.pickerview.view.TimePickerView as DatePicker2
import com.bigkoo.pickerview.builder.TimePickerBuilder as DatePickerBuilder
import unnamed.LunarDay

class CsctCalendarFragment : AdBaseLazyFragment<CalendarViewModel, FragmentCsctCalendarBinding>() {
    /**
     * Seed date for the list built in initView; it is not updated when pages change.
     */
    private var mDate = Date()



    /**
     * Its data list holds one Date per page, so a data index and a pager position refer to the
     * same day.
     */
    internal val mAdapter by lazy { OldAlmanacAdapter() }
    private var pageAdapter = CalendarViewPageAdapter()
    /**
     * Assigned on each showDatePickerDialog call; the layout's click listeners read it only after
     * build has returned.
     */
    private lateinit var picker: DatePicker2

    /**
     * Serves both as the distance from either end that triggers a preload and as the size of the
     * date range added.
     */
    private val preLoadCount = 3



    override fun initDataObserver() {
        mViewModel.mShowLoading.observe(this) {
            if (it) {
                LoadingUtils.showLoadingDialog(requireContext())
            } else {
                LoadingUtils.closeDialog()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_csct_calendar

    override fun initView() {
        initViewPager()

        // A positive fake-drag offset pulls the pager back toward the earlier page. Clicks are
        // ignored while a preload is pending, so the list does not shift under the drag.
        mDataBinding.ivLast.clickDelay(500) {
            if (isPreloading)return@clickDelay
            mDataBinding.viewPager.beginFakeDrag()
            if (mDataBinding.viewPager.fakeDragBy(800f)){
                mDataBinding.viewPager.endFakeDrag()
            }
        }
        mDataBinding.ivNext.clickDelay(500) {
            if (isPreloading)return@clickDelay
            mDataBinding.viewPager.beginFakeDrag()
            if (mDataBinding.viewPager.fakeDragBy(-800f)){
                mDataBinding.viewPager.endFakeDrag()
            }
        }

        mDataBinding.tvDateFilter.setOnClickListener {
            showDatePickerDialog {date ->
                setUI(date)
                // Centering on list.size / 2 assumes the chosen date is the middle entry; a list
                // of 3 dates, for example, opens at index 1 without animation.
                val list = CommonUtil.getDatesBetweenWithDay(date,1)
                mAdapter.setList(list)
                mDataBinding.viewPager.setCurrentItem(list.size / 2, false)
            }
        }
        val list = CommonUtil.getDatesBetweenWithDay(mDate,1)
        mAdapter.setList(list)
        mDataBinding.viewPager.setCurrentItem(list.size / 2, false)
    }

    //懒加载
    override fun lazyLoadData() {
        mViewModel.getCurrentLunar()
        (requireActivity() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)
    }


    /**
     * Set by both preload methods and cleared by a posted runnable, so one drag adds dates at most
     * once.
     */
    private var isPreloading = false

    private fun initViewPager() {
        val viewPager = mDataBinding.viewPager
        viewPager.adapter = mAdapter

        // 设置页面切换回调
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs only when a drag begins, which fake drags from the arrows also trigger. With 10
            // dates, positions 7 and up append and positions 3 and below prepend. The end check
            // runs first, so a short list where both conditions hold only grows at the end. max
            // keeps the threshold from going negative.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (isPreloading)return
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    val currentItem = mDataBinding.viewPager.currentItem
                    if (currentItem >= max(mAdapter.data.size - preLoadCount, 0)) {
                        preloadNextItem()
                    } else if (currentItem <= preLoadCount) {
                        preloadLastItem()
                    }
                }
            }

            // Every page change, whether by swipe, arrow or setCurrentItem, refreshes the header
            // from that page's date.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val item = mAdapter.data.get(position)
                setUI(item)
            }
        })
    }
    /**
     * Inserts the range from 4 days before the first date up to 1 day before it. Adding at index 0
     * shifts every existing page's index up by the number of dates inserted.
     */
    private fun preloadLastItem() {
        isPreloading = true
        val first = mAdapter.data.first()
        val oldDate = CommonUtil.getOldDate(first, -(preLoadCount + 1))
        val oldDate1 = CommonUtil.getOldDate(first, -1)
        val startList = CommonUtil.getDatesBetween(oldDate, oldDate1)
        mAdapter.addData(0,startList)
        mDataBinding.viewPager.post{isPreloading =false }
    }
    /**
     * 预加载下一页
     */
    private fun preloadNextItem() {
        // Appends the range from 1 day after the last date to 4 days after it.
        isPreloading = true
        val last = mAdapter.data.last()
        val oldDate = CommonUtil.getOldDate(last, 1)
        val oldDate1 = CommonUtil.getOldDate(last, preLoadCount + 1)
        val endList = CommonUtil.getDatesBetween(oldDate, oldDate1)
        mAdapter.addData(endList)
        mDataBinding.viewPager.post{isPreloading =false }

    }

    /**
     * Builds the header text from the solar date string and the lunar month and day text, joined
     * by the month character.
     */
    @SuppressLint("SetTextI18n")
    internal fun setUI(time: Date) {
        mDataBinding.tvDateFilter.text = CommonUtil.getDateStr(time)
        val lunar2 = LunarDay.fromDate(time)
        mDataBinding.tvLunarMonthDay.text = "${lunar2.monthText()}月${lunar2.dayText()}"
    }


    /**
     * Preselects the date of the current page; onConfirm receives the date the user confirms.
     */
    private fun showDatePickerDialog(onConfirm: (date: Date) -> Unit) {
        val selectedCalendar = Calendar.getInstance()
        val currentItem = mDataBinding.viewPager.currentItem
        val date = mAdapter.data.get(currentItem)
        selectedCalendar.time = date

        // The builder's callback forwards the confirmed date, and setType enables only the first
        // three of the six picker columns.
        picker = DatePickerBuilder(requireContext()) { date, v ->
            onConfirm.invoke(date)
        }
            .setBgColor(ColorUtils.getColor(R.color.transparent))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.pickerview_custom_lunar_new) { v ->
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val indicator = v.findViewById<TextView>(R.id.indicator_yangli)
                val indicator2 = v.findViewById<TextView>(R.id.indicator_nongli)
                val tvYangli = v.findViewById<TextView>(R.id.tv_yangli)
                val tvNongli = v.findViewById<TextView>(R.id.tv_nongli)
                // returnData makes the picker run the builder callback with its current selection;
                // dismiss then closes the picker.
                tvConfirm.setOnClickListener {
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    picker.dismiss()
                }
                // The picker opens in solar mode, with the solar indicator shown.
                tvYangli.isSelected = true
                tvNongli.isSelected = false
                indicator.visibility = View.VISIBLE
                indicator2.visibility = View.GONE
                // The isSelected check skips switching when the tapped mode is already active.
                tvYangli.setOnClickListener {
                    if (!tvYangli.isSelected) {
                        tvYangli.isSelected = true
                        tvNongli.isSelected = false
                        picker.setLunarCalendar(false)
                        indicator.visibility = View.VISIBLE
                        indicator2.visibility = View.GONE
                    }
                }
                // Switches the wheels to lunar mode and moves the indicator to the lunar tab.
                tvNongli.setOnClickListener {
                    if (!tvNongli.isSelected) {
                        tvNongli.isSelected = true
                        tvYangli.isSelected = false
                        picker.setLunarCalendar(true)
                        indicator.visibility = View.GONE
                        indicator2.visibility = View.VISIBLE
                    }
                }
            }
            .setDecorView(
                requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            )
            .build()

        // The date must be set before show, so the wheels open at the current page's day.
        picker.setDate(selectedCalendar)
        picker.show()
    }



}
