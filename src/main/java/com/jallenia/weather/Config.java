/*
 * Declares three boolean switches an implementation supplies, read through ProjectConfig.
 */
package com.jallenia.weather;

public interface Config {
    boolean isMember();
    boolean isShowDivination();
    boolean isShowOnlineEarning();
}
