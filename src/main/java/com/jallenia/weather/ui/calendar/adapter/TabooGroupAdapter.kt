/*
 * Binds each ExpandGroupData as a row with a title, an icon and a 4-column grid of strings. The
 * grid's strings are taken from childList at the row's own position. A tapped string opens
 * ShouldAvoidDetailsActivity. temp sets the mode: 0 gives a tinted background and sends isYi =
 * true; any other value gives white and false.
 */
package com.jallenia.weather.ui.calendar.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.ExpandGroupData
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.ui.calendar.activity.ShouldAvoidDetailsActivity

/**
 * i is the item layout resource handed to BaseQuickAdapter.
 */
class TabooGroupAdapter(
    i: Int,
    private val temp: Int,
    list: MutableList<ExpandGroupData>?,
    childList: MutableList<MutableList<String>>?,
) : BaseQuickAdapter<ExpandGroupData, BaseViewHolder>(i, list) {

    /**
     * Runs parallel to the adapter data: entry n holds the child strings of group n.
     */
    private var childList: MutableList<MutableList<String>>? = null

    /**
     * A null argument leaves childList null, and then every row gets a null child list.
     */
    init {
        if (childList != null) {
            this.childList = childList
        }
    }

    /**
     * 注入小部件
     */
    override fun convert(holder: BaseViewHolder, item: ExpandGroupData) {
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_taboo_view)
        val imageView = holder.getView<ImageView>(R.id.iv_taboo_group)
        val textView = holder.getView<TextView>(R.id.tv_taboo_group_name)
        val taboo_child_view = holder.getView<RecyclerView>(R.id.ry_taboo_child_view)

        if (temp == 0) {
            linearLayout.setBackgroundColor(Color.parseColor("#FFFBFB"))
        } else {
            linearLayout.setBackgroundColor(Color.WHITE)
        }
        // Name and icon are set only when present, so with null values a recycled row keeps the
        // previous item's text or icon.
        if (item.name != null) {
            textView.text = item.name
        }
        val icon = item.icon
        if (icon != null) {
            imageView.setBackgroundResource(icon)
        }
        //创建适配器
        taboo_child_view.layoutManager = GridLayoutManager(context, 4)

        val tabooChildAdapter: TabooChildAdapter
        // The index comes from getItemPosition(item), so childList needs at least as many entries
        // as the data.
        val list =
            childList?.get(getItemPosition(item))
        tabooChildAdapter = TabooChildAdapter(R.layout.item_taboo_gridview_txt, temp, list)
        //将子条目添加到父容器中
        taboo_child_view.adapter = tabooChildAdapter

        // The string is looked up again from childList when tapped; a null lookup reaches toString
        // and is sent as "null".
        tabooChildAdapter.setOnItemClickListener { _, _, position ->
            val s = childList?.get(getItemPosition(item))?.get(position)
            //开启宜和忌详情页
            val `val` = s.toString()
            val isYi = temp == 0
            val intent = Intent(
                context,
                ShouldAvoidDetailsActivity::class.java
            )
            intent.putExtra("key", `val`)
            // The start call casts the context to AdBaseActivity and throws if the adapter lives
            // elsewhere.
            intent.putExtra("isYi", isYi)
            (context as AdBaseActivity<*,*>).startActivity(intent)

        }


    }


}
