// Replacement for com.allen.library.helper.ShapeBuilder (lygttpod SuperTextView 2.4.x "shape views",
// not served by any registry here), written from its callers: it builds the view's background
// (a GradientDrawable) from the view's shape* XML attributes and from setShapeSolidColor(), and
// into(view) puts it on the view.
package com.allen.library.helper

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Collects shape settings through chained setters and init(), which scans the view's attributes
 * for names starting with "shape", fills the matching fields, and calls into() only when at least
 * one such name appears. into() calls build(), which makes a fresh GradientDrawable each time, so
 * setters used after init() change nothing on screen until into() runs again. setShapeSolidColor()
 * clears both gradient colors so that build() takes the solid branch. A gradient is drawn only
 * when both its start and end colors are set.
 */
class ShapeBuilder {
    private var shapeType = GradientDrawable.RECTANGLE
    private var solidColor: Int? = null
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0
    private var cornersRadius = 0f
    private var topLeft = -1f
    private var topRight = -1f
    private var bottomLeft = -1f
    private var bottomRight = -1f
    private var gradientStart: Int? = null
    private var gradientEnd: Int? = null
    private var gradientAngle = 0

    fun setShapeType(type: Int): ShapeBuilder = apply { shapeType = type }

    fun setShapeSolidColor(color: Int): ShapeBuilder = apply {
        solidColor = color
        gradientStart = null
        gradientEnd = null
    }

    fun setShapeStrokeColor(color: Int): ShapeBuilder = apply { strokeColor = color }

    fun setShapeStrokeWidth(width: Int): ShapeBuilder = apply { strokeWidth = width }

    fun setShapeCornersRadius(radius: Float): ShapeBuilder = apply { cornersRadius = radius }

    /** Sets the built background on [view]. */
    fun into(view: View) {
        view.background = build()
    }

    fun build(): GradientDrawable {
        val d = GradientDrawable()
        d.shape = shapeType
        val start = gradientStart
        val end = gradientEnd
        if (start != null && end != null) {
            d.colors = intArrayOf(start, end)
            d.orientation = when (((gradientAngle % 360) + 360) % 360) {
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        } else {
            d.setColor(solidColor ?: Color.TRANSPARENT)
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor)
        if (topLeft >= 0 || topRight >= 0 || bottomLeft >= 0 || bottomRight >= 0) {
            val tl = if (topLeft >= 0) topLeft else cornersRadius
            val tr = if (topRight >= 0) topRight else cornersRadius
            val bl = if (bottomLeft >= 0) bottomLeft else cornersRadius
            val br = if (bottomRight >= 0) bottomRight else cornersRadius
            d.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        } else {
            d.cornerRadius = cornersRadius
        }
        return d
    }

    /** Reads the view's shape* attributes and, when it has any, sets the background. */
    fun init(view: View, attrs: AttributeSet?): ShapeBuilder {
        if (attrs == null) return this
        var any = false
        for (i in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeName(i) ?: continue
            if (!name.startsWith("shape")) continue
            any = true
            when (name) {
                "shapeType" -> shapeType = attrs.getAttributeIntValue(i, GradientDrawable.RECTANGLE)
                "shapeSolidColor" -> color(view, attrs, i)?.let { solidColor = it }
                "shapeStrokeColor" -> color(view, attrs, i)?.let { strokeColor = it }
                "shapeStrokeWidth" -> strokeWidth = dimension(view, attrs, i).toInt()
                "shapeCornersRadius" -> cornersRadius = dimension(view, attrs, i)
                "shapeCornersTopLeftRadius" -> topLeft = dimension(view, attrs, i)
                "shapeCornersTopRightRadius" -> topRight = dimension(view, attrs, i)
                "shapeCornersBottomLeftRadius" -> bottomLeft = dimension(view, attrs, i)
                "shapeCornersBottomRightRadius" -> bottomRight = dimension(view, attrs, i)
                "shapeGradientStartColor" -> gradientStart = color(view, attrs, i)
                "shapeGradientEndColor" -> gradientEnd = color(view, attrs, i)
                "shapeGradientAngle" -> gradientAngle = attrs.getAttributeIntValue(i, 0)
            }
        }
        if (any) into(view)
        return this
    }

    private fun color(view: View, attrs: AttributeSet, i: Int): Int? {
        val res = attrs.getAttributeResourceValue(i, 0)
        if (res != 0) return try { ContextCompat.getColor(view.context, res) } catch (e: Resources.NotFoundException) { null }
        val value = attrs.getAttributeValue(i) ?: return null
        return try { Color.parseColor(value) } catch (e: IllegalArgumentException) { null }
    }

    private fun dimension(view: View, attrs: AttributeSet, i: Int): Float {
        val res = attrs.getAttributeResourceValue(i, 0)
        val metrics = view.resources.displayMetrics
        if (res != 0) return try { view.resources.getDimension(res) } catch (e: Resources.NotFoundException) { 0f }
        val value = attrs.getAttributeValue(i) ?: return 0f
        val m = Regex("^(-?[0-9.]+)([a-z]*)$").find(value.trim()) ?: return 0f
        val number = m.groupValues[1].toFloatOrNull() ?: return 0f
        val unit = when (m.groupValues[2]) {
            "dp", "dip" -> TypedValue.COMPLEX_UNIT_DIP
            "sp" -> TypedValue.COMPLEX_UNIT_SP
            "pt" -> TypedValue.COMPLEX_UNIT_PT
            "in" -> TypedValue.COMPLEX_UNIT_IN
            "mm" -> TypedValue.COMPLEX_UNIT_MM
            else -> TypedValue.COMPLEX_UNIT_PX
        }
        return TypedValue.applyDimension(unit, number, metrics)
    }
}
