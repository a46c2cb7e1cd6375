/*
 * Wraps an AMap location client that is set up for one high-accuracy fix that includes a
 * reverse-geocoded address. initAMapLocation must run first, because it creates the client and
 * applies the options from getDefaultOption. Every other method dereferences locationClient and
 * would throw NullPointerException before that. The usual order is init, then setLocationListener,
 * then startLocation, then stopLocation or destroyLocation.
 */
package com.jallenia.weather.manager;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import kotlin.jvm.internal.Intrinsics;

public final class AmapManager {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    /**
     * Builds a fresh option set on each call: high-accuracy mode without GPS priority, a 30000 ms
     * network timeout, single-shot latest location, and sensor, Wi-Fi scan and cache all enabled.
     */
    private final AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(true);
        // setLocationProtocol is a static call, so the HTTP protocol applies across the class
        // rather than only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议

        mOption.setSensorEnable(true);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言

        return mOption;
    }


    public final void initAMapLocation(Context appContext) throws Exception {
        Intrinsics.checkNotNullParameter(appContext,"appContext");
        locationClient = new AMapLocationClient(appContext);
        locationOption = getDefaultOption();
        // The options are applied before any listener is attached or location is started, so the
        // first request already uses them.
        locationClient.setLocationOption(locationOption);
    }

    public final void destroyLocation() {
        locationClient.onDestroy();
    }

    public final void setLocationListener(AMapLocationListener listener) {
        Intrinsics.checkNotNullParameter(listener,"listener");
        locationClient.setLocationListener(listener);
    }

    public final void startLocation() {
        locationClient.startLocation();
    }

    public final void stopLocation() {
        locationClient.stopLocation();
    }
}
