/*
 * Feedback screen where the user picks one of three categories, types a description and an
 * optional phone number, and submits. Text watchers copy both fields into the view model as the
 * user types, and the description also updates a character counter and the submit button's state.
 * Submitting shows a success dialog or a toast and closes the screen, depending on the is...()
 * checks. A separate path closes the screen the same way when the view model's submit LiveData
 * emits.
 */
package com.jallenia.weather.ui.tool.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.ActivityNewFeedbackBinding
import com.jallenia.weather.databinding.DialogFeedbackSuccessBinding
import com.jallenia.weather.dialog.FeedbackSuccessDialog
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.ui.tool.viewmodel.FeedBackViewModel
import com.gyf.immersionbar.ImmersionBar

class NewFeedBackActivity : AdBaseActivity<FeedBackViewModel, ActivityNewFeedbackBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_new_feedback
    }

    override fun initDataObserver() {
        // Any emission closes the screen, whatever its Boolean value.
        mViewModel.mSubmitAction.observe(this, Observer<Boolean> {
            ToastUtil.showShort("提交成功")
            finish()
        })
    }

    override fun initView() {
        // Under these four checks the root gets no title-bar top margin; otherwise
        // titleBarMarginTop pushes the layout below the status bar.
        if (isWeatherforecastking() || isHnszmWeather() || isWhhmcWeather() || isHnsszyWeather()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mDataBinding.root).init()
        }
        initAdapter()
        initListener()
    }

    override fun loadData() {
        mViewModel.initQuestionData()
    }

    private fun initAdapter() {

    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The first category starts selected. Each click listener selects its own view and clears
        // the other two, so exactly one of the three stays selected, like a radio group.
        mDataBinding.tvFeedback1.isSelected = true
        mDataBinding.tvFeedback1.setOnClickListener {
            it.isSelected = true
            mDataBinding.tvFeedback2.isSelected = false
            mDataBinding.tvFeedback3.isSelected = false
        }
        mDataBinding.tvFeedback2.setOnClickListener {
            it.isSelected = true
            mDataBinding.tvFeedback1.isSelected = false
            mDataBinding.tvFeedback3.isSelected = false
        }
        mDataBinding.tvFeedback3.setOnClickListener {
            it.isSelected = true
            mDataBinding.tvFeedback2.isSelected = false
            mDataBinding.tvFeedback1.isSelected = false
        }

        mDataBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit and receives the full current text, not just the change.
            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                mViewModel.mDescString = str
                // When isCsszdweather() holds, the counter is never updated. Otherwise typing
                // "abc" shows "3/200" under the four listed checks and "3/500" in every other
                // case. The counter only displays the length; nothing here stops input past the
                // limit.
                if (!isCsszdweather()) {
                    if (isWhxmweather() || isCsctjyweather() || isCsszdEather() || isWhhmcWeather()) {
                        mDataBinding.tvCount.text = "${str.length}" + "/200"
                    } else {
                        mDataBinding.tvCount.text = "${str.length}" + "/500"
                    }
                }
                // Any non-empty text enables submit, and clearing the field disables it again.
                mDataBinding.tvSubmit.isSelected = str.length > 0
                mDataBinding.tvSubmit.isEnabled = str.length > 0
            }
        })

        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                // The phone text is stored as typed, with no format check here.
                mViewModel.mPhoneString = str
            }

        })

        mDataBinding.tvSubmit.setOnClickListener {
            // Only the isWeatherforecastking() path waits for the dialog's dismiss before
            // finishing. The other path finishes at once. Neither path calls the view model.
            if (isWeatherforecastking()) {
                val successDialog: BaseDialogFragment<DialogFeedbackSuccessBinding> = FeedbackSuccessDialog()
                successDialog.onDismiss = { finish() }
                successDialog.show(supportFragmentManager)
            } else {
                ToastUtil.showShort("提交成功")
                finish()
            }
        }
    }

}
