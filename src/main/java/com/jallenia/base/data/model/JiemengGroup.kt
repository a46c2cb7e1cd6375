package com.jallenia.base.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A dream-interpretation group (table `jiemeng_group`); also an item of the group list. */
@Entity(tableName = "jiemeng_group")
class JiemengGroup : MultiItemEntity {
    @PrimaryKey
    var id: Int = 0

    var name: String? = null

    var icon: String? = null

    @Ignore
    var keywordList: MutableList<JiemengKeyword> = ArrayList()

    /** 1 is a group row (JiemengGroupAdapter); the screen sets 2 on the row of all groups. */
    @Ignore
    override var itemType: Int = 1
}
