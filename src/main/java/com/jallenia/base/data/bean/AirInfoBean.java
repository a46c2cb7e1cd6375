/*
 * Carries one air-quality reading; Gson fills each field from the JSON key named in its
 * annotation, so renaming a field keeps the mapping.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AirInfoBean implements Serializable {

    @SerializedName("aqi")
    public String aqi;

    @SerializedName("aqiEnum")
    public int aqiEnum;

    @SerializedName("description")
    public String description;


}
