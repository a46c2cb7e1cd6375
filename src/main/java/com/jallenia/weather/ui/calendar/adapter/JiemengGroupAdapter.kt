/*
 * Renders a two-type list of dream groups. Type 1 rows show one group with an icon, a title, an
 * optional ad slot and a keyword grid. Type 2 rows show a 4-column grid of jiemengGroupList
 * through JiemengGroup2Adapter. Taps from both nested adapters and from the "more" label all go to
 * one OnItemClickListener, as onClickGroup or onClickKeyword. Each bind builds fresh nested
 * adapters and layout managers, so recycled rows carry no nested state over.
 */
package com.jallenia.weather.ui.calendar.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.weather.R
import unnamed.AdContainerLoader

class JiemengGroupAdapter(list: MutableList<JiemengGroup>?) :
    BaseMultiItemQuickAdapter<JiemengGroup, BaseViewHolder>(list) {

    private var listener: OnItemClickListener? = null
    /**
     * Feeds only the type-2 row's nested grid, not this adapter's own data; it is read each time
     * that row binds.
     */
    var jiemengGroupList: MutableList<JiemengGroup> = mutableListOf()

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengGroup) {
        // The values match the layouts registered in init; any other itemType binds nothing here.
        when (item.itemType) {
            1 -> handleOneGroup(holder, item)
            2 -> handleAllGroup(holder)
        }
    }

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the item's itemType using these
     * registrations.
     */
    init {
        addItemType(1, R.layout.item_jiemeng_group)
        addItemType(2, R.layout.item_jiemeng_all_group)
    }

    fun handleAllGroup(holder: BaseViewHolder) {

        val adapter = JiemengGroup2Adapter(jiemengGroupList).apply {
            setListener(object : JiemengGroup2Adapter.OnItemClickListener {
                override fun onClick(item: JiemengGroup) {
                    // The qualified receiver selects this adapter's listener rather than any
                    // listener member of the nested adapter that apply brings into scope.
                    this@JiemengGroupAdapter.listener?.onClickGroup(item)
                }
            })
        }

        holder.getView<RecyclerView>(R.id.rv_item).apply {
            layoutManager = GridLayoutManager(this@JiemengGroupAdapter.context, 4)
            this.adapter = adapter
        }
    }

    fun handleOneGroup(holder: BaseViewHolder, item: JiemengGroup) {
        holder.setText(R.id.tv_name, item.name)

        val llAdContent = holder.getView<LinearLayout>(R.id.ll_ad_content)
        // Only the row bound at position 0 requests an ad. Its container is made visible only in
        // the load callback; otherwise its visibility is not changed here.
        if (holder.bindingAdapterPosition == 0) {
            AdContainerLoader.loadAd(
                context as Activity,
                llAdContent,
                onLoaded = { _, _, _ ->
                    llAdContent.visibility = View.VISIBLE
                }
            )
        } else {
            // Hiding explicitly matters because a recycled holder may have been made visible while
            // it sat at position 0.
            llAdContent.visibility = View.GONE
        }

        // Only the 热门解梦 group hides its "more" label; every other name shows it.
        if (item.name == "热门解梦") {
            holder.getView<TextView>(R.id.tv_more).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_more).visibility = View.VISIBLE
        }

        // Icons are matched by exact name. Unlisted names fall back to the same icon as 热门解梦, so a
        // group named "X" gets icon_jiemeng_hot.
        when (item.name) {
            "热门解梦" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_hot)
            "动物" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_dongwu)
            "植物" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_zhiwu)
            "人物" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_renwu)
            "鬼神" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_guishen)
            "建筑" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_jianzhu)
            "活动" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_huodong)
            "物品" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_wupin)
            "自然" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_ziran)
            "生活" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_shenghuo)
            "孕妇解梦" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_yunfu)
            "梦的百科" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_baike)
            "其他" -> holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_qita)
            else -> {
                holder.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_hot)
            }
        }


        // Keyword taps are forwarded as onClickKeyword; the inner parameter item shadows the group
        // item of this method.
        val jiemengKeywordAdapter = JiemengKeywordAdapter(item.keywordList).apply {
            setListener(object : JiemengKeywordAdapter.OnJiemengKeywordClickListener {
                override fun onClick(item: JiemengKeyword) {
                    this@JiemengGroupAdapter.listener?.onClickKeyword(item)
                }

            })
        }

        // Tapping "more" reports the whole group, the same callback the type-2 grid uses.
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
            listener?.onClickGroup(item)
        }

        holder.getView<RecyclerView>(R.id.rv_jiemeng_keyword).apply {
            // The groups 孕妇解梦 and 梦的百科 use 2 columns; every other group uses 3.
            if (item.name == "孕妇解梦" || item.name == "梦的百科") {
                layoutManager = GridLayoutManager(this@JiemengGroupAdapter.context, 2)
            } else {
                layoutManager = GridLayoutManager(this@JiemengGroupAdapter.context, 3)
            }
            this.adapter = jiemengKeywordAdapter
        }
    }

    /**
     * Receives both kinds of tap from the group list: a whole group, or a single keyword inside
     * one.
     */
    interface OnItemClickListener {
        fun onClickGroup(item: JiemengGroup)

        fun onClickKeyword(item: JiemengKeyword)
    }
}
