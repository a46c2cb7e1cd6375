/*
 * Shows a caller-supplied list in a GridLayoutManager grid and inserts full-width feed ad slots at
 * column intervals set by subclasses. setData builds mData, the displayed list that mixes items
 * with AdBean slots and an EmptyBean placeholder, while data keeps only the plain items, and click
 * callbacks report positions in data. init must run first: it attaches the adapter, the span
 * lookup and a scroll listener that blocks ad loading during drags and, once scrolling settles,
 * rebinds unfilled slots in view. onBindViewHolder loads, shows or reattaches one ad per slot and
 * allows one load at a time; vipChange clears or resets every slot.
 */
package com.jallenia.weather.ui.weather.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R
import unnamed.AdContainerLoader
import unnamed.AdSwitch
import unnamed.FeedAd

/**
 * 按间隔在网格列表中插入信息流广告的适配器
 */
abstract class BaseListAdAdapter<T : Any>(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //广告bean
    private class AdBean {
        /**
         * State of one ad slot. A slot loads at most once: isReward stays true after success and
         * isLoaded stays true after failure, and either one blocks a new request in
         * onBindViewHolder.
         */
        var ad: FeedAd? = null //广告
        var isLoading = false //正在加载
        var isReward = false //已获取到广告
        var isLoaded = false //请求失败后为 true，不再重复请求
    }

    /**
     * Placeholder row that setData adds when the list it gets is empty; it is bound to
     * R.layout.item_empty holding mEmptyView.
     */
    private class EmptyBean

    /**
     * 表格数据
     */
    private val data = ArrayList<T>()

    /**
     * Stays null until init gets a non-null view; the empty row shows mEmptyView only when this is
     * set.
     */
    private var mRecyclerView: RecyclerView? = null

    //item类型
    private val ITEM_TYPE_DATA = 1
    private val ITEM_TYPE_AD = 2
    /**
     * Value 0 is not matched in onCreateViewHolder and falls to its else branch, which builds the
     * empty row.
     */
    private var ITEM_TYPE_EMPTY = 0

    /**
     * Item callbacks receive the item and its index in data, so ad and empty rows do not shift the
     * reported position.
     */
    private var mOnItemClickListener: ((T, Int) -> Unit)? = null
    private var mOnItemLongClickListener: ((T, Int) -> Unit)? = null
    private var mOnItemChildClickListener: ((Int, T, Int) -> Unit)? = null
    private var mOnItemChildViewClickListener: ((Int, T, View, Int) -> Unit)? = null
    private var mOnItemChildLongClickListener: ((Int, T, Int) -> Unit)? = null

    /**
     * View ids inside a data row that get the child click listeners; null or empty means none are
     * attached.
     */
    private var mCanClickItemChildIds: List<Int>? = null

    private var mCanLongClickItemChildIds: List<Int>? = null

    private var mEmptyView: View? = null

    /**
     * Displayed rows in order: items of type T, AdBean slots and at most one EmptyBean. Every
     * adapter position indexes this list.
     */
    protected val mData = ArrayList<Any>()

    //是否需要广告
    private var mNeedFeedAd = true

    //广告是否可以开始请求
    private var mCanLoadAd = true
    /**
     * Visible range from the latest idle scroll event, or -1 when no range is pending.
     */
    private var mLastStart = -1
    private var mLastEnd = -1

    //单列表中同时只能有一个广告加载
    var mHaveAdLoading = false

    /**
     * Must be called before setData results can be shown, because it sets this adapter and the
     * grid layout on the view. Passing null only clears mRecyclerView.
     */
    fun init(recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
        if (recyclerView != null) {
            mRecyclerView!!.adapter = this
            val mLayoutManager = GridLayoutManager(context, getSpanCount())
            //广告和空布局占满整行
            mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Data rows take one column; ad and empty rows take the whole row, e.g. 3
                    // columns when getSpanCount() returns 3.
                    return if (getItemViewType(position) == ITEM_TYPE_DATA) 1 else getSpanCount()
                }
            }
            mRecyclerView!!.layoutManager = mLayoutManager
            mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(scrollView: RecyclerView, newState: Int) {
                    when(newState){
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Stay -1 if the layout manager is not a grid, and canLoadAd then
                            // returns without rebinding anything.
                            var start = -1
                            var end = -1
                            val layoutManager = scrollView.layoutManager
                            if (layoutManager != null) {
                                if (layoutManager is GridLayoutManager) {
                                    start = layoutManager.findFirstVisibleItemPosition()
                                    end = layoutManager.findLastVisibleItemPosition()
                                    // Each idle event records the visible range. The delayed
                                    // check loads ads only if it is still the latest range after
                                    // 1000 ms, so ads are requested once scrolling has settled.
                                    mLastStart = start
                                    mLastEnd = end
                                }
                            }
                            val finalStart = start
                            val finalEnd = end
                            // The check runs on the RecyclerView's message queue 1000 ms later and
                            // compares against whatever range the last idle event stored.
                            recyclerView.postDelayed({
                                if (finalStart == mLastStart && finalEnd == mLastEnd) {
                                    canLoadAd(true, finalStart, finalEnd)
                                    // The stored range is cleared once its ads were checked.
                                    mLastStart = -1
                                    mLastEnd = -1
                                }
                            }, 1000)
                        }

                        // Dragging blocks new loads at once; slots bound during the drag stay
                        // empty until the next settled idle range rebinds them.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            canLoadAd(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * 是否需要广告
     */
    fun needFeedAd(needFeedAd: Boolean) {
        mNeedFeedAd = needFeedAd
    }

    //广告可以开始加载
    private fun canLoadAd(
        canLoadAd: Boolean,
        startIndex: Int = -1,
        endIndex: Int = -1
    ) {
        // The flag is stored before the index checks, so canLoadAd(true) without a range still
        // re-enables loading but rebinds nothing.
        mCanLoadAd = canLoadAd
        if (!mCanLoadAd) return
        if (startIndex == -1) return
        if (endIndex == -1) return
        // Saved for vipChange, which rebinds a reset slot only if it lies in this window.
        mCanLoadFeedAdStartIndex = startIndex
        mCanLoadFeedAdEndIndex = endIndex
        val canLoadPositions = ArrayList<Int>()
        // Only unfilled slots that are idle in the window are rebound. A slot whose load failed
        // still passes this test, but its isLoaded flag stops a new request when it is bound.
        mData.forEachIndexed { index, o ->
            if (index in startIndex..endIndex) {
                if (o is AdBean && o.ad == null && !o.isLoading && !o.isReward) {
                    canLoadPositions.add(index)
                }
            }
        }
        canLoadPositions.forEach { position ->
            notifyItemChanged(position)
        }
    }

    //广告间隔
    abstract fun getFirstAdIntervalColumn(): Int//第一个广告前的间隔
    abstract fun getOtherAdIntervalColumn(): Int//其余广告距离上面广告的间隔
    abstract fun getAdItemLayoutResId(): Int
    abstract fun getAdContainerId(): Int
    /**
     * Also the span of full-width rows and the factor in every ad interval: an interval of N
     * columns means N times this many items.
     */
    abstract fun getSpanCount(): Int
    abstract fun getItemLayoutResId(): Int
    abstract fun initViews(holder: BaseViewHolder, item: T)

    /**
     * 获取真实数据
     */
    fun getData(): ArrayList<T> {
        return data
    }

    /**
     * 获取真实数据数量
     */
    fun getRealItemCount(): Int {
        // Subtracts the AdBean rows from the total of mData.
        val size = mData.size
        var count = 0
        mData.forEach {
            if (it is AdBean) {
                count++
            }
        }
        return size - count
    }

    /**
     * 获取原始列表中的真实位置
     */
    fun getRealPosition(mPosition: Int): Int {
        // Maps an index in data to the row in mData that holds an equal item; with equal
        // duplicates indexOf returns the first match.
        return mData.indexOf(data[mPosition])
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = mData[position]
        return if (item is AdBean) {
            ITEM_TYPE_AD
        } else if (item is EmptyBean) {
            ITEM_TYPE_EMPTY
        } else {
            ITEM_TYPE_DATA
        }
    }

    /**
     * Each view type inflates its own layout and is wrapped in a private holder class, and
     * onBindViewHolder picks its branch by that class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        when {
            viewType == ITEM_TYPE_AD -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    getAdItemLayoutResId(),
                    parent,
                    false
                )
                holder = AdItemViewHolder(view)
            }

            viewType == ITEM_TYPE_DATA -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    getItemLayoutResId(),
                    parent,
                    false
                )
                holder = DataItemViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_empty,
                    parent,
                    false
                )
                holder = EmptyItemViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is EmptyItemViewHolder -> {
                val container =
                    holder.getViewOrNull<LinearLayout>(R.id.container)
                container?.run {
                    removeAllViews()
                    // The container is emptied first so a recycled holder never shows two copies
                    // of the empty view.
                    if (mEmptyView != null && mRecyclerView != null) {
                        addView(mEmptyView, LinearLayout.LayoutParams(-1, -2))
                    }
                }
            }

            holder is DataItemViewHolder -> {
                // Unchecked cast; rows of this view type only ever hold the T values added by
                // setData.
                val item = mData[position] as T
                initViews(holder, item)
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener {
                        // The index is looked up in data on each click, not captured at bind time,
                        // so it reflects data when the click happens.
                        mOnItemClickListener!!.invoke(item, data.indexOf(item))
                    }
                }
                if (mOnItemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        mOnItemLongClickListener!!.invoke(item, data.indexOf(item))
                        return@setOnLongClickListener true
                    }
                }
                // A row gets child listeners only when both the id list and the matching callback
                // are set.
                if (mCanClickItemChildIds != null && !mCanClickItemChildIds!!.isEmpty() && mOnItemChildClickListener != null) {
                    mCanClickItemChildIds!!.forEach { id ->
                        val child = holder.getViewOrNull<View>(id)
                        if (child != null) {
                            child.setOnClickListener {
                                mOnItemChildClickListener!!.invoke(id, item, data.indexOf(item))
                            }
                        }
                    }
                }
                if (mCanLongClickItemChildIds != null && !mCanLongClickItemChildIds!!.isEmpty() && mOnItemChildLongClickListener != null) {
                    mCanLongClickItemChildIds!!.forEach { id ->
                        val child = holder.getViewOrNull<View>(id)
                        if (child != null) {
                            child.setOnLongClickListener {
                                mOnItemChildLongClickListener!!.invoke(id, item, data.indexOf(item))
                                return@setOnLongClickListener true
                            }
                        }
                    }
                }
                // Uses the same ids as the plain child click listener and is attached after it, so
                // when both callbacks are set this one replaces it on each child.
                if (mCanClickItemChildIds != null && !mCanClickItemChildIds!!.isEmpty() && mOnItemChildViewClickListener != null) {
                    mCanClickItemChildIds!!.forEach { id ->
                        val child = holder.getViewOrNull<View>(id)
                        if (child != null) {
                            child.setOnClickListener { view ->
                                mOnItemChildViewClickListener!!.invoke(
                                    id,
                                    item,
                                    view,
                                    data.indexOf(item)
                                )
                            }
                        }
                    }
                }
            }

            holder is AdItemViewHolder -> {
                // Three cases by slot state: an ad with a built view is reattached, an ad without
                // a view is handed to showFeedAd, and an empty slot may start one load.
                val item = mData[position] as AdBean
                val container = holder.getViewOrNull<ViewGroup>(getAdContainerId())
                container?.run {
                    removeAllViews()

                    // Checking AdSwitch.isAdEnabled() on each bind keeps the container empty while
                    // it returns false, even for a loaded ad.
                    if (item.ad?.adView != null) {
                        if (AdSwitch.isAdEnabled()) {
                            (item.ad?.adView?.parent as? ViewGroup)?.removeView(item.ad?.adView)
                            addView(item.ad?.adView)
                        }
                        return@run
                    }
                    //有广告数据
                    else if (item.ad != null) {
                        // Clicking the shown ad sets item.ad to null, so the next bind shows
                        // nothing. isReward stays true, so no new request is made.
                        if (AdSwitch.isAdEnabled()) {
                            AdContainerLoader.showFeedAd(
                                activity = context,
                                adContainerView = this,
                                ad = item.ad!!,
                                onAdClicked = {
                                    item.ad = null
                                }
                            )
                        }
                        return@run
                    }
                    else if (!item.isReward && !item.isLoading && !item.isLoaded && mCanLoadAd && !mHaveAdLoading) {
                        // Both flags are set before the request, so rebinding this row or another
                        // ad row during the load cannot start a second one.
                        item.isLoading = true
                        mHaveAdLoading = true
                        AdContainerLoader.loadFeedAd(
                            activity = context,
                            adContainerView = this,
                            adListener = {
                            },
                            onAdLoaded = { ad,adType,adEnum ->
                                item.ad = ad
                                item.isReward = true
                                item.isLoading = false
                                // 延时释放加载标记
                                this.postDelayed({
                                    // The lock is released 500 ms after the result, which spaces
                                    // out requests from different slots.
                                    mHaveAdLoading = false
                                }, 500)
                            },
                            onAdFailed = {
                                item.ad = null
                                item.isLoading = false
                                item.isLoaded = true
                                this.postDelayed({
                                    // Failure also releases the lock, but isLoaded keeps this slot
                                    // from retrying.
                                    mHaveAdLoading = false
                                }, 500)
                            })
                    }
                }
            }
        }
    }

    private var mCanLoadFeedAdStartIndex = -1
    private var mCanLoadFeedAdEndIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<T>, add: Boolean = false, hasCached: Boolean = false, isWish: Boolean = false) {
        // Old size, used as the start of the inserted range when appending.
        val countList = mData.size
        if (add) {
            if (dataList.isEmpty()) return
            // Appending with ads off adds items as they are and never inserts slots.
            if (!mNeedFeedAd) {
                mData.addAll(dataList)
            } else {
                // Index of the last AdBean in mData. With no AdBean yet it stays 0, so counting
                // starts after the first row.
                var lastAdPosition = 0
                mData.forEachIndexed { index, i ->
                    if (i is AdBean) {
                        lastAdPosition = index
                    }
                }
                dataList.forEachIndexed { index, i ->
                    val sameAdPos = mData.size - (lastAdPosition + 1)
                    // sameAdPos counts rows after the last slot. With 2 columns and an interval of
                    // 3, that gives 6; when 4 items already follow a slot at index 6, the third
                    // new item finds 13 - 7 = 6, so a slot goes in before it.
                    if (sameAdPos % (getSpanCount() * getOtherAdIntervalColumn()) == 0 && sameAdPos != 0) {
                        mData.add(AdBean())
                        lastAdPosition = mData.size - 1
                    }
                    mData.add(i)
                }
            }
            notifyItemRangeInserted(countList, mData.size - countList)
        } else {
            // In replace mode, existing AdBean slots with their loaded ads can be kept in this
            // cache when hasCached is true and are then reused in order before new slots are made.
            mListCacheAd.clear()
            if (hasCached) {
                val a = mData.filter { it is AdBean }
                mListCacheAd.addAll(a)
            }
            mData.clear()
            data.clear()
            if (!mNeedFeedAd) {
                // An empty list shows only the placeholder; with ads on it also gets one slot when
                // isWish is true.
                if (dataList.isEmpty()) {
                    mData.add(EmptyBean())
                } else {
                    mData.addAll(dataList)
                }
            } else {
                if (dataList.isEmpty()) {
                    mData.add(EmptyBean())
                    if (isWish) {
                        if (mListCacheAd.isNotEmpty()) {
                            mData.add(mListCacheAd[0])
                            mListCacheAd.removeAt(0)
                        } else {
                            mData.add(AdBean())
                        }
                    }
                } else if (dataList.size <= getFirstAdIntervalColumn()*getSpanCount()) {
                    // A list that fits before the first interval gets one slot at its end, e.g. 5
                    // items with 2 columns and an interval of 3 columns.
                    mData.addAll(dataList)
                    if (mListCacheAd.isNotEmpty()) {
                        mData.add(mListCacheAd[0])
                        mListCacheAd.removeAt(0)
                    } else {
                        mData.add(AdBean())
                    }
                } else {
                    var addCount = 0
                    dataList.forEachIndexed { index, i ->
                        if(getFirstAdIntervalColumn() == getOtherAdIntervalColumn()) {
                            // With equal intervals a slot goes before every index that is a
                            // non-zero multiple of span times interval: with 2 columns and 3 rows,
                            // before indexes 6, 12 and 18.
                            if (index % (getSpanCount() * getOtherAdIntervalColumn()) == 0 && index != 0) {
                                if (mListCacheAd.isNotEmpty()) {
                                    mData.add(mListCacheAd[0])
                                    mListCacheAd.removeAt(0)
                                } else {
                                    mData.add(AdBean())
                                }
                            }
                            mData.add(i)
                        }else {
                            // 第一个广告单独处理
                            if (index == getSpanCount() * (getFirstAdIntervalColumn() + addCount * getOtherAdIntervalColumn())) {
                                // Slots go before index span × (first + addCount × other). With 2
                                // columns, a first interval of 2 and others of 3, that is before
                                // indexes 4, 10 and 16.
                                if (mListCacheAd.isNotEmpty()) {
                                    mData.add(mListCacheAd[0])
                                    mListCacheAd.removeAt(0)
                                } else {
                                    mData.add(AdBean())
                                }
                                // Counting placed slots moves the next target one interval
                                // further.
                                addCount++
                            }
                            // 添加数据
                            mData.add(i)
                        }
                    }
                }
            }


            // Replace mode rebuilds every row, so the whole list is refreshed rather than a range.
            notifyDataSetChanged()
        }
        // In replace mode data was cleared above, so it now equals dataList; when appending it is
        // extended. An empty append returns before reaching this line.
        data.addAll(dataList)

    }

    /**
     * 广告缓存数据
     */
    private val mListCacheAd = ArrayList<Any>()

    /**
     * 标记VIP状态改变->广告data变化
     */
    fun vipChange(vipStatus: Boolean) {
        // The loop walks a copy; mData is changed by index inside it, but its size stays the same.
        val maybeSyn = ArrayList<Any>().apply {
            addAll(mData)
        }
        maybeSyn.forEachIndexed { index, bean ->
            if (bean is AdBean) {
                if (vipStatus) { // 会员将广告设置为null
                    (mData[index] as AdBean).ad = null
                    // A member's slots keep isReward, so the rebind leaves the container empty and
                    // makes no new request.
                    notifyItemChanged(index)
                } else {
                    // A non-member's slot becomes a fresh AdBean with all flags cleared, so it can
                    // load again.
                    mData.removeAt(index)
                    mData.add(index, AdBean())
                    // Only a slot in the last settled window is rebound here. The window is
                    // cleared after the first match, so with slots at 4 and 7 in window 3..8, only
                    // 4 is rebound in this call.
                    if (mCanLoadFeedAdStartIndex != -1 && mCanLoadFeedAdEndIndex != -1) {

                        if (index in mCanLoadFeedAdStartIndex..mCanLoadFeedAdEndIndex) {
                            //可以加载
                            notifyItemChanged(index)
                            mCanLoadFeedAdStartIndex = -1
                            mCanLoadFeedAdEndIndex = -1
                        }
                    }
                }
            }
        }
        maybeSyn.clear()
    }

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (T, Int) -> Unit) {
        mOnItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: (Int, T, Int) -> Unit) {
        mOnItemChildClickListener = listener
    }


    fun setOnItemChildLongClickListener(listener: (Int, T, Int) -> Unit) {
        mOnItemChildLongClickListener = listener
    }

    fun setOnItemChildViewClickListener(listener: (Int, T, View, Int) -> Unit) {
        mOnItemChildViewClickListener = listener
    }

    fun addCanClickItemChildIds(vararg id: Int) {
        // Replaces any earlier id list; the ids take effect on the next bind of each row.
        mCanClickItemChildIds = id.toList()
    }

    fun addCanLongClickItemChildIds(vararg id: Int) {
        mCanLongClickItemChildIds = id.toList()
    }

    /**
     * Takes effect when the empty row is next bound, and only after init got a non-null
     * RecyclerView.
     */
    fun addEmptyView(view: View) {
        mEmptyView = view
    }

    fun removeEmptyView() {
        mEmptyView = null
    }

    /**
     * Marker holders whose class alone selects the bind branch for data, ad and empty rows.
     */
    private class DataItemViewHolder(view: View) : BaseViewHolder(view)
    private class AdItemViewHolder(view: View) : BaseViewHolder(view) {

    }

    private class EmptyItemViewHolder(view: View) : BaseViewHolder(view)
}
