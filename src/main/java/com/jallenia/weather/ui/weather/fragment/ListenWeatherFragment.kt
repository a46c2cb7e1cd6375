/*
 * Shows today's weather for the current city and can read it aloud over background music. The city
 * arrives from a flow on the activity-shared view model. A change of city code sets isNewCity, so
 * the next onResume asks this fragment's view model for fresh weather. The returned bean fills the
 * text views and is kept for building the spoken text. The play icon toggles playback: stopping
 * halts both SoundPool streams, while starting either replays the saved mp3 or requests new audio,
 * whose base64 reply is written to disk and played.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentListenWeatherBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Base64Decoder

/**
 * @description 听天气
 */
class ListenWeatherFragment : AdBaseLazyFragment<ListenWeatherViewModel, FragmentListenWeatherBinding>() {

    private val mainShareVM: MainShareViewModel by activityViewModels()
    private var listenerWeatherBean: ListenerWeatherBean? = null
    private val handler = Handler(Looper.getMainLooper())
    private var soundPool : SoundPool?= null
    /**
     * Stream IDs returned by SoundPool.play; playWeatherAudio uses them to stop both streams
     * early.
     */
    private var weatherBgMusicId: Int? = null
    private var weatherForecastId: Int? = null
    /**
     * Fixed path under the app's external downloads directory; every generated forecast overwrites
     * this one file.
     */
    private val weatherForecastMp3Path = Utils.getApp()
        .getExternalFilesDir("/" + Environment.DIRECTORY_DOWNLOADS + "/")?.path + "/audio/weatherforecast.mp3"

    @SuppressLint("Range")
    val stopAudioFun = Runnable {
        mViewModel.mWeatherForecastPlayStatus.value = false
    }

    companion object {
        fun newInstance() = ListenWeatherFragment()
    }

