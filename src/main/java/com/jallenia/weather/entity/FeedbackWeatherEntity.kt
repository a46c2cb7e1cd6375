package com.jallenia.weather.entity

/**
 * 天气反馈实体
 */
data class FeedbackWeatherEntity(
    val type: Int,
    val icon: Int,
    val content: String
)
