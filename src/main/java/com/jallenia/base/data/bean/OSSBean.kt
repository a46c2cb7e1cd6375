package com.jallenia.base.data.bean

/**
 * Upload settings for feedback pictures; callers only hold it.
 */
class OSSBean