    /**
     * Last city taken from the shared flow; these values are the arguments onResume passes to
     * getHearWeather.
     */
    var cityCode = 0
    var isNewCity = false
    var city = ""
    var lon = ""
    var lat = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_listen_weather
    }


    private fun playWeatherAudio() {
        MMKVUtil.save("isClickWeatherAudio","1")
        if(mViewModel.mWeatherForecastPlayStatus.value == true){
            // audio正在播放
            mViewModel.mWeatherForecastPlayStatus.value = false
            weatherBgMusicId?.let {
                soundPool?.stop(it)
            }
            weatherForecastId?.let {
                soundPool?.stop(it)
            }
            // Passing null drops every pending callback on this handler, so a queued stopAudioFun
            // cannot fire after a manual stop.
            handler.removeCallbacksAndMessages(null)
        }else{
            // audio已停止
            mViewModel.mWeatherForecastPlayStatus.value = true
            // The text is built only when a bean has arrived; wind speed "0" reads as 微风, while
            // "3" reads as 3级.
            var text :String? = null
            listenerWeatherBean?.let {
                text =
                resources.getString(R.string.app_name) + "为您播报当前天气," + city + "今日温度" +
                        it.f + "至" +
                        it.e + "度,温差" +
                        (it.e - it.f) + "度，当前温度" +
                        it.temp + "度，当前体感温度" +
                        it.apparenTemp + "度，空气湿度" +
                        it.humidity + "今日有" +
                        WeatherStatusUtil.getWindDescByNum(it.windDirection) +
                        "风力" + if (it.windSpeed.toInt() > 0) {
                    it.windSpeed + "级"
                } else {
                    "微风"
                }
            }
            // An identical text means the file on disk already holds this speech, so it is
            // replayed without another request.
            if(mViewModel.mWeatherAudioText == text){
                // 使用已加载好的audio文本进行播放
                playWeatherForecastMp3()
            }else{
                // 生成新Audio开始播放
                mViewModel.mWeatherAudioText= text.toString()
                // This dialog is closed from the load-complete listener in playWeatherForecastMp3.
                LoadingUtils.showAudioLoadingDialog(requireContext())
                mViewModel.text2audio(text.toString())
            }
        }

    }
    private fun playWeatherForecastMp3(){
        // A new pool is built on every play; the previous pool is released here before it is
        // replaced.
        soundPool?.release()
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)  // 同时播放2路音效
            .build()
        var bgMusic: Int? = null
        var weatherForecast: Int? = null
        var duration = 0
        // Counts successful loads for the two samples; playback starts only when it reaches 2, so
        // one failed load shows the toast and nothing plays.
        var audioSuccessLoadCount = 0
        // 两路音频都加载成功后才开始播放
        soundPool?.setOnLoadCompleteListener{ soundPool, sampleId, status->
            LoadingUtils.closeDialog()
            if(status==0){
                audioSuccessLoadCount++
                if(audioSuccessLoadCount == 2){
                    bgMusic?.let {
                        // The background music plays at 0.6 volume under the forecast at 1.0; both
                        // use priority 1, no loop and normal rate.
                        weatherBgMusicId=soundPool.play(it,0.6F, 0.6F, 1, 0, 1F)
                    }
                    weatherForecast?.let {
                        weatherForecastId=soundPool.play(it,1.0F, 1.0F, 1, 0, 1F)
                        // The lambda captures duration as a variable, so it reads the value
                        // assigned from MediaPlayer further below, not the initial 0.
                        handler.postDelayed(stopAudioFun, duration.toLong())
                    }

                }
            }else{
                ToastUtil.showShort("播放失败，请重试")
            }

        }
        // load returns sample IDs at once and completes asynchronously; the listener above fires
        // when each sample finishes.
        bgMusic = soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)
        weatherForecast = soundPool?.load(weatherForecastMp3Path, 1)

        // Both samples are queued for loading before this check, so when the file is missing the
        // method returns with a new pool left loading; the loading dialog shown before
        // text2audio is closed only by the load callback on this path.
        val mp3file = File(weatherForecastMp3Path)
        if(!mp3file.exists()){
            return
        }
        // MediaPlayer is used only to read the file's duration in milliseconds and is released
        // straight after.
        val mediaplayer = MediaPlayer()
        mediaplayer.setDataSource(weatherForecastMp3Path)
        mediaplayer.prepare()
        duration = mediaplayer.duration
        mediaplayer.release()
    }



    override fun initDataObserver() {
        lifecycleScope.launch {
            // A city is marked new only when its code differs, so a re-emitted same city does not
            // trigger a refetch.
            mainShareVM.setCurrentCityFlow.collectLatest {
                if(it.cityCode != cityCode){
                    isNewCity = true
                }
                city = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
            }
        }

        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            it?.let { bean->
                listenerWeatherBean = bean
                mDataBinding.apply {
                    // Shows low/high, for example f=12 and e=20 display as 12/20℃.
                    tvListenTemperature.text = "${bean.f}/${bean.e}℃"
                    tvListenTemperatureDiff.text = "${bean.e - bean.f}℃"
                    tvListenTempNow.text = "${bean.temp}℃"
                    tvListenTempBody.text= "${bean.apparenTemp}℃"
                    tvListenHumidity.text = bean.humidity
                    tvListenWind.text= WeatherStatusUtil.getWindDescByNum(bean.windDirection)
                    tvListenWindLevel.text= if (bean.windSpeed.toInt() > 0) {
                        "${bean.windSpeed}级"
                    } else {
                        "微风"
                    }
                    tvSunStart.text= bean.astroVo.sunrise
                    tvSunEnd.text= bean.astroVo.sunset
                    tvListenPosition.text = city
                }
            }

        }
        // The decoded audio is written to the fixed path, then played; later presses with the same
        // text reuse this file.
        mViewModel.mWeatherForecastAudioBase64.observe(this){
            // If the file cannot be created, the failure is logged, the write is skipped and
            // playback is still attempted.
            val mp3file: FileOutputStream? = if (FileUtil.createOrExistsFile(weatherForecastMp3Path)) {
                FileOutputStream(weatherForecastMp3Path)
            } else {
                LogUtil.e("create $weatherForecastMp3Path failed!")
                null
            }
            val mp3Bytes=Base64Decoder().decodeBuffer(it)
            mp3file?.write(mp3Bytes)
            playWeatherForecastMp3()
        }
    }

    override fun initView() {
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true).titleBar(mDataBinding.tvTitle).init()
        mDataBinding.ivListenWeather.clickDelay {
            playWeatherAudio()
        }
    }

    /**
     * Requires the host activity to be an AdBaseActivity, otherwise the cast throws.
     */
    override fun lazyLoadData() {
        (requireActivity()as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)

    }

    /**
     * Receives AdSwitchEvent on the main thread and toggles the feed ad container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event:AdSwitchEvent) {
        LogUtil.d("zl", "event2 = " + event.isShowAd)
        if (event.isShowAd){
            showAdView()
        }else{
            hideAdView()
        }
    }
    override fun onResume() {
        super.onResume()
        // Weather is fetched at most once per city change, because the flag is cleared right after
        // the request.
        if (isNewCity){
            mViewModel.getHearWeather(cityCode,lon,lat)
            isNewCity = false
        }
    }
    override fun onDestroy() {
        // The pool is released and nulled so no streams outlive the fragment.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }
    fun hideAdView() {
        mDataBinding.flAd.setGone()
    }

    fun showAdView() {
        // Showing the container also starts a new feed ad in it.
        mDataBinding.flAd.setVisibility()
        (requireActivity()as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)
    }
    override fun regEvent(): Boolean {
        return true
    }
}
