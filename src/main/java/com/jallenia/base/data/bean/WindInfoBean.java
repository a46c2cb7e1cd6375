/*
 * Three Gson-mapped wind strings: maxSpeed, minSpeed and directionDesc. Each is null when its JSON
 * key is absent.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WindInfoBean implements Serializable {

    @SerializedName("maxSpeed")
    public String maxSpeed;

    @SerializedName("minSpeed")
    public String minSpeed;

    @SerializedName("directionDesc")
    public String directionDesc;
}
