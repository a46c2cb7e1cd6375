package com.jallenia.weather.entity

/**
 * 风实体
 */
data class WindEntity(
    val icon: Int,
    val content: String,
    val desc: String
)
