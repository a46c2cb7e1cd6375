/*
 * Shows an hourly temperature view: a list of future hourly items plus a single temperature curve.
 * initView reads city, code, coordinates and index from the arguments built by newInstance,
 * creates the adapter and generates the x-axis labels and positions once, choosing future-time
 * labels when index is 1 and current-time labels otherwise. lazyLoadData requests data with those
 * values, index included. Each 24-hour LiveData value reaches HourWeatherHandler through
 * ReminderHObserverWrapper; the handler fills the list, maps each item's temperature onto the
 * pre-built positions, derives y bounds and calls setLineChart. Labels are not rebuilt per
 * emission, so the data must fit the labels set up in initView.
 */
package com.jallenia.weather.ui.weather.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.base.AdBaseLazyFragment;
import com.jallenia.weather.databinding.FragmentReminderHBinding;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.ui.weather.adapter.TemperatureReminderAdapter;
import com.jallenia.weather.ui.weather.viewmodel.ReminderHViewModel;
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
 * 逐小时温度提醒
 * index 为 1 时使用未来时间刻度，否则使用当前时间刻度
 */
public final class ReminderHFragment extends AdBaseLazyFragment<ReminderHViewModel, FragmentReminderHBinding> {
    public static final Companion Companion = new Companion();
    public static final String CITY = "city";
    public static final String CITY_CODE = "cityCode";
    /**
     * Read in initView; it becomes the adapter flag (true only for 1) and is sent to the view
     * model with each request.
     */
    public static final String INDEX = "index";
    public static final String LAT = "lat";
    public static final String LON = "lon";

    private String city = "";
    private int cityCode;
    private String lon = "";
    private String lat = "";
    private int index;
    private TemperatureReminderAdapter mAdapter;
    /**
     * Data sets handed to the chart; setLineChart appends each new one and rebuilds the chart from
     * the whole list.
     */
    private final List<ILineDataSet> lineDataSets = new ArrayList();
    /**
     * Positions 0 to n-1, one per label, built once in initView; the handler takes the i-th
     * position for the i-th item.
     */
    private final List<Float> xLabelKey = new ArrayList();
    /**
     * Time labels from TimeUtil, set once in initView; the formatter indexes it with the truncated
     * x value.
     */
    private final List<String> xLabelValue = new ArrayList();



    public static final class Companion {
        private Companion() {
        }

        /**
         * Packs all five values into the arguments bundle for initView; a null city, lon or lat
         * becomes the string "null" when read back.
         */
        public static ReminderHFragment newInstance(String city, int cityCode, String lon, String lat, int index) {
            ReminderHFragment fragment = new ReminderHFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CITY, city);
            bundle.putInt(CITY_CODE, cityCode);
            bundle.putString(LON, lon);
            bundle.putString(LAT, lat);
            bundle.putInt(INDEX, index);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_h;
    }

