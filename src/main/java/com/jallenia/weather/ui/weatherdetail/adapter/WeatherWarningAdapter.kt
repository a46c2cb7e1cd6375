/*
 * Binds weather warning rows, deriving the icon, background and title of each row from the item's
 * code through WeatherStatusUtil, and uses the first bind to start a feed ad in that row.
 */
package com.jallenia.weather.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.util.WeatherStatusUtil

class WeatherWarningAdapter constructor(layoutResId: Int, data: MutableList<WeatherWarningBean.ItemWeatherWarning>) :
    BaseQuickAdapter<WeatherWarningBean.ItemWeatherWarning, BaseViewHolder>(layoutResId, data) {
    /**
     * Counts convert calls and is never reset, so only the first bind in the adapter's lifetime
     * starts an ad, whichever row that is.
     */
    private var currentIndex=0
    override fun convert(holder: BaseViewHolder, item: WeatherWarningBean.ItemWeatherWarning) {
        if(currentIndex==0){
            (context as AdBaseActivity<*, *>).adStartFeed(
                adContainer = holder.getView(R.id.ll_ad_content),
                onShown = { _, _, _ ->
                    holder.setVisible(R.id.ll_ad_content,true)
                }
            )
        }
        holder.setImageResource(R.id.iv_status,WeatherStatusUtil.getWarningWeatherIcon(item.code))
        holder.setBackgroundResource(R.id.iv_status,WeatherStatusUtil.getWarningWeatherBackground(item.code))
        // The title joins the warning description, its level and a fixed suffix with no separator.
        holder.setText(
            R.id.tv_title,
            WeatherStatusUtil.getWarningWeatherDesc(item.code)+ WeatherStatusUtil.getWarningWeatherLevel(item.code)+"预警"
        )
        holder.setText(
            R.id.tv_desc,
            item.description
        )
        currentIndex++
    }
}
