/*
 * Flattens date groups of reminders into one mixed list of date headers, reminder rows and a
 * single ad slot, and shows it in a RecyclerView. submitFlattenedList builds that list.
 * getItemViewType picks a row type from each element's runtime class, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the element back for that holder. The edit,
 * delete and remind callbacks are wired to each reminder row whenever it is bound.
 */
package com.jallenia.weather.ui.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.databinding.ItemAd2Binding
import com.jallenia.weather.databinding.ItemDateHeaderBinding
import com.jallenia.weather.databinding.ItemReminderBinding
import com.jallenia.weather.ui.room.Reminder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReminderAdapter(
    private val onEditClick: (Reminder) -> Unit,
    private val onDeleteClick: (Reminder) -> Unit,
    private val onRemindClick: (Reminder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Date, Reminder and AdPlaceholder elements in display order, and is only replaced as a
     * whole in submitFlattenedList.
     */
    private val flattenedList = mutableListOf<Any>()
    /**
     * Reset at the start of each submit, so each rebuilt list gets at most one ad slot.
     */
    private var hasAddedAd = false

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_AD = 2
    }

    /**
     * One shared instance, so the ad slot compares equal across rebuilds and does not by itself
     * force a redraw.
     */
    private object AdPlaceholder // 占位对象

    override fun getItemViewType(position: Int): Int {
        return when {
            flattenedList[position] is Date -> TYPE_HEADER
            flattenedList[position] is AdPlaceholder -> TYPE_AD
            flattenedList[position] is Reminder -> TYPE_ITEM
            else -> throw IllegalArgumentException("Unknown type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DateHeaderViewHolder(binding)
            }

            TYPE_AD -> {
                val binding = ItemAd2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            else -> {
                val binding = ItemReminderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReminderItemViewHolder(binding, onEditClick, onDeleteClick, onRemindClick)
            }
        }
    }

    /**
     * The casts rely on the holder having been created for the type that getItemViewType derived
     * from this same position's element.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> {
                val date = flattenedList[position] as Date
                holder.bind(date)
            }

            is AdViewHolder -> {
                holder.bind()
            }

            is ReminderItemViewHolder -> {
                val reminder = flattenedList[position] as Reminder
                holder.bind(reminder)
            }
        }
    }

    override fun getItemCount(): Int = flattenedList.size

    /**
     * Example: [(D1, [r1, r2]), (D2, [r3])] becomes [D1, r1, r2, ad, D2, r3], so the ad follows
     * the first group's reminders rather than its header. An empty input gives an empty list with
     * no ad.
     */
    fun submitFlattenedList(list: List<Pair<Date, List<Reminder>>>) {
        hasAddedAd = false
        val newFlattenedList = mutableListOf<Any>()

        list.forEach { (date, reminders) ->
            newFlattenedList.add(date) // 添加日期头
            newFlattenedList.addAll(reminders)

            // 在第一个日期组中插入广告
            if (!hasAddedAd && list.indexOfFirst { it.first == date } == 0) {
                // The indexOfFirst check is true only for a group whose date equals the first
                // group's date, and hasAddedAd stops a second ad when a later group shares that
                // date.
                newFlattenedList.add(AdPlaceholder)  // 使用占位对象
                hasAddedAd = true
            }
        }

        // The lists are compared element by element, so an identical rebuild skips
        // notifyDataSetChanged, and any change rebinds every row.
        if (newFlattenedList != flattenedList) {
            flattenedList.clear()
            flattenedList.addAll(newFlattenedList)
            notifyDataSetChanged()
        }
    }

    class DateHeaderViewHolder(private val binding: ItemDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: Date) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            binding.tvDate.text = sdf.format(date)
        }
    }

    class AdViewHolder(private val binding: ItemAd2Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The hosting context must be an AdBaseActivity; the ad feed is loaded into llAdContent
         * each time this slot is bound.
         */
        fun bind() {
            (binding.root.context as AdBaseActivity<*, *>).adStartFeed(binding.llAdContent)
        }
    }

    class ReminderItemViewHolder(
        private val binding: ItemReminderBinding,
        private val onEditClick: (Reminder) -> Unit,
        private val onDeleteClick: (Reminder) -> Unit,
        private val onRemindClick: (Reminder) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind so a recycled row reports the reminder it now
         * shows; tapping the message text fires the remind callback.
         */
        fun bind(reminder: Reminder) {
            binding.tvTitle.text = reminder.title
            binding.tvTime.text = reminder.timeString
            binding.btnEdit.setOnClickListener { onEditClick(reminder) }
            binding.btnDelete.setOnClickListener { onDeleteClick(reminder) }
            binding.tvMessage.setOnClickListener { onRemindClick(reminder) }
        }
    }
}
