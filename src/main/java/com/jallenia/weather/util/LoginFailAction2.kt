/*
 * Invokes onLogin before dismissing the dialog, so the dialog closes only if onLogin returns.
 */
package com.jallenia.weather.util

import android.app.Dialog

internal class LoginFailAction2(
    private val onLogin: () -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        onLogin.invoke()
        dialog.dismiss()
    }
}
