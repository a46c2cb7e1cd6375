/*
 * Binds weather feedback options into a list, showing each item's icon and label. Single choice is
 * held in `select`, and `convert` colours each row by comparing it with that row's position.
 */
package com.jallenia.weather.ui.feedback

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.allen.library.shape.ShapeConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R
import com.jallenia.weather.entity.FeedbackWeatherEntity

class FeedbackWeatherAdapter(layoutResId: Int) :
    BaseQuickAdapter<FeedbackWeatherEntity, BaseViewHolder>(layoutResId) {
    /**
     * Adapter position of the chosen item; -1 means nothing is chosen, and the fragment's submit
     * check relies on that value.
     */
    var select = -1
    override fun convert(holder: BaseViewHolder, item: FeedbackWeatherEntity) {
        holder.apply {
            setImageResource(R.id.iv_icon, item.icon)
            setText(R.id.tv_content, item.content)
            val layout = getView<ShapeConstraintLayout>(R.id.cl_container)
            //选中
            if (select == layoutPosition) {
                layout.shapeBuilder?.setShapeSolidColor("#3C9BF8".toColorInt())?.into(layout)
                setTextColor(R.id.tv_content, Color.WHITE)
                //未选中
            } else {
                // Every other row is reset to the grey fill, so a reused holder never keeps a
                // previous highlight.
                layout.shapeBuilder?.setShapeSolidColor("#FBFBFB".toColorInt())?.into(layout)
                setTextColor(R.id.tv_content, "#666666".toColorInt())
            }
        }
    }
}
