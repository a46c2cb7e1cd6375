package com.jallenia.weather.view;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the page adapters shown in {@link MyViewPager2}: a plain PagerAdapter whose pages are
 * views built in instantiateItem.
 */
public abstract class MinOffsetPagerAdapter extends PagerAdapter {
}
