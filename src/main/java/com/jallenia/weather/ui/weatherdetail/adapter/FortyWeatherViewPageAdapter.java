package com.jallenia.weather.ui.weatherdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.R;
import com.jallenia.weather.view.MinOffsetPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the 40-day calendar, one week-aligned block of days per page, seven columns a row.
 */
public final class FortyWeatherViewPageAdapter extends MinOffsetPagerAdapter {
    private OnItemClickListener listener;
    /**
     * The list starts empty, so getCount is 0 until setData is called.
     */
    private List<? extends List<LunarDate>> dataList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position, LunarDate data);
    }

    /** The list is held by reference and the pager is told to redraw. */
    public final void setData(List<? extends List<LunarDate>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.view_calendar, container, false);
        RecyclerView recyclerView = page.findViewById(R.id.recycle_date);
        // Seven columns, so each grid row holds one week.
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 7));
        // The page gets a shallow copy of its day list. The LunarDate objects are shared, but
        // later changes to the list itself do not reach a page already built.
        FortyWeatherAdapter adapter = new FortyWeatherAdapter(new ArrayList<>(dataList.get(position)));
        // A tap on a day is posted on the event bus (the screen marks it selected) and passed
        // to the listener with this page's index.
        adapter.setOnItemClickListener((quickAdapter, view, index) -> {
            EventBus.getDefault().post(adapter.getItem(index));
            if (listener != null) {
                listener.onItemClick(position, adapter.getItem(index));
            }
        });
        recyclerView.setAdapter(adapter);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The inflated page view is itself the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged.
        // That is what lets setData redraw pages already shown.
        return POSITION_NONE;
    }
}
