/*
 * Answer of idiomGuessDetail: two idioms, an answer position in each, and the options.
 */
package com.jallenia.base.data.bean

class IdiomGuessDetail {
    var id: Int = 0
    var idiomOne: String = ""
    var idiomTwo: String = ""
    var idiomOneAnswerPosition: Int = 0
    var idiomTwoAnswerPosition: Int = 0
    var option: List<String> = ArrayList()
}
