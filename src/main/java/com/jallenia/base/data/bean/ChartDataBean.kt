package com.jallenia.base.data.bean

/** A point of ChartView with the text of its tip box. */
class ChartDataBean {
    /**
     * JvmField generates no getter, so getX() below does not clash with one.
     */
    @JvmField var x: Float = 0f
    @JvmField var y: Float = 0f
    @JvmField var text: String? = null

    fun getX(): Float = x
}
