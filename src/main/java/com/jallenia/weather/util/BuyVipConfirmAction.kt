/*
 * Runs the caller's confirm callback first, then dismisses the dialog.
 */
package com.jallenia.weather.util

import android.app.Dialog

class BuyVipConfirmAction(
    private val onConfirm: () -> Unit,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
