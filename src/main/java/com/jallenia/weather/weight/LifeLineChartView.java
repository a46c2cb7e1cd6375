/*
 * Draws a smoothed line chart of up to 120 per-minute integer values on a 0–100 scale, with a
 * gradient-filled area under the curve, horizontal grid lines at every quarter of the scale, four
 * level labels in a left column and five time labels in a strip along the bottom. updateTime
 * stores the value list and requests a redraw, and onMeasure records the view size. Each onDraw
 * then runs measure (scale factors), toGetXy (screen points) and toDrawLine in that order.
 * toDrawLine strokes the curve, draws the time labels, then calls drawArea and drawLine. All of
 * them share one Path: toDrawLine rebuilds and strokes it, and drawArea closes it and fills it, so
 * the stroke must come before the fill.
 */
package com.jallenia.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LifeLineChartView extends View {
    /**
     * Scales the Bézier control offset as a fraction of half the distance between a point's
     * neighbours; at 0 every control point would sit on an end point and the segments would be
     * straight.
     */
    private final float smoothness;
    /**
     * Screen points rebuilt from timeList on every draw, one per minute, at most 120.
     */
    private ArrayList<PointF> xyList;
    /**
     * The caller's list, kept by reference, so changes the caller makes to it show up on the next
     * draw; each entry is one minute's value on the 0–100 scale.
     */
    private ArrayList<Integer> timeList;
    /**
     * Five time labels; the middle three sit under points 30, 60 and 90, matching one point per
     * minute.
     */
    private ArrayList<String> bottomText;
    private Paint mPaint;
    private Paint shadowPaint;
    /**
     * Measured view height in pixels; it is zero until onMeasure has run.
     */
    private float sumHeight;
    private float maxTime;
    /**
     * Measured view width in pixels; it is zero until onMeasure has run.
     */
    private float sumWidth;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint circlePaint2;
    private Paint textPaint;
    private Path baseLinePath;
    private Paint baseShadow;
    /**
     * Pixels per unit of value, (sumHeight − buttomHeiht) / 100, so a value of 100 maps to y = 0.
     */
    private float oneHeight;
    /**
     * Pixels per minute across the width that remains after the left label column, divided into
     * 120 steps.
     */
    private float oneWidth;
    /**
     * Height of the bottom label strip, which is the text height plus 4dp; the chart's zero line
     * sits this far above the bottom edge.
     */
    private float buttomHeiht;
    private Paint scorePaint;

    /**
     * Both constructors set the same defaults and create the paints and the path, so they all
     * exist before the first draw.
     */
    public LifeLineChartView(Context context) {
        super(context);
        smoothness = 0.36F;
        bottomText = CollectionsKt.arrayListOf(new String[]{"现在", "30分钟", "60分钟", "90分钟", "120分钟"});
        initPaint();
    }

    public LifeLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        smoothness = 0.36F;
        bottomText = CollectionsKt.arrayListOf(new String[]{"现在", "30分钟", "60分钟", "90分钟", "120分钟"});
        initPaint();
    }

    private final void drawArea(Canvas canvas, List<? extends PointF> finalXList) {
        // The gradient spans the full view height: above half height the fill is the first colour,
        // it blends into the second colour by 65% and then stays that colour down to the bottom.
        LinearGradient shader1 = new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getMeasuredHeight(), new int[]{Color.parseColor("#4893FF"), Color.parseColor("#AEDAFF"), Color.parseColor("#AEDAFF")}, new float[]{0.5F, 0.65F, 0.85F}, Shader.TileMode.REPEAT);
        Paint shadow = this.baseShadow;
        if (shadow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseShadow");
        }

        shadow.setShader(shader1);
        // finalXList is a copy of xyList, so both have the same size and the last point's index is
        // valid in either.
        if (finalXList.size() > 0 && this.xyList != null) {
            ArrayList points = this.xyList;
            Intrinsics.checkNotNull(points);
            if (points.size() > 0) {
                // close the curve down to the baseline so the area below it can be filled
                Path path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                points = this.xyList;
                Intrinsics.checkNotNull(points);
                // Drops from the last point to the zero line, runs back along it under the first
                // point, then closes upward; these edges bound the fill only, because the curve
                // was stroked before this.
                path.lineTo(((PointF) points.get(finalXList.size() - 1)).x, this.sumHeight - this.buttomHeiht);
                path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                points = this.xyList;
                Intrinsics.checkNotNull(points);
                path.lineTo(((PointF) points.get(0)).x, this.sumHeight - this.buttomHeiht);
                path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                path.close();
                path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                Paint fillPaint = this.baseShadow;
                if (fillPaint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseShadow");
                }

                canvas.drawPath(path, fillPaint);
            }
        }

    }

    private final void drawLine(Canvas canvas) {
        Rect bounds = new Rect();
        Paint paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        // Zero line of the chart, just above the bottom label strip.
        float y = this.sumHeight;
        float bottom = this.buttomHeiht;
        canvas.drawLine(0.0F, y - bottom, this.sumWidth, this.sumHeight - bottom, paint);
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        // This label height pushes each level label down from its midpoint: drawText's y is the
        // text baseline, so adding the height makes the text hang just under the midpoint.
        paint.getTextBounds("小雨", 0, 2, bounds);
        // rain level labels sit between the grid lines at 0, 25, 50, 75 and 100
        y = this.sumHeight - this.buttomHeiht - (float) (this.oneHeight * 12.5) + (float) bounds.height();
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        canvas.drawText("小雨", 0.0F, y, paint);
        // Grid line at value 25; the lines at 50 and 75 follow the same formula.
        y = this.sumHeight - this.oneHeight * (float) 25 - this.buttomHeiht;
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        canvas.drawLine(0.0F, y, this.sumWidth, y, paint);
        y = this.sumHeight - this.buttomHeiht - (float) (this.oneHeight * 37.5) + (float) bounds.height();
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        canvas.drawText("中雨", 0.0F, y, paint);
        y = this.sumHeight - this.oneHeight * (float) 50 - this.buttomHeiht;
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        canvas.drawLine(0.0F, y, this.sumWidth, y, paint);
        y = this.sumHeight - this.buttomHeiht - (float) (this.oneHeight * 62.5) + (float) bounds.height();
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        canvas.drawText("大雨", 0.0F, y, paint);
        y = this.sumHeight - this.oneHeight * (float) 75 - this.buttomHeiht;
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        canvas.drawLine(0.0F, y, this.sumWidth, y, paint);
        y = this.sumHeight - this.buttomHeiht - (float) (this.oneHeight * 87.5) + (float) bounds.height();
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        canvas.drawText("暴雨", 0.0F, y, paint);
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        // Top edge, y = 0, which is where value 100 falls.
        canvas.drawLine(0.0F, 0.0F, this.sumWidth, 0.0F, paint);
    }

    private final void initPaint() {
        this.linePaint = new Paint();
        Paint paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(Color.parseColor("#4893FF"));
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setTextSize((float) this.dp2px(context, 12.0F));
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setStrokeWidth((float) this.dp2px(context, 0.5F));
        this.shadowPaint = new Paint();
        paint = this.shadowPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(Color.parseColor("#ffffff"));
        paint = this.shadowPaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        // Grey 11dp paint used for every label, both the level labels and the time labels.
        this.textPaint = new Paint();
        paint = this.textPaint;
        paint.setColor(Color.parseColor("#999999"));
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        paint.setAntiAlias(true);
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setTextSize((float) this.dp2px(context, (float) 11));
        this.circlePaint = new Paint(1);
        paint = this.circlePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(Color.parseColor("#8BE4D4"));
        paint = this.circlePaint;
        Intrinsics.checkNotNull(paint);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setStrokeWidth((float) this.dp2px(context, 2.0F));
        paint = this.circlePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        this.circlePaint2 = new Paint(1);
        paint = this.circlePaint2;
        Intrinsics.checkNotNull(paint);
        paint.setColor(-1);
        paint = this.circlePaint2;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.FILL);
        // Fill paint for the area under the curve; drawArea replaces its shader on every draw.
        this.baseShadow = new Paint();
        paint = this.baseShadow;
        paint.setAntiAlias(true);
        paint = this.baseShadow;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseShadow");
        }

        paint.setColor(1358954495);
        paint = this.baseShadow;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseShadow");
        }

        paint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect();
        paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        paint.getTextBounds("现在", 0, 2, rect);
        // Example: a label 30px tall at density 3 gives 30 + 12 = 42px reserved at the bottom.
        this.buttomHeiht = (float) rect.height() + this.dp2px((float) 4);
        // Paint used to stroke the curve: 1dp wide with round caps.
        this.mPaint = new Paint(1);
        paint = this.mPaint;
        paint.setColor(Color.parseColor("#AEDAFF"));
        paint = this.mPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaint");
        }

        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setStrokeWidth((float) this.dp2px(context, 1.0F));
        paint = this.mPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaint");
        }

        paint.setStyle(Paint.Style.STROKE);
        paint = this.mPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaint");
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        // Thin grey stroke paint used for the grid lines.
        this.scorePaint = new Paint(1);
        paint = this.scorePaint;
        paint.setStyle(Paint.Style.STROKE);
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        paint.setColor(Color.parseColor("#DDDDDD"));
        paint = this.scorePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scorePaint");
        }

        paint.setStrokeWidth(this.dp2px(0.5F));
        // A single Path is reused across draws; toDrawLine resets it each time before rebuilding
        // it.
        this.baseLinePath = new Path();
    }

    /**
     * Needs sumHeight and sumWidth from onMeasure and buttomHeiht from initPaint, and must run
     * before toGetXy, which reads oneHeight and oneWidth.
     */
    private final void measure() {
        this.maxTime = (float) 100;
        Rect bounds = new Rect();
        Paint paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        paint.getTextBounds("小雨", 0, 2, bounds);
        this.oneHeight = (this.sumHeight - this.buttomHeiht) / this.maxTime;
        // Example: width 1080 with a 60px label column gives (1080 − 60) / 120 = 8.5px per minute.
        this.oneWidth = (this.sumWidth - (float) bounds.width()) / (float) 120;
    }

    /**
     * Does nothing when there are no points, so an empty list draws no curve, labels, fill or
     * grid.
     */
    private final void toDrawLine(Canvas canvas) {
        if (this.xyList != null) {
            ArrayList points = this.xyList;
            Intrinsics.checkNotNull(points);
            if (points.size() != 0) {
                // The loop below and drawArea both work on this copy of the points.
                List finalXList = new ArrayList();
                points = this.xyList;
                Intrinsics.checkNotNull(points);
                finalXList.addAll(points);
                Path path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                path.reset();
                path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                // The path starts at the first point; each following point is joined to it with
                // one cubic segment.
                path.moveTo(((PointF) finalXList.get(0)).x, ((PointF) finalXList.get(0)).y);
                int size = finalXList.size();
                float lastMx = 0.0F;
                float lastMy = 0.0F;
                int next;

                // smooth curve: control points follow the slope between the neighbouring points
                for (int index = 1; index < size; index = next) {
                    PointF curPoint = (PointF) finalXList.get(index);
                    PointF previousPoint = (PointF) finalXList.get(index - 1);
                    // The first control point carries on the tangent left by the previous segment,
                    // so the curve stays smooth where segments meet; for the first segment that
                    // tangent is zero, so this control sits on the previous point.
                    float firstControlX = previousPoint.x + lastMx;
                    float firstControlY = previousPoint.y + lastMy;
                    next = index + 1;
                    // At the last point there is no point after it, so nextPoint falls back to
                    // curPoint; the loop itself still advances through next.
                    if (next < finalXList.size()) {
                        index = next;
                    }

                    PointF nextPoint = (PointF) finalXList.get(index);
                    // Example with points (10,100), (20,50), (30,50): for the segment ending at
                    // (20,50), lastMx = (30 − 10) / 2 × 0.36 = 3.6 and lastMy = (50 − 100) / 2 ×
                    // 0.36 = −9, giving a second control point of (16.4, 59).
                    lastMx = (nextPoint.x - previousPoint.x) / (float) 2 * this.smoothness;
                    lastMy = (nextPoint.y - previousPoint.y) / (float) 2 * this.smoothness;
                    float secondControlX = curPoint.x - lastMx;
                    float secondControlY = curPoint.y;
                    // If the first control point is level with the current point, the second
                    // control point stays level too, so a flat run is not bent.
                    if (firstControlY != secondControlY) {
                        secondControlY -= lastMy;
                    }

                    path = this.baseLinePath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                    }

                    path.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, curPoint.x, curPoint.y);
                }

                path = this.baseLinePath;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseLinePath");
                }

                Paint paint = this.mPaint;
                if (paint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaint");
                }

                // The path is stroked while it is still open, so only the curve is outlined,
                // before drawArea adds the closing edges.
                canvas.drawPath(path, paint);
                int textCount = this.bottomText.size();

                for (int position = 0; position < textCount; ++position) {
                    Rect rectb = new Rect();
                    paint = this.textPaint;
                    if (paint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textPaint");
                    }

                    paint.getTextBounds(this.bottomText.get(position), 0, this.bottomText.get(position).length(), rectb);
                    this.maxTime = (float) 100;
                    Rect rectd = new Rect();
                    paint = this.textPaint;
                    if (paint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textPaint");
                    }

                    paint.getTextBounds("小雨", 0, 2, rectd);
                    // The first label starts at the left column width, which is the x of the first
                    // point.
                    if (position == 0) {
                        String text = this.bottomText.get(position);
                        float x = (float) rectd.width();
                        float y = this.sumHeight - this.dp2px(2.0F);
                        paint = this.textPaint;
                        if (paint == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
                        }

                        canvas.drawText(text, x, y, paint);
                    } else if (position == this.bottomText.size() - 1) {
                        String text = this.bottomText.get(position);
                        float x = this.sumWidth - (float) rectb.width() - this.dp2px(2.0F);
                        float y = this.sumHeight - this.dp2px(2.0F);
                        paint = this.textPaint;
                        if (paint == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
                        }

                        canvas.drawText(text, x, y, paint);
                    } else {
                        String text = this.bottomText.get(position);
                        // Centres the label under minute position × 30; integer division halves
                        // the label width. Example: oneWidth 8.5, position 1, label 90px wide and
                        // a 60px column give 255 − 45 + 60 = 270.
                        float x = (float) (position * 30) * this.oneWidth - (float) (rectb.width() / 2) + (float) rectd.width();
                        float y = this.sumHeight - this.dp2px(2.0F);
                        paint = this.textPaint;
                        if (paint == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
                        }

                        canvas.drawText(text, x, y, paint);
                    }
                }

                // drawArea must come after the stroke because it closes the shared path; drawLine
                // comes last, so the grid lines are drawn over the fill.
                this.drawArea(canvas, finalXList);
                this.drawLine(canvas);
            }
        }
    }

    /**
     * Builds up to 120 points, one per minute, from the first 120 values of timeList. Values
     * are read on the 0–100 scale, and the y axis grows downward. With oneHeight 4.8, sumHeight
     * 500 and buttomHeiht 20, a value of 50 lands at y = 500 − 240 − 20 = 240.
     */
    private final void toGetXy() {
        this.xyList = new ArrayList();
        Rect rect = new Rect();
        Paint paint = this.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        paint.getTextBounds("小雨", 0, 2, rect);

        for(int i = 0; i < 120 && i < this.timeList.size(); ++i) {
            float xPoint = (float)rect.width() + (float)i * this.oneWidth;
            ArrayList times = this.timeList;
            Intrinsics.checkNotNull(times);
            // A value above 100 gives a negative y above the view top, and a negative value falls
            // below the zero line into the label strip.
            float yPoint = this.sumHeight - this.oneHeight * (float)((Number)times.get(i)).intValue() - this.buttomHeiht;
            ArrayList points = this.xyList;
            Intrinsics.checkNotNull(points);
            points.add(new PointF(xPoint, yPoint));
        }

    }

    /**
     * Rounds by adding 0.5 before truncating: 0.5dp at density 3 gives (int) 2.0 = 2px, and 4dp at
     * density 2.75 gives (int) 11.5 = 11px.
     */
    public final int dp2px(float dpValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is drawn until a list has been set; the scale and the points are recomputed on
        // every draw, so a new size or new values take effect at once.
        if (this.timeList != null) {
            this.maxTime = (float) 100;
            this.measure();
            this.toGetXy();
            this.toDrawLine(canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the measured size for measure, the grid lines and the label placement.
        this.sumHeight = (float) this.getMeasuredHeight();
        this.sumWidth = (float) this.getMeasuredWidth();
    }

    /**
     * The list is stored even when it is null or empty, but a redraw is requested only for a
     * non-empty list; a null list then draws nothing, and an empty one draws nothing as well.
     */
    public final void updateTime(ArrayList<Integer> time) {
        this.timeList = time;
        if (time != null) {
            Intrinsics.checkNotNull(time);
            if (time.size() > 0) {
                this.invalidate();
            }
        }

    }

    /**
     * Same rounding as dp2px(float), but it takes the density from the given context instead of
     * the view's resources.
     */
    public final int dp2px(Context context, float dpValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }
}
