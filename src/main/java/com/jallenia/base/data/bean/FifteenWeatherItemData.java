package com.jallenia.base.data.bean;

import unnamed.ItemTypeProvider;

/**
 * List item whose view type is fixed at construction and returned unchanged by getItemType.
 */
public final class FifteenWeatherItemData implements ItemTypeProvider {
    private final int mType;


    public FifteenWeatherItemData(int type) {
        this.mType = type;
    }

    @Override
    public int getItemType() {
        return this.mType;
    }
}
