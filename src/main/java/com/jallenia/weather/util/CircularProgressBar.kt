/*
 * Draws a ring-shaped progress indicator from two stacked image layers: a full background circle
 * and a colored arc on top. Each layer is a square bitmap sized to the view's shorter side.
 * Progress runs from 0 to 500, and the arc's sweep and color band follow from it. A bitmap can
 * only be built once the view has a nonzero size, so every redraw checks the size and is repeated
 * after layout and on each size change.
 */
package com.jallenia.weather.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.jallenia.weather.R

import kotlin.math.min

class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var strokeWidth = 20f
    private var backgroundColor = Color.WHITE
    /**
     * Last target set by setProgress, in 0..500; it is redrawn whenever the bitmaps are rebuilt.
     */
    private var currentProgress: Int = 0

    private lateinit var backgroundView: ImageView
    private lateinit var progressFill: ImageView

    init {
        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar).apply {
            backgroundColor = getColor(R.styleable.CircularProgressBar_progressBackgroundColor, Color.WHITE)
            strokeWidth = getDimension(R.styleable.CircularProgressBar_progressStrokeWidth, 20f)
            recycle()
        }
        setupView()
    }

    private fun setupView() {
        removeAllViews()
        backgroundView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
        progressFill = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }

        addView(backgroundView, -1, -1)
        addView(progressFill, -1, -1)

        // In init the view has no size yet, so the first draw waits until this posted message runs
        // after layout.
        post { updateAllBitmaps() }
    }

    private fun updateAllBitmaps() {
        if (width <= 0 || height <= 0) return
        backgroundView.setImageBitmap(createBackgroundBitmap())
        updateProgressView(currentProgress)
    }

    private fun createBackgroundBitmap(): Bitmap {
        val size = min(width, height)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            color = this@CircularProgressBar.backgroundColor
            style = Paint.Style.STROKE // 简单的线条式背景
            strokeWidth = this@CircularProgressBar.strokeWidth
        }
        // The rect is inset by half the stroke so the stroke stays inside the bitmap; with size
        // 200 and stroke 20 it spans 10 to 190.
        val rect = RectF(strokeWidth/2, strokeWidth/2, size - strokeWidth/2, size - strokeWidth/2)
        canvas.drawArc(rect, 0f, 360f, false, paint)
        return bitmap
    }

    private fun updateProgressView(progress: Int) {
        if (width <= 0 || height <= 0) return
        // Maps 0..500 onto 0..1; 250 gives 0.5, a half-circle sweep.
        val progressPercent = progress / 500f
        val progressColor = getProgressColor(progress)
        progressFill.setImageBitmap(createProgressBitmap(progressPercent, progressColor))
    }

    private fun createProgressBitmap(fraction: Float, color: Int): Bitmap {
        val size = min(width, height)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            this.color = color
            strokeWidth = this@CircularProgressBar.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND // 关键：让进度条头尾是圆的
        }
        val rect = RectF(strokeWidth/2, strokeWidth/2, size - strokeWidth/2, size - strokeWidth/2)
        // The arc starts at 90 degrees, the bottom of the circle, and sweeps clockwise.
        canvas.drawArc(rect, 90f, fraction * 360f, false, paint)
        return bitmap
    }

    val currentProgressColor: Int get() = getProgressColor(currentProgress)

    /**
     * Bands include their upper bound: 100 falls in the first band, 101 in the second.
     */
    private fun getProgressColor(progress: Int): Int {
        return when {
            progress <= 100 -> Color.parseColor("#FF00C21F")
            progress <= 200 -> Color.parseColor("#FFFFA90F")
            progress <= 300 -> Color.parseColor("#FFFF4723")
            progress <= 500 -> Color.parseColor("#FFEB1384")
            else -> Color.parseColor("#FF672B83")
        }
    }

    // --- API ---
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateAllBitmaps()
    }

    fun setBackgroundColorRes(colorRes: Int) {
        backgroundColor = ContextCompat.getColor(context, colorRes)
        updateAllBitmaps()
    }

    fun setProgress(progress: Int, animate: Boolean = true) {
        val newProgress = progress.coerceIn(0, 500)
        if (animate) {
            val animator = ValueAnimator.ofInt(currentProgress, newProgress).apply {
                duration = 1500
                addUpdateListener { updateProgressView(it.animatedValue as Int) }
            }
            animator.start()
        } else {
            updateProgressView(newProgress)
        }
        // Set right away, so currentProgressColor reports the target's color while the animation
        // is still running.
        currentProgress = newProgress
    }
    
    fun setStrokeWidthDp(dp: Float) {
        // Converts dp to pixels using the screen density; density 2 turns 10dp into 20px.
        strokeWidth = dp * resources.displayMetrics.density
        updateAllBitmaps()
    }
}
