/*
 * Holds the state of a feedback form and sends it. initQuestionData loads the categories, selects
 * the first one, and updateList marks it as selected and publishes its quick descriptions to
 * mDescData. submitInfo checks the selection, a description of at least 5 characters and a contact
 * string, in that order. When isCloud() is true it only sets mSubmitAction. Otherwise it needs a
 * picture URL already set in mUrlData, posts the form, and sets mSubmitAction once the request
 * succeeds. getOssConfig fills mOssData separately.
 */
package com.jallenia.weather.ui.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.OSSBean
import com.jallenia.base.data.bean.SuggestionBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.util.FeedQuestionDataUtil
import com.google.gson.Gson

class FeedBackViewModel : BaseViewModel<BaseRepository<*>>() {
    val mSubmitAction = MutableLiveData<Boolean>()
    val mQuestionData = MutableLiveData<MutableList<SuggestionBean>?>()
    val mDescData = MutableLiveData<MutableList<String?>?>()
    val mUrlData = MutableLiveData<String?>()
    val mOssData = MutableLiveData<OSSBean?>()
    /**
     * A value of -1 means no category is chosen, and submitInfo rejects it.
     */
    var mSelectIndex = -1
    var mDescString = ""
    var mPhoneString = ""

    fun getOssConfig() {
        launch({
                   execute {
                       getApi().getOSSParam(
                           hashMapOf<String, String>()
                       )
                   }
               },
               { resultState ->
                   if (resultState is Result.Success) {
                       // Only Success results are stored, so a failure leaves mOssData as it was.
                       val item = resultState.data
                       mOssData.value = item
                   }
               })
    }

    fun initQuestionData() {
        mQuestionData.value = FeedQuestionDataUtil.getFeedQuestion()
        // If the list is null or empty, mSelectIndex stays -1, so submitInfo stops at its first
        // check.
        if (mQuestionData.value != null && mQuestionData.value!!.isNotEmpty()) {
            mSelectIndex = 0
            updateList()
        }
    }

    fun submitInfo() {
        if (mSelectIndex < 0) {
            ToastUtil.showShort("请选择问题分类")
            return
        }

        if (mDescString.isEmpty()) {
            ToastUtil.showShort("请输入问题描述")
            return
        }

        // length counts UTF-16 chars, so "abcd" (4) is rejected and "abcde" passes.
        if (mDescString.length < 5) {
            ToastUtil.showShort("请输入不少于5个字的问题描述")
            return
        }

        if (mPhoneString.isEmpty()) {
            ToastUtil.showShort("请输入联系方式")
            return
        }

        // Relies on mSelectIndex still being inside the list. The type is wrapped in a one-element
        // list, so type "x" is sent as the JSON ["x"].
        val type = mQuestionData.value!![mSelectIndex].type
        val list = mutableListOf<String>()
        list.add(type)

        val json = Gson().toJson(list)
        val url = mUrlData.value ?: ""

        // In cloud mode no request is sent and no picture is required.
        if (isCloud()) {
            mSubmitAction.value = true
        } else {
            if (url.isEmpty()) {
                ToastUtil.showShort("请上传图片")
                return
            }

            launch({
                       val params = hashMapOf<String, String>().apply {
                           this["categoryList"] = json
                           this["content"] = mDescString
                           this["pic"] = url
                           this["contact"] = mPhoneString
                       }
                       execute {
                           getApi().feedBack(params)
                       }
                   },
                   { resultState ->
                       if (resultState is Result.Success) {
                           // A failed request leaves mSubmitAction unchanged and shows no message
                           // here.
                           mSubmitAction.value = true
                       }
                   })
        }
    }

    fun updateDesc(bean: SuggestionBean) {
        // A null or empty quickDesc keeps the previous mDescData value.
        if (!bean.quickDesc.isNullOrEmpty()) {
            mDescData.value = bean.quickDesc
        }
    }

    fun updateList() {
        mQuestionData.value?.let { list ->
            if (mSelectIndex >= 0) {
                // Mark only the chosen category as selected
                for ((index, value) in list.withIndex()) {
                    if (index == mSelectIndex) {
                        list[index].select = true
                        updateDesc(list[index])
                    } else {
                        list[index].select = false
                    }
                }

                // Setting the same list again makes observers see the changed select flags.
                mQuestionData.value = list
            }
        }
    }
}
