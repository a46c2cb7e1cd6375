package com.jallenia.weather.entity

/**
 * 舒适度等级实体
 */
data class ComfortLevelEntity(
    val level: Int,
    val desc: String,
    val tip: String
)
