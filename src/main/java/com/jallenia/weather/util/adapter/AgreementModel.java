package com.jallenia.weather.util.adapter;

/**
 * One row of the agreement dialog's permission list: an icon (drawable resource id) and its text.
 */
public final class AgreementModel {

    private final int icon;
    private final String content;

    public AgreementModel(int icon, String content) {
        this.icon = icon;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }
}
