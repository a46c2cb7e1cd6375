/*
 * Shows one dream keyword's interpretation, hidden behind a lock until a rewarded video is watched
 * or an unlock is found stored for the same user, keyword and day. loadData builds the cache key
 * and requests the keyword and its text. The keyword observer fills in the titles, feeds the
 * stored flag into mIsRewardVideoUnlock and requests the keyword's group. The unlock observer
 * switches between the locked and unlocked areas, saves an unlock, and fetches similar keywords.
 * Tapping a similar keyword swaps jiemengId and runs loadData again on this same screen.
 */
package com.jallenia.weather.ui.calendar.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityJiemengDetailBinding
import com.jallenia.weather.ui.calendar.adapter.JiemengKeywordAdapter
import com.jallenia.weather.ui.calendar.viewmodel.JiemengDetailViewModel
import com.jallenia.weather.util.TimeUtil
import kotlinx.coroutines.launch

/**
 * @Description 解梦详情
 */
class JiemengDetailActivity : AdBaseActivity<JiemengDetailViewModel, ActivityJiemengDetailBinding>()
{
    /**
     * 0 means no id was passed, and loadData then requests nothing.
     */
    private var jiemengId = 0
    private var jiemengKeyword = ""
    private var jiemengGroupName = ""
    /**
     * Only a prefix until loadData appends the user id, keyword id and current-day string. An
     * unlock saved on one day therefore does not match on another day.
     */
    private var jiemengLockStatusKey = "jiemengLockStatus:"

    override fun initVar() {
        intent?.let { intent ->
            jiemengId = intent.getIntExtra("jiemengId", 0)
        }
    }

    override fun getLayoutId():Int {
        return R.layout.activity_jiemeng_detail
    }

    override fun initView() {
        initListener()
    }

    override fun loadData() {
        if (jiemengId != 0)
        {
            // Rebuilt on every loadData, including after a similar keyword is tapped, so the key
            // always follows the shown keyword.
            jiemengLockStatusKey = "jiemengLockStatus:" + LoginManager.userId + ":" + jiemengId + ":" + TimeUtil.getCurrDayString()

            mViewModel.findKeywordById(jiemengId)

            //获得解梦详情
            mViewModel.jiemengDetail(jiemengId)
        }
    }

    private fun initListener()
    {
        //看视频解锁
        mDataBinding.llSeeVideoUnlock.setOnClickListener {
            // Both outcomes go through mIsRewardVideoUnlock, so its observer alone decides what is
            // shown.
            startRewardVideoAD(
                true,
                onReward = {
                    mViewModel.mIsRewardVideoUnlock.postValue(true)
                },
                inValid = {
                    mViewModel.mIsRewardVideoUnlock.postValue(false)
                }
            )
        }

        //返回
        mDataBinding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {
        mViewModel.mJiemengDetail.observe(this) {
            if (it.text.length > 30)
            {
                // Example: a 50-character text shows its first 30 characters in the preview, and
                // the full text goes below.
                mDataBinding.tvShortText.text = it.text.substring(0, 30)
            }
            else
            {
                mDataBinding.tvShortText.text = it.text
            }
            mDataBinding.tvCompleteText.text = it.text
        }

        mViewModel.mJiemengKeyword.observe(this)
        {
            // Stored here because getAlikeKeyword splits this value.
            jiemengKeyword = it.keyword.toString()
            mDataBinding.tvJiemengKeyword.text = jiemengKeyword
            mDataBinding.tvLockTipText.text = "梦见“$jiemengKeyword”意味着什么？会是不好的预兆吗？"

            //解锁状态
            val lockStatus =
                CacheUtil.getSharedPreferencesBoolean(jiemengLockStatusKey, false)
            // Read only after loadData has built the key. When nothing is stored this posts false
            // and the lock area is shown.
            mViewModel.mIsRewardVideoUnlock.postValue(lockStatus)

            //查找所属分组
            it.groupId?.let { groupId ->
                mViewModel.findGroupById(groupId.toInt())
            }
        }

        mViewModel.mJiemengGroup.observe(this)
        {
            // Compared by the unlock observer. Until this arrives it still holds an empty name or
            // the previous keyword's group name.
            jiemengGroupName = it.name.toString()
        }

        mViewModel.mIsRewardVideoUnlock.observe(this)
        {
            if (it)
            {
                // Saving here means reopening the same keyword on the same day skips the lock.
                CacheUtil.updateSharedPreferencesBoolean(jiemengLockStatusKey, true)
                mDataBinding.llLockContent.visibility = View.GONE      //锁定区域
                mDataBinding.llUnlockContent.visibility = View.VISIBLE      //已解锁区域

                // Keywords in the group with this name get no similar-keywords section.
                if (jiemengGroupName != "梦的百科")
                {
                    mDataBinding.llAlikeKeyword.visibility = View.VISIBLE
                    getAlikeKeyword()
                }
            }
            else
            {
                mDataBinding.llLockContent.visibility = View.VISIBLE      //锁定区域
                mDataBinding.llUnlockContent.visibility = View.GONE      //已解锁区域
                mDataBinding.llAlikeKeyword.visibility = View.GONE
            }
        }

        mViewModel.mAlikeJiemengKeywordList.observe(this)
        {
            // An empty result keeps whatever adapter the grid already had.
            if (it.size <= 0)
            {
                return@observe
            }

            val jiemengKeywordAdapter = JiemengKeywordAdapter(it)
            jiemengKeywordAdapter.setListener(object : JiemengKeywordAdapter.OnJiemengKeywordClickListener
            {
                override fun onClick(
                    item: JiemengKeyword
                ) {

                    // The new id goes through loadData, so the key, text, keyword and lock state
                    // are all refreshed for the tapped keyword.
                    jiemengId = item.id
                    loadData()
                }
            })
            mDataBinding.rvAlikeKeyword.layoutManager = GridLayoutManager(this, 2)
            mDataBinding.rvAlikeKeyword.adapter = jiemengKeywordAdapter
        }
    }

    /**
     * The result comes back through mAlikeJiemengKeywordList.
     */
    private fun getAlikeKeyword() {
        launch {
            // split("") gives an empty string at each end plus one string per character. Example:
            // "ab c" becomes "", "a", "b", " ", "c", "", and the filter leaves a, b and c.
            mViewModel.getAlikeKeyword(jiemengKeyword.split("").filter {
                it.isNotBlank()
            }.toList())
        }
    }
}
