package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A divination slip of the bundled huangdaxian database. */
@Entity(tableName = "huangdaxian")
class Sign(
    @PrimaryKey var id: Int,
    var num: Int?,
    var biaoti: String?,
    var jixiong: String?,
    var qianshi: String?,
    @ColumnInfo(name = "qianshi_zhu") var qianshiZhu: String?,
    var jieqianshi: String?,
    var xianji: String?,
    var shiyi: String?,
    @ColumnInfo(name = "jieshuo_biaoti") var jieshuoBiaoti: String?,
    var jieshuo: String?
)
