/*
 * Tracks cellular and Wi-Fi networks through one ConnectivityManager callback and passes connect
 * and disconnect events to the registered listeners. The callback is registered when the object is
 * first accessed.
 */
package com.jallenia.weather.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import com.jallenia.base.util.Utils

object NetworkStateHelper:ConnectivityManager.NetworkCallback(){
    //定义接口
    interface NetworkStateListener{
        fun onConnected(){}
        fun onDisconnected(){}
    }

    //定义接口集合
    private val listenerList = CopyOnWriteArrayList<NetworkStateListener>()

    /**
     * Holds every network reported available, so onLost notifies listeners only once the last one
     * is gone.
     */
    private val availableNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet<Network>())

    init {
        //初始化的时候注册网络状态回调监听
        val networkRequest:NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // Utils.getApp must return the application before this object is first accessed.
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        availableNetworks.add(network)
        // Fires for each network that becomes available, so listeners can get onConnected again
        // while already connected, for instance when Wi-Fi comes up alongside cellular.
        listenerList.forEach {
            it.onConnected()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        availableNetworks.remove(network)
        if (availableNetworks.isEmpty()) {
            listenerList.forEach {
                it.onDisconnected()
            }
        }
    }

    fun registNetworkStateListener(listener: NetworkStateListener){
        listenerList.add(listener)
    }

    fun unregistNetworkStateListener(listener: NetworkStateListener){
        listenerList.remove(listener)
    }
}
