package com.jallenia.weather.view.decoration

import androidx.recyclerview.widget.RecyclerView

/** Adds a [DefaultDecoration] set up by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    // Returns the list so calls can be chained.
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** Turns off the item change animations. */
fun RecyclerView.removeAnimator() {
    // Without an animator, item changes show at once.
    itemAnimator = null
}
