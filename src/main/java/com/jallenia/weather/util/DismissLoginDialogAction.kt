/*
 * Click handler that dismisses the held dialog and does nothing else.
 */
package com.jallenia.weather.util

import android.app.Dialog

internal class DismissLoginDialogAction(
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
