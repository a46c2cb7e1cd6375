/*
 * Binds ItemFutureWeatherV2 entries into item_temperature_reminder rows with a time label and a
 * temperature, tinting odd rows. The isToday flag, fixed at construction, picks the label source:
 * TimeUtil's getFutureTimeStrings() list or its getTimeStrings() array. Both are indexed by layout
 * position, so a position past their end throws.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TemperatureReminderAdapter
        extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {

    private final boolean isToday;

    /**
     * The no-argument form uses the getTimeStrings() labels.
     */
    public TemperatureReminderAdapter() {
        this(false);
    }

    public final boolean isToday() {
        return this.isToday;
    }

    public TemperatureReminderAdapter(boolean isToday) {
        super(R.layout.item_temperature_reminder, null);
        this.isToday = isToday;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull WeatherDailyBeanV2.ItemFutureWeatherV2 item) {
        int layoutPosition = holder.getLayoutPosition();
        if (this.isToday) {
            // The label list is fetched again on every bind and indexed by the row's layout
            // position.
            List<String> futureTimeStrings = TimeUtil.INSTANCE.getFutureTimeStrings();
            holder.setText(R.id.tv_temp_reminder_date, futureTimeStrings.get(layoutPosition));
        } else {
            holder.setText(R.id.tv_temp_reminder_date, TimeUtil.INSTANCE.getTimeStrings()[layoutPosition]);
        }
        holder.setText(R.id.tv_temp_reminder_temp, item.getTemperature());
        if (layoutPosition != 0 && layoutPosition % 2 != 0){
            // The precision variant uses an opaque light tint. Other variants use the
            // semi-transparent #ADECF4FF also used by the 15-day adapter.
            holder.setBackgroundColor(R.id.ll_temp_reminder, BusinessExtensionKt.isPrecisionWeather()? Color.parseColor("#FBFFF8") : Color.parseColor("#ADECF4FF"));
        }
    }

}
