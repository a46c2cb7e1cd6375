/*
 * Fills each cell of item_line_weather from a daily weather item. The date and weekday labels come
 * from the item's list position, not from fields of the item. Temperatures get a degree sign, and
 * the description is looked up from the morning sky code.
 */
package com.jallenia.weather.ui.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

/**
 * The horizontal row of the coming days: date, weekday, the day's temperature range and its weather. Item 0 is
 * yesterday, as in the other daily lists.
 */
public final class Recent15WeatherAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder> {

    public Recent15WeatherAdapter(List<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> data) {
        super(R.layout.item_line_weather, data);
    }

    /**
     * Sets the text only when the layout has a view with that id.
     */
    private static void text(BaseViewHolder holder, int id, CharSequence value) {
        TextView view = holder.getViewOrNull(id);
        if (view != null) {
            view.setText(value);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherDailyBeanV2.ItemWeatherDailyBeanV2 item) {
        // The position is shifted by one, so item 0 maps to offset -1: position 0 shows
        // yesterday's date with 昨天, position 1 shows today with 今天, and position 2 shows tomorrow
        // with 明天.
        int position = getItemPosition(item);
        text(holder, R.id.tv_date, TimeUtil.INSTANCE.getDelayDay(position - 1));
        text(holder, R.id.tv_date_str, TimeUtil.INSTANCE.getDelayWeek(position - 1));
        text(holder, R.id.tv_temperature_max, item.getMaxTemperature() + "°");
        text(holder, R.id.tv_temperature_min, item.getMinTemperature() + "°");
        text(holder, R.id.tv_desc, WeatherStatusUtil.getWeatherDescByNum(item.getMorningSkyconNum()));
    }
}
