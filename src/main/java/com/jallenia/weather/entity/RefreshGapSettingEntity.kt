package com.jallenia.weather.entity

/**
 * 刷新时间间隔实体
 */
data class RefreshGapSettingEntity(
    val type: Int,
    val content: String,
    val time: Long,
    var isSelect: Boolean = false
)
