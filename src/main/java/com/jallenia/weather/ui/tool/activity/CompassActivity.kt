/*
 * Shows a compass: orientation sensor readings rotate the dial image and are turned into a degree
 * label and one of eight direction names, while a location request fills in the city name. The
 * sensor listener is registered in initView and removed in onDestroy, so initView must have run
 * for sensorManager to be set. Location starts only inside the permission callback, with this
 * activity passed to LocationUtil2 as the callback that receives the result.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityCompass2Binding
import com.jallenia.weather.manager.LocationPermissionManager
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.LocationUtil2
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdContainerLoader

class CompassActivity : AdBaseActivity<AboutViewModel, ActivityCompass2Binding>() ,
    SensorEventListener, LocationUtil2.LocationCallback{

    private lateinit var sensorManager: SensorManager

    override fun getLayoutId(): Int {
      return R.layout.activity_compass2
    }

    override fun initView() {
        setContentView(mDataBinding.root)
        //指南针
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        AdContainerLoader.load(this)

        mDataBinding.btnBack.clickDelay {
            finish()
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // SENSOR_DELAY_GAME gives frequent updates, so the dial turns smoothly. Each reading goes
        // to onSensorChanged.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        LocationPermissionManager.requestLocationPermission(false, this) {
            LocationUtil2.getInstance().initLocation(this,this,true)
            LocationUtil2.getInstance().startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    override fun initDataObserver() {

    }
    override fun onSensorChanged(event: SensorEvent?) {
        val values = event!!.values
        // values[0] is the azimuth in degrees. Rotating the dial by its negative keeps the dial's
        // north pointing north as the phone turns.
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            //使图片跟随方向
            mDataBinding.ivCompass.rotation = -values[0]
            //根据方向获取朝向
            showLocationWithSensor(values[0])
        }
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    private fun showLocationWithSensor(position: Float) {
        mDataBinding.tvAngle.text = "${position.toInt()}°"
        // 按整数角度划分方向区间，与显示的角度一致
        val angle = position.toInt()
        // Each name covers a 45-degree sector centred on its direction, so 100 falls in 68..112
        // and shows 东. The final else catches values outside 0..360 and shows 北.
        mDataBinding.tvDirection.text = if (0 <= angle && angle <= 22 || 338 <= angle && angle <= 360) {
           "北"
        } else if (23 <= angle && angle <= 67) {
           "东北"
        } else if (68 <= angle && angle <= 112) {
           "东"
        } else if (113 <= angle && angle <= 157) {
           "东南"
        } else if (158 <= angle && angle <= 202) {
           "南"
        } else if (203 <= angle && angle <= 247) {
           "西南"
        } else if (248 <= angle && angle <= 292) {
           "西"
        } else if (293 <= angle && angle <= 337) {
           "西北"
        } else {
           "北"
        }
    }



    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // Only the city name is shown. The other location fields are ignored, and
        // onLocationFailure does nothing.
        mDataBinding.tvLocal.text=cityName
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }
}
