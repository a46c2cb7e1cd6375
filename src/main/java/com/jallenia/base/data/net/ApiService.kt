/*
 * Declares the backend calls as Retrofit suspend functions, so each one runs inside a coroutine
 * and returns once the answer has been converted. A non-2xx reply throws HttpException and a
 * network failure throws an IOException, and BaseViewModel.launch passes either one to its error
 * callback. Several paths have two overloads that differ only in how the fields are passed. A
 * @FieldMap entry with a null key or value makes Retrofit throw before anything is sent, so
 * callers must leave such entries out even though the map type allows null values.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.LotteryDetailBean
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.data.bean.MinuteRainBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.OSSBean
import com.jallenia.base.data.bean.PhoneBean
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.ReportIpBean
import com.jallenia.base.data.bean.StormBean
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.TuiANumData
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.bean.VipPayZfbBean
import com.jallenia.base.data.bean.WeatherAreaBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.bean.WithdrawRecord
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.model.WithdrawAgreementBean
import com.jallenia.base.data.model.WithdrawLogBean
import com.jallenia.base.data.model.WithdrawMethod
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The app's backend. Every method is a POST to the path named after it; a map goes as form
 * fields, positional arguments as the form fields named beside them. The answer is the
 * BaseResponse JSON, except queryAddressList (a plain JSON list) and text2audio(map) (plain text).
 */
interface ApiService {

