/*
 * Answer of idiomExtraRewardStatus: a list of status numbers, empty by default.
 */
package com.jallenia.base.data.bean

class IdiomExtraRewardBean {
    var idiomExtraRewardStatus: List<Int> = ArrayList()
}
