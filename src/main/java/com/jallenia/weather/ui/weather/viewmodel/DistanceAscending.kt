/*
 * Orders places by distance, nearest first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.model.Place

import java.util.Comparator

/**
 * 距离升序排列
 */
class DistanceAscending<T> : Comparator<Place> {
    override fun compare(o1: Place, o2: Place): Int {
        // Negative when o1 is nearer, zero when the distances are equal.
        return compareValuesBy( o1, o2 ) { it.distance }
    }
}
