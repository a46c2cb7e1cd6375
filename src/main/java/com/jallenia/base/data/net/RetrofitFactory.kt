package com.jallenia.base.data.net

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
    } catch (t: Throwable) {
        // Catches every Throwable, including cancellation, so callers get Error instead of an
        // exception.
        Result.Error(t)
    }
