/*
 * Calls onConfirm first and dismisses the dialog afterwards, so an exception in onConfirm leaves
 * it showing.
 */
package com.jallenia.weather.util

import android.app.Dialog

internal class ConfirmLoginOutDialogAction(
    private val onConfirm: () -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
