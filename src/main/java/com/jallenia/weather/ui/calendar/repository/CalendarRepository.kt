/*
 * Serves lunar almanac data partly from a key-value cache and partly from mDao. A month's
 * LunarDate list is stored as Gson JSON in the default MMKV instance under a caller-chosen tag and
 * is read back from that same tag. Every other lookup goes to mDao, mostly on the IO dispatcher.
 */
package com.jallenia.weather.ui.calendar.repository

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Sign
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarRepository : BaseRepository<CalendarDao>(){

    /**
     * 缓存月份年鉴数据
     */
    suspend fun CachedDateListByM(tag: String, data: List<LunarDate>) = withContext(Dispatchers.IO) {
        // 保存数据的时候,最好是采用 IO 线程去执行
        MMKV.defaultMMKV().encode(tag, Gson().toJson(data))
    }

    /**
     * 获取月份的缓存数据
     */
    suspend fun getCachedDateListByM(tag: String) = withContext(Dispatchers.IO) {
        // 读取数据到的时候,最好是采用 IO 线程去执行
        MMKV.defaultMMKV().decodeString(tag)?.let {
            // Yields null when no string is stored under the tag; a cached empty list decodes back
            // to an empty list.
            Gson().fromJson(it, Array<LunarDate>::class.java).toList()
        }
    }

    /**
     * 查询某一天的老黄历数据
     */
    suspend fun queryDateByDay(year: String, month: String, day: String) = withContext(Dispatchers.IO) {
        mDao.queryDateByDay(year, month, day)
    }

    /**
     * 查询某个 id 的老黄历数据
     */
    fun queryDateById(id: Int): List<LunarDate> {
        // This is not a suspend function, so the query runs on the caller's thread.
        return mDao.queryDateById(id)
    }

    /**
     * 查询下一条老黄历数据
     */
    suspend fun queryDateByIdNextArea(id: Int, area: Int) = withContext(Dispatchers.IO) {
        mDao.queryDateByIdNextArea(id, area)
    }

    /**
     * 查询星象信息
     */
    suspend fun querySignById(id: Int) = withContext(Dispatchers.IO) {
        mDao.querySignById(id)
    }
}
