/*
 * Shows each annotation line and colors the text before the first full-width colon, together with
 * the colon itself, using color_C27C43.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;

import java.util.Arrays;
import java.util.List;

/**
 * 签文注解适配器
 * */

public final class SignOffPoemsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SignOffPoemsAdapter(int layoutId, List<String> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Limit -1 keeps trailing empty parts, so a line that ends in the colon still splits into
        // two and gets colored.
        List<String> list = Arrays.asList(item.split("：", -1));
        SpannableString spannableString = new SpannableString(item);
        if (list.size() > 1) {
            // The end index is the first part's length plus one, so the colon is included; for
            // 解曰：… the span runs from 0 to 3. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_C27C43)), 0, list.get(0).length() + 1, 33);
        }
        holder.setText(R.id.tv_value, spannableString);
    }

}
