package com.jallenia.base.data.bean;

import java.io.Serializable;

import unnamed.JsonName;

/**
 * Serializable weather payload whose fields are bound by the JSON names given in the annotations.
 */
public class AirInfoBean implements Serializable {

    @JsonName("aqi")
    public String aqi;

    @JsonName("aqiEnum")
    public int aqiEnum;

    @JsonName("description")
    public String description;


}
