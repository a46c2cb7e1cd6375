package com.jallenia.weather.entity

/**
 * 舒适度实体
 */
data class ComfortEntity(
    val icon: Int,
    val content: String,
    val desc: String
)
