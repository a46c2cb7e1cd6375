package com.jallenia.weather.event;

/**
 * Asks MainActivity to open the calendar tab: type 0 selects the solar date year-month-day, any
 * other type switches the calendar to its lunar view.
 */
public final class SwitchCandlerEvent {
    private final int type;
    private final String year;
    private final String month;
    private final String day;

    /**
     * year, month and day are kept exactly as given. They are not parsed or checked, and null is
     * accepted.
     */
    public SwitchCandlerEvent(int type, String year, String month, String day) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int getType() {
        return this.type;
    }

    public final String getYear() {
        return this.year;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getDay() {
        return this.day;
    }
}
