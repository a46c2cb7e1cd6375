/*
 * Runs fortyDayTrendCall through execute; the return type is inferred from whatever execute
 * returns.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.execute

import java.util.HashMap

suspend fun fortyDayTrendResult(params: HashMap<String, String>) = execute { fortyDayTrendCall(params) }
