/*
 * Rebuilds the daily forecast RecyclerView each time the observed chart-or-form flag changes. A
 * true value gives a horizontal layout with the line adapter, copies the bean's temperature bounds
 * into it and hides the detail link. A false value gives a vertical layout with the form adapter
 * and shows the link. Both adapters belong to HomeWeatherAdapter, so each call only swaps which
 * one the single RecyclerView uses. The active app flavour decides how many days the form list
 * shows.
 */
package com.jallenia.weather.ui.weather.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.R
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.view.decoration.divider

// Switches the daily forecast between the horizontal line chart and the vertical form list
internal class HandleFifteenWeatherResult(
    private val holder: BaseViewHolder,
    private val homeAdapter: HomeWeatherAdapter,
    private val bean: WeatherHomeBean,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        // A null value throws NullPointerException, so the observed LiveData must hold true or
        // false before this runs.
        if (value!!) {
            val lineLayoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // initialPrefetchItemCount only takes effect when this RecyclerView is nested inside
            // another list that is prefetching.
            lineLayoutManager.initialPrefetchItemCount = 7
            holder.getView<RecyclerView>(R.id.recycle_line_weather).apply {
                layoutManager = lineLayoutManager
            }
            holder.getView<RecyclerView>(R.id.recycle_line_weather)
                .apply { adapter = homeAdapter.mDayWeatherLineAdapter }

            // The bounds are set before setNewInstance, so rows bound from the new data already
            // see them.
            homeAdapter.mDayWeatherLineAdapter?.maxTop = bean.maxTop
            homeAdapter.mDayWeatherLineAdapter?.minTop = bean.minTop
            homeAdapter.mDayWeatherLineAdapter?.maxBottom = bean.maxBottom
            homeAdapter.mDayWeatherLineAdapter?.minBottom = bean.minBottom
            homeAdapter.mDayWeatherLineAdapter?.setNewInstance(bean.weatherDailyList)
            homeAdapter.mDayWeatherLineAdapter?.notifyItemInserted(0)
            holder.getView<View>(R.id.rl_to_detail).setGone()
        } else {
            val formLayoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            formLayoutManager.initialPrefetchItemCount = 7
            holder.getView<RecyclerView>(R.id.recycle_line_weather).apply {
                layoutManager = formLayoutManager
            }
            // Only the melancholic flavour gets the grey divider between form rows.
            if (isMelancholicWeather()) {
                holder.getView<RecyclerView>(R.id.recycle_line_weather).divider(
                    HandleFifteenWeatherDivider
                )
            }

            holder.getView<RecyclerView>(R.id.recycle_line_weather)
                .apply { adapter = homeAdapter.mDayWeatherFormAdapter }
            holder.getView<View>(R.id.rl_to_detail).setVisibility()
            // Row count by flavour: melancholic shows the first 6 days, hnszm the first 10, and
            // precision and all others the full list. For example, a 15-day list gives 6, 10 or 15
            // rows, and take returns the whole list when it is shorter.
            when {
                isMelancholicWeather() -> {
                    homeAdapter.mDayWeatherFormAdapter?.setList(
                        bean.weatherDailyList.take(6)
                    )
                }

                isPrecisionWeather() -> {
                    // The precision flavour hides the detail link again, right after it was made
                    // visible above.
                    holder.setGone(R.id.rl_to_detail, true)
                    homeAdapter.mDayWeatherFormAdapter?.setNewInstance(bean.weatherDailyList)
                }

                isHnszmWeather() -> {
                    homeAdapter.mDayWeatherFormAdapter?.setList(bean.weatherDailyList.take(10))
                }

                else -> {
                    homeAdapter.mDayWeatherFormAdapter?.setNewInstance(bean.weatherDailyList)
                }
            }
            homeAdapter.mDayWeatherFormAdapter?.notifyItemInserted(0)

        }
    }
}
