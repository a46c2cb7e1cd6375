/*
 * Names three actions on the saved-address list, refresh, add and delete, and exposes them as a
 * Kotlin EnumEntries list.
 */
package com.jallenia.weather.ui.weather;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  AddressStatus{
    REFRESH,
    ADD,  // 添加地址
    DELETE; // 删除地址

    private static final EnumEntries<AddressStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddressStatus> getEntries() {
        return entries;
    }
}
