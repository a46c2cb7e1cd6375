/*
 * Displays the weather change screen opened from the prompt details banner. startActivity launches
 * it without extras, initView sets up the back button and status bar and hides the shared title,
 * and loadData requests an interstitial ad.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityWeatherChangeBinding
import com.jallenia.weather.extension.setGone
import com.gyf.immersionbar.ImmersionBar

class WeatherChangeActivity : AdBaseActivity<BaseViewModel<*>, ActivityWeatherChangeBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WeatherChangeActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_weather_change


    override fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // Pads the title bar below the status bar and switches its icons to dark.
        ImmersionBar.with(this)
            .titleBar(mDataBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
        val tvTitle = findViewById<View>(R.id.tvTitle)
        // The shared title view is hidden on this screen.
        tvTitle.setGone()


    }

    override fun loadData() {
        super.loadData()

        // The interstitial is requested only after super.loadData() has run.
        adStartInterstitial()
    }

    override fun initDataObserver() {

    }
}
