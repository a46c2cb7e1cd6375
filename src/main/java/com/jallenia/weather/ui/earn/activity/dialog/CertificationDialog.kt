/*
 * Collects a user's name, mobile number and ID card number before a withdrawal and sends them to
 * the server. When built with the success layout, it shows a plain confirmation instead. The host
 * passes values through setter lambdas that are read only when the view is bound or when submit is
 * tapped, so the setters must be called before the dialog is shown. On submit, a withdrawApplyId
 * kept from a failed withdraw log sends the request through withdrawEdit; otherwise withdrawOne is
 * used. Both post the request from an IO coroutine and call back on Main, which dismisses the
 * dialog, shows the success dialog, or shows an inline error. The companion object holds two
 * standalone queries, one for the withdraw method and one for the latest withdraw result.
 */
package com.jallenia.weather.ui.earn.activity.dialog

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.model.WithdrawAgreementBean
import com.jallenia.base.data.model.WithdrawLogBean
import com.jallenia.base.data.model.WithdrawMethod
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.R
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.clickDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RichTextBuilder
import com.jallenia.base.util.ToastUtil as ToastUtils

/**
 * The layout id passed at construction decides which of the two screens setViewData builds, and
 * the activity is needed to show the follow-up success dialog.
 */
class CertificationDialog : QQClearDialog {

    /**
     * Each supplier is invoked on use, not when set, so it sees the host's state at the moment the
     * value is read.
     */
    private var getUniqueCode : (() -> String?)? = null
    private var getMoney : (() -> String?)? = null
    /**
     * Read once in setViewData to decide whether to prefill the form from a failed certification.
     */
    private var getWithdrawLogBean : (() -> WithdrawLogBean?)? = null
    private var getWithdrawRefresh : (() -> Unit)? = null

    private var getWithdrawMethod : (() -> Int)? = null
    private var mActivity: AppCompatActivity? = null
    /**
     * -1 matches neither layout branch, so a dialog built without a layout binds nothing of its
     * own.
     */
    private var dialogLayout = -1
    /**
     * Stays empty for a new application. It is set to the log id only when a failed log with a
     * reason is shown, and a non-empty value switches submit to the edit request.
     */
    private var withdrawApplyId = ""

    /**
     * The no-arg constructor leaves mActivity null, so setViewData returns right after the super
     * call.
     */
    constructor() : super()
    constructor(mActivity: AppCompatActivity, @LayoutRes dialogLayout: Int) : super(dialogLayout){
        this.mActivity = mActivity
        this.dialogLayout = dialogLayout
    }

    fun setMoney(onGranted: () -> String?) {
        getMoney = onGranted
    }

    fun setUniqueCode(onGranted: () -> String?) {
        getUniqueCode = onGranted
    }

    fun setWithdrawLogBean(onGranted: () -> WithdrawLogBean?) {
        getWithdrawLogBean = onGranted
    }

    fun setWithdrawMethod(onGranted: () -> Int) {
        getWithdrawMethod = onGranted
    }

    fun setWithdrawRefresh(onGranted: () -> Unit) {
        getWithdrawRefresh = onGranted
    }

