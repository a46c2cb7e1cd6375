@file:JvmName("Extension_BusJoin")

package com.jallenia.weather.extension

import android.view.View

// Kotlin form of the Java facade Extension_BusKt.

fun View.showWx() = Extension_BusKt.showWx(this)
