/*
 * A RecyclerView that decides on each touch move whether its parent may intercept the gesture.
 * Horizontal drags on a horizontal LinearLayoutManager stay with this view, while vertical drags
 * are released to the parent. The last touch point is kept between events to find each move's
 * direction.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    private int mLastX, mLastY;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case  MotionEvent.ACTION_DOWN: {
                // Blocks parent interception at the start of every gesture, so the first moves
                // reach this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                // A move counts as horizontal only when its x change is strictly larger, e.g. dx
                // 10 and dy 3. Equal changes count as vertical and hand control back, and a
                // horizontal move on any other layout manager changes nothing.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    LayoutManager lm = getLayoutManager();
                    if (lm instanceof LinearLayoutManager && ((LinearLayoutManager)lm).getOrientation()==LinearLayoutManager.HORIZONTAL){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }else{
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
        }
        // Updated after every event, including DOWN, so each MOVE compares with the point just
        // before it.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(event);
    }
}
