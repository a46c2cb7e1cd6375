// Replacement for Android-PickerView 4.1.9 (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not
// served by any registry here), written from its callers.
// The date/time picker: one wheel per field that setType turned on (year, month, day, hours,
// minutes, seconds); returnData() hands the chosen date to the listener. In lunar mode the real
// picker shows lunar names on its wheels; here the wheels stay solar, and the date handed back is
// solar in both modes, as in the real picker.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final NumberPicker[] fieldWheels = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();
    private boolean lunar;
    private OnTimeSelectChangeListener changeListener;

    public TimePickerView(Options options, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        super(options);
        this.listener = listener;
        this.type = type;
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
        }
        init();
    }

    @Override
    protected void addWheels(LinearLayout parent) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && !type[i]) {
                continue;
            }
            NumberPicker wheel = newWheel(parent);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                readWheel(field, newVal);
                updateDayRange();
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(date.getTime());
                }
            });
            fieldWheels[i] = wheel;
        }
        showDate();
    }

    private void readWheel(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, value);
            return;
        }
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, field == Calendar.MONTH ? value - 1 : value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void updateDayRange() {
        NumberPicker day = fieldWheels[2];
        if (day != null) {
            day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setValue(date.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void showDate() {
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < fieldWheels.length; i++) {
            NumberPicker wheel = fieldWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = date.get(FIELDS[i]);
            wheel.setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
            showDate();
        }
    }

    /** Called with the picker's date each time a wheel moves. */
    public void setOnTimeChangedListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), getClickView());
        }
    }
}