    /**
     * The data part is typed Any, so nothing is read into a bean; feedBack, setChooseCity and the
     * other Any calls work the same way.
     */
    @FormUrlEncoded
    @POST("addAddressData")
    suspend fun addAddressData(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    /**
     * Each argument is one ready string sent as a single form value, holding cities built from
     * MyAddressBean.RequestAddressBean; the caller encodes them before the call.
     */
    @FormUrlEncoded
    @POST("addPlace")
    suspend fun addPlace(@Field("dataList") dataList: String, @Field("handleData") handleData: String): BaseResponse<Any>

    /**
     * Answers with ReceiveGoldData, the reward answer shared by the receive, sign, lottery and
     * withdraw calls.
     */
    @FormUrlEncoded
    @POST("barrier")
    suspend fun barrier(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * Same map style as barrier, answered with StormBean, whose only field is continuityNumber.
     */
    @FormUrlEncoded
    @POST("barrierProgress")
    suspend fun barrierProgress(@FieldMap params: Map<String, String?>): BaseResponse<StormBean>

    /**
     * Answers with VipPayZfbBean, while purchaseMember, the other purchase call, answers with
     * VipPayWechatBean.
     */
    @FormUrlEncoded
    @POST("buyVipAli")
    suspend fun buyVipAli(@FieldMap params: Map<String, String?>): BaseResponse<VipPayZfbBean>

    /**
     * Answers with LoginInfoBean, the bean it shares with doBindWechat, the two mobile logins and
     * doRegisterTourist.
     */
    @FormUrlEncoded
    @POST("cancelLogin")
    suspend fun cancelLogin(@FieldMap params: Map<String, String?>): BaseResponse<LoginInfoBean>

    /**
     * Not form-encoded: the converter serializes the whole PointDailyTask into the request body.
     */
    @POST("completeDailyTask")
    suspend fun completeDailyTask(@Body dayTask: TaskCenterData.PointDailyTask): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("doBindWechat")
    suspend fun doBindWechat(@FieldMap params: Map<String, String?>): BaseResponse<LoginInfoBean>

    /**
     * doMobileCodeLogin and doMobileLogin are separate paths with the same parameter and answer
     * types, so calling the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("doMobileCodeLogin")
    suspend fun doMobileCodeLogin(@FieldMap params: Map<String, String?>): BaseResponse<LoginInfoBean>

    @FormUrlEncoded
    @POST("doMobileLogin")
    suspend fun doMobileLogin(@FieldMap params: Map<String, String?>): BaseResponse<LoginInfoBean>

    @FormUrlEncoded
    @POST("doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: Map<String, String?>): BaseResponse<LoginInfoBean>

    @POST("doSign")
    suspend fun doSign(): BaseResponse<ReceiveGoldData>

    /**
     * Same doSign path with fields from the caller; both overloads answer with ReceiveGoldData.
     */
    @FormUrlEncoded
    @POST("doSign")
    suspend fun doSign(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * The parameter goes under the field doublePointSecret, for example the doublePointSecret text
     * of an earlier ReceiveGoldData.
     */
    @FormUrlEncoded
    @POST("doublePoint")
    suspend fun doublePoint(@Field("doublePointSecret") postString: String): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("feedBack")
    suspend fun feedBack(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    /**
     * getAirQuality, getCurrentWeatherDetail, getRealTimeInfo and getRealTimeWeather each answer
     * with WeatherCurrentDetailBean, each from its own path.
     */
    @FormUrlEncoded
    @POST("getAirQuality")
    suspend fun getAirQuality(@FieldMap params: Map<String, String?>): BaseResponse<WeatherCurrentDetailBean>

    /**
     * Map overload; the next one posts to the same path with cityId, lon and lat as separate
     * fields.
     */
    @FormUrlEncoded
    @POST("getAirQualityHour")
    suspend fun getAirQualityHour(@FieldMap params: Map<String, String?>): BaseResponse<AirQualityHourBean>

    /**
     * cityId is a String here, while some other calls send it as an Int; Retrofit writes both as
     * text, so 101 and "101" post alike.
     */
    @FormUrlEncoded
    @POST("getAirQualityHour")
    suspend fun getAirQualityHour(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<AirQualityHourBean>

    @FormUrlEncoded
    @POST("getAppConfig")
    suspend fun getAppConfig(@FieldMap params: Map<String, String?>): BaseResponse<AppConfigBean>

    /**
     * The data part is a JSON list with one WeatherAreaBean per area.
     */
    @FormUrlEncoded
    @POST("getAreaContrast")
    suspend fun getAreaContrast(@FieldMap params: Map<String, String?>): BaseResponse<List<WeatherAreaBean>>

    @FormUrlEncoded
    @POST("getCurrentWeatherDetail")
    suspend fun getCurrentWeatherDetail(@FieldMap params: Map<String, String?>): BaseResponse<WeatherCurrentDetailBean>

    @FormUrlEncoded
    @POST("getCurrentWeatherWarning")
    suspend fun getCurrentWeatherWarning(@FieldMap params: Map<String, String?>): BaseResponse<WeatherWarningBean>

    /**
     * getDailyDetail and getDailyWeatherDetail are different paths that both answer with a single
     * WeatherDailyBeanV2.ItemWeatherDailyBeanV2.
     */
    @FormUrlEncoded
    @POST("getDailyDetail")
    suspend fun getDailyDetail(@FieldMap params: Map<String, String?>): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    /**
     * index is an Int written as decimal text, so index 2 posts as "2".
     */
    @FormUrlEncoded
    @POST("getDailyWeatherDetail")
    suspend fun getDailyWeatherDetail(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String, @Field("index") index: Int): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    @FormUrlEncoded
    @POST("getFortyDayTrend")
    suspend fun getFortyDayTrend(@FieldMap params: Map<String, String?>): BaseResponse<FortyDayTrendBean>

    @FormUrlEncoded
    @POST("getFortyWeather")
    suspend fun getFortyWeather(@FieldMap params: Map<String, String?>): BaseResponse<FortyWeatherBean>

    /**
     * Field overload of getFortyWeather, with the same path and answer type as the map overload.
     */
    @FormUrlEncoded
    @POST("getFortyWeather")
    suspend fun getFortyWeather(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<FortyWeatherBean>

    /**
     * Answers with WeatherHomeBean, the same bean as getHomeWeather and getHomeWeatherInfo.
     */
    @FormUrlEncoded
    @POST("getFuture15Days")
    suspend fun getFuture15Days(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<WeatherHomeBean>

    @FormUrlEncoded
    @POST("getHearWeather")
    suspend fun getHearWeather(@FieldMap params: Map<String, String?>): BaseResponse<ListenerWeatherBean>

    /**
     * cityId is an Int here, unlike the String cityId of getFortyWeather.
     */
    @FormUrlEncoded
    @POST("getHearWeather")
    suspend fun getHearWeather(@Field("cityId") cityId: Int, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<ListenerWeatherBean>

    /**
     * The data part is a list with one HolidayData per holiday.
     */
    @FormUrlEncoded
    @POST("getHoliday")
    suspend fun getHoliday(@FieldMap params: Map<String, String?>): BaseResponse<List<HolidayData>>

    /**
     * getHomeWeather and getHomeWeatherInfo are separate paths with the same answer type.
     */
    @FormUrlEncoded
    @POST("getHomeWeather")
    suspend fun getHomeWeather(@FieldMap params: Map<String, String?>): BaseResponse<WeatherHomeBean>

    @FormUrlEncoded
    @POST("getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@FieldMap params: Map<String, String?>): BaseResponse<WeatherHomeBean>

    /**
     * Field overload of getHomeWeatherInfo with an Int cityId.
     */
    @FormUrlEncoded
    @POST("getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@Field("cityId") cityId: Int, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<WeatherHomeBean>

    /**
     * One of three life-index paths, together with lifeIndexDetail and lifeIndexDetailV2, and all
     * three answer with LifeIndexDetailBean.
     */
    @FormUrlEncoded
    @POST("getLifeIndexDetail")
    suspend fun getLifeIndexDetail(@FieldMap params: Map<String, String?>): BaseResponse<LifeIndexDetailBean>

    /**
     * Answers with VipInfoBean, whose isNewGive flag is an Int.
     */
    @FormUrlEncoded
    @POST("getMemberInfo")
    suspend fun getMemberInfo(@FieldMap params: Map<String, String?>): BaseResponse<VipInfoBean>

    /**
     * Answers inside BaseResponse, unlike queryAddressList, which returns the item list bare.
     */
    @FormUrlEncoded
    @POST("getMyAddressList")
    suspend fun getMyAddressList(@FieldMap params: Map<String, String?>): BaseResponse<MyAddressBean>

    @FormUrlEncoded
    @POST("getOSSParam")
    suspend fun getOSSParam(@FieldMap params: Map<String, String?>): BaseResponse<OSSBean>

    @FormUrlEncoded
    @POST("getPhone")
    suspend fun getPhone(@FieldMap params: Map<String, String?>): BaseResponse<PhoneBean>

    /**
     * areaId is sent under the field name cityId; getWeatherShort and todaySkycon also answer with
     * WeatherShortBean.
     */
    @FormUrlEncoded
    @POST("getPlaceWeather")
    suspend fun getPlaceWeather(@Field("cityId") areaId: Int, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<WeatherShortBean>

    /**
     * Posts no form fields; the map-taking pointInfo uses a different path but gives the same
     * PointInfoBean answer.
     */
    @POST("getPointInfo")
    suspend fun getPointInfo(): BaseResponse<PointInfoBean>

    /**
     * Field version with a String cityId, answering with WeatherCurrentDetailBean like
     * getRealTimeWeather.
     */
    @FormUrlEncoded
    @POST("getRealTimeInfo")
    suspend fun getRealTimeInfo(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<WeatherCurrentDetailBean>

    @FormUrlEncoded
    @POST("getRealTimeWeather")
    suspend fun getRealTimeWeather(@FieldMap params: Map<String, String?>): BaseResponse<WeatherCurrentDetailBean>

    @FormUrlEncoded
    @POST("getReportIp")
    suspend fun getReportIp(@FieldMap params: Map<String, String?>): BaseResponse<ReportIpBean>

    /**
     * getSunny, getSunnyInfo and getTodaySunData are three paths that all answer with SunnyBean.
     */
    @FormUrlEncoded
    @POST("getSunny")
    suspend fun getSunny(@FieldMap params: Map<String, String?>): BaseResponse<SunnyBean>

    @FormUrlEncoded
    @POST("getSunnyInfo")
    suspend fun getSunnyInfo(@FieldMap params: Map<String, String?>): BaseResponse<SunnyBean>

    /**
     * Overload with no fields; the map overload below posts to the same getTaskCenterData path.
     */
    @POST("getTaskCenterData")
    suspend fun getTaskCenterData(): BaseResponse<TaskCenterData>

    @FormUrlEncoded
    @POST("getTaskCenterData")
    suspend fun getTaskCenterData(@FieldMap params: Map<String, String?>): BaseResponse<TaskCenterData>

    @FormUrlEncoded
    @POST("getTodaySunData")
    suspend fun getTodaySunData(@FieldMap params: Map<String, String?>): BaseResponse<SunnyBean>

    /**
     * Like getPlaceWeather, sends areaId under the field cityId.
     */
    @FormUrlEncoded
    @POST("getWeatherShort")
    suspend fun getWeatherShort(@Field("cityId") areaId: Int, @Field("lon") lon: String, @Field("lat") lat: String): BaseResponse<WeatherShortBean>

    @FormUrlEncoded
    @POST("getWithdrawMethod")
    suspend fun getWithdrawMethod(@FieldMap params: Map<String, String?>): BaseResponse<WithdrawMethod>

    @FormUrlEncoded
    @POST("idiomExtraRewardStatus")
    suspend fun idiomExtraRewardStatus(@FieldMap params: Map<String, String?>): BaseResponse<IdiomExtraRewardBean>

    @FormUrlEncoded
    @POST("idiomGuessDetail")
    suspend fun idiomGuessDetail(@FieldMap params: Map<String, String?>): BaseResponse<IdiomGuessDetail>

    @FormUrlEncoded
    @POST("jiemengDetail")
    suspend fun jiemengDetail(@FieldMap params: Map<String, String?>): BaseResponse<JiemengDetailBean>

    /**
     * Answers with ReceiveGoldData, which carries ticketCode and tips alongside the point counts.
     */
    @FormUrlEncoded
    @POST("joinLottery")
    suspend fun joinLottery(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * type goes under lifeIndexType and takes one value of Constants.LIFE_UMENG_KEY, for example
     * "uv" for the second life cell.
     */
    @FormUrlEncoded
    @POST("lifeIndexDetail")
    suspend fun lifeIndexDetail(@Field("cityId") cityId: String, @Field("lon") lon: String, @Field("lat") lat: String, @Field("lifeIndexType") type: String): BaseResponse<LifeIndexDetailBean>

    /**
     * Map version on the separate lifeIndexDetailV2 path, with the same answer bean.
     */
    @FormUrlEncoded
    @POST("lifeIndexDetailV2")
    suspend fun lifeIndexDetailV2(@FieldMap params: Map<String, String?>): BaseResponse<LifeIndexDetailBean>

    @FormUrlEncoded
    @POST("lotteryDetail")
    suspend fun lotteryDetail(@FieldMap params: Map<String, String?>): BaseResponse<LotteryDetailBean>

    @FormUrlEncoded
    @POST("minuteRain")
    suspend fun minuteRain(@FieldMap params: Map<String, String?>): BaseResponse<MinuteRainBean>

    @FormUrlEncoded
    @POST("newGiveMember")
    suspend fun newGiveMember(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    /**
     * Answers with LotteryData, while lotteryDetail answers for a single lottery with
     * LotteryDetailBean.
     */
    @FormUrlEncoded
    @POST("ongoingLotteryList")
    suspend fun ongoingLotteryList(@FieldMap params: Map<String, String?>): BaseResponse<LotteryData>

    @FormUrlEncoded
    @POST("pointInfo")
    suspend fun pointInfo(@FieldMap params: Map<String, String?>): BaseResponse<PointInfoBean>

    @FormUrlEncoded
    @POST("purchaseMember")
    suspend fun purchaseMember(@FieldMap params: Map<String, String?>): BaseResponse<VipPayWechatBean>

    /**
     * Neither form-encoded nor wrapped: no fields are posted, and the body is read straight into a
     * list of ItemAddressBean.
     */
    @POST("queryAddressList")
    suspend fun queryAddressList(): List<MyAddressBean.ItemAddressBean>

    @FormUrlEncoded
    @POST("queryTuiaGameNumber")
    suspend fun queryTuiaGameNumber(@FieldMap params: Map<String, String?>): BaseResponse<TuiANumData>

    /**
     * Answers with WithdrawRecord; its withdrawList extension gives the options, or null when
     * there are none.
     */
    @FormUrlEncoded
    @POST("queryWithDrawItem")
    suspend fun queryWithDrawItem(@FieldMap params: Map<String, String?>): BaseResponse<WithdrawRecord>

    /**
     * receiveBindMobilePoint takes fields, while receiveMobilePoint below takes none; both answer
     * with ReceiveGoldData.
     */
    @FormUrlEncoded
    @POST("receiveBindMobilePoint")
    suspend fun receiveBindMobilePoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveBindWechatPoint")
    suspend fun receiveBindWechatPoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveDoublePoint")
    suspend fun receiveDoublePoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * Map overload; the next one sends only doublePointSecret, for example taken from
     * TaskCenterData.doubleSignedSecret.
     */
    @FormUrlEncoded
    @POST("receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * Same path as the map overload; the secret goes as the single field doublePointSecret.
     */
    @FormUrlEncoded
    @POST("receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(@Field("doublePointSecret") postString: String): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveExtraRewardPoint")
    suspend fun receiveExtraRewardPoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    /**
     * Takes no fields and so is not form-encoded; like receiveWechatPoint, it posts an empty body.
     */
    @POST("receiveMobilePoint")
    suspend fun receiveMobilePoint(): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveRedPacketPoint")
    suspend fun receiveRedPacketPoint(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    @POST("receiveWechatPoint")
    suspend fun receiveWechatPoint(): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("searchYiJi")
    suspend fun searchYiJi(@FieldMap params: Map<String, String?>): BaseResponse<YiJiDetailBean>

    /**
     * The data part is a plain String rather than a bean.
     */
    @FormUrlEncoded
    @POST("sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: Map<String, String?>): BaseResponse<String>

    @FormUrlEncoded
    @POST("setChooseCity")
    suspend fun setChooseCity(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("submitAnswer")
    suspend fun submitAnswer(@FieldMap params: Map<String, String?>): BaseResponse<SubmitAnswer>

    /**
     * Unwrapped: the Accept header asks for plain text, and the whole reply comes back as one
     * String.
     */
    @FormUrlEncoded
    @Headers("Accept: text/plain")
    @POST("text2audio")
    suspend fun text2audio(@FieldMap params: Map<String, String?>): String

    /**
     * Same path, but without the header and wrapped in BaseResponse, so it expects the JSON
     * envelope instead of plain text.
     */
    @FormUrlEncoded
    @POST("text2audio")
    suspend fun text2audio(@Field("text") text: String): BaseResponse<String>

    /**
     * The data part is a list of TodayInHistoryBean entries.
     */
    @FormUrlEncoded
    @POST("todayInHistory")
    suspend fun todayInHistory(@FieldMap params: Map<String, String?>): BaseResponse<List<TodayInHistoryBean>>

    @FormUrlEncoded
    @POST("todaySkycon")
    suspend fun todaySkycon(@FieldMap params: Map<String, String?>): BaseResponse<WeatherShortBean>

    /**
     * turntableDraw answers with GetLuckBean, and turntableInfo answers with LuckBean.
     */
    @FormUrlEncoded
    @POST("turntableDraw")
    suspend fun turntableDraw(@FieldMap params: Map<String, String?>): BaseResponse<GetLuckBean>

    @FormUrlEncoded
    @POST("turntableInfo")
    suspend fun turntableInfo(@FieldMap params: Map<String, String?>): BaseResponse<LuckBean>

    @FormUrlEncoded
    @POST("upgradeDeviceId")
    suspend fun upgradeDeviceId(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    /**
     * withDraw and withdrawSubmit are separate paths that both answer with ReceiveGoldData.
     */
    @FormUrlEncoded
    @POST("withDraw")
    suspend fun withDraw(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("withdrawAgreement")
    suspend fun withdrawAgreement(@FieldMap params: Map<String, String?>): BaseResponse<WithdrawAgreementBean>

    @FormUrlEncoded
    @POST("withdrawEdit")
    suspend fun withdrawEdit(@FieldMap params: Map<String, String?>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("withdrawQueryResult")
    suspend fun withdrawQueryResult(@FieldMap params: Map<String, String?>): BaseResponse<WithdrawLogBean>

    @FormUrlEncoded
    @POST("withdrawSubmit")
    suspend fun withdrawSubmit(@FieldMap params: Map<String, String?>): BaseResponse<ReceiveGoldData>
}

/** The shared ApiService ([api]) under the name NewWeatherViewModel uses. */
val apiService: ApiService get() = api
