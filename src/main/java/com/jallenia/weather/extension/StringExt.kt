@file:JvmName("StringExtJoin")

package com.jallenia.weather.extension

// Kotlin form of the Java facade StringExtKt.

fun makeSpan(content: CharSequence, vararg tags: Any): CharSequence = StringExtKt.makeSpan(content, *tags)
