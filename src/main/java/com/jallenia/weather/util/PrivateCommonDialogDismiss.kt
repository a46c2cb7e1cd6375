/*
 * Provides a singleton dialog callback whose invoke leaves the given dialog untouched.
 */
package com.jallenia.weather.util

import android.app.Dialog

object PrivateCommonDialogDismiss : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
    }
}
