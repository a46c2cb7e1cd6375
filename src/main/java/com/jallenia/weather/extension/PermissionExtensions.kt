@file:JvmName("PermissionExtensionsJoin")

package com.jallenia.weather.extension

import android.content.Context

// Kotlin form of the Java facade PermissionExtensionsKt.

fun Context.checkLocationPermission(): Boolean = PermissionExtensionsKt.checkLocationPermission(this)
