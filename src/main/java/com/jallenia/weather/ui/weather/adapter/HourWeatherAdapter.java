/*
 * Binds each hourly forecast entry to a cell showing its time, a weather icon and text looked up
 * from its skycon status, and its temperature. The unit written after the temperature depends on
 * two checks in BusinessExtensionKt.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 **desc 1-24小时天气预报适配器

 */
public final class HourWeatherAdapter extends
        BaseQuickAdapter<WeatherHomeBean.ItemHourBean, BaseViewHolder> {

    public HourWeatherAdapter(List<WeatherHomeBean.ItemHourBean> listData) {
        super(R.layout.item_time_weather,listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemHourBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        //设置item数据
        //小时时间
        holder.setText(R.id.tv_time,item.getTime());
        //状态图标
        ImageView ivStatus=(ImageView) holder.getView(R.id.iv_status);
        // WeatherStatusUtil maps the same skycon status to both the icon here and the status text
        // below.
        WeatherStatusUtil.INSTANCE.setIconImageByStatus(ivStatus,item.getSkycon());
        //状态文字
        holder.setText(R.id.tv_weather_status, WeatherStatusUtil.INSTANCE.getWeatherByStatus(item.getSkycon()));
        //温度
        if(BusinessExtensionKt.isMelancholicWeather() ||
                BusinessExtensionKt.isWhxmweather()){
            // When either BusinessExtensionKt check is true, the unit is " ℃", so 21 shows as "21
            // ℃"; otherwise it shows as "21°".
            holder.setText(R.id.tv_temperature, item.getTemperature()+" ℃");
        }else{
            holder.setText(R.id.tv_temperature, item.getTemperature()+"°");
        }


    }
}
