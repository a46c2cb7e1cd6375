/*
 * Sends the text to the speech endpoint under the single key "text".
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

suspend fun text2audioRequest(text: String) = getApi().text2audio(hashMapOf<String, String>().apply {
     put("text", text)
 })
