/*
 * Turns the camera torch on and off from one button: each tap flips isFlashlightOn, pushes that
 * state to every camera that reports a flash unit, and swaps the bulb image to match. onDestroy
 * switches those torches off before the activity goes away. cameraManager is assigned at the end
 * of initView, which runs before any tap can reach the listener.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFlashlightBinding
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdContainerLoader

class FlashLightActivity : AdBaseActivity<AboutViewModel, ActivityFlashlightBinding>() {


    private lateinit var cameraManager: CameraManager
    private var isFlashlightOn = false // 手电筒开关状态标志

    override fun getLayoutId(): Int {
        return R.layout.activity_flashlight
    }

    override fun initView() {
        setContentView(mDataBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        AdContainerLoader.load(this)

        mDataBinding.btnBack.clickDelay {
            finish()
        }

        mDataBinding.ivOpenLight.setOnClickListener {
            // 切换手电筒开关状态
            isFlashlightOn = !isFlashlightOn
            // 控制手电筒开关
            turnOnFlashlight()
            // The image follows the flag, not the torch, so it still changes when no camera has a
            // flash or the torch call throws.
            if (isFlashlightOn) {
                mDataBinding.ivFlashLight.setImageResource(R.drawable.ic_flash_light_open)
            }else{
                mDataBinding.ivFlashLight.setImageResource(R.drawable.ic_flash_light)
            }
        }

        cameraManager =  getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    override fun onDestroy() {
        try {
            // 关闭闪光灯
            val cameraIds = cameraManager.cameraIdList
            for (cameraId in cameraIds) {
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val isFlashAvailable =
                    cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                // 检查设备是否有闪光灯
                if (isFlashAvailable == true) {
                    // The value is forced to false whatever isFlashlightOn holds, so leaving the
                    // screen turns the torch off even while the flag is still true.
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun initDataObserver() {

    }


    /**
     * Applies isFlashlightOn to each flash-capable camera in cameraIdList order. A
     * CameraAccessException stops the loop and is only printed, and the flag keeps its new value.
     */
    private fun turnOnFlashlight() {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (cameraId in cameraIds) {
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val isFlashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                // 检查设备是否有闪光灯
                if (isFlashAvailable == true) {
                    cameraManager.setTorchMode(cameraId, isFlashlightOn)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
