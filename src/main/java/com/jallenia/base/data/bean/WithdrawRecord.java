/*
 * Holds a list of unique code strings and a list of WithDrawItem options. Only the code list has a
 * setter and an initial value.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提现记录
 */
public final class WithdrawRecord {

    private ArrayList<String> uniqueCodeList = new ArrayList<>();

    public final ArrayList<String> getUniqueCodeList() {
        return uniqueCodeList;
    }

    public final void setUniqueCodeList(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.uniqueCodeList = list;
    }

    /** The withdraw options (amounts and their point prices) offered to the user. */
    private ArrayList<WithDrawItem> withdrawList;

    /**
     * withdrawList has no initializer and no setter, so unlike getUniqueCodeList this can return
     * null. Callers should check it before iterating.
     */
    public final ArrayList<WithDrawItem> getWithdrawList() {
        return withdrawList;
    }
}