    override fun setViewData(viewLayout: View) {
        super.setViewData(viewLayout)
        if (mActivity == null) return
        if (dialogLayout == R.layout.dialog_certification_layout) {
            val tvTitle = viewLayout.findViewById<TextView>(R.id.tv_certification_title)
            val butClose = viewLayout.findViewById<View>(R.id.but_certification_close)
            val tvCertificationError = viewLayout.findViewById<TextView>(R.id.tv_certification_error)
            val editCertificationName = viewLayout.findViewById<EditText>(R.id.edit_certification_name)
            val editCertificationMobile = viewLayout.findViewById<EditText>(R.id.edit_certification_mobile)
            val editCertificationCard = viewLayout.findViewById<EditText>(R.id.edit_certification_card)
            val tvCommit = viewLayout.findViewById<View>(R.id.but_submit_certification)
            val tvAgreement = viewLayout.findViewById<TextView>(R.id.tv_tips)
            val llCheck = viewLayout.findViewById<View>(R.id.ll_check)
            val ivSelector = viewLayout.findViewById<ImageView>(R.id.iv_selector)
            // Only the value 4 shows the agreement row with a clickable link. Null or any other
            // value pre-selects the checkbox, so the agreement check on submit passes without the
            // user touching it.
            val withdrawMethod = getWithdrawMethod?.invoke() as Int?
            if (withdrawMethod != null && withdrawMethod == 4) {
                //灵活就业
                llCheck.visibility = View.VISIBLE
                // Each click on the link fetches the agreement URL again and opens WebViewActivity
                // only when that request returns code 200. On failure nothing happens.
                tvAgreement.text = RichTextBuilder.build {
                    appendSpan("请先阅读并同意") {
                        setColor(Color.parseColor("#999999"))
                    }
                    appendSpan("《灵活就业合作伙伴协议》") {
                        setColor(Color.parseColor("#6B88FF"))
                        onClick {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            getWithdrawAgreementUrl {
                                isSuccess: Boolean, url: String ->
                                if (isSuccess) {
                                    intent.putExtra("url", url)
                                    activity?.startActivity(intent)
                                }
                            }
                        }
                    }
                }
                // Without LinkMovementMethod the click span set above would not receive touches.
                tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            } else {
                ivSelector.isSelected = true
            }
            val withdrawLogBean = getWithdrawLogBean?.invoke() as WithdrawLogBean?
            if (withdrawLogBean != null && withdrawLogBean.withdrawStatus == 2 && withdrawLogBean.retryStatus == 2) {
                //认证失败
                var errorTxt: String? = ""
                // applyFailReason wins over failReason. For example, an empty applyFailReason and
                // a failReason of "X" shows "X", while both empty leaves the dialog in its normal
                // state.
                errorTxt = if (!TextUtils.isEmpty(withdrawLogBean.applyFailReason)) {
                    withdrawLogBean.applyFailReason
                } else if (!TextUtils.isEmpty(withdrawLogBean.failReason)) {
                    withdrawLogBean.failReason
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(errorTxt)) {
                    tvTitle.text = "认证失败"
                    tvCertificationError.visibility = View.VISIBLE
                    tvCertificationError.text = errorTxt
                    if (!TextUtils.isEmpty(withdrawLogBean.realName)) {
                        // The saved value is appended to the field's existing text, which assumes
                        // the fields start empty.
                        editCertificationName.editableText.append(withdrawLogBean.realName)
                    }
                    if (!TextUtils.isEmpty(withdrawLogBean.mobile)) {
                        editCertificationMobile.editableText.append(withdrawLogBean.mobile)
                    }
                    if (!TextUtils.isEmpty(withdrawLogBean.idCardNo)) {
                        editCertificationCard.editableText.append(withdrawLogBean.idCardNo)
                    }
                    // An id of 0 is accepted. Negative ids leave withdrawApplyId empty, which
                    // keeps submit on the new-application path.
                    if (withdrawLogBean.id > -1) {
                        withdrawApplyId = withdrawLogBean.id.toString()
                    }
                }
            }
            // The selected state of this view is the only record of agreement that submit checks.
            ivSelector.setOnClickListener { v: View -> v.isSelected = !v.isSelected }
            //关闭
            butClose.setOnClickListener { v: View? -> dismiss() }
            //提交
            tvCommit.clickDelay{
                // Fields are read fresh on each tap and checked in order: phone, name, ID card,
                // then checkbox. The first failure shows a toast and stops. Only emptiness is
                // checked, not format.
                val phone = editCertificationMobile.editableText.toString()
                val name = editCertificationName.editableText.toString()
                val idCard = editCertificationCard.editableText.toString()
                // Both suppliers are evaluated at tap time, so an amount changed on the host after
                // binding is still picked up.
                val uniqueCode  =  getUniqueCode?.invoke() as String?
                val money = getMoney?.invoke() as String?
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请正确输入手机号")
                    return@clickDelay
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名")
                    return@clickDelay
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请正确输入身份证")
                    return@clickDelay
                }
                if (!ivSelector.isSelected) {
                    ToastUtils.show("请勾选《灵活就业合作伙伴协议》")
                    return@clickDelay
                }
                // The edit path does not need uniqueCode, so a missing code only blocks new
                // applications.
                if (!TextUtils.isEmpty(withdrawApplyId)) {//需要修改匹配
                    withdrawEdit(withdrawApplyId, phone, name, idCard) { isSuccess: Boolean, msg: String ->
                        if (isSuccess) {
                            dismiss()
                            // Compares whole strings. An empty money value or anything other than
                            // exactly "0.3" or "0.30" leads to the success dialog plus a refresh;
                            // "0.3000", for example, takes this branch. Matching values only show
                            // a toast, and on this path they do not trigger a refresh.
                            if (TextUtils.isEmpty(money) || !(money.equals("0.3") || money.equals("0.30"))) {
                                // A new instance with the same activity; its setViewData takes the
                                // success-layout branch.
                                val dialog = CertificationDialog(
                                    mActivity!!,
                                    R.layout.dialog_certification_success_layout
                                )
                                dialog.show(mActivity!!.supportFragmentManager, "certification_success")
                                getWithdrawRefresh?.invoke()
                            } else {
                                ToastUtils.show("提交成功，正在认证身份信息...")
                            }
                        } else {
                            tvCertificationError.visibility = View.VISIBLE
                            tvCertificationError.text = msg
                        }
                    }
                } else {
                    // This check is what makes the uniqueCode!! below non-null.
                    if (TextUtils.isEmpty(uniqueCode)) {
                        ToastUtils.show("获取选中金额失败")
                        return@clickDelay
                    }
                    withdrawOne(
                        phone,
                        name,
                        idCard,
                        uniqueCode!!
                    ) { isSuccess: Boolean, msg: String ->
                        if (isSuccess) {
                            dismiss()
                            // Same amount test as the edit path. Here the other branch also
                            // refreshes and shows the server's tips, falling back to fixed text
                            // when the tips are empty.
                            if (TextUtils.isEmpty(money) || !(money.equals("0.3") || money.equals(
                                    "0.30"
                                ))
                            ) {
                                val dialog = CertificationDialog(
                                    mActivity!!,
                                    R.layout.dialog_certification_success_layout
                                )
                                dialog.show(mActivity!!.supportFragmentManager, "certification_success")
                                getWithdrawRefresh?.invoke()
                            } else {
                                getWithdrawRefresh?.invoke()
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.show(msg)
                                } else {
                                    ToastUtils.show("提交成功，正在认证身份信息...")
                                }
                            }
                        } else {
                            // Only non-200 responses arrive here with a message. A thrown request
                            // shows a toast inside withdrawOne and never calls back, so the dialog
                            // stays open with no inline text.
                            tvCertificationError.visibility = View.VISIBLE
                            tvCertificationError.text = msg
                        }
                    }
                }
            }
        } else if (dialogLayout == R.layout.dialog_certification_success_layout) {
            // In the success layout, both the close and submit buttons only dismiss the dialog.
            val butClose = viewLayout.findViewById<View>(R.id.but_certification_close)
            butClose.setOnClickListener { v: View? -> dismiss() }
            val butSubmit = viewLayout.findViewById<View>(R.id.but_submit_certification)
            butSubmit.setOnClickListener { v: View? -> dismiss() }
        }
    }

    /**
     * Sends an empty parameter map. The callback gets true and the URL only on code 200, and false
     * with an empty string otherwise. There is no withContext here, so back runs on the IO
     * coroutine.
     */
    private fun getWithdrawAgreementUrl(back: (Boolean, String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            runCatching {
                val request = hashMapOf<String, String>()
                getApi().withdrawAgreement(request)
            }.onSuccess {
                if (it.code == 200) {
                    val data = it.data as WithdrawAgreementBean
                    val url = data.url
                    back.invoke(true, url)
                }else {
                    back.invoke(false, "")
                }
            }.onFailure {
                back.invoke(false, "")
            }
        }
    }

    // 修改提现申请
    private fun withdrawEdit(withdrawApplyId: String, mobile: String, name: String, idCardNo: String, back: (Boolean, String) -> Unit) {
        // A new CoroutineScope is created per call and not stored, so dismissing the dialog does
        // not cancel a request already in flight.
        CoroutineScope(Dispatchers.IO).launch {

            runCatching {
                val request = hashMapOf<String, String>()
                request["mobile"] = mobile
                request["realName"] = name
                request["idCardNo"] = idCardNo
                request["withdrawApplyId"] = withdrawApplyId
                // The oaid comes from the MMKV key "appOaid", with an empty-string default, and is
                // cast to String.
                request["oaid"] = MMKVUtil.get("appOaid","") as String
                getApi().withdrawEdit(request)
            }.onSuccess {
                if (it.code == 200) {
                    // This success callback is switched to Main, like the error callbacks below,
                    // so the caller's dismiss() and dialog show run on the main thread.
                    withContext(Dispatchers.Main) {
                        back.invoke(true,"")
                    }
                } else {
                    // An empty server message is replaced with fixed generic text, so the caller's
                    // inline error is never blank.
                    if (!TextUtils.isEmpty(it.msg)){
                        withContext(Dispatchers.Main) {
                            back.invoke(false,it.msg)
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            back.invoke(false,"请求错误，未知异常")
                        }
                    }
                }
            }.onFailure {
                // Anything thrown while building or sending the request ends here. The user gets a
                // network toast, and back is not invoked.
                withContext(Dispatchers.Main) {
                    ToastUtils.show("请求错误，请检查网络")
                }
            }
        }
    }

    // 提现申请
    private fun withdrawOne(mobile: String, name: String, idCardNo: String, uniqueCode: String, back: (Boolean, String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            runCatching {
                val request = hashMapOf<String, String>()
                request["mobile"] = mobile
                request["realName"] = name
                request["idCardNo"] = idCardNo
                request["uniqueCode"] = uniqueCode
                request["oaid"] = MMKVUtil.get("appOaid","") as String
                getApi().withdrawSubmit(request)
            }.onSuccess {
                if (it.code == 200) {
                    // data is cast to ReceiveGoldData on code 200, and its tips are passed on as
                    // the message the caller may toast.
                    val data = it.data as ReceiveGoldData
                    // Success is reported on Main, like the error paths.
                    withContext(Dispatchers.Main) {
                        back.invoke(true,data.tips)
                    }
                } else {
                    if (!TextUtils.isEmpty(it.msg)){
                        withContext(Dispatchers.Main) {
                            back.invoke(false,it.msg)
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            back.invoke(false,"请求错误，未知异常")
                        }
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("请求错误，请检查网络")
                }
            }
        }
    }

    companion object {
        const val WITHDRAW_LAST_ID = "WITHDRAW_LAST_ID"

        /**
         * On code 200, back receives the server's withdrawMethod on the IO coroutine. A non-200
         * code reports false with a message and the method value 3 on Main. A thrown request shows
         * only a toast and never calls back.
         */
        fun withdrawMethod(back: (Boolean, String, Int) -> Unit){
            CoroutineScope(Dispatchers.IO).launch {

                runCatching {
                    val request = hashMapOf<String, String>()
                    getApi().getWithdrawMethod(request)
                }.onSuccess {
                    if (it.code == 200) {
                        val data = it.data as WithdrawMethod
                        val method = data.withdrawMethod
                        back.invoke(true,"", method)
                    }else {
                        if(!TextUtils.isEmpty(it.msg)){
                            withContext(Dispatchers.Main) {
                                back.invoke(false,it.msg, 3)
                            }
                        }else{
                            withContext(Dispatchers.Main) {
                                back.invoke(false,"请求错误，未知异常", 3)
                            }
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("请求错误，请检查网络")
                    }
                }
            }
        }

        /**
         * On code 200 the response data is passed through as the WithdrawLogBean. Non-200 codes
         * report false with a message and a null bean on Main.
         */
        fun withdrawQueryResult(back: (Boolean, String, WithdrawLogBean?) -> Unit){
            CoroutineScope(Dispatchers.IO).launch {

                runCatching {
                    val request = hashMapOf<String, String>()
                    getApi().withdrawQueryResult(request)
                }.onSuccess {
                    // The success call is made on the IO coroutine, unlike the error calls, so the
                    // caller must switch threads itself before touching views.
                    if (it.code == 200) {
                        // On a network failure back is not called.
                        back.invoke(true,"", it.data)
                    } else {
                        if (!TextUtils.isEmpty(it.msg)){
                            withContext(Dispatchers.Main) {
                                back.invoke(false,it.msg, null)
                            }
                        }else{
                            withContext(Dispatchers.Main) {
                                back.invoke(false,"请求错误，未知异常", null)
                            }
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("请求错误，请检查网络")
                    }
                }
            }
        }
    }
}
