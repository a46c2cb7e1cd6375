package com.jallenia.base.data.model

/**
 * Answer of the withdrawAgreement request.
 */
class WithdrawAgreementBean {
    var url: String = ""
}
