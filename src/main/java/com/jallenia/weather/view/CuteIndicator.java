/*
 * Draws one dot per page of a ViewPager and widens the current page's dot into a pill.
 * setupWithViewPager reads the page count and current item and registers the view as the pager's
 * page listener. onMeasure sizes the row from the count, and onDraw lays the dots out left to
 * right. While the pages scroll, onPageScrolled stores the left page and the scroll fraction.
 * onDraw then shrinks that page's pill as the next dot grows by the same amount, so the row keeps
 * one width.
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

import androidx.viewpager.widget.ViewPager;

import com.jallenia.weather.R;

/**
 * A row of round dots for the pages of a ViewPager; the current page's dot is drawn as a wider
 * pill, moved along while the pages scroll (when animation is on).
 */
public class CuteIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int color;
    private int shadowColor;
    private float dia;
    private float space;
    private float selectedWidth;
    private float shadowRadius;
    private boolean animation;
    private boolean shadow;
    private int count;
    private int position;
    /**
     * Scroll fraction from 0 to 1 past position; onDraw reads it only when animation is on.
     */
    private float offset;

    public CuteIndicator(Context context) {
        this(context, null);
    }

    public CuteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CuteIndicator);
        color = a.getColor(R.styleable.CuteIndicator_IndicatorColor, Color.WHITE);
        shadowColor = a.getColor(R.styleable.CuteIndicator_IndicatorShadowColor, Color.GRAY);
        dia = a.getDimension(R.styleable.CuteIndicator_IndicatorDiaDimension, 6 * density);
        space = a.getDimension(R.styleable.CuteIndicator_IndicatorSpaceDimension, 6 * density);
        selectedWidth = a.getDimension(R.styleable.CuteIndicator_IndicatorSelectedWidthDimension, 18 * density);
        shadowRadius = a.getDimension(R.styleable.CuteIndicator_IndicatorShadowRadiusDimension, 2 * density);
        animation = a.getBoolean(R.styleable.CuteIndicator_IndicatorIsAnimation, true);
        shadow = a.getBoolean(R.styleable.CuteIndicator_IndicatorIsShadow, false);
        a.recycle();
        if (shadow) {
            // Shadow layers on shapes need the software renderer, so the whole view is given a
            // software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }
        paint.setColor(color);
    }

    /** Follows the pager: one dot per page of its adapter. */
    public void setupWithViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        offset = 0f;
        // Removing first keeps repeated calls from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot is dia wide with space after each but the last, one of them is selectedWidth
        // wide, and shadowRadius pads both ends. With default dp at density 1 and 3 pages: 2 × 12
        // + 18 + 4 = 46.
        int w = count <= 0 ? 0 : (int) Math.ceil((count - 1) * (dia + space) + selectedWidth + 2 * shadowRadius);
        int h = (int) Math.ceil(dia + 2 * shadowRadius);
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float top = getPaddingTop() + shadowRadius;
        float x = getPaddingLeft() + shadowRadius;
        // At offset 0.5 with the defaults, grow is 6: the current pill drops from 18 to 12 and the
        // next dot rises from 6 to 12, so their sum stays 24 and the dots after them do not move.
        float grow = (selectedWidth - dia) * (animation ? offset : 0f);
        for (int i = 0; i < count; i++) {
            float w = dia;
            if (i == position) {
                w = selectedWidth - grow;
            } else if (i == position + 1) {
                w = dia + grow;
            }
            rect.set(x, top, x + w, top + dia);
            // A corner radius of half the height turns a dia-wide box into a circle and a wider
            // one into a pill.
            canvas.drawRoundRect(rect, dia / 2, dia / 2, paint);
            x += w + space;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // With animation on, onPageScrolled already tracks the position.
        if (!animation) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
