@file:JvmName("Extension_ViewJoin")

package com.jallenia.weather.extension

import android.view.View

// Kotlin form of the Java facade Extension_ViewKt.

fun View.setVisibility() = Extension_ViewKt.setVisibility(this)
fun View.setGone() = Extension_ViewKt.setGone(this)
