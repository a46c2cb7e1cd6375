package com.jallenia.base.data.net

/**
 * The shared ApiService ([api]). Kept apart from the `apiService` property in ApiService.kt,
 * whose getter has the same JVM name.
 */
fun getApiService(): ApiService = api

/**
 * Builds a fresh ApiService on each call, against the same base URL as [api]. Kept out of
 * RetrofitFactory.kt, where the getter of `api` has this JVM name.
 */
fun getApi(): ApiService = RetrofitFactory.getInstance().create(
    if (useTestEnv) "https://weather-api-test.example/" else "https://weather-api.example/",
    ApiService::class.java
)
