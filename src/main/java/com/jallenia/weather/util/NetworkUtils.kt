/*
 * Answers whether the active network is connected, using the ConnectivityManager's active
 * NetworkInfo.
 */
package com.jallenia.weather.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.annotation.RequiresPermission

object NetworkUtils {

    /**
     * 得到 ActiveNetworkInfo
     *
     * @param context 上下文
     * @return ActiveNetworkInfo
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        // The system service is looked up on every call, so the answer reflects the state at call
        // time.
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
    }

    /**
     * 判断网络是否已连接
     *
     * @param context 上下文
     * @return `true`: 是<br></br>`false`: 否
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context)
        // With no active network the info is null and the result is false. Callers need
        // ACCESS_NETWORK_STATE, as the annotations state.
        return info != null && info.isConnected
    }
}
