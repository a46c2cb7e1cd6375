package com.jallenia.weather.ui.weatherdetail.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One page of the 40-day calendar: a cell per day with its solar and lunar day; the selected day
 * is marked. Each new adapter is posted on the event bus so that the page's screen can redraw it
 * when the selection changes.
 */
public final class FortyWeatherAdapter extends BaseQuickAdapter<LunarDate, BaseViewHolder> {

    /**
     * The adapter is posted from the constructor, so subscribers receive it before a click
     * listener is set or a list shows it.
     */
    public FortyWeatherAdapter(List<LunarDate> data) {
        super(R.layout.item_calendar_date, data);
        EventBus.getDefault().post(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, LunarDate item) {
        holder.setText(R.id.tv_day, item.getDay());
        holder.setText(R.id.tv_lunar_day, item.getLunarDay());
        // Colour precedence: selected (white on blue), then days of the current month (dark), then
        // days of neighbouring months (grey).
        int color = item.isSelect() ? Color.WHITE : item.isCurrentMonth() ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB");
        holder.setTextColor(R.id.tv_day, color);
        holder.setTextColor(R.id.tv_lunar_day, color);
        holder.setBackgroundColor(R.id.rl_date, item.isSelect() ? Color.parseColor("#4A90E2") : Color.TRANSPARENT);
        holder.setVisible(R.id.iv_current_day, item.isCurrentDay());
    }
}
