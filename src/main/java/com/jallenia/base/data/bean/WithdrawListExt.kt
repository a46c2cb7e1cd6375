package com.jallenia.base.data.bean

/** The withdraw options of a queryWithDrawItem answer (null when the answer has none). */
val WithdrawRecord.withdrawList: List<WithDrawItem>?
    get() = getWithdrawList()
