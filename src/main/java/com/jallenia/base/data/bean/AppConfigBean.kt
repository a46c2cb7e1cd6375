/*
 * Data of the getAppConfig answer; each field starts at 0, empty or null until the answer is read
 * into it.
 */
package com.jallenia.base.data.bean

/**
 * App settings from the backend.
 */
class AppConfigBean {
    var advertising: Int = 0
    var withdrawParams: ArrayList<WithDrawItem> = ArrayList()
    var earnCustomerSeconds: Long = 0L
    /**
     * Nullable, unlike withdrawParams, which starts as an empty list.
     */
    var idiomExtraRewardParams: ArrayList<IdiomExtraRewardParams>? = null
    var idiomDailyLimit: Int = 0
    var nextInsertDelaySeconds: Int = 0
    var nextInfoDelaySeconds: Int = 0
    var newGiftMoney: String? = null

    class IdiomExtraRewardParams {
        var successGuessNum: Int = 0
        var rewardPoint: Int = 0
    }
}
