/*
 * Flips the dialog's checkbox, so tapping the agree text has the same effect as tapping the box
 * itself.
 */
package com.jallenia.weather.util

import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding

class StrictModeCheckBoxAction(private val binding: DialogAgreementStrictModeBinding) :() -> Unit{
    override fun invoke() {
        binding.checkBox.setChecked(!binding.checkBox.isChecked(),true)
    }

}
