package com.jallenia.weather.extension

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat

// View and window helpers the screens and dialogs import from this package.

/** Hides the soft keyboard if a view of this activity holds it. */
fun Activity.closeKeyboard() {
    // Falls back to the decor view when nothing has focus. With no window either, it returns
    // without doing anything.
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The screen's width and height in pixels. */
fun Context.getScreenSize(): IntArray {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    if (wm == null) {
        val dm = resources.displayMetrics
        return intArrayOf(dm.widthPixels, dm.heightPixels)
    }
    val point = Point()
    // getRealSize includes the system bars, so the height can exceed that of the displayMetrics
    // fallback above.
    @Suppress("DEPRECATION")
    wm.defaultDisplay.getRealSize(point)
    return intArrayOf(point.x, point.y)
}

/** Puts the drawable [resId] at the start of the text, at its own size. */
fun TextView.setDrawableLeft(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // The current top, right and bottom drawables are kept, and only the left slot is replaced.
    // The setBounds call is needed because setCompoundDrawables draws at the bounds already set.
    setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}
