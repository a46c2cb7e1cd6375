/*
 * Shows a daily temperature view: a vertical list of daily items plus a line chart with one curve
 * for daily highs and one for daily lows. initView reads the city code and coordinates from the
 * arguments built by Companion.newInstance and attaches the list adapter, and lazyLoadData then
 * asks the view model for data with those values. Each value posted to the view model's
 * day-weather LiveData reaches DayWeatherHandler through ReminderDayObserverWrapper. The handler
 * fills the list, rebuilds the axis labels and chart entries, derives the y-axis bounds and calls
 * setLineChart once per curve. The shared label and data-set lists are cleared at the start of
 * each non-null emission, so the chart reflects only the latest value.
 */
package com.jallenia.weather.ui.weather.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.base.AdBaseLazyFragment;
import com.jallenia.weather.databinding.FragmentReminderDayBinding;
import com.jallenia.weather.ui.weather.adapter.TemperatureReminder15DayAdapter;
import com.jallenia.weather.ui.weather.viewmodel.ReminderDayViewModel;
import com.jallenia.weather.util.TimeUtil;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.jvm.functions.Function1;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import kotlin.collections.CollectionsKt;
import java.lang.Integer;
import kotlin.jvm.internal.Lambda;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.Unit;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * 逐日温度提醒
 * 以曲线显示日最高气温﹑日最低气温
 */
public final class ReminderDayFragment extends AdBaseLazyFragment<ReminderDayViewModel, FragmentReminderDayBinding> {
    /**
     * Holder for the factory method; its private constructor keeps creation inside this class, so
     * this static field is the way callers reach it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Argument keys: newInstance writes them and initView reads them back, so both sides must use
     * these same constants.
     */
    public static final String CITY_CODE = "cityCode";
    public static final String LON = "lon";
    public static final String LAT = "lat";

    /**
     * Set in initView and stays 0 when the fragment has no arguments.
     */
    private int cityCode;
    private String lon = "";
    private String lat = "";

    private TemperatureReminder15DayAdapter mAdapter;
    /**
     * Data sets shown in the chart; setLineChart appends to it and passes the whole list to the
     * chart.
     */
    private final List<ILineDataSet> lineDataSets = new ArrayList();
    /**
     * One x position per daily item (0, 1, 2, ...), kept parallel to xLabelValue.
     */
    private final List<Float> xLabelKey = new ArrayList();
    /**
     * Axis label per x position; the formatter in setLineChart indexes it with the truncated x
     * value, so position 2 shows the third label.
     */
    private final List<String> xLabelValue = new ArrayList();



    public static final class Companion {
        private Companion() {
        }

        /**
         * Packs the city code and coordinates into the arguments bundle; when initView reads them
         * back, a null coordinate becomes the string "null".
         */
        public static ReminderDayFragment newInstance(int cityCode, String lon, String lat) {
            ReminderDayFragment fragment = new ReminderDayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(CITY_CODE, cityCode);
            bundle.putString(LON, lon);
            bundle.putString(LAT, lat);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_day;
    }

    @Override
    protected void initDataObserver() {
        // 收到逐日天气后刷新列表，并绘制最高温与最低温两条曲线
        final class DayWeatherHandler extends Lambda implements Function1 {
            /**
             * Arity 1 is passed to the Kotlin Lambda base, matching the single-argument invoke.
             */
            DayWeatherHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Generic entry point called by the observer wrapper; it casts the LiveData value,
                // so a value of another type throws ClassCastException, and it returns Unit to
                // satisfy Function1.
                invoke((WeatherHomeBean) o);
                return Unit.INSTANCE;
            }

            public final void invoke(WeatherHomeBean bean) {
                // A null emission leaves the list, labels and chart as they were.
                if (bean == null) {
                    return;
                }
                mAdapter.setList(bean.getWeatherDailyList());
                // Cleared before rebuilding because setLineChart appends to lineDataSets and the
                // formatter indexes xLabelValue; without this, old curves and labels would remain.
                lineDataSets.clear();
                xLabelKey.clear();
                xLabelValue.clear();
                List<Entry> maxEntries = new ArrayList<>();
                List<Entry> minEntries = new ArrayList<>();
                int i = 0;
                for (WeatherHomeBean.ItemDailyBean item : bean.getWeatherDailyList()) {
                    // The label index is offset by one, so the first item asks TimeUtil for -1,
                    // the second for 0, and so on; a null result becomes an empty label so
                    // positions stay aligned.
                    String delayDay = TimeUtil.INSTANCE.getDelayDay(i - 1);
                    xLabelValue.add(delayDay != null ? delayDay : "");
                    // x is the item's position, so three items give x = 0, 1, 2 on both curves,
                    // matching xLabelValue indices 0 to 2.
                    float x = i;
                    xLabelKey.add(x);
                    maxEntries.add(new Entry(x, item.getMaxTemperature()));
                    minEntries.add(new Entry(x, item.getMinTemperature()));
                    i++;
                }
                LineDataSet maxDataSet = new LineDataSet(maxEntries, "");
                LineDataSet minDataSet = new LineDataSet(minEntries, "");
                // The bounds are computed after the entries because getMaxV2 and getMinV2 sort the
                // list in place; the entries already hold the received order, and the list ends
                // sorted ascending by low.
                float maxV2 = getMaxV2(bean.getWeatherDailyList());
                float minV2 = getMinV2(bean.getWeatherDailyList());
                // The first call draws only the high curve; the second adds the low curve, after
                // which the chart shows both over the same y range.
                setLineChart(maxDataSet, false, maxV2, minV2);
                setLineChart(minDataSet, true, maxV2, minV2);
            }
        }
        // The wrapper forwards each LiveData value to the handler, with delivery tied to this
        // fragment as lifecycle owner.
        getMViewModel().getMDayWeatherLiveData().observe(this, new ReminderDayObserverWrapper(new DayWeatherHandler()));
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        this.cityCode = arguments != null ? arguments.getInt(CITY_CODE) : 0;
        Bundle arguments2 = getArguments();
        // String.valueOf on a null String yields "null", so a missing longitude is stored and
        // later sent as the text "null", never as null.
        this.lon = String.valueOf(arguments2 != null ? arguments2.getString(LON) : null);
        Bundle arguments3 = getArguments();
        this.lat = String.valueOf(arguments3 != null ? arguments3.getString(LAT) : null);
        RecyclerView recyclerView = getMDataBinding().rcvView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The handler calls mAdapter.setList, so it relies on this assignment having run first.
        recyclerView.setAdapter(this.mAdapter = new TemperatureReminder15DayAdapter());
    }

