/*
 * Adds a new reminder or edits an existing one, depending on whether the launching intent carries
 * a REMINDER_ID other than -1. In edit mode, the stored reminder is observed and copied into the
 * title field, selectedDate, selectedTime and the time label. The date picker, followed by the
 * time picker, overwrites those same fields. Saving validates the label and title, passes the
 * values to ReminderViewModel and closes the screen.
 */
package com.jallenia.weather.ui.earn.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.activity.viewModels
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityAddRemindBinding
import com.jallenia.weather.ui.room.DatabaseHelper
import com.jallenia.weather.ui.room.ReminderRepository
import com.jallenia.weather.ui.room.ReminderViewModelFactory
import com.jallenia.weather.ui.weather.viewmodel.ReminderViewModel
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.clickDelay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddRemindActivity : BaseActivity<AirQualityViewModel, ActivityAddRemindBinding>() {
    /**
     * The factory, repository and DAO are built only when viewModel is first read.
     */
    private val viewModel: ReminderViewModel by viewModels {
        ReminderViewModelFactory(
            ReminderRepository(
                DatabaseHelper.getDatabase(this).reminderDao()
            )
        )
    }
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Save and update build the stored time from selectedDate instead of reading this field.
     */
    private var selectedTime: String = ""  // 格式为"HH:mm"
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private var editReminderId: Int? = null  // For Edit mode

    override fun getLayoutId(): Int = R.layout.activity_add_remind
    override fun initView() {
        // -1 means no id was passed, so editReminderId stays null and the screen is in add mode.
        editReminderId = intent.getIntExtra("REMINDER_ID", -1).takeIf { it != -1 }
        clickDelay(mDataBinding.ivBack) { finish() }
        if (editReminderId != null) {
            // 编辑模式：从数据库加载数据
            loadReminderData()
        }

        clickDelay(mDataBinding.rlTime) {
            showDateTimePicker()
        }
        mDataBinding.tvSave.setOnClickListener {
            if (editReminderId == null) {
                saveReminder()
            } else {
                updateReminder()
            }
        }
    }

    override fun initDataObserver() {
    }

    private fun loadReminderData() {
        // The !! holds because this runs only after the null check in initView. The observer runs
        // again for each new value while the activity lives, refilling the fields.
        viewModel.getReminderById(editReminderId!!).observe(this) { reminder ->
            reminder?.let {
                mDataBinding.etDes.setText(it.title)  // 填充提醒标题
                selectedDate.time = it.date   // 填充日期
                selectedTime = it.timeString  // 填充时间（HH:mm格式）

                // 更新UI显示
                val calendar = Calendar.getInstance().apply {
                    // A timeString of "08:30" sets hour 8 and minute 30 on the stored date; a part
                    // that is not numeric makes toInt throw.
                    time = it.date
                    set(Calendar.HOUR_OF_DAY, it.timeString.substringBefore(":").toInt())
                    set(Calendar.MINUTE, it.timeString.substringAfter(":").toInt())
                }
                // Filling the label here also lets updateReminder pass its empty-label check
                // without a new pick.
                mDataBinding.tvTime.text = dateFormatter.format(calendar.time)
            }
        }
    }

    private fun updateReminder() {
        val title = mDataBinding.etDes.text.toString().trim()
        val content = ""
        val date = selectedDate.time  // 获取选择的日期
        // Derived from selectedDate, so a Calendar at 14:05 gives "14:05".
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedDate.time)
        // The label is non-empty only after a pick or a load, which makes it the signal that a
        // date was chosen.
        if (mDataBinding.tvTime.text.isNullOrEmpty()) {
            ToastUtil.showShort("请选择日期")
            return
        }
        if (title.isEmpty()) {
            ToastUtil.showShort("请输入标题")
            return
        }

        // 调用 ViewModel 更新提醒
        editReminderId?.let {
            // The toast and finish follow straight after the call without waiting for its outcome.
            viewModel.updateReminder(it, title, content, date, time)  // 更新提醒
            ToastUtil.showShort("更新成功")
            finish()
        }
    }

    private fun showDateTimePicker() {
        val datePickerDialog = DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                val timePickerDialog =
                    TimePickerDialog(
                        this, { _, hourOfDay, minute ->
                            selectedTime = String.format("%02d:%02d", hourOfDay, minute)  // 设置为HH:mm格式
                            // The picked day, hour and minute are written into selectedDate only
                            // once the time is set, so a cancelled time picker keeps the shown date.
                            selectedDate.set(year, month, dayOfMonth)
                            // HOUR_OF_DAY takes the 24-hour value that the picker, opened in
                            // 24-hour mode, returns.
                            selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            selectedDate.set(Calendar.MINUTE, minute)

                            // 格式化日期并显示到UI
                            mDataBinding.tvTime.text = dateFormatter.format(selectedDate.time)
                        },
                        selectedDate.get(Calendar.HOUR_OF_DAY),
                        selectedDate.get(Calendar.MINUTE),
                        true
                    )

                // 显示时间选择器
                timePickerDialog.show()
            },
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )

        // 显示日期选择器
        datePickerDialog.show()
    }

    private fun saveReminder() {
        val title = mDataBinding.etDes.text.toString().trim().toString()
        // In add mode the content repeats the title, while updateReminder sends an empty content.
        val content = mDataBinding.etDes.text.toString().trim().toString()
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedDate.time)
        if (mDataBinding.tvTime.text.isNullOrEmpty()) {
            ToastUtil.showShort("请选择日期")
            return
        }
        if (title.isEmpty()) {
            ToastUtil.showShort("请输入内容")
            return
        }
        // selectedDate.time carries the picked hour and minute as well as the day.
        viewModel.insertReminder(title,content, selectedDate.time, time)
        ToastUtil.showShort("添加成功")
        finish()
    }


}
