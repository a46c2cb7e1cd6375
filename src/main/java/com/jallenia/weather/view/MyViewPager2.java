package com.jallenia.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The calendar's pager: a ViewPager whose listeners are declared as
 * {@link MyViewPager2.OnPageChangeListener}.
 */
public class MyViewPager2 extends ViewPager {

    /** Page change callbacks of this pager. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public MyViewPager2(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the pager is inflated from XML.
     */
    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
