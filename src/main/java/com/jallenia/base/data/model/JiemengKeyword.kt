/*
 * Room row of jiemeng_keywords; the group_id and class_id columns map to nullable groupId and
 * classId, so a keyword may lack either.
 */
package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A dream keyword (table `jiemeng_keywords`). */
@Entity(tableName = "jiemeng_keywords")
class JiemengKeyword {
    @PrimaryKey
    var id: Int = 0

    @ColumnInfo(name = "group_id")
    var groupId: Int? = null

    @ColumnInfo(name = "class_id")
    var classId: Int? = null

    var keyword: String? = null
}
