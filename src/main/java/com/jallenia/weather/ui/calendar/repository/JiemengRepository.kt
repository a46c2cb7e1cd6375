/*
 * Forwards each lookup of Jiemeng groups, classes and keywords to the shared
 * JiemengHelper.INSTANCE, passing the arguments through unchanged and returning its result. The
 * repository keeps no state of its own and does no thread switching, so any choice of dispatcher
 * rests with the helper.
 */
package com.jallenia.weather.ui.calendar.repository

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.weather.ui.calendar.db.helper.JiemengHelper

class JiemengRepository:BaseRepository<BaseDao>() {

    suspend fun findGroupById(id: Int) = JiemengHelper.INSTANCE.findGroupById(id)

    suspend fun findKeywordById(id: Int) = JiemengHelper.INSTANCE.findKeywordById(id)

    suspend fun jiemengClassGetListByGroupId(id: Int) = JiemengHelper.INSTANCE.jiemengClassGetListByGroupId(id)

    suspend fun jiemengGroupGetAll() = JiemengHelper.INSTANCE.jiemengGroupGetAll()

    suspend fun jiemengKeywordGetListByClassId(id: Int) = JiemengHelper.INSTANCE.jiemengKeywordGetListByClassId(id)

    suspend fun jiemengKeywordGetListByGroupId(id: Int, nextArea: Int) =
        JiemengHelper.INSTANCE.jiemengKeywordGetListByGroupId(id, nextArea)

    /**
     * categoryId defaults to null, so callers can search by keyword alone and leave category
     * handling to the helper.
     */
    suspend fun jiemengKeywordGetListByKeyword(keyword: String, categoryId: Int? = null) =
        JiemengHelper.INSTANCE.jiemengKeywordGetListByKeyword(keyword, categoryId)

    /**
     * Overloads the single-argument jiemengKeywordGetListByClassId; passing nextArea selects this
     * two-argument version.
     */
    suspend fun jiemengKeywordGetListByClassId(id: Int, nextArea: Int) =
        JiemengHelper.INSTANCE.jiemengKeywordGetListByClassId(id, nextArea)
}
