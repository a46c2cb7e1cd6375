/*
 * Room row of jiemeng_class; groupId reads the group_id column and may be null.
 */
package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A class inside a dream-interpretation group (table `jiemeng_class`). */
@Entity(tableName = "jiemeng_class")
class JiemengClass {
    @PrimaryKey
    var id: Int = 0

    @ColumnInfo(name = "group_id")
    var groupId: Int? = null

    var name: String? = null

    /**
     * Ignored by Room, so every loaded row starts unselected.
     */
    @Ignore
    var isSelect: Boolean = false
}
