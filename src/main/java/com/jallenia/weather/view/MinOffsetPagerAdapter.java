package com.jallenia.weather.view;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's page adapters for its view pagers (the calendar months).
 */
public abstract class MinOffsetPagerAdapter extends PagerAdapter {
}
