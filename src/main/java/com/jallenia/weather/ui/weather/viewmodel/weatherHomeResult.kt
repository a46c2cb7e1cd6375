/*
 * Runs weatherHomeCall through execute, so the inferred return type follows whatever execute
 * returns.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.execute

import java.util.HashMap

suspend fun weatherHomeResult(params: HashMap<String, String>) = execute { weatherHomeCall(params) }
