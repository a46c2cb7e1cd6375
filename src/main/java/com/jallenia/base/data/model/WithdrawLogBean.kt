package com.jallenia.base.data.model

/**
 * The user's last withdraw request and its state.
 */
class WithdrawLogBean {
    /**
     * -1 until the answer sets an id.
     */
    var id: Long = -1L
    var withdrawStatus: Int = 0
    var retryStatus: Int = 0
    var withdrawMoney: String = ""
    var applyFailReason: String? = null
    var failReason: String? = null
    var realName: String? = null
    var mobile: String? = null
    var idCardNo: String? = null
}
