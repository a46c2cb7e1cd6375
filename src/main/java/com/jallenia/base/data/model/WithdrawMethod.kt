package com.jallenia.base.data.model

/**
 * Answer of the getWithdrawMethod request.
 */
class WithdrawMethod {
    var withdrawMethod: Int = 0
}
