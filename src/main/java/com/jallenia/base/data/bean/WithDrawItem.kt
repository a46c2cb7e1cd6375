/*
 * Immutable withdrawal option: two integers, money as text, and a unique code.
 */
package com.jallenia.base.data.bean

data class WithDrawItem(
    val point: Int,
    val access: Int,
    val money: String,
    val uniqueCode: String
)
