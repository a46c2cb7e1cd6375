/*
 * Shows the temperature reminder screen for one city, with an hourly page and, unless
 * isPrecisionWeather is true, a daily page in a ViewPager2. startActivity packs the city, code,
 * coordinates and index into the Intent, and initView reads them back, builds the pages and wires
 * the tabs. Tab clicks and page swipes both go through setView, which colors the tabs, toggles
 * their frames and moves the pager. loadData asks the view model for weather, and initDataObserver
 * writes the current and apparent temperature into the header.
 */
package com.jallenia.weather.ui.weather.adtivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityTemperatureReminderBinding
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.weather.fragment.ReminderDayFragment
import com.jallenia.weather.ui.weather.fragment.ReminderHFragment
import com.jallenia.weather.ui.weather.viewmodel.TemperatureReminderViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

/**
 *  气温提醒
 **/
class TemperatureReminderActivity :
    AdBaseActivity<TemperatureReminderViewModel, ActivityTemperatureReminderBinding>() {

    /**
     * These are filled from the Intent in initView and then passed to the fragments and the view
     * model.
     */
    private var city = ""
    private var cityCode = 0
    private var lon = ""
    private var lat = ""
    private var index = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_temperature_reminder
    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(findViewById(R.id.clTitleBar))
            .init()

        // A missing string extra becomes the text "null" through toString(), and a missing int
        // extra defaults to 0.
        city = intent.getStringExtra("city").toString()
        cityCode = intent.getIntExtra("cityCode", 0)
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        index = intent.getIntExtra("index", 0)


        findViewById<TextView>(R.id.tvTitle).text = "气温提醒"
        findViewById<View>(R.id.ivBack).clickDelay {
            onBackPressed()
        }

        mDataBinding.run {

            tvLocation.text = city

            tvReminderH.clickDelay {
                setView(true)
            }

            tvReminderDay.clickDelay {
                setView(false)
            }

            // 初始化Fragment列表
            val fragmentList = if (isPrecisionWeather()) {
                // In precision mode only the hourly page exists, so the pager holds a single item.
                listOf(
                    ReminderHFragment.Companion.newInstance(city, cityCode, lon, lat, index)
                )
            } else {
                listOf(
                    ReminderHFragment.Companion.newInstance(city, cityCode, lon, lat, index),
                    ReminderDayFragment.Companion.newInstance(cityCode, lon, lat)
                )
            }
            vpView.adapter =
                ReminderFragmentAdapter(fragmentList, supportFragmentManager, lifecycle)
            // Keeps the tabs in step with swipes: page 0 maps to the hourly tab, and any other
            // page maps to the daily tab.
            vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setView(position == 0)
                }
            })
            setView(true)

        }

    }

    /**
     * In precision mode the hourly branch does nothing, so the tab colors and frames stay as laid
     * out. The daily branch always restyles the tabs and selects page 1.
     */
    private fun setView(isHour: Boolean) = mDataBinding.run {

        if (isHour) {
            if (!isPrecisionWeather()) {
                tvReminderH.setTextColor(Color.parseColor("#2151E7"))
                tvReminderDay.setTextColor(Color.parseColor("#5C5C5C"))
                flReminderH.setVisibility()
                flReminderDay.setGone()
                vpView.currentItem = 0
            }
        } else {
            tvReminderH.setTextColor(Color.parseColor("#5C5C5C"))
            tvReminderDay.setTextColor(Color.parseColor("#2151E7"))
            flReminderH.setGone()
            flReminderDay.setVisibility()
            vpView.currentItem = 1
        }
    }

    /**
     * Uses the fields read in initView, so they must already be set before this runs.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getData(cityCode, lon, lat, index)
    }


    override fun initDataObserver() {
        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            // Null values are skipped, which leaves the last shown temperatures in place.
            if (it == null) return@observe
            mDataBinding.tvTemperature.text = "${it.temp}°"
            mDataBinding.tvTemperatureBody.text = "${it.apparenTemp}°"
        }
    }

    companion object {
        const val CITY = "city"
        const val CITY_CODE = "cityCode"
        const val LON = "lon"
        const val LAT = "lat"
        const val INDEX = "index"
        /**
         * The keys match the literals read in initView, and index is stored under the same "index"
         * string as INDEX.
         */
        fun startActivity(
            context: Context,
            city: String,
            cityCode: Int,
            lon: String,
            lat: String,
            index: Int
        ) {
            val intent =
                Intent(context, TemperatureReminderActivity::class.java)
            intent.putExtra(CITY, city)
            intent.putExtra(CITY_CODE, cityCode)
            intent.putExtra(LON, lon)
            intent.putExtra(LAT, lat)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
