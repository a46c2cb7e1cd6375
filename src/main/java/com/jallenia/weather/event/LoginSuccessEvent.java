/*
 * Event object carrying the login type as a public, mutable int field.
 */
package com.jallenia.weather.event;

public class LoginSuccessEvent{

    public int type;

    public LoginSuccessEvent(int loginType) {
        this.type = loginType;
    }
}
