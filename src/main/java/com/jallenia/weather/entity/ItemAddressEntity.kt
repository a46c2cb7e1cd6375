/*
 * Tags an address bean with the itemType a multi-type list adapter reads; the bean defaults to a
 * newly constructed instance.
 */
package com.jallenia.weather.entity

import com.jallenia.base.data.bean.MyAddressBean
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ItemAddressEntity(
    override val itemType: Int,
    val bean: MyAddressBean.ItemAddressBean = MyAddressBean.ItemAddressBean()
): MultiItemEntity
