/*
 * Shows one yi or ji string per cell in tv_value. TimeAvoidDetailsAdapter builds one instance for
 * each of its grids and fills it with setList.
 */
package com.jallenia.weather.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;

import java.util.List;

/**
 * 宜/忌
 * */

public final class TimeAvoidShouldAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimeAvoidShouldAdapter(int layoutId, List<String> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_value,item);
    }

}
