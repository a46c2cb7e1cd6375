/*
 * Holds a product order string, which may be null, and @Keep stops code shrinking from renaming
 * it.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(
    val orderString: String?, // 商品订单字符串
)
