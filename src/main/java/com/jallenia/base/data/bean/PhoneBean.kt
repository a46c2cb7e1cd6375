/*
 * Wraps a PhoneInfoBean in an info field that can be reassigned.
 */
package com.jallenia.base.data.bean

data class PhoneBean(
    var info: PhoneInfoBean
)
