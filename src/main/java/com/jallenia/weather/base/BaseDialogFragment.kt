/*
 * Base dialog fragment that builds its view through a subclass-supplied data binding, then sizes,
 * dims, positions and animates its window from overridable properties. Subclasses implement
 * provideBinding, initView and initData, and may override the size hooks, gravity, dim amount,
 * animations and the onShow/onDismiss lambdas. Showing and dismissing both go through
 * state-loss-tolerant fragment transactions, so calling them after the activity has saved its
 * state does not throw. The binding lives only between onCreateView and onDestroyView.
 */
package com.jallenia.weather.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallenia.weather.R
import com.jallenia.weather.extension.closeKeyboard
import com.jallenia.weather.extension.getScreenSize

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    private var _binding: T? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    protected val binding: T
        get() = _binding!!

    open var onShow: () -> Unit = {}
    open var onDismiss: () -> Unit = {}
    /**
     * Dim level behind the dialog, from 0 (no dim) to 1 (fully dark), applied in onStart.
     */
    open val amount = 0.5F
    open val gravity = Gravity.CENTER
    open val autoOpenSoftInput = false
    open val animEnter = R.style.DialogEnterDefault
    open val animExit = R.style.DialogExitDefault


    override fun dismiss() {
        // Routed through the state-loss variant so dismissing after onSaveInstanceState does not
        // throw IllegalStateException.
        dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager, argumentsInit: ((Bundle) -> Unit)? = null) {
        if (argumentsInit != null) {
            val arguments = Bundle()
            argumentsInit.invoke(arguments)
            this.arguments = arguments
        }
        // The tag is the class name plus this instance's hash code, so two instances of the same
        // dialog class get different tags.
        show(manager, javaClass.simpleName + hashCode())
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // 通过 commitAllowingStateLoss 添加弹窗，而不是调用父类的 show
        try {
            val dismissed = DialogFragment::class.java.getConstructor().newInstance()
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(dismissed, false)
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(dismissed, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A plain commit would throw once the activity has saved its state;
        // commitAllowingStateLoss accepts that the add may be lost instead.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = provideBinding(inflater, viewGroup)
        return binding.root
    }

    abstract fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the keyboard before the caller's onDismiss runs, so the callback sees it already
        // closed.
        requireActivity().closeKeyboard()
        onDismiss.invoke()
    }

    /**
     * -1 is MATCH_PARENT, so the dialog spans the full width by default; a subclass could return
     * screenWidth * 4 / 5 for a width of 80%.
     */
    open fun customWidth(screenWidth: Int): Int = -1

    /**
     * -2 is WRAP_CONTENT, so the default height follows the content.
     */
    open fun customHeight(screenHeight: Int): Int = -2

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes
            val context = it.context
            attributes.width = customWidth(context.getScreenSize()[0])
            attributes.height = customHeight(context.getScreenSize()[1])
            it.attributes = attributes
            it.setDimAmount(amount)
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
            if (autoOpenSoftInput) {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        //show之前先设置enter
        dialog?.window?.setWindowAnimations(animEnter)
        dialog?.setOnShowListener {
            onShow.invoke()
            view.post {
                // Once shown, the window animation is swapped to the exit style so that dismissing
                // plays animExit; posting delays the swap until after the show has been handled.
                dialog?.window?.setWindowAnimations(animExit)
            }
        }
    }
}
