/*
 * Binds daily forecast items into item_temperature_reminder_15day rows showing a date, the low
 * temperature and the high temperature, tinting odd rows. The constructor passes no data list, so
 * items must be supplied to the adapter later.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.util.TimeUtil;

import org.jetbrains.annotations.NotNull;

public final class TemperatureReminder15DayAdapter
        extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    public TemperatureReminder15DayAdapter() {
        super(R.layout.item_temperature_reminder_15day, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull WeatherHomeBean.ItemDailyBean item) {
        int layoutPosition = holder.getLayoutPosition();
        // The date uses the item's list index at offset index-1. The row tint uses the holder's
        // layout position.
        int itemPosition = getItemPosition(item);
        holder.setText(R.id.tv_temp_reminder_date, TimeUtil.INSTANCE.getDelayDay(itemPosition - 1));
        holder.setText(R.id.tv_temp_reminder_temp_low, String.valueOf(item.getMinTemperature()));
        holder.setText(R.id.tv_temp_reminder_temp_high, String.valueOf(item.getMaxTemperature()));
        // Odd positions 1, 3, 5 and so on get a semi-transparent tint, whose alpha byte is AD.
        // Position 0 is even, so the first check never changes the result.
        if (layoutPosition != 0 && layoutPosition % 2 != 0){
            holder.setBackgroundColor(R.id.ll_temp_reminder, Color.parseColor("#ADECF4FF"));
        }
    }

}
