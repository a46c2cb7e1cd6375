@file:JvmName("CalculateExtJoin")

package com.jallenia.weather.extension

// Kotlin form of the Java facade CalculateExtKt.

fun Double.roundAndFormatTo(scale: Int): String = CalculateExtKt.roundAndFormatTo(this, scale)
