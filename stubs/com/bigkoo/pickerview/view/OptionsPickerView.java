// Replacement for Android-PickerView 4.1.9 (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not
// served by any registry here), written from its callers.
// The options picker: one wheel over the list given to setPicker; returnData() hands the chosen
// index to the listener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(Options options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
        init();
    }

    @Override
    protected void addWheels(LinearLayout parent) {
        wheel = newWheel(parent);
        showItems();
    }

    /**
     * Takes one list only: the real picker also takes second and third lists for linked wheels, so
     * returnData here always reports 0 for options2 and options3.
     */
    public void setPicker(List<T> items) {
        this.items = items;
        showItems();
    }

    private void showItems() {
        if (wheel == null) {
            return;
        }
        int n = items == null ? 0 : items.size();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, n - 1));
        if (n > 0) {
            String[] labels = new String[n];
            for (int i = 0; i < n; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        if (wheel != null && option1 >= wheel.getMinValue() && option1 <= wheel.getMaxValue()) {
            wheel.setValue(option1);
        }
    }

    @Override
    public void returnData() {
        if (listener != null && items != null && !items.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, getClickView());
        }
    }
}
