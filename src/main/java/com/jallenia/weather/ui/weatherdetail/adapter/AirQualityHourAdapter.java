package com.jallenia.weather.ui.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.AirQualityHourBean;
import com.jallenia.weather.R;
import com.jallenia.weather.view.LineView;

import java.util.List;

/**
 * The hourly air-quality line: each item shows its time (tv_time), AQI (tv_air_aqi) and one column of
 * the AQI line (line_top), scaled between minTop and maxTop.
 */
public final class AirQualityHourAdapter extends BaseQuickAdapter<AirQualityHourBean.ListBean, BaseViewHolder> {
    /**
     * Both bounds are shared by every item, so all columns are drawn on one scale.
     */
    private int maxTop = 1;
    private int minTop;

    public AirQualityHourAdapter(int layoutResId, List<AirQualityHourBean.ListBean> data) {
        super(layoutResId, data);
    }

    public final int getMaxTop() {
        return this.maxTop;
    }

    /**
     * The setters only store the bound. Rows that are already bound keep the old scale until they
     * are bound again.
     */
    public final void setMaxTop(int maxTop) {
        this.maxTop = maxTop;
    }

    public final int getMinTop() {
        return this.minTop;
    }

    public final void setMinTop(int minTop) {
        this.minTop = minTop;
    }

    @Override
    protected void convert(BaseViewHolder holder, AirQualityHourBean.ListBean item) {
        // The layout position decides which neighbours exist. Item 0 has no left neighbour and the
        // last item no right one.
        int position = holder.getLayoutPosition();
        TextView time = holder.getViewOrNull(R.id.tv_time);
        if (time != null) {
            time.setText(item.getDatetime());
        }
        TextView aqi = holder.getViewOrNull(R.id.tv_air_aqi);
        if (aqi != null) {
            aqi.setText(String.valueOf(item.getAqi()));
        }
        LineView line = holder.getViewOrNull(R.id.line_top);
        if (line != null) {
            // The first and last items have no neighbour on that side, so no half segment there.
            line.setDrawLeftLine(position > 0);
            // The line is drawn toward each neighbour's AQI, so adjoining columns join into one
            // continuous line.
            if (position > 0) {
                line.setlastValue(getItem(position - 1).getAqi());
            }
            line.setDrawRightLine(position < getItemCount() - 1);
            if (position < getItemCount() - 1) {
                line.setNextValue(getItem(position + 1).getAqi());
            }
            line.setMaxValue(maxTop);
            line.setMinValue(minTop);
            line.setCurrentValue(item.getAqi());
        }
    }
}
