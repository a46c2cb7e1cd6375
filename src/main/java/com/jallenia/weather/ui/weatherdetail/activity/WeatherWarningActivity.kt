/*
 * Builds its layout in code: a padded vertical list inside a ScrollView, with the city name in the
 * title. The ViewModel's warning LiveData fills the list. The request starts only after the
 * observer is attached and is built from the code, lon and lat extras.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.weather.ui.weatherdetail.viewmodel.WeatherWarningViewModel

/**
 * The current weather warnings of a city (extras city, code, lon, lat): each warning's description
 * and its prevention advice, as the server gives them.
 */
class WeatherWarningActivity : AppCompatActivity() {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp converted to pixels; at a density of 2.0 this gives 32 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        setContentView(ScrollView(this).apply { addView(list) })
        // Without a city extra the title is just 天气预警.
        title = "${intent.getStringExtra("city") ?: ""}天气预警"

        val viewModel = ViewModelProvider(this)[WeatherWarningViewModel::class.java]
        // Each emission clears the list first, so a new result replaces the old rows instead of
        // adding to them; a null bean or null list shows the empty-state line.
        viewModel.mCurrentWarningData.observe(this) { bean ->
            list.removeAllViews()
            val warnings = bean?.list.orEmpty()
            if (warnings.isEmpty()) {
                list.addView(text("当前暂无预警", Color.parseColor("#666666")))
            }
            warnings.forEach {
                list.addView(text(it.description, Color.parseColor("#333333")))
                list.addView(text(it.prevention, Color.parseColor("#666666")))
            }
        }
        // Called after observe, so the result lands on an attached observer whenever it arrives. A
        // missing code extra is sent as "0", and missing coordinates are sent as empty strings.
        viewModel.getWeatherWarning(
            intent.getIntExtra("code", 0).toString(),
            intent.getStringExtra("lon") ?: "",
            intent.getStringExtra("lat") ?: ""
        )
    }

    /**
     * One wrapped line of 15sp text, with 12 dp of bottom padding to separate entries.
     */
    private fun text(value: String, color: Int) = TextView(this).apply {
        text = value
        textSize = 15f
        setTextColor(color)
        setPadding(0, 0, 0, (12 * resources.displayMetrics.density).toInt())
    }
}
