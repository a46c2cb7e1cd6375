/*
 * Dialog listener that ignores the dialog it is given and does nothing.
 */
package com.jallenia.weather.util

import android.app.Dialog

object CommonDialog2NoopListener : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        /* No-op */
    }
}
