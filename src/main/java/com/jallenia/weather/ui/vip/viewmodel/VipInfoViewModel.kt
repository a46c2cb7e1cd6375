/*
 * Loads membership pricing for the VIP screen and starts purchases. getMemberInfo fills mVipInfo
 * from the server, or from a built-in JSON price list on any non-success result, and then calls
 * updateList. updateList marks the package at mSelectIndex as selected and publishes it through
 * mCurrentVip. Alipay purchases fetch an order string from the server and pass it to PayTask.
 * WeChat purchases only publish the server's payment configuration in mPayWechatConfig for an
 * observer to use. Each request goes through BaseViewModel's launch, whose first lambda sends the
 * call and whose second receives the Result.
 */
package com.jallenia.weather.ui.vip.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.bean.VipPayZfbBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.event.ZFBResultEvent
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VipInfoViewModel : BaseViewModel<BaseRepository<*>>() {

    val mVipInfo = MutableLiveData<VipInfoBean>()
    /**
     * Holds the package at mSelectIndex after the latest updateList; it keeps its previous value
     * when the index is negative or beyond the list.
     */
    val mCurrentVip = MutableLiveData<VipInfoBean.ItemVipPackage>()
    val mPayWechatConfig = MutableLiveData<VipPayWechatBean>()
    val mIsWechatPay = MutableLiveData<Boolean>()
    /**
     * Index into priceList that updateList marks as selected; changing it shows nothing until
     * updateList runs again.
     */
    var mSelectIndex = 0  //选择默认的
    var payMode = false  //支付方式

    fun initDefaultData() {
        // Makes WeChat the preselected payment method; until this runs, mIsWechatPay has no value.
        mIsWechatPay.value = true
    }

    //购买支付宝
    fun buyVipAli(activity: FragmentActivity, type: String) {
        launch({
            val map = HashMap<String, String>()
            map["memberType"] = type
            execute { getApi().buyVipAli(map) }
        }, {
            if (it is Result.Success) {
                viewModelScope.launch {
                    // payV2 blocks while the Alipay flow runs, so it runs on the IO dispatcher,
                    // and the result is awaited back in viewModelScope, where the toast and event
                    // are issued. A null order string skips payV2, and the awaited map is then
                    // null.
                    val result = async(Dispatchers.IO) {
                        val payTask = PayTask(activity)
                        it.data.orderString?.let { it1 -> payTask.payV2(it1, true) }
                    }

                    val resultMap = result.await()
                    LogUtil.d("支付宝支付结果", resultMap.toString())
                    // A null map gives an empty status, which falls into the failure branch and
                    // shows an empty memo.
                    val resultStatus = resultMap?.get("resultStatus") ?: ""
                    // Only this status posts ZFBResultEvent(1) to subscribers; any other status
                    // shows the memo as a toast and posts nothing.
                    if ("9000" == resultStatus) {
                        EventBus.getDefault().post(ZFBResultEvent(1))
                    } else {
                        val resultInfo = resultMap?.get("memo") ?: ""
                        ToastUtil.showShort(resultInfo)
                    }

                }
            }
        })

    }

    //获取购买微信的配置
    fun getPayWechatConfig(type: String) {
        launch({
            val map = HashMap<String, String>()
            map["memberType"] = type
            execute { getApi().purchaseMember(map) }
        }, {
            if (it is Result.Success) {
                // Failures are ignored here: mPayWechatConfig keeps its old value and no toast is
                // shown.
                mPayWechatConfig.value = it.data
            }
        })
    }

    /**
     * 会员领取奖励
     */
    fun newGiveMember(onSuccess: () -> Unit = {}, onFailed: () -> Unit = {}) {
        launch({
            val map = HashMap<String, String>()
            // The request carries an empty parameter map.
            execute { getApi().newGiveMember(map) }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke()
            } else {
                onFailed.invoke()
            }
        })
    }

    fun getMemberInfo() {
        launch({
            execute { getApi().getMemberInfo(HashMap()) }
        }, {
            when (it) {
                is Result.Success -> { //成功
                    LoadingUtils.closeDialog()
                    LoginManager.setMemberInfo(it.data)
                    // priceList is replaced by a fresh copy, and updateList then sets select flags
                    // on that copy.
                    val vipInfoBean = it.data.also { d ->
                        d.priceList = d.priceList?.toMutableList() as ArrayList<VipInfoBean.ItemVipPackage>?
                    }
                    // For a non-member whose isNewGive is 0, the stored benefit flag is reset to
                    // false; every other case leaves the stored flag unchanged.
                    if (!LoginManager.isMember() && it.data.isNewGive == 0) {
                        MMKVUtil.save("is_receive_member_benefit", false)
                    }
                    mVipInfo.value = vipInfoBean
                    updateList()
                }
                else -> { //失败 走默认方案
                    // Fallback for any non-success result: the user is not a member and there are
                    // four packages of types 1 to 4, so the screen still shows prices after a
                    // failed request.
                    val toJson =
                        "{\n        \"isMember\": 0,\n        \"memberType\": 0,\n        \"priceList\": [\n            {\n                \"fakePrice\": 8.0,\n                \"price\": 6.0,\n                \"type\": 1,\n                \"notice\": \"体验1个月VIP专属服务\"\n            },\n            {\n                \"fakePrice\": 96.0,\n                \"price\": 50.0,\n                \"type\": 2,\n                \"notice\": \"体验1年VIP专属服务\"\n            },\n            {\n                \"fakePrice\": 6720.0,\n                \"price\": 128.0,\n                \"type\": 3,\n                \"notice\": \"终身享特权纯净体验\"\n            },\n            {\n                \"fakePrice\": 3680.0,\n                \"price\": 12.0,\n                \"type\": 4,\n                \"notice\": \"终身特权仅有开屏广告\"\n            }\n        ]\n    }"
                    val fromJson = Gson().fromJson<VipInfoBean>(toJson, VipInfoBean::class.java)
                    fromJson.priceList = fromJson.priceList?.toMutableList() as ArrayList<VipInfoBean.ItemVipPackage>
                    mVipInfo.value = fromJson
                    updateList()
                    LoadingUtils.closeDialog()
                    ToastUtil.showShort("网络请求失败")
                }
            }
        })
    }


    //根据选中的更新数据
    fun updateList() {
        val vipInfo = mVipInfo.value
        vipInfo?.priceList?.also { l ->
            if (mSelectIndex < 0) return@also
            // Example: with four packages and mSelectIndex 2, only item 2 gets select true, items
            // 0, 1 and 3 get false, and mCurrentVip becomes item 2.
            for (index in l.indices) {
                if (index == mSelectIndex) {
                    l[index].select = true
                    mCurrentVip.value = l[index]
                } else {
                    l[index].select = false
                }
            }
            vipInfo.priceList = l
            // Assigning the same object again still notifies mVipInfo observers, so the list
            // redraws with the new flags.
            mVipInfo.value = vipInfo
        }
    }

}
