/*
 * Shows the current weather of one place: city, date, temperature, sky condition and a grid of
 * five detail tiles. initView resolves the place from the activity-shared StubViewModel arguments,
 * falls back to LocalPlaceManager.currentPlace when no city name came through, sets up the list
 * and asks WindViewModel for real-time data. initDataObserver collects WindViewModel.dataFlow and
 * passes each WeatherCurrentDetailBean to setUI, which rewrites the header views and replaces the
 * tiles. lazyLoadData puts a feed ad into adContainer through the hosting AdBaseActivity.
 */
package com.jallenia.weather.ui.weather.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentWindBinding
import com.jallenia.weather.entity.WindEntity
import com.jallenia.weather.extension.format
import com.jallenia.weather.extension.toWeek
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.weather.viewmodel.WindViewModel
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.view.decoration.DividerOrientation
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WindFragment : BaseLazyFragment<WindViewModel, FragmentWindBinding>() {

    /**
     * Scoped to the hosting activity, so the arguments it holds are shared with other fragments of
     * that activity.
     */
    private val stubViewModel: StubViewModel by activityViewModels()

    private var cityCode = 0
    private var city: String = ""
    private var lon: String = ""
    private var lat: String = ""

    private val mAdapter: WindAdapter by lazy { WindAdapter(R.layout.item_service_wind) }

    private fun initRV() {
        mDataBinding.rvList.run {
            //防止item闪烁
            removeAnimator()

            // Three columns: the five tiles built in setUI lay out as a row of three and a row of
            // two.
            layoutManager = GridLayoutManager(requireContext(), 3)
            divider {
                setDivider(8, true)
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
    }

    private fun setUI(bean: WeatherCurrentDetailBean) {
        mDataBinding.tvTemperature.text = bean.temp

        mDataBinding.tvDesc.text = WeatherStatusUtil.getWeatherDescByNum(bean.skycon)
        mDataBinding.ivIcon.setImageResource(
            WeatherStatusUtil.getImageEntityByNum(bean.skycon).iconImageId
        )

        mDataBinding.tvWarn.text = "暂无预警信息"

        mDataBinding.tvTip.text = bean.aqiSuggestDesc

        // A windSpeed of 3 gives "3级"; zero or a negative value falls back to the fixed "微风" text
        // instead of a number.
        val windDesc = if (bean.windSpeed > 0) bean.windSpeed.toString() + "级" else "微风"
        val windNumDesc = WeatherStatusUtil.getWindDescByNum(bean.windDirection)
        val airQualityDesc = WeatherStatusUtil.getAirQualityDesc(bean.aqiEnum)

        // setList replaces the whole list, so each new bean swaps the tiles rather than appending
        // duplicates.
        mAdapter.setList(
            arrayListOf(
                WindEntity(R.drawable.ic_wind_body_temp_icon, "${bean.apparenTemp} ℃", "体感温度"),
                WindEntity(R.drawable.ic_wind_humidity_icon,bean.humidity, "湿度"),
                WindEntity(R.drawable.ic_wind_visibility_icon, bean.visibility, "能见度"),
                WindEntity(R.drawable.ic_wind_direction_power_icon, "$windDesc $windNumDesc", "风力风向"),
                WindEntity(R.drawable.ic_wind_air_quality_icon, "${bean.aqi} $airQualityDesc", "空气质量")
            )
        )
    }

    override fun initView() {
        val bundle = stubViewModel.initArgsFlow.value
        bundle?.let {
            city = it.getString("city") ?: ""
            cityCode = it.getInt("code")

            lon = it.getString("lon") ?: ""
            lat = it.getString("lat") ?: ""
        }

        // An empty city, from a missing bundle or missing "city" key, replaces all four place
        // fields from currentPlace, discarding any code, lon or lat the bundle carried.
        if (city.isEmpty()) {
            city = LocalPlaceManager.currentPlace.areaName
            cityCode = LocalPlaceManager.currentPlace.areaId
            lon = LocalPlaceManager.currentPlace.lon
            lat = LocalPlaceManager.currentPlace.lat
        }

        // The location icon shows only when the resolved city name equals the located place's
        // areaName.
        mDataBinding.ivLocation.visibility =
            if (city == LocalPlaceManager.getLocationPlaceId().areaName) View.VISIBLE else View.GONE
        mDataBinding.tvCity.text = city
        mDataBinding.tvDateWeek.text =
            "${format(Calendar.getInstance().timeInMillis, "MM月dd日")}-${toWeek(Calendar.getInstance().timeInMillis)}"


        initRV()
        // Results arrive through dataFlow, which initDataObserver collects.
        mViewModel.getRealTimeInfo(cityCode, lon,lat)
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            // collectLatest cancels a setUI call still running for an older bean when a newer one
            // is emitted.
            mViewModel.dataFlow.collectLatest {
                setUI(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wind
    }

    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).run {
            // The cast requires the hosting activity to be an AdBaseActivity; any other host makes
            // it throw ClassCastException.
            this@run.adStartFeed(this@WindFragment.mDataBinding.adContainer)
        }

    }
}
