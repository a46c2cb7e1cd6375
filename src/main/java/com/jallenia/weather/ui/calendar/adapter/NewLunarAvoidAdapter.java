/*
 * Lists time slots as one line of text each (tianZhi, time and jiXiong joined with no separator),
 * highlighting the slot whose isCurrentTime is TRUE in color_CE3E3E.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewLunarAvoidAdapter extends BaseQuickAdapter<TimeAvoidData, BaseViewHolder> {
    /**
     * Shared by all rows and captured once from the first row bound; no row has been recoloured
     * before that capture, so it holds the layout's own colours.
     */
    private ColorStateList defaultTextColors;
    /**
     * i is the item layout id and must contain a TextView with id tv_value.
     */
    public NewLunarAvoidAdapter(int i, List<TimeAvoidData> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeAvoidData timeAvoidData) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(timeAvoidData, "item");
        baseViewHolder.setText(R.id.tv_value, timeAvoidData.getTianZhi() + timeAvoidData.getTime() + timeAvoidData.getJiXiong());
        // A null isCurrentTime counts as false. Other rows get the layout's original colour back.
        TextView textView = baseViewHolder.getView(R.id.tv_value);
        if (defaultTextColors == null) {
            defaultTextColors = textView.getTextColors();
        }
        if (Intrinsics.areEqual(timeAvoidData.isCurrentTime(), Boolean.TRUE)) {
            baseViewHolder.setTextColor(R.id.tv_value, ContextCompat.getColor(getContext(), R.color.color_CE3E3E));
        } else {
            textView.setTextColor(defaultTextColors);
        }
    }
}
