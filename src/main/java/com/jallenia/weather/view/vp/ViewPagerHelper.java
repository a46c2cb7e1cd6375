/*
 * Forwards ViewPager2 page events to a MagicIndicator so the indicator follows scrolling and
 * selection.
 */
package com.jallenia.weather.view.vp;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewPagerHelper {

    /**
     * Single shared instance; the private constructor stops other code from creating more.
     */
    public static final ViewPagerHelper INSTANCE = new ViewPagerHelper();

    private ViewPagerHelper () {}

    public final void bind(@NonNull final MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {


        // Each call registers a new callback and keeps no reference to it, so binding the same
        // pager twice forwards every event twice.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged( int state) {
                // Each override calls super first and then passes the same arguments unchanged to
                // the indicator.
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled( int position,  float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position,positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected( int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }


        });
    }
}
