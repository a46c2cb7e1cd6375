/*
 * Draws one column of a line chart that spans neighbouring list items. Each setter stores a value
 * and redraws. onDraw places the current value between the chart's min and max with yOf and draws
 * a dot there. It adds a half line to the left edge and one to the right edge, each ending at the
 * height midway between this value and its neighbour's, so adjacent columns given matching values
 * meet at their shared edge.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * One column of a temperature line chart drawn across list items: a dot at the current value,
 * and half segments towards the previous and the next item's values, placed between the min and
 * max value of the whole chart.
 */
public class LineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int maxValue;
    private int minValue;
    private int currentValue;
    private int lastValue;
    private int nextValue;
    /**
     * When false, onDraw leaves out the half line on that side.
     */
    private boolean drawLeftLine = true;
    private boolean drawRightLine = true;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FFB54A"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.parseColor("#FFB54A"));
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
        invalidate();
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
        invalidate();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
        invalidate();
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
        invalidate();
    }

    /** The y of a value: max at the top of the padded area, min at its bottom. */
    private float yOf(int value) {
        // Insets by the dot's radius so a dot at min or max is not clipped at the view's edge.
        float radius = pointPaint.getStrokeWidth() + 3 * getResources().getDisplayMetrics().density;
        float top = getPaddingTop() + radius;
        float bottom = getHeight() - getPaddingBottom() - radius;
        // Equal min and max would divide by zero, so every value sits at the middle.
        if (maxValue == minValue) {
            return (top + bottom) / 2f;
        }
        // Example: a padded area from 3 to 97 with min 10, max 30 and value 20 gives 97 − 94 × 10
        // / 20 = 50.
        return bottom - (bottom - top) * (value - minValue) / (float) (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float centerX = width / 2f;
        float centerY = yOf(currentValue);
        if (drawLeftLine) {
            // Starts at the left edge, midway between the previous and current heights, where the
            // previous column's right line ends.
            canvas.drawLine(0f, (yOf(lastValue) + centerY) / 2f, centerX, centerY, linePaint);
        }
        if (drawRightLine) {
            canvas.drawLine(centerX, centerY, width, (yOf(nextValue) + centerY) / 2f, linePaint);
        }
        canvas.drawCircle(centerX, centerY, 3 * getResources().getDisplayMetrics().density, pointPaint);
    }
}
