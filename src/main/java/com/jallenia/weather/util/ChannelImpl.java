/*
 * Supplies two fixed, different channel codes to the ChannelProvider contract.
 */
package com.jallenia.weather.util;

import unnamed.ChannelProvider;

public final class ChannelImpl implements ChannelProvider {

    @Override
    public String getChannel() {
        return "003";
    }

    @Override
    public String getRealChannel() {
        return "001";
    }
}
