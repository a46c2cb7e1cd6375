/*
 * An ExpandableListView that measures itself as tall as its whole content, so it can sit inside a
 * scrolling parent without scrolling itself.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public final class CustomNestedExpandableListView extends ExpandableListView {
    public CustomNestedExpandableListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量,使列表全部展开,便于嵌套在滚动布局中
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
        // Writes the measured height into the layout params, so later layout passes by the parent
        // keep the list at this full height.
        getLayoutParams().height = getMeasuredHeight();
    }

    public CustomNestedExpandableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomNestedExpandableListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
