package com.jallenia.base.data.bean

/** One cell of the idiom grid. */
class IdiomItemBean {
    /**
     * With JvmField, Java code reads these as plain fields with no getters.
     */
    @JvmField var isShowWorld: Boolean = false
    @JvmField var isAnswer: Boolean = false
    @JvmField var world: String? = null
}
