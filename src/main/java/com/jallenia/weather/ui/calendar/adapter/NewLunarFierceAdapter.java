/*
 * Shows each string of the list as the text of tv_value, with no other styling.
 */
package com.jallenia.weather.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewLunarFierceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * i is the item layout id and must contain a view with id tv_value.
     */
    public NewLunarFierceAdapter(int i, List<String> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        baseViewHolder.setText(R.id.tv_value, str);
    }
}
