/*
 * A round check box: clicks call toggle, and setChecked animates a fraction from its current value
 * to 1 for checked or 0 for unchecked, redrawing on each frame. onDraw reads only fraction. Above
 * 0 it fills a circle in the checked colour whose radius grows with fraction, and draws the tick
 * with matching opacity. Below 1 it draws the unchecked ring. setChecked(checked, false) sets the
 * state and fraction at once without animating.
 */
package com.jallenia.weather.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.jallenia.weather.R;

/**
 * A round check box that toggles on click; when checked it fills with the checked colour and
 * draws a tick, animated over the given duration.
 */
public class SmoothCheckBox extends View implements Checkable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final int colorChecked;
    private final int colorUnchecked;
    private final int colorUncheckedStroke;
    private final int duration;
    private boolean checked;
    /**
     * How far the box is drawn as checked, from 0 to 1; it can lag behind checked while the
     * animator runs.
     */
    private float fraction;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#FB4846"));
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE);
        colorUncheckedStroke = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#DFDFDF"));
        int colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE);
        duration = a.getInt(R.styleable.SmoothCheckBox_duration, 300);
        float stroke = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, 1.5f * density);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(stroke);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(stroke);
        tickPaint.setColor(colorTick);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // A repeated state starts no animation.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current fraction means a reversal mid-animation continues from where
        // the fill is, over the full duration.
        animator = ValueAnimator.ofFloat(fraction, checked ? 1f : 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(an -> {
            fraction = (float) an.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Sets the state; with [animate] false the box jumps to it without the fill animation. */
    public void setChecked(boolean checked, boolean animate) {
        if (animate) {
            setChecked(checked);
            return;
        }
        // Cancelled first so no further update from a running animation overwrites the fraction
        // set below.
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        fraction = checked ? 1f : 0f;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 20 dp square unless the parent fixes the size; resolveSize keeps it within an AT_MOST
        // limit.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke width so the ring stays inside the view. Example: a 40 px box with a
        // 3 px stroke gives r = 17.
        float r = Math.min(cx, cy) - strokePaint.getStrokeWidth();
        fillPaint.setColor(fraction > 0f ? colorChecked : colorUnchecked);
        // At fraction 0 the full circle is filled in the unchecked colour. At 0.5 with r 17, a
        // checked-colour circle of radius 8.5 sits at the centre.
        canvas.drawCircle(cx, cy, fraction > 0f ? r * fraction : r, fillPaint);
        if (fraction < 1f) {
            strokePaint.setColor(colorUncheckedStroke);
            canvas.drawCircle(cx, cy, r, strokePaint);
        }
        if (fraction > 0f) {
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            // The tick fades in with the fill: alpha 127 at fraction 0.5.
            tickPaint.setAlpha((int) (255 * fraction));
            canvas.drawPath(tick, tickPaint);
        }
    }
}
