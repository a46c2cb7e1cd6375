/*
 * Answer of submitAnswer; pointInfo reuses ReceiveGoldData and starts non-null.
 */
package com.jallenia.base.data.bean

class SubmitAnswer {
    var success: Int = 0
    var pointInfo: ReceiveGoldData = ReceiveGoldData()
    var idiomOneDesc: String = ""
    var idiomOneSource: String = ""
    var idiomTwoDesc: String = ""
    var idiomTwoSource: String = ""
}
