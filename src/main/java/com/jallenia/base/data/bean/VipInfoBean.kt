/*
 * Answer of getMemberInfo; isMember and isNewGive are Int flags, and priceList may be null.
 */
package com.jallenia.base.data.bean

/**
 * Membership state and the packages on sale.
 */
class VipInfoBean {
    var isMember: Int = 0
    var memberType: Int = 0
    var memberExceedTime: String? = null
    var isNewGive: Int = 0
    var priceList: ArrayList<ItemVipPackage>? = null

    class ItemVipPackage {
        var price: String = ""
        var fakePrice: String = ""
        var notice: String = ""
        var type: String? = null
        var desc: String = ""
        var select: Boolean = false
        /**
         * Alias of select; the setter's JVM name setIsSelect avoids a clash with setSelect from
         * select.
         */
        var isSelect: Boolean
            get() = select
            @JvmName("setIsSelect") set(value) {
                select = value
            }
    }
}
