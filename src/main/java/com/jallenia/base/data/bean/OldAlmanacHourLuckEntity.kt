/*
 * Pairs an hour's luck text with a mutable flag that marks whether this is the current hour.
 */
package com.jallenia.base.data.bean

data class OldAlmanacHourLuckEntity(
    val hourLuck: String,
    var isCurrentHour: Boolean
)
