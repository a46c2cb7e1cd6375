/*
 * Callback that only dismisses the dialog it was constructed with.
 */
package com.jallenia.weather.util

import android.app.Dialog

internal class DismissLoginExitDialogAction(
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
