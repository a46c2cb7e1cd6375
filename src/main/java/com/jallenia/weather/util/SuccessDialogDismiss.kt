/*
 * Provides a singleton dialog callback that dismisses whichever dialog it receives.
 */
package com.jallenia.weather.util

import android.app.Dialog

object SuccessDialogDismiss : (Dialog) -> Unit {
    override fun invoke(popup: Dialog) {
        popup.dismiss()
    }
}
