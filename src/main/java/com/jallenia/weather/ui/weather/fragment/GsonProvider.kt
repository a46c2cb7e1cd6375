/*
 * Builds a new default Gson instance on every call; nothing is cached.
 */
package com.jallenia.weather.ui.weather.fragment

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
