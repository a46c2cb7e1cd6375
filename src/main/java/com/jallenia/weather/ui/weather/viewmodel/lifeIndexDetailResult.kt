/*
 * Runs lifeIndexDetailCall through execute; the return type is inferred from execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.execute

import java.util.HashMap

suspend fun lifeIndexDetailResult(params: HashMap<String, String>) = execute { lifeIndexDetailCall(params) }
