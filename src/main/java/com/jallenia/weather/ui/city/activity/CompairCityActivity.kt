/*
 * Shows weather for two areas side by side. One is the area named in the launching intent; the
 * other is picked through a chain of province, city and county pickers. Tapping the other-area row
 * sets mType to 0 and requests provinces. Each mPlaceData emission refills the name and id lists
 * and opens the picker that mType selects. Each pick moves mType on a level, and the county pick
 * requests comparison weather for the intent's code and the picked code. Two weather observers
 * then fill the local and other halves of the layout.
 */
package com.jallenia.weather.ui.city.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityCompairCityBinding
import com.jallenia.weather.extension.showWx
import com.jallenia.weather.ui.city.viewmodel.CompairCityViewModel
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder as FH
import com.bigkoo.pickerview.view.OptionsPickerView as GH

class CompairCityActivity : AdBaseActivity<CompairCityViewModel, ActivityCompairCityBinding>() {

    /**
     * Replaced with a freshly built picker each time a picker opens, so it always refers to the
     * latest one.
     */
    private var mPvOptions: GH<String>? = null
    /**
     * Picks which picker the next place list opens: 0 for province, 1 for city, any other value
     * for county.
     */
    var mType = 0
    /**
     * Parallel to cityList: index i in both lists describes the same place, so a picker's selected
     * position looks up its id here.
     */
    val idList = ArrayList<String>()
    val cityList = ArrayList<String>()

    var city = ""
    var areaCode = ""
    /**
     * While true, the next other-area weather result only clears this flag and leaves the other
     * half of the screen unchanged.
     */
    var isFirstInit = true

    override fun getLayoutId(): Int {
        return R.layout.activity_compair_city
    }

    override fun initDataObserver() {
        mViewModel.mPlaceData.observe(this) {

            // Both lists are cleared before refilling so their indexes match only the newest place
            // list.
            cityList.clear()
            idList.clear()
            mViewModel.mPlaceData.value?.forEach { placeBean ->
                cityList.add(placeBean.name)
                idList.add(placeBean.id.toString())
            }

            // mType was set by the previous picker's selection, so each emission opens the next
            // level down.
            when (mType) {
                0 -> showProvincePicker(this, cityList)
                1 -> showCityPicker(this, cityList)
                else -> showAreaPicker(this, cityList)
            }
        }
        mViewModel.mLocalAreaWeatherData.observe(this) {
            // The title comes from the intent's areaName, not from the weather response.
            mDataBinding.tvNameLocal.text = city
            mDataBinding.tvTemplineLocal.text = "${it.minTemperature} ~ ${it.maxTemperature}"
            mDataBinding.tvStateLocal.text = it.airQualityDesc.toString()
            mDataBinding.ivStatusLocal.setImageResource(WeatherStatusUtil.getImageEntity(it.skyCon).iconImageId)
            mDataBinding.tvShiduLocal.text = "湿度${it.humidity}"
            mDataBinding.tvUlLocal.text = "紫外线指数 ${it.ultraviolet}"
        }

        mViewModel.mOtherAreaWeatherData.observe(this) {
            // Skips the first result, which can come from loadData requesting areaCode for both
            // sides.
            if (!isFirstInit) {
                mDataBinding.tvNameOther.text = it.address
                mDataBinding.tvTemplineOther.text = "${it.minTemperature} ~ ${it.maxTemperature}"
                mDataBinding.ivStatusOther.setImageResource(WeatherStatusUtil.getImageEntity(it.skyCon).iconImageId)
                mDataBinding.tvStateOther.text = it.airQualityDesc.toString()
                mDataBinding.tvShiduOther.text = "湿度${it.humidity}"
                mDataBinding.tvUlOther.text = "紫外线指数 ${it.ultraviolet}"
            } else {
                isFirstInit = false
            }
        }
    }

    override fun enterLoadInterstitialAd() = true

    override fun outLoadInterstitialAd() = false

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        val layoutView = mDataBinding.flAd

        adStartFeed(layoutView)

