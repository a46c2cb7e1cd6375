/*
 * Screen that shows a WeatherLineFragment for one city. initVar reads the city name, numeric code,
 * longitude, latitude and an optional daily task from the launching intent. initView then creates
 * the fragment, passes those values through setCurrentCity, and places it in the container view.
 * initVar must run before initView, or the fragment receives the empty-string and zero defaults.
 */
package com.jallenia.weather.ui.earn.activity;

import androidx.fragment.app.FragmentTransaction;

import com.jallenia.base.data.bean.TaskCenterData;
import com.jallenia.base.util.LogUtil;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityWeatherLineBinding;
import com.jallenia.weather.ui.tool.viewmodel.FeedBackViewModel;
import com.jallenia.weather.ui.weather.fragment.WeatherLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherLineActivity extends AdBaseActivity<FeedBackViewModel, ActivityWeatherLineBinding> {
    /**
     * Stays 0 when the intent carries no cityCode extra.
     */
    private int cityCode;
    private TaskCenterData.PointDailyTask dailyTask;
    private WeatherLineFragment weatherFragment;
    private String city = "";
    private String lon = "";
    private String lat = "";

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_line;
    }

    @Override
    protected void initVar() {
        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the text "null" instead of a null
            // reference. city, lon and lat are therefore never null, but they may hold that word.
            this.city = String.valueOf(getIntent().getStringExtra("city"));
            this.cityCode = getIntent().getIntExtra("cityCode", 0);
            this.lon = String.valueOf(getIntent().getStringExtra("lon"));
            this.lat = String.valueOf(getIntent().getStringExtra("lat"));
            // The cast yields null when no dailyTask extra was sent, and that null is passed on to
            // the fragment unchanged.
            this.dailyTask = (TaskCenterData.PointDailyTask) getIntent().getSerializableExtra("dailyTask");
        }
    }

    @Override
    protected void initView() {
        WeatherLineFragment newInstance = WeatherLineFragment.Companion.newInstance();
        this.weatherFragment = newInstance;
        WeatherLineFragment fragment = null;
        // A null factory result throws an uninitialized-property error naming weatherFragment, so
        // setCurrentCity is reached only with a real fragment.
        if (newInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weatherFragment");
            newInstance = null;
        }
        // The city values are set before the transaction commits, so they are already in place
        // when the fragment attaches.
        newInstance.setCurrentCity(this.city, this.cityCode, this.lon, this.lat, this.dailyTask);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int containerId = R.id.container;
        WeatherLineFragment weatherLineFragment = this.weatherFragment;
        if (weatherLineFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weatherFragment");
        } else {
            fragment = weatherLineFragment;
        }
        // replace leaves only this fragment in the container. commit schedules the change rather
        // than applying it immediately.
        ft.replace(containerId, fragment).commit();
        // Logs the city name and code joined by an underscore. For example, a city named A with
        // code 101 logs "initView==A_101".
        LogUtil.INSTANCE.e("cqw", "initView==" + this.city + '_' + this.cityCode);
    }
}
