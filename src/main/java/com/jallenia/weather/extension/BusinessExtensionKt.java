/*
 * Fixed flags for the app's package variant plus a channel and version label. Each isXxx method
 * returns a constant, and in this build only isHnsszyWeather returns true. getChannelApiVersion is
 * the only member that reads runtime values.
 */
package com.jallenia.weather.extension;

import com.jallenia.base.config.AppInfo;
import com.hncj.android.ad.core.AdCore;

public final class BusinessExtensionKt{

    //是否为lucky包
    public static final boolean isLucky(){
        return false;
    }

    //是否为weather包
    public static final boolean isWeather(){
        return false;
    }

    //是否为cloud包
    public static final boolean isCloud(){
        return false;
    }

    //是否为safe包
    public static final boolean isSafe(){
        return false;
    }

    //是否为csctjyweather包
    public static final boolean isCsctjyweather(){
        return false;
    }

    //是否为whhmcweather包
    public static final boolean isWhhmcWeather(){
        return false;
    }

    //是否为precisionweather包
    public static final boolean isPrecisionWeather(){
        return false;
    }

    //是否为whxmweather包
    public static final boolean isWhxmweather(){
        return false;
    }

    //是否为hnszmweather包
    public static final boolean isHnszmWeather(){
        return false;
    }

    //是否为csszdeather包
    public static final boolean isCsszdEather(){
        return false;
    }

    //是否为csszdweather包
    public static final boolean isCsszdweather(){
        return false;
    }

    //是否为hnsszyweather包
    public static final boolean isHnsszyWeather(){
        // The single flag returning true; nothing here makes sure exactly one flag is true, so
        // switching variant means changing this constant and the matching one together.
        return true;
    }

    //是否为weatherforecastking包
    public static final boolean isWeatherforecastking(){
        return false;
    }

    //是否为theforecaster包
    public static final boolean isTheForecaster(){
        return false;
    }

    //是否为melancholicweather包
    public static final boolean isMelancholicWeather(){
        return false;
    }

    //返回渠道名及版本号
    public static final String getChannelApiVersion(){
        // Joins AppInfo's channel and AdCore's API version with one space: channel "abc" and
        // version "2" give "abc 2".
        return AppInfo.INSTANCE.getChannel() +" "+AdCore.INSTANCE.getApiVersion();
    }

}
