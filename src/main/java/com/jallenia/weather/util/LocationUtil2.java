/*
 * Wraps one AMapLocationClient in a lazily created singleton to get the device position, address
 * and city. initLocation has to run before startLocation. It creates the client once, applies a
 * fresh set of options and installs a listener that records the city code and name and reports to
 * the given callback. startLocation and stopLocation do nothing while no client exists, and
 * getCityCode and getCityName return empty strings until a fix succeeds.
 */
package com.jallenia.weather.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUtil2 {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static LocationUtil2 instance;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful city code and name, written by the location listener and empty until then.
     */
    private String cityCode = "";
    private String cityName = "";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final LocationUtil2 getInstance() {
            if (instance == null) {
                instance = new LocationUtil2();
            }
            LocationUtil2 locationUtil2 = instance;
            Intrinsics.checkNotNull(locationUtil2);
            return locationUtil2;
        }

    }

    private LocationUtil2() {
    }

    public static LocationUtil2 getInstance() {
        return Companion.getInstance();
    }

    public final String getCityCode() {
        return cityCode;
    }

    public final String getCityName() {
        return cityName;
    }

    /**
     * The client is built only on the first call and keeps that call's context. If its constructor
     * throws, the error is printed, the client stays null and the later steps skip it. Each call
     * replaces the options and the listener, so only the latest callback receives results.
     */
    public final void initLocation(Context context, final LocationCallback locationCallback, Boolean bool) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locationCallback, "callback");
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        this.mLocationOption = aMapLocationClientOption;
        if (aMapLocationClientOption != null) {
            // A null flag means a single fix, and false asks for continuous updates until
            // stopLocation.
            aMapLocationClientOption.setOnceLocation(bool != null ? bool.booleanValue() : true);
        }
        AMapLocationClientOption aMapLocationClientOption2 = this.mLocationOption;
        if (aMapLocationClientOption2 != null) {
            aMapLocationClientOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        AMapLocationClientOption aMapLocationClientOption3 = this.mLocationOption;
        if (aMapLocationClientOption3 != null) {
            aMapLocationClientOption3.setOnceLocationLatest(true);
        }
        AMapLocationClientOption aMapLocationClientOption4 = this.mLocationOption;
        if (aMapLocationClientOption4 != null) {
            aMapLocationClientOption4.setNeedAddress(true);
        }
        AMapLocationClientOption aMapLocationClientOption5 = this.mLocationOption;
        if (aMapLocationClientOption5 != null) {
            // The network timeout is 30000 ms, or 30 seconds, and cached positions are turned off
            // so each fix is fresh.
            aMapLocationClientOption5.setHttpTimeOut(30000);
        }
        AMapLocationClientOption aMapLocationClientOption6 = this.mLocationOption;
        if (aMapLocationClientOption6 != null) {
            aMapLocationClientOption6.setLocationCacheEnable(false);
        }
        AMapLocationClient aMapLocationClient = mLocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationOption(mLocationOption);
        }
        AMapLocationClient aMapLocationClient2 = mLocationClient;
        if (aMapLocationClient2 != null) {
            aMapLocationClient2.setLocationListener(location -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(locationCallback, "$callback");
                // Error code 0 means success. The city code and name are stored on the singleton
                // before the callback receives the coordinates, address, place name and city.
                if (location != null && location.getErrorCode() == 0) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String address = location.getAddress();
                    String poiName = location.getPoiName();
                    String cityCode = location.getCityCode();
                    Intrinsics.checkNotNullExpressionValue(cityCode, "getCityCode(...)");
                    this.cityCode = cityCode;
                    String city = location.getCity();
                    Intrinsics.checkNotNullExpressionValue(city, "getCity(...)");
                    this.cityName = city;
                    Intrinsics.checkNotNull(address);
                    Intrinsics.checkNotNull(poiName);
                    String str2 = this.cityCode;
                    String city2 = location.getCity();
                    Intrinsics.checkNotNullExpressionValue(city2, "getCity(...)");
                    locationCallback.onLocationSuccess(latitude, longitude, address, poiName, str2, city2);
                    return;
                }
                // Any non-zero code goes to onLocationFailure together with its message.
                locationCallback.onLocationFailure(
                        location.getErrorCode(),
                        location.getErrorInfo()
                );
            });
        }
    }

    public final void startLocation() {
        AMapLocationClient aMapLocationClient = mLocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }
    }

    public final void stopLocation() {
        AMapLocationClient aMapLocationClient = mLocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
    }

    /**
     * Callback for initLocation; only the success method has to be implemented, because failure
     * has an empty default.
     */
    public interface LocationCallback {

        void onLocationSuccess(double latitude, double longitude, String address, String poiName, String cityCode, String cityName);

        // Java 8 及以上版本支持默认方法
        default void onLocationFailure(int errorCode, String errorInfo) {
            // 默认实现
        }
    }
}
