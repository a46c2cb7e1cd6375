/*
 * Holds a prepared fragment transaction and a news widget until the container attaches. Removing
 * the listener first means the transaction is committed at most once.
 */
package com.jallenia.weather.ui.weather.adapter

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.weather.R

// Adds the news fragment only once the container is attached to a window
class HandleNewsAttachListener internal constructor(
    private val container: View,
    private val fragmentTransaction: FragmentTransaction,
    private val newsWidget: IDPWidget,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        container.removeOnAttachStateChangeListener(this)
        // commitAllowingStateLoss lets the add go through even if the host's state was already
        // saved.
        fragmentTransaction.add(R.id.news, newsWidget.fragment).commitAllowingStateLoss()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
