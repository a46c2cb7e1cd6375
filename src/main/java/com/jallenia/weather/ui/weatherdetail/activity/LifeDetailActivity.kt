/*
 * Shows the detail page for one life index, such as airing or umbrella, for a place passed in
 * through the Intent. initVar copies the extras into fields, and loadData sends them to the view
 * model and starts a feed ad. The lifeDetailData observer stores each result and calls showData,
 * which fills the text, the yesterday/today weather block, a grid of sub-items and a title chosen
 * by lifeIndexType. When the response has no brief and isCsszdweather() holds, showData asks for
 * home weather instead. The observer for that data turns the realtime skycon into a weather
 * description, and getLife2String turns that into a rating text.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityLifeDetailBinding
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.LifeItemAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.LifeDetailViewModel
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar

class LifeDetailActivity : AdBaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding>() {

    /**
     * 从 Intent 读取的页面参数
     */
    private var areaName: String = ""
    /**
     * Each field is filled in initVar with getStringExtra(...).toString(). A missing extra
     * therefore becomes the text "null", not an empty string, so later isNotEmpty checks treat it
     * as present.
     */
    private var code: String = ""
    private var lon: String = ""
    private var lat: String = ""
    private var lifeIndexType: String = ""
    private var tem: String = ""

    /**
     * 响应数据
     */
    private var lifeDetail: LifeIndexDetailBean? = null
    /**
     * A new adapter is built on every showData call, replacing the previous one.
     */
    private var adapter: LifeItemAdapter? = null

    /**
     * 是否进入主页面是加载插屏广告
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return isSafe()
    }

    override fun getLayoutId(): Int = R.layout.activity_life_detail

    override fun initView() {
        // The immersive bar is skipped when isCloud() holds. Otherwise titleBar pads llRoot so the
        // header clears the status bar.
        if (!isCloud()) {
            //初始化沉浸式状态栏
            ImmersionBar.with(this)
                .statusBarDarkFont(isTheForecaster())
                .titleBar(mDataBinding.llRoot)
                .init()
        }


        mDataBinding.llAdContent.visibility = View.VISIBLE
        if (!isWhxmweather() && !isCsszdweather()) {
            mDataBinding.ivShare.visibility = View.VISIBLE
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.ivShare.setOnClickListener {
            // The ad container is set to INVISIBLE, which keeps its space, while the screen is
            // captured, so the shot holds no ad. It is shown again as soon as startActivity
            // returns, because the launch is asynchronous.
            mDataBinding.llAdContent.visibility = View.INVISIBLE
            ScreenCaptureUtil.screenCapture(this)
            startActivity(Intent(this, ShareActivity::class.java))
            mDataBinding.llAdContent.visibility = View.VISIBLE
        }
    }

    override fun initVar() {
        areaName = intent.getStringExtra("areaName").toString()
        code = intent.getStringExtra("code").toString()
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        lifeIndexType =
            intent.getStringExtra("lifeIndexType").toString() //airing晾晒指数;dressing穿衣指数;flu感冒指数;fishing钓鱼指数;morningSport晨练指数;travel旅游指数;umbrella雨伞指数;uv紫外线指数
        tem = intent.getStringExtra("tem").toString()
    }

    override fun initDataObserver() {
        // Each emission replaces lifeDetail and redraws the whole page.
        mViewModel.lifeDetailData.observe(this) {
            lifeDetail = it
            showData()
        }
        mViewModel.mHomeWeatherLiveData.observe(this) {
            // A null weather object, realtimeData or skycon falls back to "". That gives the last
            // branch in getLife2String, for example "不宜", or "不带伞" for umbrella and "易发" for flu.
            getLife2String(it?.realtimeData?.skycon?.run {
                WeatherStatusUtil.getWeatherByStatus(this)
            } ?: "")
        }
    }

    override fun loadData() {
        // code, lon, lat and lifeIndexType are read here, so they must already be set by initVar.
        mViewModel.lifeIndexDetail(code, lon, lat, lifeIndexType)
        if (!isCsszdweather()) {
            // No feed ad is requested when isCsszdweather() holds.
            mDataBinding.llAdContent.let { adStartFeed(it) }
        }
    }

    /**
     * 退出时是否加载插屏广告
     */
    override fun outLoadInterstitialAd(): Boolean {
        return false
    }


    /**
     * 根据类型获取天气描述
     */
    private fun getLife2String(skycon: String) {
        // The checks are substring matches in a fixed order, so a description holding both "晴" and
        // "多云" gets the "晴" rating. uv rates "阴" as "较适宜", unlike the other types. "dressing" and
        // unknown types match no branch and leave tvTemDes unchanged.
        when (lifeIndexType) {
            "airing" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                        "阴"
                    )
                ) "不太适宜" else "不宜"

            "umbrella" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("雨")) "带伞" else "不带伞"

            "travel" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                        "阴"
                    )
                ) "不太适宜" else "不宜"

            "fishing" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                        "阴"
                    )
                ) "不太适宜" else "不宜"

            "uv" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                        "阴"
                    )
                ) "较适宜" else "不宜"

            "flu" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "少发" else if (skycon.contains("多云")) "较易发" else "易发"

            "morningSport" -> mDataBinding.tvTemDes.text =
                if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                        "阴"
                    )
                ) "不太适宜" else "不宜"
        }
    }


    /**
     * 展示数据
     */
    @SuppressLint("SetTextI18n")
    private fun showData() {
        // Nothing is drawn while lifeDetail is null.
        lifeDetail?.let { it ->
            mDataBinding.tvDetail.visibility = if (it.detail.isNotEmpty()) View.VISIBLE else View.GONE
            mDataBinding.tvDetail.text = it.detail
            mDataBinding.tvDesDes.text = it.tips
            mDataBinding.tvTem.text = tem
            // Only a flag value of exactly 1 shows the yesterday/today block. Any other value
            // hides it.
            if (it.showYtWeather == 1) {
                mDataBinding.llYtWeather.visibility = View.VISIBLE
                mDataBinding.tvYWeatherDes.text = it.ySkyconDesc
                mDataBinding.tvYWeather.text = it.yTemp
                mDataBinding.tvTWeatherDes.text = it.tSkyconDesc
                mDataBinding.tvTWeather.text = it.tTemp
                WeatherStatusUtil.setIconImageByStatus(mDataBinding.ivYDes, it.ySkycon)
                WeatherStatusUtil.setIconImageByStatus(mDataBinding.ivTDes, it.tSkycon)
            } else {
                mDataBinding.llYtWeather.visibility = View.GONE
            }
            adapter = LifeItemAdapter(R.layout.item_life, it.indexList)
            mDataBinding.recyclerView.visibility =
                if (it.indexList.isEmpty()) View.GONE else View.VISIBLE
            if (it.showYtWeather != 1 && it.detail.isEmpty() && it.indexList.isEmpty()) {
                // sl_info is hidden only when the yesterday/today block, the detail and the
                // sub-item list are all absent. It is looked up by id with a null-safe call, so a
                // layout without it is simply skipped.
                mDataBinding.root.findViewById<View>(R.id.sl_info)?.visibility = View.GONE
            }

            // The column count comes from the list size. 4 items give a 2×2 grid and 1 item gives
            // a single column. Every other size, including 0, 2, 3 and 5, uses 3 columns.
            if (it.indexList.size == 4) {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 2)
            } else if (it.indexList.size == 1) {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 1)
            } else {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 3)
            }
            mDataBinding.recyclerView.adapter = adapter

            //根据类型设置图标并返回标题文字
            val textDes = when (lifeIndexType) {
                //airing晾晒指数;dressing穿衣指数;flu感冒指数;fishing钓鱼指数;morningSport晨练指数;travel旅游指数;umbrella雨伞指数;uv紫外线指数
                "airing" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_airing)
                    // iv_des2 is fetched with findViewById and a safe call, so the second icon is
                    // set only if the layout contains it.
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_ls)
                    "晾晒"
                }

                "umbrella" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_umbrella)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_san)
                    "带伞"
                }

                "travel" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_travel)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_ly)
                    "旅游"
                }

                "fishing" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_fishing)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_dy)
                    "钓鱼"
                }

                "dressing" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_dressing)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_cy)
                    "穿衣"
                }

                "uv" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_uv)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_zwx)
                    "紫外线"
                }

                "flu" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_flu)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_gm)
                    "感冒"
                }

                "morningSport" -> {
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_morning_sport)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_cl)
                    "晨练"
                }

                else -> {
                    ""
                }
            }

            // A non-empty title from the response takes priority. Otherwise the local name from
            // lifeIndexType is used, which is "" for an unrecognised type.
            if (it.title.isEmpty()) {
                mDataBinding.tvDesTitle.text = textDes
            } else {
                mDataBinding.tvDesTitle.text = it.title
            }
            if (it.brief.isNotEmpty()) {
                // A non-empty brief from the response is used directly. Otherwise, and only when
                // isCsszdweather() holds, home weather is fetched so that getLife2String can fill
                // tvTemDes later.
                mDataBinding.tvTemDes.text = it.brief
            } else {
                if (isCsszdweather()) {
                    // code must parse as an Int here. A non-numeric value, including "null" from a
                    // missing extra, throws NumberFormatException.
                    mViewModel.getHomeWeatherInfo(
                        code.toInt(),
                        lon,
                        lat
                    )
                }
            }
            // The Intent's areaName takes priority over cityName. For example, areaName "X" with
            // type umbrella gives "X今天带伞指数". An unknown type gives "X今天指数".
            mDataBinding.tvTitle.text =
                (if (areaName.isNotEmpty()) areaName else it.cityName) + "今天" + textDes + "指数"
        }
    }


    override fun onResume() {
        // Today's date string from TimeUtil is passed to setLastResumeDate on every resume, not
        // only on first open.
        super.onResume()
        // 保存最后一次打开时间
        setLastResumeDate(TimeUtil.getCurrDayString())
    }

}
