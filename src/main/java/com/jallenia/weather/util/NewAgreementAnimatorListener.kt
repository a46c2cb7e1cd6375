/*
 * Ties agreement acceptance to the end of an animation: when it finishes, it calls
 * AppConfig.INSTANCE.initDPSdk with the application, runs the caller's allow callback, and then
 * dismisses the dialog. Start, cancel and repeat events do nothing.
 */
package com.jallenia.weather.util

import android.animation.Animator
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.config.AppConfig

class NewAgreementAnimatorListener(
    private val activity: FragmentActivity,
    private val onAllowClick: () -> Unit,
    private val dialog: Dialog
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        AppConfig.INSTANCE.initDPSdk(activity.application)
        onAllowClick.invoke()
        dialog.dismiss()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
