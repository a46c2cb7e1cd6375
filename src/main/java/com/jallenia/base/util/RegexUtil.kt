package com.jallenia.base.util

object RegexUtil {
    /**
     * Anchored at both ends, so spaces, a plus sign or a country prefix fail.
     */
    private val MOBILE_SIMPLE = Regex("^1\\d{10}$")

    /** An 11-digit number starting with 1. */
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && MOBILE_SIMPLE.matches(input)
}
