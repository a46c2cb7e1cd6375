/*
 * Dialog listener whose only action is to dismiss the dialog it receives.
 */
package com.jallenia.weather.util

import android.app.Dialog

object DoubleCompleteDismiss : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
