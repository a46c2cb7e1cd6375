/*
 * Answer of queryTuiaGameNumber, holding only a game count.
 */
package com.jallenia.base.data.bean

class TuiANumData {
    var gameCounts: Int = 0
}
