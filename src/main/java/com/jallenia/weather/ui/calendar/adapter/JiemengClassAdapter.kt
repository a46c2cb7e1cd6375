/*
 * Binds each JiemengClass to one text label whose selected state and text colour follow
 * item.isSelect, and passes taps on that label, with the item and its position, to the listener
 * given through setListener. The context is cast to JiemengGroupActivity to read colours, so
 * binding throws ClassCastException anywhere else.
 */
package com.jallenia.weather.ui.calendar.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.weather.R
import com.jallenia.weather.ui.calendar.activity.JiemengGroupActivity

class JiemengClassAdapter(listData: MutableList<JiemengClass>) :
    BaseQuickAdapter<JiemengClass, BaseViewHolder>(R.layout.item_jiemeng_class, listData) {

    /**
     * Stays null until setListener is called; until then the safe call below ignores taps.
     */
    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengClass) {
        holder.setText(R.id.tv_name, item.name)
        val tv: TextView = holder.getView(R.id.tv_name)
        val jiemengGroupActivity = context as JiemengGroupActivity
        // Both branches set selection and colour because a recycled holder keeps the values of its
        // previous item.
        if (item.isSelect) {
            tv.isSelected = true
            tv.setTextColor(jiemengGroupActivity.resources.getColor(R.color.color_white))
        } else {
            tv.isSelected = false
            tv.setTextColor(jiemengGroupActivity.resources.getColor(R.color.color_C18A53))
        }

        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects later
            // moves; a detached holder reports NO_POSITION (-1).
            listener?.onClick(item, holder.bindingAdapterPosition)
        }
    }


    interface OnClickListener {
        fun onClick(item: JiemengClass, position: Int)
    }
}
