package com.jallenia.base.data.bean

import java.io.Serializable

/** Sky condition object of a daily forecast (no field is read). */
class SkyconInfoBean : Serializable
