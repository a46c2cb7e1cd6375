/*
 * Draws a line chart with temperature labels down the left, one marker per slot along the bottom
 * (a raindrop image when the label contains "雨", otherwise a dot), a vertical grid line per slot,
 * a smooth curve through the values, and a rounded tip box for the selected point. Callers pass
 * four parallel lists to setValue. onLayout turns the view size and label sizes into the plot
 * origin (xOri, yOri), the slot spacing and the drag limits. Each onDraw runs drawXY before
 * drawBrokenLineAndPoint: the first records the visible slot range that bounds the tip box, and
 * the second rebuilds xyList, the point coordinates that touch handling hit-tests. Dragging shifts
 * xInit between minXInit and maxXInit and redraws; a tap, or a move over a point, stores that
 * point in tipViewData.
 */
package com.jallenia.weather.weight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.jallenia.base.data.bean.ChartDataBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChartView extends View {

    /**
     * Screen coordinates and tip text for each slot, cleared and refilled by drawBrokenLine on
     * every draw; touch hit-testing reads it, so it stays empty until the first frame with data
     * has been drawn.
     */
    private final List<ChartDataBean> xyList = new ArrayList<>();
    private Paint xyPaint;//xy轴画笔
    private Paint xyTextPaint;//xy轴文字画笔
    private Paint linePaint;//折线画笔
    private Paint boxLinePaint;//点击弹框画笔
    private Rect xValueRect;
    private float mWidth, mHeight;
    /**
     * The point whose guide line, dot and tip box are drawn; it stays null until a point is
     * selected, then keeps the coordinates of the xyList entry it was taken from.
     */
    private ChartDataBean tipViewData;

    private int width, height;
    /**
     * Pixel origin of the plot, set in onLayout: xOri is the left margin kept for y labels, and
     * yOri is the baseline for the curve and the x markers.
     */
    private int xOri, yOri;
    /**
     * X of the first slot; slot i sits at xInit + interval * i, and dragging or the fling
     * animation moves it.
     */
    private float xInit;//初始点
    private int selectColor = 0xff7DAAEB;//选中点颜色
    private int xylinecolor = 0xffE2E2E2;//xy轴线颜色
    private int xylinewidth = dpToPx(1);//xy轴线宽度
    private int xytextcolor = 0xff7E7E7E;//xy轴字体颜色
    private int xytextsize = spToPx(12);//xy轴字体大小
    private int linecolor = 0xff02BBB7;//折线颜色
    private int interval = dpToPx(5);//间隔
    private int bgcolor = 0xffffffff;//背景色
    /**
     * Turns on velocity tracking and the fling; whether a drag moves the chart depends only on the
     * slot width.
     */
    private boolean isScroll = false;//是否可滑动

    private List<String> xValue = new ArrayList<>();//x轴集合
    private List<String> yValue = new ArrayList<>();//y轴集合
    private List<Integer> value = new ArrayList<>();//数据量集合
    private List<String> boxValue = new ArrayList<>();//数据弹框集合
    /**
     * 1-based: slot i is stored as i + 1.
     */
    private int selectIndex = 1;//选中点下标
    /**
     * True while the fling animation runs; onTouchEvent passes every event straight to View while
     * it is set.
     */
    private boolean isScrolling = false;
    /**
     * Lower drag limit for xInit, set in onLayout so that the last slot stops a tenth of the plot
     * width short of the right edge; maxXInit keeps the first slot one interval right of the axis.
     */
    private float minXInit;
    private float maxXInit;
    private VelocityTracker velocityTracker;//计算手指滑动速度

    Bitmap bitmap;
    Bitmap bitmap1;
    {
        // Instance initializers run after the View constructor has stored the context, so
        // getResources and dpToPx work here; the raindrop icon is scaled once to a 10dp square for
        // the x markers.
        bitmap =  BitmapFactory.decodeResource(getResources(),R.drawable.icon_chart_raindrop);
        bitmap1 = zoomImg(bitmap,dpToPx(10), dpToPx(10));
    }


    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; init must run before initPaint because the paints copy
     * the colour and size fields that XML attributes may override.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chartView,
                defStyleAttr, 0);
        // Only attributes actually set are visited, so each field keeps its default unless the
        // layout supplies a value.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.chartView_selectColor) {
                selectColor = typedArray.getColor(attr, selectColor);
            } else if (attr == R.styleable.chartView_xylinecolor) {
                xylinecolor = typedArray.getColor(attr, xylinecolor);
            } else if (attr == R.styleable.chartView_xylinewidth) {
                // COMPLEX_UNIT_PX returns its input unchanged, so the fallback is the current
                // pixel value; the result is truncated to whole pixels.
                xylinewidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_xytextcolor) {
                xytextcolor = typedArray.getColor(attr, xytextcolor);
            } else if (attr == R.styleable.chartView_xytextsize) {
                xytextsize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_linecolor) {
                linecolor = typedArray.getColor(attr, linecolor);
            } else if (attr == R.styleable.chartView_interval) {
                interval = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_bgcolor) {
                bgcolor = typedArray.getColor(attr, bgcolor);
            } else if (attr == R.styleable.chartView_isScroll) {
                isScroll = typedArray.getBoolean(attr, isScroll);
            }
        }
        // Returns the TypedArray to the shared pool; it must not be read after this.
        typedArray.recycle();
    }

    //画笔初始化
    private void initPaint() {
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);

        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(linecolor);
        linePaint.setStyle(Paint.Style.STROKE);

        boxLinePaint = new Paint();
        boxLinePaint.setAntiAlias(true);
        boxLinePaint.setStrokeWidth(5);
        boxLinePaint.setStrokeCap(Paint.Cap.ROUND);
        boxLinePaint.setColor(linecolor);
        boxLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns a new filtered bitmap stretched to exactly newWidth by newHeight; a 40x40 source
     * scaled to 30x30 uses a factor of 0.75 on both axes.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Paints the background, then the y labels and x markers straight onto the canvas, then the
     * grid, curve and tip inside an offscreen layer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgcolor);
        drawXY(canvas);//画xy轴
        drawBrokenLineAndPoint(canvas);//画折线

    }

    private void drawXY(Canvas canvas) {
        int padding = dpToPx(4);
        // The tip box's left bound is the first slot, wherever the drag has moved it.
        xTextWidthStart = xInit;
        xyPaint.setStyle(Paint.Style.STROKE);
        //y轴箭头（仅构建路径，不绘制）
        Path path = new Path();

        path.moveTo(xOri - xylinewidth / 2 - dpToPx(5), dpToPx(12));
        path.lineTo(xOri - xylinewidth / 2, xylinewidth / 2);
        path.lineTo(xOri - xylinewidth / 2 + dpToPx(5), dpToPx(12));

        //Y刻度
        int yIntervalValue = (int) (yOri * 0.7f / (yValue.size() - 1));
        // Labels are spaced so that the last one sits 70% of yOri above the baseline, the height a
        // value equal to that label reaches in drawBrokenLine; with yOri 300 and three labels the
        // step is 105 and the labels sit at 300, 195 and 90.
        for (int i = 0; i < yValue.size(); i++) {
            xyTextPaint.setColor(xytextcolor);
            String value1 = yValue.get(i) + "°";
            if ("雨".equals(yValue.get(i))) {
                value1 = yValue.get(i);
            }
            Rect textYRect = getTextBounds(value1, xyTextPaint);
            // Right-aligns the label against the axis with a 2dp gap and centres it vertically on
            // its tick height.
            canvas.drawText(value1, 0, value1.length(), xOri - xylinewidth - dpToPx(2) - textYRect.width(), yOri - yIntervalValue * i + textYRect.height() / 2, xyTextPaint);
        }
        xyPaint.setStyle(Paint.Style.STROKE);
        //x轴箭头（仅构建路径，不绘制）
        Path xPath = new Path();
        // The x arrow tip sits a tenth of the plot width past the last slot, but never left of the
        // view's right edge.
        float x = xInit + interval * (xValue.size() - 1) + 0.1f * (width - xOri);
        if (x < width) {
            x = width;
        }
        xPath.moveTo(x - dpToPx(12), yOri + xylinewidth / 2 - dpToPx(5));
        xPath.lineTo(x - xylinewidth / 2, yOri + xylinewidth / 2);
        xPath.lineTo(x - dpToPx(12), yOri + xylinewidth / 2 + dpToPx(5));

        //x
        for (int i = 0; i < xValue.size(); i++) {
            float x1 = xInit + interval * i;
            // Slots dragged left of the axis get no marker; xTextWidthEnd ends as the x of the
            // last slot that got one, and that value bounds the tip box on the right.
            if (x1 >= xOri) {
                xTextWidthEnd = x1;
                xyTextPaint.setColor(xytextcolor);
                Rect textYRect = getTextBounds(xValue.get(i), xyTextPaint);
                float radius = dpToPx(4);
                if(xValue.get(i).contains("雨")){
                    canvas.drawBitmap(bitmap1, x1- dpToPx(5),yOri,xyTextPaint);
                }else {
                    // The style stays FILL_AND_STROKE on this shared paint for the y labels of
                    // later frames.
                    xyTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(x1, yOri + dpToPx(5), radius, xyTextPaint);
                }
            }
        }


    }




    private float startX;
    private float xTextWidthStart;
    private float xTextWidthEnd;

    /**
     * Draws one vertical grid line per slot, from the top of the view to the baseline, and leaves
     * linePaint as a stroke in linecolor for drawBrokenLine.
     */
    private void drawBrokenPoint(Canvas canvas) {
        for (int i = 0; i < xValue.size(); i++) {
            float x1 = xInit + interval * i;
            xyPaint.setColor(xylinecolor);
            canvas.drawLine(x1, 0, x1, yOri, xyPaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xffffffff);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(linecolor);
        }
    }

    //悬浮弹框
    private void drawFloatTextBox(Canvas canvas, float x, float y, String string) {
        //文本长度
        String string1 = String.valueOf(string);
        Rect rect = getTextBounds(string1, boxLinePaint);
        // The box width is estimated, not measured: getLength counts each Chinese character as one
        // 13dp cell and anything else as half a cell, so "小雨3" gives ceil(2.5) = 3 and h is 39dp.
        int h = (int) (getLength(string1) * dpToPx(13));
        //三角形宽高
        int w = dpToPx(12), ht = dpToPx(4);
        //画矩形一半宽高
        int w1 = h / 2;
        RectF mRoundRect = new RectF();
        // Each placement is h + 10dp wide with the text 10dp in from its left edge. The box is
        // centred over x when it clears both visible bounds by 10dp; it ends at xTextWidthEnd when
        // only the right bound fails, and starts at xTextWidthStart when the left bound fails.
        // Every placement is 22dp tall (12dp + 10dp) with its bottom 4dp above y.
        if (xTextWidthStart < x - w1 - dpToPx(10)) {
            if (xTextWidthEnd > x + w1 + dpToPx(10)) {
                mRoundRect.left = x - w1 - dpToPx(10);
                mRoundRect.top = y - ht - w - dpToPx(10);
            } else {
                mRoundRect.left = xTextWidthEnd - h - dpToPx(10);
                mRoundRect.top = y - ht - w - dpToPx(10);
            }
        } else {
            mRoundRect.left = xTextWidthStart;
            mRoundRect.top = y - ht - w - dpToPx(10);
        }
        //right
        if (xTextWidthStart < x - w1 - dpToPx(10)) {
            if (xTextWidthEnd > x + w1 + dpToPx(10)) {
                mRoundRect.right = x + w1;
                mRoundRect.bottom = y - ht;

            } else {
                mRoundRect.right = xTextWidthEnd;
                mRoundRect.bottom = y - ht;

            }
        } else {
            mRoundRect.right = xTextWidthStart + h + dpToPx(10);
            mRoundRect.bottom = y - ht;
        }

        boxLinePaint.setStyle(Paint.Style.FILL);
        // The fill colour depends on BusinessExtensionKt.isHnsszyWeather().
        if(BusinessExtensionKt.isHnsszyWeather()){
            boxLinePaint.setColor(0xff1C8DFF);
        }else {
            boxLinePaint.setColor(0xff7DAAEB);
        }
        canvas.drawRoundRect(mRoundRect, dpToPx(10), dpToPx(10), boxLinePaint);

        boxLinePaint.setTextAlign(Paint.Align.LEFT);
        boxLinePaint.setColor(0xffffffff);
        boxLinePaint.setTextSize(dpToPx(13));

        if (xTextWidthStart < x - w1 - dpToPx(10)) {
            if (xTextWidthEnd > x + w1 + dpToPx(10)) {
                // The w terms cancel, so the baseline sits about 10dp above y (5dp plus half of
                // 10dp), inside the box whose bottom is 4dp above y.
                canvas.drawText(string1, x - w1, y - dpToPx(5) - (dpToPx(10) + w - w) / 2, boxLinePaint);
            } else {
                canvas.drawText(string1, xTextWidthEnd - h, y - dpToPx(5) - (dpToPx(10) + w - w) / 2, boxLinePaint);
            }
        } else {
            canvas.drawText(string1, xTextWidthStart + dpToPx(10), y - dpToPx(5) - (dpToPx(10) + w - w) / 2, boxLinePaint);
        }
    }

    /**
     * Ceiling of a width estimate in Chinese-character cells, used to size the tip box; an empty
     * string gives 0.
     */
    public static double getLength(String str) {
        double length = 0;
        for (int i = 0; i < str.length(); i++) {
            String tmp = str.substring(i, i + 1);
            if (tmp.matches("[\u4e00-\u9fa5]")) { // 一个中文占一个长度
                length += 1;
            } else { // 其余一切都算半个长度
                length += 0.5;
            }
        }
        return Math.ceil(length);
    }

    private void drawBrokenLineAndPoint(Canvas canvas) {
        // Without x values nothing goes into the layer and xyList keeps its last contents.
        if (xValue.size() <= 0) {
            return;
        }
        // The offscreen layer confines the CLEAR below to the grid, curve and tip; the background,
        // y labels and markers drawn earlier remain underneath.
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        //点坐标
        drawBrokenPoint(canvas);
        //画折线
        drawBrokenLine(canvas);
        if (tipViewData != null) {
            int radius = dpToPx(4);
            int ht = dpToPx(7);
            xyPaint.setColor(selectColor);
            // 画点击线
            canvas.drawLine(tipViewData.x, 0, tipViewData.x, yOri, xyPaint);
            // The box bottom ends 11dp above the point (7dp here plus 4dp inside
            // drawFloatTextBox), clear of the 4dp dot drawn after it.
            drawFloatTextBox(canvas, tipViewData.x, tipViewData.y - ht, tipViewData.text);
            // 画圆点
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(selectColor);
            canvas.drawCircle(tipViewData.x, tipViewData.y, radius, linePaint);
        }
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(bgcolor);
        // Clearing the strip left of xOri erases curve and grid that were dragged under the y
        // labels; linePaint is shared, so its transfer mode is reset before the layer is
        // composited back.
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(new RectF(0, 0, xOri, height), linePaint);
        linePaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    //画折线
    private void drawBrokenLine(Canvas canvas) {

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(linecolor);
        //折线
        xyList.clear();
        // The top y label is the scale maximum; an empty or "null" label falls back to 1, and any
        // other non-numeric label makes parseInt throw.
        String string = yValue.get(yValue.size() - 1);
        int max = 1;
        if (!TextUtils.isEmpty(string) && !"null".equals(string)) {
            max = Integer.parseInt(string);
        }

        // value and boxValue must hold at least as many entries as xValue, because both are
        // indexed by slot.
        for (int i = 0; i < xValue.size(); i++) {
            // 每个点的坐标
            float x1 = xInit + interval * i;
            // With yOri 300, value 20 and max 40, y is 300 - 300 * 0.7 * 0.5 = 195; a value equal
            // to max reaches 90, the height of the top label.
            float y1 = yOri - yOri * 0.7f * value.get(i) / max;

            ChartDataBean chartDataBean = new ChartDataBean();
            chartDataBean.x = x1;
            chartDataBean.y = y1;
            chartDataBean.text = boxValue.get(i);
            xyList.add(chartDataBean);


        }
        if (xyList == null || xyList.size() == 0) {
            return;
        }
        Path spath = new Path();
        for (int i = 0; i < xyList.size(); i++) {

            if (i == 0) {
                spath.moveTo(xyList.get(i).x, xyList.get(i).y);
            }
            if (i != xyList.size() - 1) {
                // Both control points sit at the horizontal midpoint, one at each end's height, so
                // the curve is flat at every data point and never leaves the range between
                // neighbouring values.
                spath.cubicTo((xyList.get(i).x + xyList.get(i + 1).x) / 2, xyList.get(i).y, (xyList.get(i).x + xyList.get(i + 1).x) / 2, xyList.get(i + 1).y, xyList.get(i + 1).x, xyList.get(i + 1).y);
            }
        }
        canvas.drawPath(spath, linePaint);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The measured width is kept for touch hit-testing, where each point catches touches
        // within mWidth / count / 2 of its x.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        if (xValue.size() > 0) {
            // Spreads the slots across the plot width. A zero or negative result, as before layout
            // when width is still 0, keeps the old interval; onLayout spreads them again.
            int mTempInterval = (width - xOri) / (xValue.size());
            if (mTempInterval > 0)
                interval = mTempInterval;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            this.width = getWidth();
            this.height = getHeight();
            // "000" sets a minimum width for the y label column.
            int xTextWidth = getTextBounds("000", xyTextPaint).width();
            for (int i = 0; i < yValue.size(); i++) {
                Rect rect = getTextBounds(yValue.get(i) + "", xyTextPaint);
                if (rect.width() > xTextWidth)
                    xTextWidth = rect.width();
            }
            int padding = dpToPx(2);
            int padding1 = dpToPx(3);
            // Left margin is the widest y label plus 2dp on each side plus the axis width.
            xOri = (int) (xTextWidth + padding + padding + xylinewidth);
            int yTextHeight1 = getTextBounds("000", xyTextPaint).height();
            xValueRect = getTextBounds("000", xyTextPaint);
            for (int i = 0; i < xValue.size(); i++) {
                Rect rect = getTextBounds(xValue.get(i) + "", xyTextPaint);
                if (rect.height() > yTextHeight1)
                    yTextHeight1 = rect.height();
                if (rect.width() > xValueRect.width())
                    xValueRect = rect;
            }
            // The baseline leaves room below it for the tallest x label, 2dp and 3dp of padding,
            // and the axis width.
            yOri = (int) (height - padding - yTextHeight1 - padding1 - xylinewidth);
            if (xValue.size() > 0) {
                // Slots split the plot width evenly; with a width of 1000, xOri 100 and 10 slots,
                // interval is 90.
                int mTempInterval = (width - xOri) / (xValue.size());
                if (mTempInterval > 0)
                    interval = mTempInterval;
            }
            xInit = interval + xOri;
            maxXInit = xInit;
            // With those numbers xInit is 190 and minXInit is 1000 - 90 - 810 = 100, giving a 90px
            // drag range.
            minXInit = width - (width - xOri) * 0.1f - interval * (xValue.size() - 1);
        }
        super.onLayout(changed, left, top, right, bottom);
    }


    private float downX;
    private float downY;
    private float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScrolling) return super.onTouchEvent(event);
        // Claims the gesture from the parent right away, so an enclosing scrolling container does
        // not take the horizontal moves.
        getParent().requestDisallowInterceptTouchEvent(true);
        obtainVelocityTracker(event);//速度跟踪
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moveY = event.getY();
                startX = event.getX();
                // Returning true on down is what makes View deliver the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging applies only when the slots together are wider than the plot; each move
                // shifts xInit by the finger's change since the last event, clamped to the drag
                // limits.
                if (interval * xValue.size() > width - xOri) {
                    float x = event.getX() - startX;
                    startX = event.getX();
                    if (xInit + x < minXInit) {
                        xInit = minXInit;
                    } else if (xInit + x > maxXInit) {
                        xInit = maxXInit;
                    } else {
                        xInit += x;
                    }
                    invalidate();
                    return true;
                } else {
                    moveY = event.getY();
                    ChartDataBean d = null;
                    for (ChartDataBean mChartDatumItem : xyList) {
                        // The first point within half a slot width of the finger wins, which is
                        // 22.5px for a 1080px view with 24 points; if none matches, the previous
                        // tip stays.
                        if (Math.abs(event.getX() - mChartDatumItem.x) < mWidth / xyList.size() / 2) {
                            d = mChartDatumItem;
                            break;
                        } else {
                            d = null;
                        }
                    }

                    if (d != null) {
                        tipViewData = d;
                        invalidate();
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                /**
                 * 判断新旧坐标是否超出2px
                 */
                if (Math.abs(downX - event.getX()) > 2 || Math.abs(downY - event.getY()) > 2) {
                    return super.onTouchEvent(event);
                }


                // A tap that hits no point goes to View so its default click handling still runs.
                ChartDataBean d = getClickOnPoint(event.getX());
                if (d != null) {

                    tipViewData = d;
                    invalidate();
                } else {

                    return super.onTouchEvent(event);
                }

                return true;
            default:
                return super.onTouchEvent(event);

        }
    }

    /**
     * Tests a tap against a 16dp square around each point and against the label area below the
     * baseline, then stores the 1-based slot. It redraws and returns only when the selection
     * changes, so a tap on the already selected slot goes on to test the remaining areas.
     */
    private void clickAction(MotionEvent event) {
        int normalRadius = dpToPx(8);//正常点半径
        float x = event.getX();
        float y = event.getY();

        // Uses the same maximum as drawBrokenLine so that the hit squares line up with the drawn
        // points.
        String string = yValue.get(yValue.size() - 1);
        int max = 1;
        if (!TextUtils.isEmpty(string) && !"null".equals(string)) {
            max = Integer.parseInt(string);
        }
        for (int i = 0; i < xValue.size(); i++) {
            float xx = xInit + interval * i;
            float yy = yOri - yOri * 0.7f * value.get(i) / max;
            if (x >= xx - normalRadius
                    && x <= xx + normalRadius && y >= yy - normalRadius && y <= yy + normalRadius) {
                if (selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }

            //文字点击
            Rect textYRect = getTextBounds(xValue.get(i), xyTextPaint);
            xx = xInit + interval * i;
            yy = yOri + xylinewidth + dpToPx(2);
            if (x >= xx - textYRect.width() / 2 - normalRadius
                    && x <= xx + textYRect.width() + normalRadius / 2 && y >= yy - normalRadius && y <= yy + textYRect.height() + normalRadius) {
                if (selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }

        }

    }

    /**
     * Returns the first point of the last drawn frame within half a slot width of x, ignoring y,
     * or null.
     */
    private ChartDataBean getClickOnPoint(float x) {
        ChartDataBean cd = null;
        for (ChartDataBean mChartDatumItem : xyList) {
            if (Math.abs(x - mChartDatumItem.getX()) < mWidth / xyList.size() / 2) {
                cd = mChartDatumItem;
                break;
            }
        }
        return cd;
    }

    /**
     * dp转px（四舍五入）
     */
    private int dpToPx(int dpVal) {
        // Rounds half away from zero: at density 2.75, 5dp gives 13.75 + 0.5 = 14.25, truncated to
        // 14.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + (dpVal >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int spVal) {
        // Same rounding, but scaledDensity also includes the user's font scale.
        return (int) (getContext().getResources().getDisplayMetrics().scaledDensity * spVal + (spVal >= 0 ? 1 : -1) * 0.5f);
    }

    //文字矩形
    private Rect getTextBounds(String text, Paint textPaint) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    public List<String> getxValue() {
        return xValue;
    }

    /**
     * Replaces the list by reference without redrawing; margins and spacing are recomputed only on
     * the next layout or size change.
     */
    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }

    public List<String> getyValue() {
        return yValue;
    }

    public void setyValue(List<String> yValue) {
        this.yValue = yValue;
        invalidate();
    }

    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
        invalidate();
    }


    /**
     * Keeps the caller's lists by reference and redraws only when all four are non-empty. interval
     * is recomputed from the last layout's width and xOri, but xInit and the drag limits wait for
     * onLayout.
     */
    public void setValue(List<Integer> value, List<String> mDays, List<String> mTemperature, List<String> mWeathers) {
        this.value = value;
        this.xValue = mDays;
        this.yValue = mTemperature;
        this.boxValue = mWeathers;
        if (value.size() != 0 && xValue.size() != 0 && yValue.size() != 0 && boxValue.size() != 0)
            invalidate();
        if (xValue.size() > 0) {
            int mTempInterval = (width - xOri) / (xValue.size());
            if (mTempInterval > 0)
                interval = mTempInterval;
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }


    private void obtainVelocityTracker(MotionEvent event) {
        if (!isScroll) return;
        // A tracker is created only when isScroll is set, on the first event handled after that.
        if (null == velocityTracker) {
            //obtain获得VelocityTracker类实例
            velocityTracker = VelocityTracker.obtain();
        }
        //将用户触屏事件加入到VelocityTracker实例中
        velocityTracker.addMovement(event);
    }

    /**
     * 通过VelocityTracker类实例来获取当前的速度
     */
    private float getVelocity() {
        float velocity;
        if (null != velocityTracker) {
            // Velocity is in pixels per second; it is 0 when no tracker exists.
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        } else {
            velocity = 0;
        }
        return velocity;
    }

    /**
     * 释放VelocityTracker
     */
    private void recycleVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollAfterActionUp() {
        if (!isScroll) return;
        final float velocity = getVelocity();
        float tempDistance = maxXInit - minXInit;
        // Below 10000 px/s the distance is the drag range scaled by speed, and the duration scales
        // the same way up to one second; with a 500px range and 4000 px/s that gives 200px over
        // 400ms.
        if (Math.abs(velocity) < 10000)
            tempDistance = (maxXInit - minXInit) * Math.abs(velocity) / 10000;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, tempDistance);
        valueAnimator.setDuration((long) (tempDistance / (maxXInit - minXInit) * 1000));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float juli = (float) animation.getAnimatedValue();
                //vx >0右移动 <0左移动
                if (velocity < 0 && xInit > minXInit) {
                    if (xInit - juli <= minXInit) {
                        xInit = minXInit;
                    } else {
                        xInit -= juli;
                    }
                } else if (velocity > 0 && xInit < maxXInit) {
                    if (xInit + juli >= maxXInit) {
                        xInit = maxXInit;
                    } else {
                        xInit += juli;
                    }
                }
                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // isScrolling blocks touch handling for as long as the animation runs.
                isScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isScrolling = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}
