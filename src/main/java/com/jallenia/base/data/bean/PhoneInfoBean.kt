/*
 * Holds an optional service number, which is null when none is supplied.
 */
package com.jallenia.base.data.bean

data class PhoneInfoBean(
    var service_number: String? = null
)
