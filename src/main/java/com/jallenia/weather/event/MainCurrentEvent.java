package com.jallenia.weather.event;

/**
 * Asks MainActivity to show the bottom tab at index; posted without an index after a city was
 * chosen or edited, which brings the home tab (0) to the front.
 */
public final class MainCurrentEvent {
    private final int index;

    public MainCurrentEvent() {
        // Defaults to 0. The index is not range-checked here.
        this(0);
    }

    public MainCurrentEvent(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
