/*
 * Opens the support dialog on the host activity. requireActivity throws if the fragment is no
 * longer attached.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.util.DialogHelper

internal class ShowSupportDialogAction(private val fragment: TaskCenterFragment) : () -> Unit {
    override fun invoke() { DialogHelper.showSupportDialog(fragment.requireActivity()) }
}
