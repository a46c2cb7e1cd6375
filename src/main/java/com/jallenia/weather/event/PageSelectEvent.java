/*
 * Immutable event carrying a page index, set once and read through getPage.
 */
package com.jallenia.weather.event;

//事件通知
public final class PageSelectEvent{
    private final int page;

    public PageSelectEvent(int page) {
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }
}
