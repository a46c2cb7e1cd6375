/*
 * Binds daily forecast items into item_line_weather columns that together draw two temperature
 * polylines. The top LineView draws daily maxima and the bottom one draws minima. Each column's
 * views get the neighbouring values, so they can draw the half-segments to the left and right.
 * They also get the shared ranges that callers set through the setters, so every column scales the
 * same way. The rest of the column shows date labels, day and night descriptions and icons, wind,
 * and an air-quality badge.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;
import com.jallenia.weather.view.LineView;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class RecentWeatherLineAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    /**
     * Range for the bottom (minimum temperature) line. Until set it is 0 to 1.
     */
    private int maxBottomValue = 1;

    /**
     * Range for the top (maximum temperature) line. Until set it is 0 to 1.
     */
    private int maxTopValue = 1;
    private int minBottomValue;
    private int minTopValue;

    public RecentWeatherLineAdapterV2(@NotNull List<WeatherHomeBean.ItemDailyBean> listData) {
        super(R.layout.item_line_weather, listData);
    }

    public final int getMaxBottom() {
        return maxBottomValue;
    }

    public final int getMaxTop() {
        return maxTopValue;
    }

    public final int getMinBottom() {
        return minBottomValue;
    }

    public final int getMinTop() {
        return minTopValue;
    }

    /**
     * convert reads the ranges at bind time. A new range therefore only affects columns bound
     * after the change; columns already on screen keep the old scale until they are rebound.
     */
    public final void setMaxBottom(int maxBottomValue) {
        this.maxBottomValue = maxBottomValue;
    }

    public final void setMaxTop(int maxTopValue) {
        this.maxTopValue = maxTopValue;
    }

    public final void setMinBottom(int minBottomValue) {
        this.minBottomValue = minBottomValue;
    }

    public final void setMinTop(int minTopValue) {
        this.minTopValue = minTopValue;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull WeatherHomeBean.ItemDailyBean item) {
        // The first column draws no left segment and the last draws no right segment. Every other
        // column gets its neighbours' max (top line) and min (bottom line). With three items,
        // position 1 takes lastValue from item 0 and nextValue from item 2.
        int layoutPosition = holder.getLayoutPosition();
        LineView lineView = holder.getView(R.id.line_top);
        LineView lineView2 = holder.getView(R.id.line_bottom);
        if (layoutPosition == 0) {
            lineView.setDrawLeftLine(false);
            lineView2.setDrawLeftLine(false);
        } else {
            lineView.setDrawLeftLine(true);
            lineView2.setDrawLeftLine(true);
            lineView.setlastValue(getItem(layoutPosition - 1).getMaxTemperature());
            lineView2.setlastValue(getItem(layoutPosition - 1).getMinTemperature());
        }
        if (layoutPosition == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
            lineView2.setDrawRightLine(false);
        } else {
            lineView.setDrawRightLine(true);
            lineView2.setDrawRightLine(true);
            lineView.setNextValue(getItem(layoutPosition + 1).getMaxTemperature());
            lineView2.setNextValue(getItem(layoutPosition + 1).getMinTemperature());
        }

        lineView.setMaxValue(maxTopValue);
        lineView.setMinValue(minTopValue);
        lineView2.setMaxValue(maxBottomValue);
        lineView2.setMinValue(minBottomValue);
        lineView.setCurrentValue(item.getMaxTemperature());
        lineView2.setCurrentValue(item.getMinTemperature());
        // Date labels use the list index at offset index-1, the same mapping as the form adapter.
        int itemPosition = getItemPosition(item);

        // 今天背景
        if (Objects.equals(TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1), "今天")) {
            holder.setBackgroundResource(R.id.rl_home_line_root, R.drawable.shape_home_from_bg);
        } else {
            holder.setBackgroundColor(R.id.rl_home_line_root, -1);
        }

        holder.setText(R.id.tv_date, TimeUtil.INSTANCE.getDelayDay(itemPosition - 1));
        holder.setText(R.id.tv_date_str, TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1));

        holder.setText(R.id.tv_temperature_max, item.getMaxTemperature() + "°");
        holder.setText(R.id.tv_temperature_min, item.getMinTemperature() + "°");

        holder.setText(R.id.tv_desc, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum()));
        holder.setText(R.id.tv_desc_night, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum()));
        holder.setText(R.id.tv_wind, WeatherStatusUtil.INSTANCE.getWindDescByNum(item.getWindDescNum()));

        // If both winds are 0 the text is "微风". If only one is non-zero, or both are equal, a
        // single level is shown. Otherwise it shows a range, for example min 3 and max 5 gives
        // "3~5级".
        if (item.getMaxWind() == 0 && item.getMinWind() == 0) {
            holder.setText(R.id.tv_wind_level, "微风");
        } else if (item.getMaxWind() == 0 && item.getMinWind() != 0) {
            holder.setText(R.id.tv_wind_level, item.getMinWind() + "级");
        } else if (item.getMaxWind() != 0 && item.getMinWind() == 0) {
            holder.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
        } else if (item.getMaxWind() == item.getMinWind()) {
            holder.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
        } else {
            holder.setText(R.id.tv_wind_level, item.getMinWind() + "~" + item.getMaxWind() + "级");
        }

        // The air-quality text and its background are both chosen from the same aqiEnum.
        holder.setText(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getAirQualityDesc(item.getAqiEnum()));
        holder.setBackgroundResource(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getDescBgColorId(item.getAqiEnum()));
        ImageView iv_status_day = holder.getView(R.id.iv_status_day);
        ImageView iv_status_night = holder.getView(R.id.iv_status_night);
        WeatherStatusUtil.INSTANCE.setIconImageByNum(iv_status_day, item.getMorningSkyconNum());
        WeatherStatusUtil.INSTANCE.setIconImageByNum(iv_status_night, item.getAfternoonSkyconNum());

        // Only in the Whhmc variant is view_yesterday_bg toggled; it is visible only for the
        // column labelled "昨天".
        if (BusinessExtensionKt.isWhhmcWeather()) {
            holder.setVisible(R.id.view_yesterday_bg, Objects.equals(TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1), "昨天"));
        }
    }

}
