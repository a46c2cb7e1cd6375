/*
 * Forwards the given parameters to the API's getFortyWeather request.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

suspend fun requestFortyWeather(params: HashMap<String, String>) = getApi().getFortyWeather(params)
