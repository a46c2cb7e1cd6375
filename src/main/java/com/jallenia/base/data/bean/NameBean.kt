/*
 * Holds a single name string, which cannot be null.
 */
package com.jallenia.base.data.bean

data class NameBean(
    val name: String,
)
