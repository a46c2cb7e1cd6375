/*
 * Shows the dream-interpretation home screen: it shows a loading dialog, asks the view model for
 * every group, and builds the list once the groups arrive. The observer puts a hot-keyword group
 * first and an empty item with itemType 2 second, ahead of the loaded groups, then sets up the
 * list. Taps on a group open the group screen, and taps on a keyword open the detail screen. The
 * search bar opens the search screen.
 */
package com.jallenia.weather.ui.calendar.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.LoadingUtils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityJiemengBinding
import com.jallenia.weather.ui.calendar.adapter.JiemengGroupAdapter
import com.jallenia.weather.ui.calendar.viewmodel.JiemengViewModel
import com.jallenia.weather.util.HotJiemengDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.UMengEventUtil

/**
 * @Description 解梦首页
 */
class JiemengActivity : AdBaseActivity<JiemengViewModel, ActivityJiemengBinding>()
{
    /**
     * Starts with no list and is replaced by a new adapter each time the group list is delivered.
     */
    private var jiemengGroupAdapter = JiemengGroupAdapter(null)

    override fun getLayoutId():Int {
        return R.layout.activity_jiemeng
    }

    override fun initView() {
        UMengEventUtil.addEvent("jiemeng_activity")
        // The dialog is closed by the group-list observer, or in onDestroy if the list never
        // arrives.
        LoadingUtils.showLoadingDialog(this)
        initListener()
    }

    override fun loadData() {
        // The result comes back through mJiemengGroupList, which is handled in initDataObserver.
        mViewModel.jiemengGroupGetAll()
    }

    private fun initListener()
    {
        //搜索
        mDataBinding.llSearch.setOnClickListener {
            startActivity(Intent(this, JiemengSearchActivity::class.java))
        }

        //返回
        mDataBinding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {
        mViewModel.mJiemengGroupList.observe(this)
        { loaded ->
            // The rows are inserted into a copy, so a list delivered again is not changed twice.
            val groups = loaded.toMutableList()
            LoadingUtils.closeDialog()

            // The adapter is built on groups before the two extra rows are inserted, so it sees
            // them once they are added.
            jiemengGroupAdapter = JiemengGroupAdapter(groups)

            //热门解梦
            val hotJiemengGroup = JiemengGroup().apply {
                name = "热门解梦"
                // The keywords come from a local helper rather than from the loaded data.
                keywordList = HotJiemengDataUtil.getHotJiemengList()
            }

            groups.add(0, hotJiemengGroup)

            val adGroup = JiemengGroup()
            adGroup.itemType = 2
            // Example: 20 loaded groups give 22 rows, with hot at 0, this item at 1 and loaded
            // groups at 2 to 21. The grid below then takes indices 2 to 13. With 5 loaded it takes
            // 2 to 6, and with none it gets an empty view.
            groups.add(1, adGroup)
            // The grid skips the two inserted rows and keeps at most the next twelve loaded groups.
            // The view is backed by the same list, so later changes to the list show through it.
            jiemengGroupAdapter.jiemengGroupList = groups.subList(2, minOf(14, groups.size))

            jiemengGroupAdapter.setListener(object : JiemengGroupAdapter.OnItemClickListener
            {
                override fun onClickGroup(
                    item: JiemengGroup
                ) {
                    val intent = Intent(this@JiemengActivity, JiemengGroupActivity::class.java)
                    // The group screen receives the id and name under these keys.
                    intent.putExtra("jiemengGroupId", item.id)
                    intent.putExtra("jiemengGroupName", item.name)
                    startActivity(intent)
                }

                override fun onClickKeyword(
                    item: JiemengKeyword
                ) {
                    MobclickAgentUtil.onEvent("calendar_olive_dream")

                    val intent = Intent(this@JiemengActivity, JiemengDetailActivity::class.java)
                    // The detail screen treats a missing id as 0 and then loads nothing.
                    intent.putExtra("jiemengId", item.id)
                    startActivity(intent)
                }
            })

            // The layout manager and adapter are set again on every delivery, so a repeated list
            // rebuilds the view.
            mDataBinding.rvJiemengGroup.layoutManager = LinearLayoutManager(this)
            mDataBinding.rvJiemengGroup.adapter = jiemengGroupAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if the screen is left before the groups arrive.
        LoadingUtils.closeDialog()
    }
}
