/*
 * Action whose single effect is dismissing the held dialog instance.
 */
package com.jallenia.weather.util

import android.app.Dialog

internal class DismissLoginOutDialogAction(
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
