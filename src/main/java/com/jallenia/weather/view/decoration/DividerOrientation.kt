package com.jallenia.weather.view.decoration

/** Which dividers a [DefaultDecoration] draws: between rows, between columns, or both (grid). */
enum class DividerOrientation {
    /**
     * The names give the divider line's direction, not the list's.
     */
    VERTICAL, HORIZONTAL, GRID
}
