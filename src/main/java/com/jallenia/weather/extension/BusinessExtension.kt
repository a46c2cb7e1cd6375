/*
 * Top-level Kotlin functions that forward to the same-named static methods of the Java class
 * BusinessExtensionKt. The JvmName gives this file's own class the name BusinessExtensionJoin,
 * because the default name would be BusinessExtensionKt, the same as the class it calls.
 */
@file:JvmName("BusinessExtensionJoin")

package com.jallenia.weather.extension

// Kotlin callers import these flags as top-level functions; the flags themselves live in the Java
// facade BusinessExtensionKt.

fun isLucky(): Boolean = BusinessExtensionKt.isLucky()
/**
 * Each wrapper calls through on every use and caches nothing, so it returns what the Java side
 * reports at that moment.
 */
fun isWeather(): Boolean = BusinessExtensionKt.isWeather()
fun isCloud(): Boolean = BusinessExtensionKt.isCloud()
fun isSafe(): Boolean = BusinessExtensionKt.isSafe()
fun isCsctjyweather(): Boolean = BusinessExtensionKt.isCsctjyweather()
fun isWhhmcWeather(): Boolean = BusinessExtensionKt.isWhhmcWeather()
fun isPrecisionWeather(): Boolean = BusinessExtensionKt.isPrecisionWeather()
fun isWhxmweather(): Boolean = BusinessExtensionKt.isWhxmweather()
fun isHnszmWeather(): Boolean = BusinessExtensionKt.isHnszmWeather()
fun isCsszdEather(): Boolean = BusinessExtensionKt.isCsszdEather()
fun isCsszdweather(): Boolean = BusinessExtensionKt.isCsszdweather()
fun isHnsszyWeather(): Boolean = BusinessExtensionKt.isHnsszyWeather()
fun isWeatherforecastking(): Boolean = BusinessExtensionKt.isWeatherforecastking()
fun isTheForecaster(): Boolean = BusinessExtensionKt.isTheForecaster()
fun isMelancholicWeather(): Boolean = BusinessExtensionKt.isMelancholicWeather()
fun getChannelApiVersion(): String = BusinessExtensionKt.getChannelApiVersion()
