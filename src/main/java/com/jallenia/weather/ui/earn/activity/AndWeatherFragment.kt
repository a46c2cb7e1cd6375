/*
 * Shows a compass heading, the barometric pressure and the current city with its coordinates, plus
 * an ad loaded into the layout's container. The orientation and pressure sensors are looked up
 * once in initView, registered in onResume and unregistered in onPause and onDestroyView, so
 * readings only flow while the screen is resumed. Each sensor event goes through onSensorChanged
 * to setDirection or setPressure. Location is requested on lazy load and on the button tap, and
 * results come back through onLocationSuccess.
 */
package com.jallenia.weather.ui.earn.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentAndWeatherBinding
import com.jallenia.weather.extension.checkLocationPermission
import com.jallenia.weather.extension.roundAndFormatTo
import com.jallenia.weather.manager.LocationPermissionManager
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.LocationUtil2
import com.jallenia.weather.util.clickDelay

import kotlinx.coroutines.launch

import unnamed.AdContainerLoader

class AndWeatherFragment : AdBaseLazyFragment<AirQualityViewModel, FragmentAndWeatherBinding>(),
    SensorEventListener, LocationUtil2.LocationCallback {

    override fun getLayoutId(): Int {
        return R.layout.fragment_and_weather
    }

    override fun initView() {
        //获取传感器服务
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager;
        //传感器对象
        mOrientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        mPressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)//气压值获取
        // The button reruns the same permission-then-locate flow that lazyLoadData starts.
        mDataBinding.btnOpenLocation.clickDelay {
            requestLocation()
        }

    }

    override fun lazyLoadData() {
        AdContainerLoader.loadAd(requireActivity(), mDataBinding.adContainer)
        requestLocation()
    }

    override fun initDataObserver() {
    }

    private fun requestLocation() {
        // Posting to the root view's queue defers the permission check and location start until
        // after the current call returns.
        mDataBinding.root.post {
            if (!requireContext().checkLocationPermission()) {
                // Without permission, locating starts inside the request's callback, which
                // re-checks permission to show or hide the prompt bar.
                LocationPermissionManager.requestLocationPermission(
                    false, requireActivity() as AdBaseActivity<*, *>
                ) {
                    LocationUtil2.getInstance().initLocation(
                        requireActivity() as AdBaseActivity<*, *>,
                        this,
                        true
                    )
                    LocationUtil2.getInstance().startLocation()
                    mDataBinding.llOpenLocation.visibility =
                        if (requireContext().checkLocationPermission()) View.GONE else View.VISIBLE
                }
            } else {
                // Permission is already held, so locating starts at once, using the context
                // instead of the activity.
                LocationUtil2.getInstance().initLocation(requireContext(), this, true)
                LocationUtil2.getInstance().startLocation()
            }
        }
    }

    private lateinit var sensorManager: SensorManager
    private var mOrientationSensor: Sensor? = null
    private var mPressureSensor: Sensor? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on initView having set the lateinit sensorManager, or this line throws.
        sensorManager.unregisterListener(this);
    }

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For TYPE_ORIENTATION, values[0] is the azimuth in degrees, so rotating the dial by
            // its negative keeps the dial's north aligned with true north.
            mDataBinding.ivCompassBg.rotation = -values[0]
            setDirection(-values[0])
        } else if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            setPressure(event.values[0])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private fun setDirection(direction: Float) {
        // Undoes the negation passed in, e.g. an azimuth of 90 arrives as -90, giving (90 + 360) %
        // 360 = 90, which falls in the "东" sector.
        val angle = (-direction + 360) % 360
        // Sectors are about 45 degrees wide around each heading; anything outside the listed
        // ranges, namely from 343 up to 360 and from 0 to below 23, falls to "北".
        val directionStr = when {
            angle >= 23f && angle < 68f -> "东北"
            angle >= 68f && angle < 114f -> "东"
            angle >= 114f && angle < 160f -> "东南"
            angle >= 160f && angle < 205f -> "南"
            angle >= 205f && angle < 251f -> "西南"
            angle >= 251f && angle < 297f -> "西"
            angle >= 297f && angle < 343f -> "西北"
            else -> "北"
        }
        // toInt truncates, so 22.9 shows as "22° 北".
        mDataBinding.tvDirection.text = "${angle.toInt()}° $directionStr";


    }

    private fun setPressure(pressure: Float) {
        // TYPE_PRESSURE reports hPa; the raw float is shown without rounding.
        mDataBinding.tvAirPressure.text = "$pressure";

    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_GAME gives a faster update rate than the default, so the dial turns
        // smoothly.
        sensorManager.registerListener(
            this,
            mOrientationSensor,
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(this, mPressureSensor, SensorManager.SENSOR_DELAY_GAME);
        // Refreshed on each resume, because permission may have changed while the screen was away.
        mDataBinding.llOpenLocation.visibility =
            if (requireContext().checkLocationPermission()) View.GONE else View.VISIBLE

    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this);

    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String?) {
        super.onLocationFailure(errorCode, errorInfo)
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // lifecycleScope runs on the main dispatcher, so the views are updated on the UI thread
        // whatever thread the callback arrives on.
        lifecycleScope.launch {
            mDataBinding.tvLocation.text = cityName
            mDataBinding.tvLat.text = latitude.roundAndFormatTo(2)
            mDataBinding.tvLon.text = longitude.roundAndFormatTo(2)
        }
    }

}
