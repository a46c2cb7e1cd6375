package com.jallenia.base.config

import com.jallenia.base.data.bean.PointInfoBean

/** Holds the user's current point balance, shared by the earn screens. */
object PointInfoHelper {
    /**
     * Starts as an empty bean, so readers never get null.
     */
    private var info = PointInfoBean()

    val pointInfo: PointInfoBean
        /**
         * JvmName avoids a clash with getPointInfo() on the JVM.
         */
        @JvmName("pointInfoValue") get() = info

    fun getPointInfo(): PointInfoBean = info

    fun setPointInfo(pointInfo: PointInfoBean) {
        info = pointInfo
    }
}
