package com.jallenia.base.base

/** Base of the app's data-access objects (holds nothing itself). */
open class BaseDao
