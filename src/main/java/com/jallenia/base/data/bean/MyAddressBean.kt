package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * The user's saved cities.
 */
class MyAddressBean : Serializable {
    var list: ArrayList<ItemAddressBean> = ArrayList()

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
        private var location: Boolean = false

        /** [select] under the name the screens read it by. */
        var isSelect: Boolean
            get() = select
            @JvmName("selectTo") set(value) {
                select = value
            }

        fun setLocation(location: Boolean) {
            this.location = location
        }

        fun isLocation(): Boolean = location
    }

    /** One city as sent in the dataList / handleData request fields. */
    class RequestAddressBean : Serializable {
        var areaId: Int = 0
        var areaName: String = ""
        var areaLevel: Int = 0
        var lat: String? = ""
        var lon: String? = ""
        var defaultPush: Int = 0
    }
}
