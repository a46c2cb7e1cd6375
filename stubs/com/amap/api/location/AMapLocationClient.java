// Stand-in for the AMap location SDK (com.amap.api:location), whose client needs AMap's location
// service and a device (GPS, Wi-Fi, cell) to get a fix. Here the device's position is the one the run
// or test sets: setFix(AMapLocation), or else the system property "weather.location" as
// "lon,lat,province,city,district[,adCode]". startLocation() reports it to the listener on the main
// looper, as the SDK does; with no position set it reports failure (error code 13), as a device
// without a fix does.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation fix;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** The device's position from now on; null means no fix. */
    public static void setFix(AMapLocation location) {
        fix = location;
    }

    static AMapLocation currentFix() {
        if (fix != null) return fix;
        String spec = System.getProperty("weather.location");
        if (spec == null || spec.trim().isEmpty()) return null;
        String[] p = spec.split(",", -1);
        AMapLocation l = new AMapLocation("lbs");
        l.setLongitude(Double.parseDouble(p[0].trim()));
        l.setLatitude(Double.parseDouble(p[1].trim()));
        if (p.length > 2) l.setProvince(p[2].trim());
        if (p.length > 3) l.setCity(p[3].trim());
        if (p.length > 4) l.setDistrict(p[4].trim());
        if (p.length > 5) l.setAdCode(p[5].trim());
        l.setAddress(l.getProvince() + l.getCity() + l.getDistrict());
        return l;
    }

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocationListener l = listener;
            if (!started || l == null) return;
            AMapLocation location = currentFix();
            if (location == null) {
                location = new AMapLocation("lbs");
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                location.setErrorInfo("no location fix");
            }
            // Reports only once per startLocation(), even when onceLocation is false; the AMap SDK
            // keeps reporting every interval until stopLocation().
            if (option.isOnceLocation()) started = false;
            l.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
