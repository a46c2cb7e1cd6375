package com.jallenia.weather.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The system setting is read on each call, so a change by the user is seen at once.
 */
object NotificationUtil {

    /** Whether the user lets this app post notifications. */
    fun isNotifyEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
