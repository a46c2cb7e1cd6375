/*
 * Bottom-sheet dialog that shares an image to WeChat. initData asks ShareViewModel to produce the
 * share bitmap. Each share button then passes the view model's current shareData value to
 * WXWrapper.shareImg, with false from the Wechat button and true from the Moment button, and
 * dismisses the dialog afterwards.
 */
package com.jallenia.weather.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.jallenia.weather.R
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogShareBinding
import com.jallenia.weather.ui.share.ShareViewModel
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.wxapi.WXWrapper

/**
 *    desc   : 分享弹窗
 */
class ShareDialog : BaseDialogFragment<DialogShareBinding>() {

    private val mShareViewModel by viewModels<ShareViewModel>()

    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogShareBinding.inflate(inflater)

    override fun initView() {
        binding.btnWechat.clickDelay {
            // A new WXWrapper is built on each tap from the dialog's context.
            WXWrapper(requireContext()).shareImg(mShareViewModel.shareData.value, false)
            dismiss()
        }
        binding.btnMoment.clickDelay {
            WXWrapper(requireContext()).shareImg(mShareViewModel.shareData.value, true)
            dismiss()
        }
        binding.btnCancel.clickDelay { dismiss() }
    }

    override fun initData() {
        mShareViewModel.getShareBitmap()
    }

    /**
     * Bottom gravity is paired with the bottom-sheet enter and exit styles below.
     */
    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val animEnter get() = R.style.DialogEnterBottomSheet

    override val animExit get() = R.style.DialogExitBottomSheet
}
