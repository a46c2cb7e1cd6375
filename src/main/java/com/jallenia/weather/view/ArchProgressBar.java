/*
 * A view that draws a 270-degree arc as a progress gauge: a light gray track with a blue arc over
 * it, whose length is the progress share of the track. Progress is an int kept between 0 and 100
 * by setProgress, which also redraws. Stroke width and starting progress come from layout
 * attributes, while colors and angles are fixed in the constructor.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jallenia.weather.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArchProgressBar extends View {
    private final Paint bgPaint;
    private final Paint progressPaint;
    private final float startAngle;
    private final float sweepAngle;
    private final int bgColor;
    private final int progressColor;
    private float strokeWidth;
    private int progress;

    public ArchProgressBar(Context context) {
        // Mask 6 sets both bits, so the attributes become null and the style attribute 0.
        this(context, null, 0, 6, null);
    }

    public ArchProgressBar(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and sets the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Bit 2 of mask drops attributeSet to null and bit 4 drops defStyleAttr to 0.
     */
    public ArchProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Draws inside the largest centered square, shrunk by one stroke width so the stroke stays in
     * bounds; at 300x200 with stroke 20 the square spans (60,10)-(240,190). The track is drawn
     * first so the progress arc covers it, and progress 50 sweeps 135 degrees.
     */
    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float min = Math.min(getWidth(), getHeight()) - this.strokeWidth;
        float width = (getWidth() - min) / 2.0f;
        float height = (getHeight() - min) / 2.0f;
        RectF rectF = new RectF(width, height, width + min, min + height);
        canvas.drawArc(rectF, this.startAngle, this.sweepAngle, false, this.bgPaint);
        canvas.drawArc(rectF, this.startAngle, (this.sweepAngle * this.progress) / 100.0f, false, this.progressPaint);
    }

    /**
     * For example, -5 is stored as 0 and 150 as 100.
     */
    public final void setProgress(int value) {
        // The value goes through RangesKt.f with bounds 0 and 100 before it is stored and the view
        // redrawn.
        this.progress = RangesKt.coerceIn(value, 0, 100);
        invalidate();
    }

    public ArchProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bgColor = Color.parseColor("#FFEEEEEE");
        this.progressColor = Color.parseColor("#FF4F78F7");
        Paint paint = new Paint(1);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        Paint.Cap cap = Paint.Cap.ROUND;
        paint.setStrokeCap(cap);
        this.bgPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(style);
        paint2.setStrokeCap(cap);
        this.progressPaint = paint2;
        this.strokeWidth = 20.0f;
        this.startAngle = 135.0f;
        this.sweepAngle = 270.0f;
        // Reads the ArchProgressBar attributes from the theme; with a null attribute set, the
        // defaults 0 and 20 below are used.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ArchProgressBar, 0, 0);
        try {
            setProgress(obtainStyledAttributes.getInt(R.styleable.ArchProgressBar_progress, 0));
            // The paints get their stroke width only after it is read here, so the attribute value
            // replaces the 20 default in both.
            this.strokeWidth = obtainStyledAttributes.getDimension(R.styleable.ArchProgressBar_strokeWidth, 20.0f);
            bgPaint.setColor(this.bgColor);
            bgPaint.setStrokeWidth(this.strokeWidth);
            progressPaint.setColor(this.progressColor);
            progressPaint.setStrokeWidth(this.strokeWidth);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
    }
}
