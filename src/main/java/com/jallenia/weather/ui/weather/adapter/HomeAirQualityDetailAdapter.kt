/*
 * Binds each HomeAirQualityDetailEntity to one row of item_home_air_quality_detail by writing its
 * title and content into two text views.
 */
package com.jallenia.weather.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R
import com.jallenia.weather.entity.HomeAirQualityDetailEntity

/** The pollutant rows (name and value) of the home air-quality card. */
class HomeAirQualityDetailAdapter :
    BaseQuickAdapter<HomeAirQualityDetailEntity, BaseViewHolder>(R.layout.item_home_air_quality_detail) {

    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous item's values.
     */
    override fun convert(holder: BaseViewHolder, item: HomeAirQualityDetailEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    }
}
