/*
 * Binds daily forecast items into item_form_weather rows: date and weekday labels, a min~max
 * temperature, a combined sky description and the morning icon. Date labels come from TimeUtil day
 * offsets derived from each item's index in the data list.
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

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class RecentWeatherFormAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    public RecentWeatherFormAdapterV2(@NotNull List<WeatherHomeBean.ItemDailyBean> listData) {
        super(R.layout.item_form_weather, listData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull WeatherHomeBean.ItemDailyBean item) {
        // Uses the item's index in the data list, not the holder position. Index i is passed as
        // offset i-1, so index 0 gives -1 and index 1 gives 0.
        int layoutPosition = getItemPosition(item);
        holder.setText(R.id.tv_date, TimeUtil.INSTANCE.getDelayDay(layoutPosition-1));
        holder.setText(R.id.tv_date_str, TimeUtil.INSTANCE.getDelayWeek(layoutPosition-1));

        // For example, min 12 and max 20 gives "12°~20°".
        holder.setText(R.id.tv_temperature,item.getMinTemperature() + "°~" + item.getMaxTemperature() + "°");
        String morning = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum());
        String afternoon = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum());
        String desc;
        // When morning and afternoon map to the same description it is shown once. Otherwise the
        // two are joined as "A转B".
        if (Objects.equals(morning, afternoon)){
            desc = morning;
        }else {
            desc = morning + "转" + afternoon;
        }
        holder.setText(R.id.tv_desc, desc);
        ImageView imageView =  holder.getView(R.id.iv_status);
        // 天气图标
        WeatherStatusUtil.INSTANCE.setIconImageByNum(imageView, item.getMorningSkyconNum());

        // Outside the melancholic and Hnszm variants, the row whose weekday label is "今天" gets the
        // highlighted background.
        if(!BusinessExtensionKt.isMelancholicWeather() && !BusinessExtensionKt.isHnszmWeather()){
            if(Objects.equals(TimeUtil.INSTANCE.getDelayWeek(layoutPosition-1), "今天")){
                holder.setBackgroundResource(R.id.rl_home_from_root, R.drawable.shape_home_from_bg);
            }
        }

    }
}
