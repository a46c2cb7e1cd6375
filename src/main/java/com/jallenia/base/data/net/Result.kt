package com.jallenia.base.data.net

/**
 * What [execute] makes of a request: Success (code 200), Failure (another code, with the
 * server's msg) or Error (the request threw).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Failure and Error carry Nothing, so either one fits a Result of any type.
     */
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
