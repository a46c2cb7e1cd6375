/*
 * Sorts places in ascending order of their distance field, so the nearest place comes first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.model.Place
import java.util.Comparator

class DistanceComparator : Comparator<Place> {

        override fun compare(o1: Place, o2: Place): Int {
           return compareValues(o1.distance,o2.distance)
        }
    }
