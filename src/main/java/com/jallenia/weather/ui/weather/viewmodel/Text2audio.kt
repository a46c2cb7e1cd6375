/*
 * Asks the server to turn text into audio and returns its string reply.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

//文案转语音
suspend fun WeatherViewModel.text2audio(text: String): String {
    val map = HashMap<String, String>()
    map["text"] = text
    return getApi().text2audio(map)
}
