package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    fun showShort(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    fun showLong(msg: String?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(Utils.getApp(), msg, duration).show() }
        }
    }
}
