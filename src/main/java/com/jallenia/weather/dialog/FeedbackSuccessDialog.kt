/*
 * Dialog fragment that inflates its own binding and wires it in initView; initData loads nothing.
 */
package com.jallenia.weather.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogFeedbackSuccessBinding

/**
 *    desc   : 反馈提交成功弹窗; a tap anywhere on it closes it.
 */
class FeedbackSuccessDialog : BaseDialogFragment<DialogFeedbackSuccessBinding>() {

    override fun initData() {
    }

    override fun initView() {
        binding.root.setOnClickListener { dismiss() }
    }

    /**
     * Ignores container: the root is inflated without a parent, so its XML layout parameters are
     * not applied.
     */
    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFeedbackSuccessBinding.inflate(inflater)
}
