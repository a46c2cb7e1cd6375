package com.jallenia.base.data.net

/**
 * The backend's answer: code 200 with data, or another code with msg.
 */
data class BaseResponse<out T>(
    val code: Int,
    val msg: String,
    val data: T
)
