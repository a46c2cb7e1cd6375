package com.jallenia.base.data.bean

/** A feedback question type with its quick descriptions (from json/feed_question.json). */
class SuggestionBean {
    var type: String = ""
    var quickDesc: MutableList<String?>? = null
    var isSelect: Boolean = false

    /** Same flag as isSelect, for callers that use this name. */
    var select: Boolean
        /**
         * Both accessors are renamed selectValue so they do not clash with isSelect's accessors on
         * the JVM.
         */
        @JvmName("selectValue") get() = isSelect
        @JvmName("selectValue") set(value) {
            isSelect = value
        }
}
