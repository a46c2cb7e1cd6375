/*
 * Binds each Boolean to a star image, filled when true and empty when false. The comfort fragment
 * supplies four flags per comfort level.
 */
package com.jallenia.weather.ui.comfort

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R

class ComfortStarAdapter(layoutResId: Int):
    BaseQuickAdapter<Boolean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: Boolean) {
        holder.setImageResource(R.id.iv_icon,if (item) R.drawable.ic_star_select else R.drawable.ic_star_normal)
    }
}
