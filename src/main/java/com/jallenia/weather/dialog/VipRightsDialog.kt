/*
 * Shows the member-rights dialog and reports the user's choice through onCloseAction, each time
 * after dismissing. The confirm button reports true, while the close icon and the cancel button
 * report false.
 */
package com.jallenia.weather.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogVipRightsBinding
import com.jallenia.weather.util.clickDelay

/**
 *    desc   : 会员权益弹窗
 */
class VipRightsDialog : BaseDialogFragment<DialogVipRightsBinding>() {
    var onCloseAction: ((isVip: Boolean) -> Unit) = { }

    override fun initData() {

    }

    override fun initView() {
        // Back presses and outside taps cannot dismiss it, so closing goes through the three
        // buttons, each of which invokes the callback.
        isCancelable = false

        binding.ivClose.clickDelay {
            dismiss()
            onCloseAction.invoke(false)
        }
        binding.btnConfirm.clickDelay {
            dismiss()
            onCloseAction.invoke(true)
        }
        binding.btnCancel.clickDelay {
            dismiss()
            onCloseAction.invoke(false)
        }
    }

    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogVipRightsBinding.inflate(inflater)
}
