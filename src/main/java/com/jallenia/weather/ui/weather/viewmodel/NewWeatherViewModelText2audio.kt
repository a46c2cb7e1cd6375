/*
 * Sends the given text to the text2audio API as a single "text" entry and returns the string it
 * replies with.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.api

class NewWeatherViewModelText2audio :  BaseViewModel<BaseRepository<*>>(){


    /**
     * No error handling here, so any exception from the API call reaches the caller.
     */
    suspend fun newWeatherText2audio(text:String): String {
        val map = HashMap<String, String>()
        map["text"] = text
       return api.text2audio(map)
    }


}
