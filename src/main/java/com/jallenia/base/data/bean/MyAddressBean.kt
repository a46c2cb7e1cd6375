/*
 * Answer of getMyAddressList; queryAddressList returns the same items bare, and RequestAddressBean
 * is the outgoing shape of one city.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * The user's saved cities.
 */
class MyAddressBean : Serializable {
    var list: ArrayList<ItemAddressBean> = ArrayList()

    /**
     * equals and hashCode cover only the constructor fields, so isLocation plays no part when two
     * items are compared.
     */
    data class ItemAddressBean(
        var areaId: Int = 0,
        var areaName: String = "",
        var areaLevel: Int = 0,
        var lon: String = "",
        var lat: String = "",
        var skycon: String = "",
        var maxTemp: Int = 0,
        var minTemp: Int = 0,
        var defaultPush: Int = 0,
        var select: Boolean = false,
        var parentName: String = ""
    ) : Serializable {
        // The setter's JVM name is putLocation, so it does not clash with the explicit setLocation
        // below.
        @set:JvmName("putLocation") var isLocation: Boolean = false

        fun setLocation(location: Boolean) {
            this.isLocation = location
        }

        /** The select flag under the name most callers use. */
        var isSelect: Boolean
            get() = select
            // JVM name putSelect, because the select property already owns setSelect.
            @JvmName("putSelect") set(value) {
                select = value
            }
    }

    /** One city as sent in the dataList / handleData request fields. */
    class RequestAddressBean : Serializable {
        var areaId: Int = 0
        var areaName: String = ""
        var areaLevel: Int = 0
        /**
         * lat and lon may be null here, unlike in ItemAddressBean.
         */
        var lat: String? = ""
        var lon: String? = ""
        var defaultPush: Int = 0
    }
}
