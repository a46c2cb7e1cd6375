package com.jallenia.weather.util.adapter;

/**
 * One row of the agreement dialogs' permission list: an icon and its explanation.
 */
public final class AgreementModel {
    /**
     * The icon is a resource id, stored as given; both fields are fixed at construction.
     */
    private final int icon;
    private final String content;

    public AgreementModel(int icon, String content) {
        this.icon = icon;
        this.content = content;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getContent() {
        return this.content;
    }
}