    @Override
    protected void initDataObserver() {
        // 收到逐小时天气后刷新列表，并按预先生成的横轴刻度绘制温度曲线
        final class HourWeatherHandler extends Lambda implements Function1 {
            /**
             * Arity 1 is passed to the Kotlin Lambda base.
             */
            HourWeatherHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Casts the LiveData value, so a value of another type throws ClassCastException;
                // returns Unit to satisfy Function1.
                invoke((WeatherDailyBeanV2.ItemWeatherDailyBeanV2) o);
                return Unit.INSTANCE;
            }

            public final void invoke(WeatherDailyBeanV2.ItemWeatherDailyBeanV2 weather) {
                List<Entry> entries = new ArrayList<>();
                // A null value leaves the list and chart unchanged.
                if (weather != null) {
                    mAdapter.setList(weather.getFutureWeatherList());
                    int i = 0;
                    for (WeatherDailyBeanV2.ItemFutureWeatherV2 item : weather.getFutureWeatherList()) {
                        // Item i uses xLabelKey.get(i), so the list must hold no more items than
                        // labels or get throws IndexOutOfBoundsException; a temperature that is
                        // not a number throws NumberFormatException.
                        entries.add(new Entry(xLabelKey.get(i), Float.parseFloat(item.getTemperature())));
                        i++;
                    }
                    // Arguments are evaluated left to right, so the data set is built from the
                    // entries before getMaxV2 and getMinV2 sort the list in place; the entries
                    // keep the received order.
                    setLineChart(new LineDataSet(entries, ""), getMaxV2(weather.getFutureWeatherList()),
                            getMinV2(weather.getFutureWeatherList()));
                }
            }
        }
        // The wrapper forwards each value to the handler, with delivery tied to this fragment's
        // lifecycle.
        getMViewModel().getM24hWeatherLiveData().observe(this, new ReminderHObserverWrapper(new HourWeatherHandler()));
    }

    @Override
    protected void initView() {
        boolean z;
        Bundle arguments = getArguments();
        // String.valueOf on a null String gives "null", so a missing city is stored as that text.
        this.city = String.valueOf(arguments != null ? arguments.getString(CITY) : null);

        Bundle arguments2 = getArguments();
        this.cityCode = arguments2 != null ? arguments2.getInt(CITY_CODE) : 0;

        Bundle arguments3 = getArguments();
        this.lon = String.valueOf(arguments3 != null ? arguments3.getString(LON) : null);

        Bundle arguments4 = getArguments();
        this.lat = String.valueOf(arguments4 != null ? arguments4.getString(LAT) : null);

        Bundle arguments5 = getArguments();
        // Defaults to 0, which selects the current-time scale below.
        this.index = arguments5 != null ? arguments5.getInt(INDEX) : 0;

        int i = this.index;
        // Only index 1 selects the future scale; 0, 2 or any other value uses the current one.
        if (i == 1) {
            z = true;
        } else {
            z = false;
        }
        RecyclerView recyclerView = getMDataBinding().rcvView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same flag, and the handler relies on mAdapter being set here before
        // it calls setList.
        recyclerView.setAdapter(this.mAdapter = new TemperatureReminderAdapter(z));

        if (z) {
            // Labels are generated once here, not per emission, so chart positions stay fixed for
            // the fragment's life.
            this.xLabelValue.addAll(TimeUtil.INSTANCE.getFutureTimeStrings());
        }else{
            CollectionsKt.addAll(this.xLabelValue, TimeUtil.INSTANCE.getTimeStrings());
        }

        int position = 0;
        // Only the count matters: each label adds the next position, so 24 labels give keys 0 to
        // 23.
        for (String label : this.xLabelValue) {
            this.xLabelKey.add((float) position);
            position++;
        }
    }

    /**
     * maxV2 and minV2 fix the y-axis range; every other chart and axis setting is reapplied on
     * each call.
     */
    private final void setLineChart(LineDataSet lineDataSet, float maxV2, float minV2) {
        ValueFormatter xAxisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to a label index; it relies on x values being the whole
                // positions from xLabelKey.
                return xLabelValue.get((int) value);
            }
        };
        // Uses the app's primary color resource when isPrecisionWeather() is true, a fixed color
        // otherwise.
        int parseColor = BusinessExtensionKt.isPrecisionWeather() ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#2151E7");

        lineDataSet.setColor(parseColor);
        lineDataSet.setCircleColor(parseColor);
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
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
        axisLeft.setAxisMinimum(minV2);
        // Fixed bounds replace automatic scaling; temperatures from 18 to 27 give a range of 13 to
        // 32.
        axisLeft.setAxisMaximum(maxV2);
        axisLeft.setTextColor(Color.parseColor("#999999"));

        getMDataBinding().lcTranscripts.getLegend().setEnabled(false);
        getMDataBinding().lcTranscripts.setDrawGridBackground(false);
        getMDataBinding().lcTranscripts.getDescription().setText("");
        getMDataBinding().lcTranscripts.setData(lineData);
        // Touch, drag and scale are disabled, so the chart only displays.
        getMDataBinding().lcTranscripts.setTouchEnabled(false);
        getMDataBinding().lcTranscripts.setDragEnabled(false);
        getMDataBinding().lcTranscripts.setScaleEnabled(false);
        getMDataBinding().lcTranscripts.invalidate();
    }

    // 纵轴上限：最高温度加 5 度，无数据时为 20（会把列表按温度降序排序）
    private final int getMaxV2(List<WeatherDailyBeanV2.ItemFutureWeatherV2> list) {
        if (list.size() == 0) {
            return 20;
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new Comparator<WeatherDailyBeanV2.ItemFutureWeatherV2>() {
                @Override
                public final int compare(WeatherDailyBeanV2.ItemFutureWeatherV2 t, WeatherDailyBeanV2.ItemFutureWeatherV2 t2) {
                    // Parses each temperature as a double, truncates to whole degrees and sorts
                    // descending, so "26.8" and "26.1" tie as 26.
                    return Integer.compare((int) Double.parseDouble(t2.getTemperature()), (int) Double.parseDouble(t.getTemperature()));
                }
            });
        }
        // After the early return for an empty list, get(0) always has an item, the highest; "26.8"
        // gives 26 + 5 = 31.
        return ((int) Double.parseDouble(list.get(0).getTemperature())) + 5;
    }

    // 纵轴下限：最低温度减 5 度，无数据时为 -20（会把列表按温度升序排序）
    private final int getMinV2(List<WeatherDailyBeanV2.ItemFutureWeatherV2> list) {
        if (list.size() == 0) {
            return -20;
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new Comparator<WeatherDailyBeanV2.ItemFutureWeatherV2>() {
                @Override
                public final int compare(WeatherDailyBeanV2.ItemFutureWeatherV2 t, WeatherDailyBeanV2.ItemFutureWeatherV2 t2) {
                    // Same parsing and truncation, sorted ascending so the lowest comes first.
                    return Integer.compare((int) Double.parseDouble(t.getTemperature()), (int) Double.parseDouble(t2.getTemperature()));
                }
            });
        }
        // Truncation is toward zero: "-1.5" gives -1 - 5 = -6, and "14.9" gives 9.
        return ((int) Double.parseDouble(list.get(0).getTemperature())) - 5;
    }

    @Override
    public void lazyLoadData() {
        // Sends the same index that chose the label scale in initView.
        getMViewModel().getData(this.cityCode, this.lon, this.lat, this.index);
    }
}
