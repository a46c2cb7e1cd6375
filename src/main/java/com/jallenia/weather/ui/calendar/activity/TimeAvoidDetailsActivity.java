/*
 * Shows the time-period suitability entries for one day in a vertical list with a back button. The
 * day and a current-day flag come from intent extras and are passed to LunarDataUtil.getTimeAvoid.
 * The resulting list is handed to a TimeAvoidDetailsAdapter. Each resume stores the current day
 * string through setLastResumeDate.
 */
package com.jallenia.weather.ui.calendar.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityTimeAvoidDetailsBinding;
import com.jallenia.weather.ui.calendar.adapter.TimeAvoidDetailsAdapter;
import com.jallenia.weather.ui.calendar.viewmodel.LunarViewModel;
import com.jallenia.weather.util.LunarDataUtil;
import com.jallenia.weather.util.TimeUtil;

import java.util.List;

/**
 * 时辰宜忌详情页面
 */
public final class TimeAvoidDetailsActivity extends AdBaseActivity<LunarViewModel, ActivityTimeAvoidDetailsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_avoid_details;
    }

    @Override
    protected void initDataObserver() {

    }

    public final void initData() {
        List<TimeAvoidData> timeAvoids;
        // A missing "isCurr" extra defaults to false.
        boolean isCurr = getIntent().getBooleanExtra("isCurr", false);
        String ymd = getIntent().getStringExtra("ymd");
        // A missing "ymd" extra becomes an empty string, so getTimeAvoid never receives null.
        if (ymd == null) {
            ymd = "";
        }
        timeAvoids = LunarDataUtil.INSTANCE.getTimeAvoid(isCurr, ymd);
        getMDataBinding().recycleAvoidDetails.setLayoutManager(new LinearLayoutManager(this));
        // Created with no initial data; setList fills it after it is attached to the RecyclerView.
        BaseQuickAdapter<TimeAvoidData, BaseViewHolder> adapter = new TimeAvoidDetailsAdapter(R.layout.item_time_avoid_details, null);
        getMDataBinding().recycleAvoidDetails.setAdapter(adapter);
        adapter.setList(timeAvoids);
    }

    @Override
    protected void initView() {
        // The list is populated before the back listener is set.
        initData();
        initListener();
    }

    private void initListener() {
        getMDataBinding().ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records today's date string on every resume.
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }
}
