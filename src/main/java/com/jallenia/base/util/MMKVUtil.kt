package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/** Typed get/save over the default MMKV instance; the type of the value (or default) picks the codec. */
object MMKVUtil {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * Anything not Boolean, Int or Long is stored as its toString text, null included, e.g. null
     * is stored as "null".
     */
    fun save(key: String, value: Any?) {
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    /** The value under [key] read as the type of [default]; [default] when absent or stored as another type. */
    fun get(key: String, default: Any): Any = try {
        // A default of any other type reads the key as text and returns a String.
        when (default) {
            is Boolean -> mmkv.decodeBool(key, default)
            is Int -> mmkv.decodeInt(key, default)
            is Long -> mmkv.decodeLong(key, default)
            else -> mmkv.decodeString(key, default.toString()) ?: default
        }
    } catch (e: ClassCastException) {
        default
    }

    fun get(key: String): Any? = mmkv.decodeString(key)
}