        mDataBinding.ivBack.setOnClickListener { finish() }
        // Hides the ad frame and waits 500 ms before capturing, so the capture is taken without
        // the ad. The frame is shown again after ShareActivity is started.
        mDataBinding.ivRight.setOnClickListener {
            mDataBinding.flAd.visibility = View.GONE
            mHandler.postDelayed({
                ScreenCaptureUtil.screenCapture(this@CompairCityActivity)
                startActivity(Intent(this@CompairCityActivity, ShareActivity::class.java))
                mDataBinding.flAd.visibility = View.VISIBLE
            }, 500)

        }
        mDataBinding.llLocal.setOnClickListener {
        }
        // Restarts the selection chain at province level.
        mDataBinding.llOther.setOnClickListener {
            mType = 0
            mViewModel.getProvincePlace()
        }

        mDataBinding.ivRight.showWx()

    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        val bundle = intent.extras
        // A missing extra turns into the text "null", which is not empty, so the title is then set
        // to it.
        city = bundle?.getString("areaName").toString()
        areaCode = bundle?.getString("areaCode").toString()
        if (city.isNotEmpty()) {
            mDataBinding.tvTitleLocal.text = city
        }
        // The same code is passed for both sides until the user picks a county.
        mViewModel.getRealCompairInfo(areaCode, areaCode)

    }


    /**
     * 县级
     */

    private fun showAreaPicker(context: Context, cityList: List<String>) {
        // The county picker ends the chain: its selection shows the picked name and requests
        // comparison weather.
        mPvOptions = FH(context) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mPvOptions?.dismiss()
            // getOrNull plus orEmpty turn an index outside the lists into an empty name and an
            // empty code instead of throwing.
            mDataBinding.tvTitleOther.text = this.cityList.getOrNull(options1).orEmpty()
            // Resetting to 0 means the next place list opens the province picker again.
            mType = 0

            val areaCode1 = idList.getOrNull(options1).orEmpty()
            mViewModel.getRealCompairInfo(areaCode, areaCode1)
        }.setTitleText("选择区域").setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#FFC52C1F")).setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.parseColor("#999999")).setTitleSize(18).setSubCalSize(17)
            .setContentTextSize(18).setTextColorOut(Color.parseColor("#FFC52C1F"))
            .setItemVisibleCount(5).setLineSpacingMultiplier(3f)
            .build()
        mPvOptions?.setPicker(cityList)
        mPvOptions?.show()
    }

    /**
     * 市级
     */
    private fun showCityPicker(context: Context, cityList: List<String>) {
        mPvOptions = FH(context) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mPvOptions?.dismiss()
            // Passes the chosen index to the view model. Setting mType to 2 makes the next place
            // list open the county picker.
            mViewModel.selectCityPlace(options1)
            mType = 2
        }.setTitleText("选择城市").setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#FFC52C1F")).setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.parseColor("#999999")).setTitleSize(18).setSubCalSize(17)
            .setContentTextSize(18).setTextColorOut(Color.parseColor("#FFC52C1F"))
            .setItemVisibleCount(5).setLineSpacingMultiplier(3f)
            .build()
        mPvOptions?.setPicker(cityList)
        mPvOptions?.show()
    }

    /**
     * 省级
     */
    private fun showProvincePicker(context: Context, cityList: List<String>) {
        // This guard exists only for the province picker; the city and county pickers are opened
        // without it.
        if (mPvOptions?.isShowing() == true) {
            //防止重复点击
            return
        }

        mPvOptions = FH(context) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mPvOptions?.dismiss()

            // Passes the chosen province index to the view model. Setting mType to 1 makes the
            // next place list open the city picker.
            mViewModel.selectCityPlace(options1)
            mType = 1
        }.setTitleText("选择省份").setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#FFC52C1F")).setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.parseColor("#999999")).setTitleSize(18).setSubCalSize(17)
            .setContentTextSize(18).setTextColorOut(Color.parseColor("#FFC52C1F"))
            .setItemVisibleCount(5).setLineSpacingMultiplier(3f)
            .build()

        mPvOptions?.setPicker(cityList)
        mPvOptions?.show()
    }


}
