package com.jallenia.base.base

import com.jallenia.base.ext.typeArgumentClass

/** Base of the repositories; [mDao] is made on first use from the type argument D. */
open class BaseRepository<D : BaseDao> {
    /**
     * Falls back to plain BaseDao when the first type argument is not a BaseDao. Either class
     * needs a no-argument constructor.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mDao: D by lazy {
        ((typeArgumentClass(javaClass, 0)?.takeIf { BaseDao::class.java.isAssignableFrom(it) } ?: BaseDao::class.java)
            .getDeclaredConstructor().newInstance()) as D
    }
}
