/*
 * Shows a list of VIP packages and, when the user may still claim a free membership, adds an extra
 * row at position 0. getItemCount, getItemViewType and onBindViewHolder each call hasCustomItem,
 * so that row shifts every package row down by one. Tapping the extra row plays a reward video
 * through the host activity and then asks the activity's VipInfoViewModel to grant membership. On
 * success it stores the claimed flag and refreshes the list. On success or failure it then runs
 * the callback set by setNextChain.
 */
package com.jallenia.weather.ui.vip.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.manager.MemberManager
import com.jallenia.weather.ui.vip.viewmodel.VipInfoViewModel
import com.jallenia.weather.util.clickDelay
import com.hncj.android.ad.core.AdCoreManager
import com.jallenia.base.util.ToastUtil
import java.util.ArrayList

class CustomVipAdapter(data: ArrayList<VipInfoBean.ItemVipPackage>) :
    BaseQuickAdapter<VipInfoBean.ItemVipPackage, BaseViewHolder>(R.layout.item_vip_package,data) {

    /**
     * When true, the extra row is hidden whatever the stored flag says. Setting it does not
     * refresh the list by itself.
     */
    private var isNewGive = false

    /**
     * Gets the activity's ViewModel, so its state is shared with the host screen. The cast throws
     * if the adapter's context is not an AdBaseActivity.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(context as AdBaseActivity<*, *>)[VipInfoViewModel::class.java]
    }

    companion object {
        const val VIEW_TYPE_CUSTOM = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Defaults to doing nothing, so the claim flow works even if setNextChain is never called.
     */
    private var onNextChain: () -> Unit = {}

    override fun getItemCount(): Int {
        // 如果需要额外的自定义项，则在原有数量基础上加1
        val hasCustomer = hasCustomItem()
        // For example, three packages plus the extra row give four rows.
        return if (hasCustomer) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val isReceive = MMKVUtil.get("is_receive_member_benefit", false) as Boolean
        return if (position == 0 && hasCustomItem()) {
            VIEW_TYPE_CUSTOM
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    fun hasCustomItem(): Boolean {

        val isReceive = MMKVUtil.get("is_receive_member_benefit", false) as Boolean
        // The extra row appears only when all three are false: the benefit has not been claimed,
        // the user is not a member, and isNewGive is off.
        return !isReceive && !LoginManager.isMember() && !isNewGive
    }

    fun setIsNewGive(isNewGive: Boolean) {
        this.isNewGive = isNewGive
    }

    // 设置后续回调
    fun setNextChain(nextChain: () -> Unit) {
        this.onNextChain = nextChain
    }

    override fun convert(holder: BaseViewHolder, item: VipInfoBean.ItemVipPackage) {
        // These holders are never recycled, so a view keeps whatever visibility a previous bind
        // left on it.
        holder.setIsRecyclable(false)
        if (item.isSelect) {
            holder.setBackgroundResource(
                R.id.ll_pack,
                R.drawable.bg_vip_package_select
            )
        } else {
            holder.setBackgroundResource(
                R.id.ll_pack,
                R.drawable.bg_vip_package_unselect
            )
        }
        // 绑定数据到视图
        holder.setText(R.id.tv_price, item.price)
        holder.setText(R.id.tv_fake_price, "￥${item.fakePrice}")
        holder.setText(R.id.tv_notice, item.notice)
        // Adds strike-through with a bitwise OR and keeps the view's other paint flags.
        holder.getView<TextView>(R.id.tv_fake_price).paintFlags =
            holder.getView<TextView>(R.id.tv_fake_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val imageView = holder.getView<View>(R.id.iv_recommend)
        // Only type "4" shows the recommend badge. Unknown types leave the badge's visibility
        // unchanged.
        when (item.type) {
            "1" -> imageView.visibility = View.GONE
            "2" -> imageView.visibility = View.GONE
            "3" -> imageView.visibility = View.GONE
            "4" -> imageView.visibility = View.VISIBLE
            else ->{}
        }
        holder.setText(R.id.tv_type, item.desc)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CustomViewHolder) {
            holder.itemView.clickDelay {
                (context as AdBaseActivity<*,*>).startRewardVideoAD(true, onReward = {
                    activityViewModel.newGiveMember({
                        ToastUtil.show("领取成功！")
                        // Once this is saved, hasCustomItem returns false. The refresh below then
                        // removes the extra row and the packages move back up one position.
                        MMKVUtil.save("is_receive_member_benefit", true) // 用户已领取一次会员福利，下次将不再触发
                        MemberManager.handleVipAdPlayed()
                        AdCoreManager.setMemberActive(true)
                        this.notifyDataSetChanged()
                        onNextChain.invoke()
                    }, {
                        // A failed grant still continues the chain.
                        onNextChain.invoke()
                    })
                })
            }
        } else {
            if (hasCustomItem()) {
                // Undoes the shift caused by the extra row. For example, list position 2 binds
                // data index 1, and position 0 falls back to index 0.
                super.onBindViewHolder(holder, if (position > 0) position - 1 else 0)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == VIEW_TYPE_CUSTOM) {
            // 创建自定义View Holder
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_new_user, parent, false)
            // Its type is checked in onBindViewHolder to tell the extra row from a package row.
            CustomViewHolder(view)
        } else {
            // 调用父类方法创建默认View Holder
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CustomViewHolder(itemView: View) : BaseViewHolder(itemView)
}
