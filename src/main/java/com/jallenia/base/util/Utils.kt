package com.jallenia.base.util

import android.annotation.SuppressLint
import android.app.Application

/**
 * Gives the running Application to code that has no Context at hand. Nothing in the app registers
 * it, so it is looked up from the platform's current ActivityThread.
 */
class Utils private constructor() {
    companion object {
        /**
         * Reflection runs on every call, and a null result fails the cast to Application.
         */
        @SuppressLint("PrivateApi")
        fun getApp(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
