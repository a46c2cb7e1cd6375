package com.jallenia.base.data.net

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val useTestEnv = false  //切环境时 测试环境   true  / 生产为  false

/**
 * Built on first access, so the base URL follows useTestEnv as it stands at that moment and never
 * changes for the process.
 */
val api: ApiService by lazy {
    (if (useTestEnv) {
        "https://weather-api-test.example/"
    } else {
        "https://weather-api.example/"
    }).let { apiUrl ->
        RetrofitFactory.getInstance().create(apiUrl, ApiService::class.java)
    }
}

/**
 * 统一请求执行器
 *  - 业务码为200：返回 Success
 *  - 业务码非200：返回 Failure
 *  - 其它异常：捕获为 Error
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> =
    try {
        val resp = block()
        // Only code 200 counts as success; its data goes through as is, even when null.
        if (resp.code == 200) Result.Success(resp.data) else Result.Failure(resp.msg)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // Catches every other Throwable, so callers get Error instead of an exception; cancellation
        // still propagates.
        Result.Error(t)
    }

/**
 * Retrofit with OkHttp: a plain String answer is taken as it is (scalars), everything else is
 * read as JSON by Gson.
 *
 * Setting: the Java system property `weather.api.url` (or the environment variable
 * `WEATHER_API_URL`), e.g. `http://127.0.0.1:8765/`, sends every request to that server instead of
 * the base URL given to [create]; it is read on each request. Without it the given URL stays.
 */
class RetrofitFactory private constructor() {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val target = overrideUrl()?.let { HttpUrl.parse(it) }
                if (target == null) {
                    chain.proceed(request)
                } else {
                    val url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port())
                        .encodedPath(target.encodedPath().trimEnd('/') + request.url().encodedPath())
                        .build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .build()
    }

    fun <T> create(baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)

    companion object {
        const val URL_PROPERTY = "weather.api.url"
        const val URL_ENV = "WEATHER_API_URL"

        private val factory by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = factory

        fun overrideUrl(): String? =
            System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: System.getenv(URL_ENV)?.takeIf { it.isNotBlank() }
    }
}
