/*
 * Binds one time slot of a future-weather strip: a time label, temperature, wind, air quality and
 * a weather icon. The isToday flag, fixed at construction, picks whether the label comes from
 * TimeUtil's future time list or from its time array. Either source is indexed by the row's layout
 * position.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FutureWeatherLineAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {

    private int maxTopValue;
    private int minTopValue;

    //是否是第一天
    private final boolean isToday ;

    // isToday 默认为 false（mask 第 2 位）
    public FutureWeatherLineAdapter(List list, boolean isToday, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 forces false whatever isToday is, while mask 0 or 1 passes the
        // argument through.
        this(list, (mask & 2) != 0 ? false : isToday);
    }

    public FutureWeatherLineAdapter(List<WeatherDailyBeanV2.ItemFutureWeatherV2> data, boolean isToday) {
        super(R.layout.item_line_future_weather, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.isToday = isToday;
        // maxTopValue starts at 1 and minTopValue at 0 until the setters are called.
        maxTopValue = 1;
    }

    public final boolean isToday() {
        return isToday;
    }

    public final void setMaxTop(int maxTopValue) {
        this.maxTopValue = maxTopValue;
    }

    public final void setMinTop(int minTopValue) {
        this.minTopValue = minTopValue;
    }


    private TimeUtil timeUtil = TimeUtil.INSTANCE;
    private WeatherStatusUtil weatherStatusUtil = WeatherStatusUtil.INSTANCE;

    @Override
    protected void convert(BaseViewHolder holder, WeatherDailyBeanV2.ItemFutureWeatherV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout position indexes the label source, so that list or array must hold at least
        // as many entries as there are rows, or the lookup throws.
        int dataIndex = holder.getLayoutPosition();
        if(isToday){
            List<String> delayList = timeUtil.getFutureTimeStrings();
            holder.setText(R.id.tv_date_str,delayList.get(dataIndex));
        }else{
            String[] time = timeUtil.getTimeStrings();
            holder.setText(R.id.tv_date_str, time[dataIndex]);
        }

        //最高温
        holder.setText(R.id.tv_temperature_max, item.getTemperature() + "°");

        //风向 白天
        String windDesc=weatherStatusUtil.getWindDescByNum(item.getWindDescNum());
        holder.setText(R.id.tv_wind,windDesc);
        //风级 白天  传数字
        if(item.getWindSpeed()>0){
            holder.setText(R.id.tv_wind_level, item.getWindSpeed() + "级");
        }else{
            holder.setText(R.id.tv_wind_level, "微风");
        }
        //空气质量
        String desc = weatherStatusUtil.getAirQualityDesc( item.getAirQuality());
        holder.setText(R.id.tv_quality, desc);
        //空气质量描述背景
        holder.setBackgroundResource(R.id.tv_quality, weatherStatusUtil.getDescBgColorId(item.getAirQuality()));
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_status_day);

        // The skycon number is first converted to a status, and the icon is then chosen from that
        // status.
        weatherStatusUtil.setIconImageByStatus(ivBg, weatherStatusUtil.getWeatherStatusByNum(item.getSkyconNum()));

    }

}
