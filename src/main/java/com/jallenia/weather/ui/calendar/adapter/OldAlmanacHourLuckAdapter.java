/*
 * Renders each hour-luck entry as one text whose color marks the current hour, unless
 * isHnsszyWeather is set.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.OldAlmanacHourLuckEntity;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

/**
 * 时辰吉凶
 */
public final class OldAlmanacHourLuckAdapter extends BaseQuickAdapter<OldAlmanacHourLuckEntity, BaseViewHolder> {

    public OldAlmanacHourLuckAdapter() {
        super(R.layout.item_old_almanac_hour_luck);
    }

    @Override
    protected void convert(BaseViewHolder holder, OldAlmanacHourLuckEntity item) {
        holder.setText(R.id.tv_content,item.getHourLuck());
        // With isHnsszyWeather set, every entry gets the same color, so the isCurrentHour flag set
        // by OldAlmanacAdapter shows no difference.
        if (BusinessExtensionKt.isHnsszyWeather()) {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#FF452B08"));
        } else {
            if (item.isCurrentHour()) {
                // This highlight uses the same color as the labels in OldAlmanacAdapter when
                // isWhhmcWeather is false.
                holder.setTextColor(R.id.tv_content, Color.parseColor("#D43D3C"));
            } else {
                holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            }
        }
    }

}
