/*
 * Binds each WindEntity to one tile of the list, putting its icon into iv_icon, its content text
 * into tv_content and its desc label into tv_desc.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R
import com.jallenia.weather.entity.WindEntity

@SuppressLint("SetTextI18n")
class WindAdapter(layoutResId: Int) :
    BaseQuickAdapter<WindEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WindEntity) {

        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_desc, item.desc)
    }
}
