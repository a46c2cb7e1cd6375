/*
 * Outlines its text. onDraw first draws the text layout with the TextView's own paint set to
 * stroke in the outline colour. It then restores the fill style and lets the TextView draw the
 * text as usual on top.
 */
package com.jallenia.weather.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallenia.weather.R;

/**
 * Text drawn twice: first as an outline in the stroke colour, then filled in the inner (text) colour.
 */
public class StrokeTextView extends AppCompatTextView {
    private final int strokeColor;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, 0xFFFFFFFF);
        // Only an explicit inner colour replaces the text colour set elsewhere.
        if (a.hasValue(R.styleable.StrokeTextView_innnerColor)) {
            setTextColor(a.getColor(R.styleable.StrokeTextView_innnerColor, getCurrentTextColor()));
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            // Example: 32 px text gives a 4 px outline, half of it covered by the fill drawn on
            // top.
            paint.setStrokeWidth(getTextSize() / 8f);
            paint.setColor(strokeColor);
            canvas.save();
            // Moves to where TextView draws its layout, so the outline lines up with the filled
            // text.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with the TextView, so it must go back to fill before
            // super.onDraw.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
        super.onDraw(canvas);
    }
}
