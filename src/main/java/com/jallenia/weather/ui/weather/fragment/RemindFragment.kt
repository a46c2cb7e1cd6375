/*
 * Lists saved reminders and lets the user edit, delete or copy each one into the system calendar.
 * initView creates the adapter with three callbacks and wires the add button, and initDataObserver
 * then feeds the adapter from the view model. Edit and add both open AddRemindActivity; edit also
 * passes the reminder id under "REMINDER_ID". Delete and calendar actions only run after the user
 * confirms a DialogHelper dialog. The observer uses mAdapter, so it assumes initView has already
 * created it.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentRemindBinding
import com.jallenia.weather.ui.earn.activity.AddRemindActivity
import com.jallenia.weather.ui.room.DatabaseHelper
import com.jallenia.weather.ui.room.Reminder
import com.jallenia.weather.ui.room.ReminderRepository
import com.jallenia.weather.ui.room.ReminderViewModelFactory
import com.jallenia.weather.ui.weather.adapter.ReminderAdapter
import com.jallenia.weather.ui.weather.viewmodel.ReminderViewModel
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import java.util.Calendar
import unnamed.AdContainerLoader

/**
 * @Description: 天气时间提醒fragment
 */
class RemindFragment : AdBaseLazyFragment<AirQualityViewModel, FragmentRemindBinding>() {
    private lateinit var mAdapter: ReminderAdapter
    /**
     * Created lazily on first use: the factory wraps the reminder DAO in a repository. Because it
     * calls requireContext, first access must happen while the fragment is attached.
     */
    private val viewModel: ReminderViewModel by viewModels {
        val dao = DatabaseHelper.getDatabase(requireContext()).reminderDao()
        ReminderViewModelFactory(ReminderRepository(dao))
    }

    override fun initView() {

        // 然后初始化适配器，并传入三个处理函数
        mAdapter = ReminderAdapter(
            onEditClick = { reminder ->
                // --- 这是“编辑”功能的导航逻辑 ---
                val intent = Intent(requireContext(), AddRemindActivity::class.java).apply {
                    // 通过 Intent 传递要编辑的 Reminder ID
                    putExtra("REMINDER_ID", reminder.id)
                }
                startActivity(intent)
            },
            onDeleteClick = { reminder ->
                // --- 这是“勾选”后“删除”功能的逻辑 ---
                // 你的 Reminder 实体类有一个 'id' 属性，所以这里是可以正常使用的。
                DialogHelper.showDeleteDialog(
                    requireActivity()
                ) {
                    // Deletion goes by id alone, so the list updates only when groupedReminders
                    // emits again.
                    viewModel.deleteReminder(reminder.id)
                }.show()
            },
            onRemindClick = { reminder ->
                DialogHelper.showDeleteDialog(
                    requireActivity(),
                    "天气时间提醒设置", "确定将天气时间提醒加入系统日历日程吗？"
                ) {
                    // Nothing is sent to the calendar unless the user accepts the dialog.
                    addReminderToSystemCalendar(reminder)
                }.show()
            }
        )

        // 将适配器设置给 RecyclerView
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = mAdapter


        // Adding only needs an ad attempt first. A successful load or error code -100 opens the
        // add screen, and any other error code leaves the user here.
        mDataBinding.llAdd.clickDelay {
            //加载广告
            AdContainerLoader.loadAd(
                requireActivity(),
                loadSuccess = {
                    // 广告显示成功
                    startActivity(Intent(requireContext(), AddRemindActivity::class.java))
                },
                loadFailed = { errorCode ->
                    if (errorCode == -100) {
                        // 广告未展示时直接跳转
                        startActivity(Intent(requireContext(), AddRemindActivity::class.java))
                    }
                }
            )

        }
    }

    private fun addReminderToSystemCalendar(reminder: Reminder) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, reminder.title)
            putExtra(CalendarContract.Events.DESCRIPTION, reminder.message)

            // 创建开始时间的 Calendar 对象
            val beginTime = Calendar.getInstance().apply {
                // The day, seconds and milliseconds come from reminder.date, and only hour and
                // minute are overwritten. For example, "08:30" gives hour 8 and minute 30. Text
                // such as "8:3a" makes toInt throw NumberFormatException.
                time = reminder.date // 设置日期部分
                // 从字符串中提取小时和分钟
                val hour = reminder.timeString.substringBefore(":").toInt()
                val minute = reminder.timeString.substringAfter(":").toInt()
                set(Calendar.HOUR_OF_DAY, hour) // 设置小时
                set(Calendar.MINUTE, minute)     // 设置分钟
            }

            // 将组合好的时间传给 Intent
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)

            // 默认设置为非全天事件
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)

            // 可以添加一些其他默认提醒
            putExtra(CalendarContract.Reminders.MINUTES, 15)
            // These extras ask for an alert 15 minutes before the start time.
            putExtra(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }

        // A null result means no installed app accepts the insert intent, so startActivity is
        // skipped to avoid an exception.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtil.showShort("未找到日历应用")
        }
    }

    override fun initDataObserver() {
        viewModel.groupedReminders.observe(this) { groupedMap ->
            // 没有提醒时显示空数据图
            mDataBinding.ivNoData.visibility = if (groupedMap.isNullOrEmpty()) View.VISIBLE else View.GONE
            // toList turns each group into a (key, list) pair, in the map's iteration order, for
            // the adapter's flattened format. An empty map submits an empty list, which clears the
            // rows.
            val flattenedList = groupedMap!!.toList()
            mAdapter.submitFlattenedList(flattenedList)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
    }

    /**
     * The cast requires the host activity to be an AdBaseActivity, and the feed ad is placed into
     * flAd.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }


    /**
     * Supplies the layout the base class inflates for mDataBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_remind
    }
}
