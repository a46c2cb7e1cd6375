/*
 * Captures the generic type ItemAddressBean, so Gson can read it at runtime despite type erasure.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.MyAddressBean
import com.google.gson.reflect.TypeToken as TypeCapture

class ItemAddressInfo  : TypeCapture<MyAddressBean.ItemAddressBean>()