    /**
     * isMinLine only picks the line color; maxV2 and minV2 set fixed y-axis bounds, and all other
     * chart and axis settings are reapplied on every call.
     */
    private final void setLineChart(LineDataSet lineDataSet, boolean isMinLine, float maxV2, float minV2) {
        ValueFormatter xAxisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to a list index; it relies on x values being whole
                // positions within xLabelValue, as the handler builds them.
                return xLabelValue.get((int) value);
            }
        };
        // The low line and the high line get different fixed colors.
        int parseColor = isMinLine ? Color.parseColor("#FFA200") : Color.parseColor("#2151E7");

        lineDataSet.setColor(parseColor);
        lineDataSet.setCircleColor(parseColor);
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        // Cubic Bezier mode draws a smoothed curve through the points, with values and circle
        // holes hidden.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Data sets accumulate in this field until the next emission clears it, and the chart is
        // rebuilt from all of them on every call.
        this.lineDataSets.add(lineDataSet);

        List<ILineDataSet> list = this.lineDataSets;
        LineData lineData = new LineData(list);

        XAxis xAxis = getMDataBinding().lcTranscripts.getXAxis();
        YAxis axisLeft = getMDataBinding().lcTranscripts.getAxisLeft();
        YAxis axisRight = getMDataBinding().lcTranscripts.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(xAxisValueFormatter);
        xAxis.setTextColor(Color.parseColor("#999999"));

        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#EAEBF0"));
        axisLeft.setAxisLineColor(Color.parseColor("#EAEBF0"));
        axisLeft.setEnabled(true);
        // Fixed bounds replace automatic scaling so both curves share the padded range; highs up
        // to 31 and lows down to 12 give 36 and 7.
        axisLeft.setAxisMinimum(minV2);
        axisLeft.setAxisMaximum(maxV2);
        axisLeft.setTextColor(Color.parseColor("#999999"));

        getMDataBinding().lcTranscripts.getLegend().setEnabled(false);
        getMDataBinding().lcTranscripts.setDrawGridBackground(false);
        getMDataBinding().lcTranscripts.getDescription().setText("");
        getMDataBinding().lcTranscripts.setData(lineData);
        // Touch, drag and scale are off, so the chart is display-only.
        getMDataBinding().lcTranscripts.setTouchEnabled(false);
        getMDataBinding().lcTranscripts.setDragEnabled(false);
        getMDataBinding().lcTranscripts.setScaleEnabled(false);
        // Triggers a redraw with the new data.
        getMDataBinding().lcTranscripts.invalidate();
    }

    // 纵轴上限：最高气温加 5 度，无数据时为 20（会把列表按最高气温降序排序）
    private final int getMaxV2(List<WeatherHomeBean.ItemDailyBean> list) {
        // Returns early on an empty list, so list.get(0) below always has an item.
        if (list.size() == 0) {
            return 20;
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new Comparator<WeatherHomeBean.ItemDailyBean>() {
                @Override
                public final int compare(WeatherHomeBean.ItemDailyBean t, WeatherHomeBean.ItemDailyBean t2) {
                    // Compares truncated whole degrees in reverse, so the highest sorts first;
                    // 30.2 and 30.9 tie as 30.
                    return Integer.compare((int) t2.getMaxTemperature(), (int) t.getMaxTemperature());
                }
            });
        }
        // The cast truncates toward zero: 31.7 gives 31 + 5 = 36, and -2.5 gives -2 + 5 = 3.
        return ((int) list.get(0).getMaxTemperature()) + 5;
    }

    // 纵轴下限：最低气温减 5 度，无数据时为 -20（会把列表按最低气温升序排序）
    private final int getMinV2(List<WeatherHomeBean.ItemDailyBean> list) {
        if (list.size() == 0) {
            return -20;
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new Comparator<WeatherHomeBean.ItemDailyBean>() {
                @Override
                public final int compare(WeatherHomeBean.ItemDailyBean t, WeatherHomeBean.ItemDailyBean t2) {
                    // Truncated whole degrees in ascending order, so the lowest sorts first.
                    return Integer.compare((int) t.getMinTemperature(), (int) t2.getMinTemperature());
                }
            });
        }
        // Truncation is toward zero, so a low of -3.6 becomes -3 and the bound is -8, while 12.4
        // gives 7.
        return ((int) list.get(0).getMinTemperature()) - 5;
    }

    @Override
    public void lazyLoadData() {
        // Uses the values initView read from the arguments.
        getMViewModel().getData(this.cityCode, this.lon, this.lat);
    }
}
