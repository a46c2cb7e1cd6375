/*
 * Queries the game play count from the API with empty parameters.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.net.api

import java.util.HashMap

suspend fun fetchTuiaGameNumber() = api.queryTuiaGameNumber(HashMap())
