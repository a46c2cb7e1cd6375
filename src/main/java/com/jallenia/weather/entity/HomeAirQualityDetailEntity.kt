/*
 * Immutable value pairing a title string with a content string.
 */
package com.jallenia.weather.entity

data class HomeAirQualityDetailEntity(val title: String, val content: String)
