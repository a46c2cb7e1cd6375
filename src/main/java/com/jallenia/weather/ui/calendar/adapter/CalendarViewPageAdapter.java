/*
 * Pages months in a ViewPager-style pager, each page a seven-column grid of day cells backed by
 * its own CalendarAdapter. dataList holds one list of LunarDate per page and getCount reports its
 * size; instantiateItem inflates a page, chooses how many days to show, and returns the inflated
 * root view, which isViewFromObject and destroyItem then use as the page key. Day clicks go
 * through onDateItemClick to the single OnItemClickListener with the page index and the clicked
 * LunarDate.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.R;
import com.jallenia.weather.view.MinOffsetPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 万年历自定义适配器
 */
public final class CalendarViewPageAdapter extends MinOffsetPagerAdapter {
    /**
     * Null until setOnItemClickListener is called; clicks before then are dropped.
     */
    private OnItemClickListener listener;
    /**
     * One inner list per page, indexed by pager position.
     */
    private ArrayList<List<LunarDate>> dataList = new ArrayList<>();
    /**
     * When true, every page, page 1 included, is built with only its first 35 days.
     */
    private boolean onScroller;

    public interface OnItemClickListener {
        void onItemClick(int position, LunarDate day);
    }

    /**
     * Replaces the list reference without notifying the pager; pages already instantiated keep the
     * lists they were given.
     */
    public final void setData(ArrayList<List<LunarDate>> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    public final void setScrollState(boolean onScroller) {
        this.onScroller = onScroller;
    }

    /**
     * Returns the live list held here, not a copy made by this method.
     */
    public final ArrayList<List<LunarDate>> getData() {
        return this.dataList;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    /**
     * Each call builds a fresh RecyclerView and CalendarAdapter, so nothing is shared between
     * pages.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_calendar, (ViewGroup) null);
        View findViewById = inflate.findViewById(R.id.recycle_date);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 7));
        CalendarAdapter calendarAdapter = new CalendarAdapter(R.layout.item_calendar_date, null);
        // Passing the page position makes only the page at position 1 dim days outside the current
        // month.
        calendarAdapter.setIndex(i);
        calendarAdapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                onDateItemClick(this, i, quickAdapter, itemView, position));
        // subList(0, 35) needs at least 35 days in the page list or it throws
        // IndexOutOfBoundsException; 35 days fill five rows of seven.
        if (this.onScroller) {
            calendarAdapter.setList(this.dataList.get(i).subList(0, 35));
        } else if (i == 1) {
            calendarAdapter.setList(this.dataList.get(i));
        } else {
            calendarAdapter.setList(this.dataList.get(i).subList(0, 35));
        }
        recyclerView.setAdapter(calendarAdapter);
        // The container must hold the view before it is returned, since destroyItem later removes
        // that same view.
        viewGroup.addView(inflate);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    // Forwards a click on a day cell of page i to the page listener.
    private static final void onDateItemClick(CalendarViewPageAdapter calendarViewPageAdapter, int i, BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        Intrinsics.checkNotNullParameter(calendarViewPageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // i2 is the position within the page adapter's list; because every displayed list starts
        // at index 0 of dataList.get(i), that position maps straight onto the full list.
        OnItemClickListener onItemClickListener = calendarViewPageAdapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i, calendarViewPageAdapter.dataList.get(i).get(i2));
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "data");
        // Equality holds only for the root view that instantiateItem returned for that page.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        this.listener = onItemClickListener;
    }
}
