/*
 * Null-tolerant helpers that change a view's visibility or detach it from its parent.
 */
package com.jallenia.base.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        // GONE also frees the view's space in the layout.
        view?.visibility = View.GONE
    }

    fun showIf(view: View?, show: Boolean) = if (show) show(view) else hide(view)

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
