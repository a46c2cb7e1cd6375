/*
 * A LinearLayout that paints a turning red glow behind its children. An endlessly repeating
 * ValueAnimator steps an integer, and its update listener copies it into startAngle and
 * invalidates. dispatchDraw then uses startAngle % 20 to pick one of the prebuilt color arrays for
 * a new SweepGradient, fills a circle larger than the view with it, and draws the children on top.
 * addView gives children without an opaque background a white drawable, so the red arcs show only
 * around and between them. onLayout supplies the gradient center, and attach and detach start and
 * cancel the animator.
 */
package com.jallenia.weather.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jallenia.weather.R;

import java.util.ArrayList;

/**
 * All three constructors end in init, so the color list, animator and paint exist before the first
 * layout or draw.
 */
public class RunHalfViewGroup extends LinearLayout {



    private final int num = 0;

    /**
     * Color tables for the sweep gradient. Color.argb(255, 244, 79, 49) is a fully opaque red,
     * while 0x000000 has alpha 0 and is fully transparent, so only the red runs show.
     * SweepGradient spaces the entries evenly around its center, so each entry covers an equal
     * slice of the 360° sweep, and each run of red forms an arc.
     */
    private final int color1[] =
            {0x000000, 0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), 0x000000, 0x000000, 0x000000, 0x000000

            };
    /**
     * Same pattern as color1, with both red runs moved one slot later. The arrays that follow keep
     * moving the runs forward and wrap past the end back to the start, as in color6, so showing
     * them in order turns the arcs around the center.
     */
    private final int color2[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), 0x000000, 0x000000

            };

    private final int color3[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000
            };

    private final int color4[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000
            };
    private final int color5[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49)
            };

    private final int color6[] =
            {Color.argb(255, 244, 79, 49), 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49)
            };

    private final int color7[] =
            {Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), 0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000, Color.argb(255, 244, 79, 49)
            };

    private final int color8[] =
            {Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000
            };

    private final int color9[] =
            {0x000000, Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000
            };

    private final int color10[] =
            {0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000
            };

    private final int color11[] =
            {0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000
            };
    private final int color12[] =
            {0x000000, 0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000
            };

    private final int color13[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000
            };

    private final int color14[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000
            };

    private final int color15[] =
            {0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49)
            };

    private final int color16[] =
            {Color.argb(255, 244, 79, 49), 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49)
            };

    private final int color17[] =
            {Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), 0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49)
            };

    private final int color18[] =
            {Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000
            };

    private final int color19[] =
            {0x000000, Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    0x000000, 0x000000
            };

    private final int color20[] =
            {0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000
            };
    private final int color21[] =
            {0x000000, 0x000000, 0x000000, Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                    0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000,
                    Color.argb(255, 244, 79, 49),
                    Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), 0x000000,
                    0x000000, 0x000000, 0x000000, 0x000000};

    private Path path;

    private Paint paint;

    /**
     * Color arrays in animation order, filled by init. init clears the list first, so it never
     * holds duplicates.
     */
    private ArrayList<int[]> colorList = new ArrayList<>();

    /**
     * Static accessors over the animation fields. The anonymous update listener calls them with
     * RunHalfViewGroup.this.
     */
    private static void setAnimatedValue(RunHalfViewGroup runHalfViewGroup, int animatedValue) {
        runHalfViewGroup.animatedValue = animatedValue;
    }

    /**
     * Latest integer from the animator, from 0 to 21. The listener copies it into startAngle.
     */
    private int animatedValue;

    /**
     * Rebuilt on every dispatchDraw from the current color array and set as the paint's shader.
     */
    private SweepGradient backGradient;

    private static int getAnimatedValue(RunHalfViewGroup drawView7) {
        return drawView7.animatedValue;
    }

    private static void setEndAngle(RunHalfViewGroup drawView7, int endAngle) {
        drawView7.endAngle = endAngle;
    }

    private static void setStartAngle(RunHalfViewGroup drawView7, int startAngle) {
        drawView7.startAngle = startAngle;
    }

    /**
     * Circle center inside the padded content area. It is computed on a draw while still 0 and
     * kept after that, so a later size change does not move it.
     */
    int cx = 0;
    int cy = 0;
    /**
     * maxWidth and maxHeight hold the size from the latest onLayout. The gradient center and the
     * circle radius in dispatchDraw are derived from them.
     */
    private int maxHeight = 0;


    public RunHalfViewGroup(Context context) {
        super(context);
        init();
    }

    private int maxWidth = 0;

    private ValueAnimator animator;

    /**
     * Runs once per instance, from a constructor. It fills colorList, builds and starts the
     * animator, then creates the paint. The listener only invalidates, so the paint created after
     * start() is in place before dispatchDraw first reads it.
     */
    private void init() {
        colorList.clear();
        colorList.add(color1);
        colorList.add(color2);
        colorList.add(color3);
        colorList.add(color4);
        colorList.add(color5);
        colorList.add(color6);
        colorList.add(color7);
        colorList.add(color8);
        colorList.add(color9);
        colorList.add(color10);
        colorList.add(color11);
        colorList.add(color12);
        colorList.add(color13);
        colorList.add(color14);
        colorList.add(color15);
        colorList.add(color16);
        colorList.add(color17);
        colorList.add(color18);
        colorList.add(color19);
        colorList.add(color20);
        colorList.add(color21);

        // 循环动画，每一帧切换一组渐变颜色
        animator = ValueAnimator.ofInt(0, 21);
        // Values 0 to 21 spread linearly over 1800 ms. The int evaluation truncates, so each value
        // lasts about 1800 / 21 ≈ 86 ms, and 21 appears only at the very end of a pass.
        animator.setDuration(1800);
        // RESTART jumps back to 0 after each pass instead of running backward, so the bands keep
        // turning one way. INFINITE repeats until cancel is called.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the steps evenly spaced; ValueAnimator's default interpolator would
        // speed up and slow down within each pass.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast unboxes the Integer that an ofInt animator reports.
                setAnimatedValue(RunHalfViewGroup.this, (int) animation.getAnimatedValue());
                // startAngle drives the color choice in dispatchDraw. endAngle is kept 20 ahead of
                // it; for example, value 5 gives startAngle 5 and endAngle 25.
                setStartAngle(RunHalfViewGroup.this, getAnimatedValue(RunHalfViewGroup.this));
                setEndAngle(RunHalfViewGroup.this, 20 + getAnimatedValue(RunHalfViewGroup.this));
                // Only schedules a redraw; the frame's gradient is built later in dispatchDraw.
                invalidate();
            }
        });
        // The animator starts as soon as the view is built, whether or not it is attached; it is
        // cancelled on detach and started again on attach.
        animator.start();
        // 初始化画笔
        paint = new Paint();
    }

    /**
     * Children with no background, or one that is not opaque, get the shared rounded white
     * background. This keeps the spinning gradient visible only around the edges and in the gaps
     * between children. Every addView overload, and inflation from XML, ends here.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getBackground() == null || !child.isOpaque()) {
            child.setBackgroundResource(R.drawable.shape_ffffff_8);
        }
        // The background is replaced before super.addView, so the child already has it when it is
        // first measured and drawn.
        super.addView(child, index, params);
    }

    /**
     * Draws the gradient circle and then the children over it. Overriding dispatchDraw rather than
     * onDraw means this runs even though a ViewGroup without its own background normally skips
     * onDraw.
     */
    protected void dispatchDraw(Canvas canvas) {
        // 按当前动画帧选取扫描渐变的颜色
        backGradient = new SweepGradient(maxWidth / 2, maxHeight / 2, colorList.get(startAngle % 20), null);

        // Index example: value 7 gives startAngle 7, and 7 % 20 = 7 selects color8. Value 20 gives
        // index 0 (color1) and value 21 gives index 1 (color2), so each pass ends by showing the
        // first arrays again before the restart.
        paint.setShader(backGradient);

        // Example: a width of 400 with 20 px padding on each side gives cx = 20 + (400 - 40) / 2 =
        // 200.
        if (cx == 0) {
            cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        }
        if (cy == 0) {
            cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        }
        // A radius of max(w, h) + 100 reaches past every corner when cx, cy sit near the middle.
        // For a 400 × 200 view the radius is 500, against a center-to-corner distance of about
        // 224, so the whole view is covered.
        int wh = Math.max(maxWidth, maxHeight);
        canvas.drawCircle(cx, cy, wh + 100, paint);
        // Children are drawn after the circle, so their white backgrounds hide it and the red arcs
        // show only outside them.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel stops the frame callbacks, so a detached view is no longer invalidated.
        // animatedValue and startAngle keep their last values.
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After cancel, isStarted is false, so reattaching starts again from value 0. The check
        // avoids restarting an animator that is still running from the constructor.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * startAngle selects the color array in dispatchDraw; endAngle is written by the listener
     * alongside it.
     */
    private int startAngle = 0;
    private int endAngle = 0;

    /**
     * Float copies of the size, refreshed together with maxWidth and maxHeight in onLayout.
     */
    float width;
    float height;

    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        // The size is read after super.onLayout, once this view's bounds are set for the pass.
        // Each layout overwrites it, so the gradient center follows resizes while cx and cy stay
        // where they were first computed.
        maxWidth = getWidth();
        width = getWidth();
        maxHeight = getHeight();
        height = getHeight();
    }

    /**
     * Stores the value in aimHeight only; nothing here requests a new layout or redraw.
     */
    public void setHeight(int height) {
        this.aimHeight = height;
    }

    private int aimHeight = 0;


    /**
     * Inflation constructor. Like the others it ends in init, which starts the animator straight
     * away.
     */
    public RunHalfViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Style constructor; it gets the same setup through init.
     */
    public RunHalfViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
