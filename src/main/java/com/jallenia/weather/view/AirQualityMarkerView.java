/*
 * A chart marker that shows the air quality of the highlighted point above it. The entry's x value
 * is used as an index into the list given by setMChartDataList. The matching item's AQI number,
 * followed by its text description from WeatherStatusUtil, fills the single TextView.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jallenia.base.data.bean.AirQualityHourBean;
import com.jallenia.weather.R;
import com.jallenia.weather.util.WeatherStatusUtil;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.components.MarkerView;
import kotlin.collections.CollectionsKt;
import com.github.mikephil.charting.utils.MPPointF;

public final class AirQualityMarkerView extends MarkerView {
    private final TextView mTvContent;
    private List<AirQualityHourBean.ListBean> mChartDataList;

    public AirQualityMarkerView(Context context) {
        super(context, R.layout.layout_mask_view_air_quality);
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts as a list from CollectionsKt.emptyList() so refreshContent works before setMChartDataList is called.
        mChartDataList = CollectionsKt.emptyList();
        View findViewById = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mTvContent = (TextView) findViewById;
    }

    public final List<AirQualityHourBean.ListBean> getMChartDataList() {
        return this.mChartDataList;
    }

    /**
     * Centers the marker horizontally on the point and lifts it by its full height so it sits
     * above; a 100 by 40 marker gets offset (-50, -40).
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * The x value is truncated to an int, so 3.7 selects item 3, and an x outside the list gives
     * null and keeps the previous text. The parent call comes last so the marker is measured and
     * laid out after its text changes.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            AirQualityHourBean.ListBean mChartData = (AirQualityHourBean.ListBean) CollectionsKt.getOrNull(this.mChartDataList, (int) e.getX());
            if (mChartData != null) {
                this.mTvContent.setText(mChartData.getAqi() + WeatherStatusUtil.INSTANCE.getAirQualityDesc(mChartData.getAqiEnum()));
            }
        }
        super.refreshContent(e, highlight);
    }

    public final void setMChartDataList(List<AirQualityHourBean.ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.mChartDataList = list;
    }
}
