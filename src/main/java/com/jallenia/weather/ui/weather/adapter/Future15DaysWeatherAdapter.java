/*
 * Draws one row per day of a 15-day forecast, where the two LineView widgets in each row join with
 * their neighbours into continuous high and low temperature curves. Each row's curves need the
 * adjacent days' temperatures and the shared range held in the four fields. The range setters must
 * therefore be called before rows bind; a later change only reaches rows that are bound again.
 * Date, weekday, weather text, wind, air quality and icons come from the TimeUtil and
 * WeatherStatusUtil singletons.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;
import com.jallenia.weather.view.LineView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 *  15days天气adapter
 */
public final class Future15DaysWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    //最高气温折线最大值
    private int maxTopValue;
    //最低气温折线最大值
    private int maxBottomValue;
    //最高气温折线最小值
    private int minTopValue;
    //最低气温折线最小值
    private int minBottomValue;


    /**
     * Both maximums start at 1 and both minimums at 0, so until the setters are called each curve
     * is scaled to the range 0 to 1.
     */
    public Future15DaysWeatherAdapter(List<WeatherHomeBean.ItemDailyBean> listData) {
        super(R.layout.item_future_15_days_weather,listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
        maxBottomValue=1;
        maxTopValue=1;

    }

    public final void setMaxTop(int maxTopValue) {
        this.maxTopValue = maxTopValue;
    }

    public final void setMaxBottom(int maxBottomValue) {
        this.maxBottomValue = maxBottomValue;
    }

    public final void setMinTop(int minTopValue) {
        this.minTopValue = minTopValue;
    }

    public final void setMinBottom(int minBottomValue) {
        this.minBottomValue = minBottomValue;
    }

    private TimeUtil timeUtil = TimeUtil.INSTANCE;
    private WeatherStatusUtil weatherStatusUtil = WeatherStatusUtil.INSTANCE;

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout position decides whether this row is an end of the curve and which
        // neighbouring items to read.
        final int index = holder.getLayoutPosition();
        LineView lvMax = holder.getView(R.id.line_top);
        LineView lvMin = holder.getView(R.id.line_bottom);


        // The first row has no previous day, so it draws no left segment; every other row passes
        // the previous day's temperatures so that its left half meets the neighbour's line.
        if (index == 0) {
            lvMax.setDrawLeftLine(false);
            lvMin.setDrawLeftLine(false);
        } else {
            lvMax.setDrawLeftLine(true);
            lvMin.setDrawLeftLine(true);
            lvMax.setlastValue(getItem(index - 1).getMaxTemperature());
            lvMin.setlastValue(getItem(index - 1).getMinTemperature());

        }
        // The last row likewise draws no right segment: with 15 items, row 14 stops at its own
        // point while row 13 reaches toward row 14's values.
        if (index == getItemCount() - 1) {
            lvMax.setDrawRightLine(false);
            lvMin.setDrawRightLine(false);
        } else {
            lvMax.setDrawRightLine(true);
            lvMin.setDrawRightLine(true);
            lvMax.setNextValue(getItem(index + 1).getMaxTemperature());
            lvMin.setNextValue(getItem(index + 1).getMinTemperature());

        }

        //设置最大值最小值
        lvMax.setMaxValue(maxTopValue);
        // Each curve gets its own range, so the high and low lines are scaled independently of
        // each other.
        lvMax.setMinValue(minTopValue);
        lvMin.setMaxValue(maxBottomValue);
        lvMin.setMinValue(minBottomValue);


        lvMax.setCurrentValue(item.getMaxTemperature());
        lvMin.setCurrentValue(item.getMinTemperature());

        // The date offset is the item's position in the data minus one, so item 0 asks TimeUtil
        // for offset -1 and item 1 for offset 0. The row whose weekday label equals "今天" gets the
        // highlighted background.
        int dataIndex = getItemPosition(item);

        if(Intrinsics.areEqual(timeUtil.getDelayWeek(dataIndex - 1),"今天")) {
            holder.setBackgroundResource(R.id.rl_home_line_root, R.drawable.shape_home_from_bg);
        }else{
            holder.setBackgroundColor(R.id.rl_home_line_root, Color.WHITE);

        }

        //日期
        holder.setText(R.id.tv_date, timeUtil.getDelayDay(dataIndex - 1));
        //周几
        holder.setText(R.id.tv_date_str, timeUtil.getDelayWeek(dataIndex - 1));
        //最高温
        holder.setText(R.id.tv_temperature_max, item.getMaxTemperature() + "°");
        //最低温


        holder.setText(R.id.tv_temperature_min, item.getMinTemperature() + "°");
        //天气类型描述 白天
        holder.setText(R.id.tv_desc, weatherStatusUtil.getWeatherDescByNum(item.getMorningSkyconNum()));
        //天气类型描述 晚上
        holder.setText(R.id.tv_desc_night, weatherStatusUtil.getWeatherDescByNum(item.getAfternoonSkyconNum()));
        //风向 白天
        holder.setText(R.id.tv_wind, weatherStatusUtil.getWindDescByNum(item.getWindDescNum()));
        //风级 白天  传数字
        if (item.getMaxWind() == 0 && item.getMinWind() == 0) {
            // If both values are zero, the calm-wind label is shown. If only one is zero, the
            // other is shown alone; equal values are shown once; otherwise a range is shown. For
            // example, min 3 with max 5 gives "3~5级", and max 4 with min 0 gives "4级".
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

        //空气质量
        holder.setText(R.id.tv_quality, weatherStatusUtil.getAirQualityDesc(item.getAqiEnum()));
        //空气质量描述背景
        holder.setBackgroundResource(R.id.tv_quality, weatherStatusUtil.getDescBgColorId(item.getAqiEnum()));

        ImageView ivBg = (ImageView) holder.getView(R.id.iv_status_day);
        ImageView ivBg2 = (ImageView) holder.getView(R.id.iv_status_night);

        weatherStatusUtil.setIconImageByNum(ivBg, item.getMorningSkyconNum());
        weatherStatusUtil.setIconImageByNum(ivBg2, item.getAfternoonSkyconNum());

    }
}
