/*
 * Stores app-wide strings, ints, longs and booleans in one private SharedPreferences file. Each
 * getter takes a default for a missing key.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/** Key-value cache of the app in one SharedPreferences file. */
object CacheUtil {
    private const val FILE_NAME = "weather_cache"

    /**
     * The file is looked up on every access, and Android keeps one instance per file name.
     */
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getSharedPreferences(key: String): String? = sp.getString(key, "")

    @JvmOverloads
    fun getSharedPreferencesInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    @JvmOverloads
    fun getSharedPreferencesLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    @JvmOverloads
    fun getSharedPreferencesBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    /**
     * apply writes to disk in the background, but the getters see the new value at once.
     */
    fun updateSharedPreferences(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun updateSharedPreferencesInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun updateSharedPreferencesLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun updateSharedPreferencesBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
