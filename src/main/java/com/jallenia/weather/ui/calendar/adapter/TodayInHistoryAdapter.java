/*
 * Binds each TodayInHistoryBean by writing its date into tv_time and its title into tv_content,
 * using the list given to the constructor.
 */
package com.jallenia.weather.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TodayInHistoryBean;
import com.jallenia.weather.R;

import java.util.List;

/**
 * 历史上的今天
 */
public final class TodayInHistoryAdapter extends BaseQuickAdapter<TodayInHistoryBean, BaseViewHolder> {

    public TodayInHistoryAdapter(int layoutId, List<TodayInHistoryBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayInHistoryBean item) {
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_content, item.getTitle());
    }

}
