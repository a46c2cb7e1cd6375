/*
 * Binds one LunarDate to a single day cell of the month grid, painting the Gregorian day, the
 * lunar day or a festival name, a work/rest marker, the month dimming and a highlight for today or
 * the selected date. Each step of convert may overwrite what an earlier step set, so the order
 * decides which look wins: weekend colours first, then the work status, then month dimming, then
 * festivals, then today/selected. isWhhmcWeather() picks between two styles at every step: fixed
 * hex text colours and a text marker, or colour resources, a coloured view_line background and an
 * icon marker. The index field comes from the pager and only affects dimming.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日历自定义适配器
 */
public final class CalendarAdapter extends BaseQuickAdapter<LunarDate, BaseViewHolder> {
    /**
     * Page position set by CalendarViewPageAdapter; only the value 1 turns on dimming of days
     * outside the current month, and any other value draws every cell bold at full opacity.
     */
    private int index = 1;

    /**
     * i is the item layout id; the pager passes a null list here and fills the adapter later with
     * setList.
     */
    public CalendarAdapter(int i, List<LunarDate> list) {
        super(i, list);
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    /**
     * Paints one cell; because holders are recycled, each branch sets every property it relies on
     * instead of assuming layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, LunarDate lunarDate) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(lunarDate, "item");
        // tv_lunar_day gets the lunar day here, but the festival step below may replace that text.
        baseViewHolder.setText(R.id.tv_day, lunarDate.getDay());
        baseViewHolder.setText(R.id.tv_lunar_day, lunarDate.getLunarDay());
        // Base colours by weekend: in the non-isWhhmcWeather style both weekdays and weekends have
        // white text, and only the view_line drawable (red or blue) tells them apart.
        if (lunarDate.isWeekend()) {
            if (BusinessExtensionKt.isWhhmcWeather()) {
                baseViewHolder.setTextColor(R.id.tv_day, Color.parseColor("#FF0000"));
                baseViewHolder.setTextColor(R.id.tv_lunar_day, Color.parseColor("#FF0000"));
            } else {
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_red);
                baseViewHolder.setTextColorRes(R.id.tv_day, R.color.color_white);
            }
        } else if (BusinessExtensionKt.isWhhmcWeather()) {
            baseViewHolder.setTextColor(R.id.tv_day, Color.parseColor("#333333"));
            baseViewHolder.setTextColor(R.id.tv_lunar_day, Color.parseColor("#333333"));
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
            baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_blue);
            baseViewHolder.setTextColorRes(R.id.tv_day, R.color.color_white);
        }
        // 0 hides the marker, 1 shows "休", 2 shows "班"; any other value leaves the marker as the
        // recycled view last had it.
        int workStatus = lunarDate.getWorkStatus();
        if (workStatus != 0) {
            if (workStatus != 1) {
                if (workStatus == 2) {
                    if (BusinessExtensionKt.isWhhmcWeather()) {
                        baseViewHolder.setVisible(R.id.tv_work_status, true);
                        baseViewHolder.setText(R.id.tv_work_status, "班");
                        baseViewHolder.setTextColor(R.id.tv_work_status, Color.parseColor("#FF4848"));
                    } else {
                        baseViewHolder.setVisible(R.id.iv_work_status, true);
                        baseViewHolder.setImageResource(R.id.iv_work_status, R.drawable.icon_calendar_ban);
                    }
                }
            } else if (BusinessExtensionKt.isWhhmcWeather()) {
                baseViewHolder.setVisible(R.id.tv_work_status, true);
                baseViewHolder.setText(R.id.tv_work_status, "休");
                baseViewHolder.setTextColor(R.id.tv_work_status, Color.parseColor("#16B651"));
            } else {
                baseViewHolder.setVisible(R.id.iv_work_status, true);
                baseViewHolder.setImageResource(R.id.iv_work_status, R.drawable.icon_calendar_xiu);
                // A rest day in the non-isWhhmcWeather style also gets the red line, overriding
                // the blue weekday line set above.
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_red);
            }
        } else if (BusinessExtensionKt.isWhhmcWeather()) {
            baseViewHolder.setVisible(R.id.tv_work_status, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_work_status, false);
        }
        // rl_date must be a RelativeLayout in item_calendar_date, otherwise this cast throws
        // ClassCastException.
        View view = baseViewHolder.getView(R.id.rl_date);
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Typeface style 1 is BOLD and 0 is NORMAL; on page 1, days outside the current month are
        // drawn at 0.6 alpha and normal weight.
        if (this.index == 1) {
            if (lunarDate.isCurrentMonth()) {
                ((TextView) baseViewHolder.getView(R.id.tv_day)).setTypeface(Typeface.DEFAULT, 1);
                ((TextView) baseViewHolder.getView(R.id.tv_lunar_day)).setTypeface(Typeface.DEFAULT, 1);
                relativeLayout.setAlpha(1.0f);
            } else {
                relativeLayout.setAlpha((float) 0.6d);
                ((TextView) baseViewHolder.getView(R.id.tv_day)).setTypeface(Typeface.DEFAULT, 0);
                ((TextView) baseViewHolder.getView(R.id.tv_lunar_day)).setTypeface(Typeface.DEFAULT, 0);
            }
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_day)).setTypeface(Typeface.DEFAULT, 1);
            ((TextView) baseViewHolder.getView(R.id.tv_lunar_day)).setTypeface(Typeface.DEFAULT, 1);
            relativeLayout.setAlpha(1.0f);
        }
        // A lunar festival takes precedence over a solar one; when both are null or empty the
        // lunar day text from above stays.
        CharSequence festivalLunar = lunarDate.getFestivalLunar();
        if (festivalLunar == null || festivalLunar.length() == 0) {
            CharSequence festivalSolar = lunarDate.getFestivalSolar();
            if (!(festivalSolar == null || festivalSolar.length() == 0)) {
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                baseViewHolder.setText(R.id.tv_lunar_day, lunarDate.getFestivalSolar());
                // A solar festival keeps the weekend colour (red) on weekends and uses the green
                // variant on weekdays.
                if (!lunarDate.isWeekend()) {
                    if (BusinessExtensionKt.isWhhmcWeather()) {
                        baseViewHolder.setTextColor(R.id.tv_lunar_day, Color.parseColor("#67C92A"));
                    } else {
                        baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                        baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_green);
                    }
                } else if (BusinessExtensionKt.isWhhmcWeather()) {
                    baseViewHolder.setTextColor(R.id.tv_lunar_day, Color.parseColor("#FF0000"));
                } else {
                    baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                    baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_red);
                }
            }
        } else {
            baseViewHolder.setText(R.id.tv_lunar_day, lunarDate.getFestivalLunar());
            if (BusinessExtensionKt.isWhhmcWeather()) {
                baseViewHolder.setTextColor(R.id.tv_lunar_day, Color.parseColor("#67C92A"));
            } else {
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_white);
                baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_red);
            }
        }
        // Runs last so today's and the selected day's colours override everything set above.
        if (lunarDate.isCurrentDay()) {
            if (BusinessExtensionKt.isWhhmcWeather()) {
                relativeLayout.setBackgroundResource(R.drawable.bg_white_conner_6);
                baseViewHolder.setTextColorRes(R.id.tv_day, R.color.white);
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.white);
                // The isWhhmcWeather style returns here, before iv_current_day or view_line is
                // touched.
                return;
            }
            baseViewHolder.setVisible(R.id.iv_current_day, true);
            relativeLayout.setBackgroundResource(R.drawable.bg_white_conner_6);
            baseViewHolder.setTextColorRes(R.id.tv_day, R.color.color_black);
            baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_black);
            baseViewHolder.setBackgroundResource(R.id.view_line, R.drawable.bg_calendar_line_white);
        } else {
            baseViewHolder.setVisible(R.id.iv_current_day, false);
            // Unselected days that are not today clear the rounded background back to transparent,
            // since a recycled holder may have been today's or the selected cell.
            if (!lunarDate.isSelect()) {
                relativeLayout.setBackgroundResource(R.color.transparent);
            } else if (BusinessExtensionKt.isWhhmcWeather()) {
                relativeLayout.setBackgroundResource(R.drawable.bg_white_conner_6);
                baseViewHolder.setTextColorRes(R.id.tv_day, R.color.white);
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.white);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.bg_white_conner_6);
                baseViewHolder.setTextColorRes(R.id.tv_day, R.color.color_black);
                baseViewHolder.setTextColorRes(R.id.tv_lunar_day, R.color.color_black);
            }
        }
    }
}
