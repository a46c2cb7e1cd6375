/*
 * Holds a private factory that builds a new Gson instance on every call.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.google.gson.Gson

private val homeGsonFactory: () -> Gson = { Gson() }
