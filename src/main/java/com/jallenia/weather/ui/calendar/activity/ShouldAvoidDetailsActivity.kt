/*
 * Shows the days matching one 宜 or 忌 item between a start and an end date, along with a
 * description and a day count. The intent extras choose the item and its kind. The view model
 * holds the query and both dates as observable values, and the observers below redraw the header,
 * date labels and list whenever those values change. Picking a date writes it into the view model
 * and requests the details again.
 */
package com.jallenia.weather.ui.calendar.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.config.BottomNavigationBarHelper
import com.jallenia.weather.databinding.ActivityShouldAvoidDetailsBinding
import com.jallenia.weather.ui.calendar.adapter.ShouldAvoidDetailsAdapter
import com.jallenia.weather.ui.calendar.viewmodel.ShouldAvoidViewModel
import com.jallenia.weather.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import com.bigkoo.pickerview.view.TimePickerView as DatePicker2
import com.bigkoo.pickerview.builder.TimePickerBuilder as DatePickerBuilder

class ShouldAvoidDetailsActivity : AdBaseActivity<ShouldAvoidViewModel,ActivityShouldAvoidDetailsBinding>() {
    private lateinit var mShouldAvoidDetailsAdapter: ShouldAvoidDetailsAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_should_avoid_details
    }

    fun initData() {
        // A missing key becomes an empty string, so the title then shows only 宜 or 忌.
        val key = intent.getStringExtra("key") ?: ""
        val bean: String
        val type: String
        // isYi defaults to true, so with no extra the screen queries type "1" and labels it 宜;
        // false gives type "2" and 忌.
        if (intent.getBooleanExtra("isYi", true)) {
            type = "1"
            bean = "宜"
        } else {
            type = "2"
            bean = "忌"
        }
        mDataBinding.tvFitNum.text = "近期$bean${key}共有"
        mDataBinding.tvTitle.text = bean + key
        mViewModel?.initDefaultData(type,key)
        // The callback given here is empty, so the screen only reacts to results through the
        // observers in initDataObserver.
        mViewModel?.getYiJiDetail {

        }
    }

    override fun initDataObserver() {
        mViewModel?.mYiJiDetail?.observe(this) {
            mDataBinding.tvDesc.text = it.yiJiDesc
            mDataBinding.tvNum.text = "${it.totalDayNum}"

            // A null list leaves whatever rows the adapter already holds.
            if (it.listYiJi != null) {
                mShouldAvoidDetailsAdapter.setList(it.listYiJi)
            }
        }

        mViewModel?.mStartDate?.observe(this){
            // Reads the live value rather than the observer argument; a null date falls back to
            // today, and the label is the formatted date followed by 周 and the result of
            // TimeUtil.getWeekDayByCalendar.
            val date = mViewModel?.mStartDate?.value ?: Calendar.getInstance()
            val data = SimpleDateFormat("yyyy年MM月dd日").format(date.time)
            mDataBinding.tvBeginData.text = "$data 周${TimeUtil.getWeekDayByCalendar(date)}"
        }

        mViewModel?.mEndDate?.observe(this){
            val date = mViewModel?.mEndDate?.value ?: Calendar.getInstance()
            val data = SimpleDateFormat("yyyy年MM月dd日").format(date.time)
            mDataBinding.tvEndData.text = "$data 周${TimeUtil.getWeekDayByCalendar(date)}"
        }

    }

    /**
     * initData runs before initAdapter, and the adapter field is lateinit, so anything that reads
     * mShouldAvoidDetailsAdapter must come after initAdapter has run.
     */
    override fun initView() {
        initData()
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        mDataBinding.recycleShouldAvoidDetails.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; the mYiJiDetail observer fills it through setList.
        mShouldAvoidDetailsAdapter = ShouldAvoidDetailsAdapter(R.layout.item_should_avoid_details, null)
        mDataBinding.recycleShouldAvoidDetails.adapter = (mShouldAvoidDetailsAdapter)
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvBeginData.setOnClickListener {
            showDatePickerDialog(true)
        }
        mDataBinding.tvEndData.setOnClickListener {
            showDatePickerDialog(false)
        }
        // The listener ignores its own arguments, reads the switch state directly and passes it to
        // switchWeek.
        mDataBinding.sw.setOnCheckedChangeListener { compoundButton, b ->
            if (mDataBinding.sw.isChecked){
                mViewModel?.switchWeek(true)
            }else{
                mViewModel?.switchWeek(false)
            }

        }
    }

    private lateinit var picker:DatePicker2
    private fun showDatePickerDialog (isStartDate:Boolean){
        // Holds the date shown when the picker opens; it is both the picker's initial date and the
        // value the getYiJiDetail callback writes back.
        var selectedDate: Calendar? = Calendar.getInstance()
        if (isStartDate){
            selectedDate = mViewModel?.mStartDate?.value
        }else{
            selectedDate = mViewModel?.mEndDate?.value
        }
        // On submit, the chosen Date is copied into a new Calendar and stored as the start or end
        // date, which fires the matching label observer, and then the details are requested again.
        val mDatePickerBuilder = DatePickerBuilder(this) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            if (isStartDate){
                mViewModel?.mStartDate?.value = calendar
            }else{
                mViewModel?.mEndDate?.value = calendar
            }
            mViewModel?.getYiJiDetail{
                // put back the date that was shown when the picker was opened
                if (isStartDate){
                    mViewModel?.mStartDate?.value = selectedDate
                }else{
                    mViewModel?.mEndDate?.value = selectedDate
                }
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(Color.parseColor("#333333")) //确定文本颜色
            .setCancelColor(Color.parseColor("#999999")) //取消文本颜色
            .setContentTextSize(22)
            .setLayoutRes(R.layout.pickerview_custom_lunar){v->
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel);
                    val tvYangli = v.findViewById<TextView>(R.id.tv_yangli);
                    val tvNongli = v.findViewById<TextView>(R.id.tv_nongli);
                    v.findViewById<View>(R.id.v_temp).let {
                        val layoutParams = it.layoutParams;
                        // Sizes the spacer view to whatever height
                        // BottomNavigationBarHelper.getBottomHeight() reports.
                        layoutParams.height = BottomNavigationBarHelper.getBottomHeight();
                        it.layoutParams = layoutParams;
                    }
                    // picker is assigned only after build() below; these lambdas read it when the
                    // user taps, which is after assignment. returnData hands the wheels' date to
                    // the select callback above before the dialog closes.
                    tvConfirm.setOnClickListener { picker.returnData();picker.dismiss(); };
                    // Cancel does not close the dialog; it only moves the wheels back to today.
                    tvCancel.setOnClickListener { picker.setDate(Calendar.getInstance()); };
                    tvYangli.setSelected(true)
                    tvNongli.setSelected(false)
                    // The selected flags keep exactly one of the two labels active, and a tap on
                    // the label that is already selected changes nothing. tvNongli turns lunar
                    // mode on and tvYangli turns it off.
                    tvYangli.setOnClickListener({
                        if (!tvYangli.isSelected) {
                            tvYangli.setSelected(true)
                            tvNongli.setSelected(false)
                            picker.setLunarCalendar(false)
                        }
                    })
                    tvNongli.setOnClickListener({
                        if (!tvNongli.isSelected) {
                            tvNongli.setSelected(true)
                            tvYangli.setSelected(false)
                            picker.setLunarCalendar(true)
                        }
                    })
            }
            .setDate(selectedDate);


        // A new picker is built on every call and attached to the activity's content view.
        picker = mDatePickerBuilder.setDecorView(window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).build()
        picker.show()

    }

    override fun onResume() {
        super.onResume()
        // Each resume passes the current day string from TimeUtil to setLastResumeDate.
        setLastResumeDate(TimeUtil.getCurrDayString())
    }
}
