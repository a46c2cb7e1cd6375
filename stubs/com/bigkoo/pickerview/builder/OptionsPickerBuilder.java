// Replacement for Android-PickerView 4.1.9 (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not
// served by any registry here), written from its callers.
// Collects the options picker's settings; build() makes the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final BasePickerView.Options options = new BasePickerView.Options();
    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        options.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        options.subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    /**
     * Stored only, like the content text size and the two text colours: no stub picker reads them,
     * while the real library styles its wheels with them.
     */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        options.itemVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options, listener);
    }
}
