/*
 * Click action whose only effect is to dismiss the given dialog.
 */
package com.jallenia.weather.util

import android.app.Dialog

class BuyVipDismissAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
