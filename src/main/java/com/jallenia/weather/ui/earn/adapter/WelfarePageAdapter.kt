/*
 * Pages groups of lottery items in a ViewPager; each page is an inflated list of one group whose
 * rows open the prize detail screen with that item's id. setList supplies the groups, getCount
 * follows their number, and instantiateItem builds one page per position. Every list adapter it
 * creates is kept, so cancel can stop the timers of all pages built so far. The page view itself
 * is returned as the pager's key object.
 */
package com.jallenia.weather.ui.earn.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.ui.earn.activity.PrizeDetailActivity

class WelfarePageAdapter : PagerAdapter() {
    private var dataList = ArrayList<ArrayList<LotteryData.LotteryItem>>()
    /**
     * destroyItem leaves entries here, so cancel also reaches adapters of pages already removed
     * from the container.
     */
    private var lotteryAdapter: MutableList<LotteryAdapter>? = mutableListOf()

    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        // Matches by identity because instantiateItem returns the page view itself as the key.
        return view == data
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = LayoutInflater.from(container.context)
            .inflate(R.layout.page_welfare, null)
        val list = recyclerView.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(container.context)
        val items = dataList[position]
        val adapter = LotteryAdapter(R.layout.item_welfare, items)
        // The clicked index is looked up in the group captured for this page, and a null item id
        // is sent as an empty string.
        adapter.setOnItemClickListener { adapter, view, click ->
            val id = items[click].id ?: ""
            "id=${id}"
            val intent = Intent(container.context, PrizeDetailActivity::class.java)
            intent.putExtra("id", id )
            (container.context as AdBaseActivity<*,*>).startActivity(intent)
        }

        list.adapter = adapter
        container.addView(recyclerView)
        // This runs on every instantiation, so a page that is rebuilt adds a new adapter to the
        // list.
        lotteryAdapter?.add(adapter)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, data: Any) {
        container.removeView(data as View)
    }


    /**
     * 取消所有抽奖列表的计时器
     */
    fun cancel() {
        if (lotteryAdapter == null){
            return
        }

        for (i in 0 until lotteryAdapter!!.size) {
            lotteryAdapter!![i].cancelAllTimers()
        }
    }

    /**
     * Only the reference is replaced and the pager is not notified here.
     */
    fun setList(dataList: ArrayList<ArrayList<LotteryData.LotteryItem>>) {
        this.dataList = dataList
    }
}
