/*
 * Wraps one item-type number, fixed at construction and reported through getItemType so a
 * multi-type list adapter can choose a layout.
 */
package com.jallenia.base.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class FifteenWeatherItemData implements MultiItemEntity {
    private final int mType;


    public FifteenWeatherItemData(int type) {
        this.mType = type;
    }

    @Override
    public int getItemType() {
        return this.mType;
    }
}
