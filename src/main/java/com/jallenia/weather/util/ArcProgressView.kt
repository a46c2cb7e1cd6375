/*
 * Draws a square gauge centred in the padded area. It draws the full 270-degree track first, then
 * an indicator arc whose sweep is the value's fraction of the mode's maximum, then the value and
 * the optional description at the centre. Colours, start angle, font sizes and description are
 * read once from XML attributes. Mode and value can change later, and each setter requests a
 * redraw.
 */
package com.jallenia.weather.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jallenia.weather.R

/**
 * A dashboard arc: a background arc of 270 degrees from startAngle, the value's share of it in
 * the indicator colour, the value as text in the middle and a description under it.
 * The mode picks the scale: [MODE_NOISE] (decibels, 0 to 160) or [MODE_AIR] (AQI, 0 to 500).
 */
class ArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One paint serves both arcs and is recoloured for the track and the indicator on every draw.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()
    private val backgroundColor: Int
    private val indicatorColor: Int
    private val startAngle: Float
    private val percentFontSize: Float
    private val descFontSize: Float
    private var desc: String?
    private var mode = MODE_NOISE
    private var value = 0f

    /**
     * Each attribute falls back to its default when absent from XML: a 135-degree start, 28dp
     * value text and 12dp description text. The stroke is always 8dp. recycle() returns the
     * TypedArray after all reads.
     */
    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView)
        backgroundColor = a.getColor(R.styleable.ArcProgressView_background_bg, Color.parseColor("#E5E5E5"))
        indicatorColor = a.getColor(R.styleable.ArcProgressView_indicator_bg, Color.parseColor("#40B4C3"))
        startAngle = a.getFloat(R.styleable.ArcProgressView_startAngle, 135f)
        percentFontSize = a.getDimension(R.styleable.ArcProgressView_percent_font_size, 28 * density)
        descFontSize = a.getDimension(R.styleable.ArcProgressView_desc_font_size, 12 * density)
        desc = a.getString(R.styleable.ArcProgressView_desc)
        a.recycle()
        arcPaint.strokeWidth = 8 * density
    }

    /** Chooses the scale the value is measured against. */
    fun setMode(mode: Int) {
        this.mode = mode
        invalidate()
    }

    /** Sets the value shown; the arc covers its share of the mode's scale. */
    fun setAngle(value: Float) {
        this.value = value
        invalidate()
    }

    /**
     * Only MODE_AIR is checked, so any other mode value uses the 160 noise scale.
     */
    private fun max(): Float = if (mode == MODE_AIR) 500f else 160f

    override fun onDraw(canvas: Canvas) {
        // Insetting the rectangle by half the stroke keeps the thick stroke inside the square
        // instead of clipping it at the edges.
        val half = arcPaint.strokeWidth / 2
        // The gauge is the largest square that fits the padded content area; a zero or negative
        // size skips drawing entirely.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        // Centres the square along the longer side: a 300x200 content area gives a size of 200 and
        // an extra left offset of 50.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        rect.set(left + half, top + half, left + size - half, top + size - half)
        arcPaint.color = backgroundColor
        canvas.drawArc(rect, startAngle, SWEEP, false, arcPaint)
        arcPaint.color = indicatorColor
        // In air mode an AQI of 250 gives a sweep of 270 * 0.5 = 135 degrees. Values below zero or
        // above the maximum are clamped to an empty or a full arc.
        canvas.drawArc(rect, startAngle, SWEEP * (value / max()).coerceIn(0f, 1f), false, arcPaint)
        textPaint.color = indicatorColor
        textPaint.textSize = percentFontSize
        // The value is truncated toward zero, and its baseline sits at the arc centre, so the
        // digits rise above the centre.
        canvas.drawText(value.toInt().toString(), rect.centerX(), rect.centerY(), textPaint)
        desc?.let {
            textPaint.textSize = descFontSize
            // The description's baseline sits 1.6 description font sizes below the centre, about
            // 19dp lower for 12dp text.
            canvas.drawText(it, rect.centerX(), rect.centerY() + descFontSize * 1.6f, textPaint)
        }
    }

    companion object {
        const val MODE_NOISE = 1
        const val MODE_AIR = 3
        private const val SWEEP = 270f
    }
}
