/*
 * Builds silent notifications on a single channel named after the app and keyed by the package
 * name. On Android O and later each build first ensures the channel exists, while older versions
 * use the builder without a channel. Every notification carries the app icon, the current
 * timestamp and auto-cancel, with no sound or vibration. There are three variants: an empty one
 * hidden from the lock screen, one with a title and text, and one with custom collapsed and
 * expanded RemoteViews.
 */
package com.jallenia.weather.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.jallenia.weather.App
import com.jallenia.weather.R
import com.nirvana.tools.core.AppUtils

class NotificationUtils(val context: Context) : ContextWrapper(context) {

    val mManager: NotificationManager
    /**
     * The package name is used as the channel id, so every instance posts to the same channel.
     */
    val ANDROID_CHANNEL_ID: String = AppUtils.getPackageName(App.instance())
    /**
     * Cached per instance, so each new NotificationUtils calls createNotificationChannel again
     * with the same id.
     */
    private var notificationChannel: NotificationChannel? = null

    init {
        mManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannels() {
        if (notificationChannel!=null){
            return
        }
        //创建android 渠道
        notificationChannel = NotificationChannel(
            ANDROID_CHANNEL_ID,
            resources.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Lights, vibration and sound are switched off at channel level. On O and later the
        // channel settings decide these, not the builder's sound and vibrate calls.
        notificationChannel!!.enableLights(false)
        notificationChannel!!.enableVibration(false)
        notificationChannel!!.setSound(null, null)
        notificationChannel!!.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mManager.createNotificationChannel(notificationChannel!!)
    }

    /**
     * A new notification is built on every read. It has no title, text or content intent, and
     * VISIBILITY_SECRET hides it from the lock screen.
     */
    val emptyNotification: Notification
        get() {
            val builder: NotificationCompat.Builder?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //判断${Build.VERSION.SDK_INT} >= ${Build.VERSION_CODES.O}
                createChannels()
                builder = NotificationCompat.Builder(context, ANDROID_CHANNEL_ID)
            } else {
                // Below O the constructor without a channel is used, because channels do not exist
                // there.
                builder = NotificationCompat.Builder(context)
            }
            return builder
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setSmallIcon(R.drawable.icon_app_logo)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(null)
                .setVibrate(LongArray(0))
                .build()
        }

    /**
     * Tapping opens the given PendingIntent, and auto-cancel then dismisses the notification.
     */
    fun getNotification(title: String, content: String, intent: PendingIntent): Notification {
        val builder: NotificationCompat.Builder?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断${Build.VERSION.SDK_INT} >= ${Build.VERSION_CODES.O}
            createChannels()
            builder = NotificationCompat.Builder(context, ANDROID_CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(context)
        }
        return builder
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.icon_app_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSound(null)
            .setVibrate(LongArray(0))
            .build()
    }

    /**
     * customRemoteViews is the collapsed layout and bigRemoteViews the expanded one; the same
     * PendingIntent handles taps.
     */
    fun getNotification(
        customRemoteViews: RemoteViews,
        bigRemoteViews: RemoteViews,
        intent: PendingIntent
    ): Notification {
        val builder: NotificationCompat.Builder?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断${Build.VERSION.SDK_INT} >= ${Build.VERSION_CODES.O}
            createChannels()
            builder = NotificationCompat.Builder(context, ANDROID_CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(context)
        }
        return builder
            .setCustomContentView(customRemoteViews)
            .setCustomBigContentView(bigRemoteViews)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.icon_app_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSound(null)
            .setVibrate(LongArray(0))
            .build()
    }
}
