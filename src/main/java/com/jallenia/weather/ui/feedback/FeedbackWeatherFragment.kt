/*
 * Weather feedback screen: the user picks one of twelve fixed weather types in a four-column grid
 * and confirms a city. The shown city comes from the "city" argument, or the located place when
 * that argument is missing. Single selection lives in the adapter's `select` field, and the click
 * listener updates it. `submit` reads that field and the city text, then shows a toast. Both back
 * and a successful submit close the screen through the activity-scoped `StubViewModel`.
 */
package com.jallenia.weather.ui.feedback

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentFeedbackWeatherBinding
import com.jallenia.weather.entity.FeedbackWeatherEntity
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.DividerOrientation
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator
import com.gyf.immersionbar.ImmersionBar

/**
 * 天气反馈
 */
class FeedbackWeatherFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentFeedbackWeatherBinding>() {

    /**
     * Scoped to the host activity, so `close()` reaches the activity's model rather than one owned
     * by this fragment.
     */
    private val stubViewModel: StubViewModel by activityViewModels()

    /**
     * Built on first access in `initRV`, so the click listener is attached exactly once.
     */
    private val mAdapter by lazy {
        FeedbackWeatherAdapter(R.layout.item_feedback_weather).apply {
            // Refreshes only the old and new rows instead of the whole list. For example, with 2
            // selected, tapping 5 sets `select` to 5 and rebinds rows 2 and 5.
            setOnItemClickListener { _, _, position ->
                val entity = data[position]
                // This local copy keeps the previous selection before the field is overwritten on
                // the next line.
                val select = select
                //单选
                this.select = position
                // On the first tap the old value is -1, which is outside `data.indices`, so only
                // the tapped row is refreshed.
                if (select in data.indices) {
                    notifyItemChanged(select)
                }
                notifyItemChanged(position)
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_feedback_weather

    override fun initView() {
        //初始化状态栏
        ImmersionBar.with(this, false).apply {
            // `titleBar` offsets the top bar below the status bar, and `statusBarDarkFont(false)`
            // keeps light status icons; the settings take effect only when `init()` runs.
            titleBar(mDataBinding.rlTop)
            statusBarDarkFont(false)
            init()
        }
        //定位城市
        val placeEntity = LocalPlaceManager.getLocationPlaceId()
        // A missing or empty argument falls back to the located area name.
        var name = arguments?.getString("city") ?: ""
        if (name.isEmpty()) {
            name = placeEntity.areaName
        }
        // The location icon is shown whenever the displayed name equals the located area name,
        // including when the argument happens to name that same city.
        mDataBinding.ivLocationIcon.isVisible = name == placeEntity.areaName
        mDataBinding.tvLocation.text = name
        mDataBinding.ivBack.clickDelay {
            stubViewModel.close()
        }
        initRV()
        mDataBinding.btnSubmit.clickDelay {
            submit()
        }
        // Opens the city picker; this fragment never reads a result from it, so `tvLocation` is
        // not updated by that screen here.
        mDataBinding.tvLocation.clickDelay {
            addCity()
        }
    }

    /**
     * 添加城市
     */
    private fun addCity() {
        startActivity(Intent(requireContext(), AddCityActivity::class.java))
    }

    /**
     * 列表
     */
    private fun initRV() {
        mDataBinding.rvList.apply {
            removeAnimator()
            // With four columns, the twelve options fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
            divider {
                setDivider(8, true)
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
    }

    private fun submit() {
        // -1 is the adapter's "nothing chosen" value, so the user must tap an option first.
        if (mAdapter.select == -1) {
            ToastUtil.showShort("请选择一项")
            return
        }
        // This text can be empty only if both the argument and the located area name are empty.
        if (mDataBinding.tvLocation.text.toString().isEmpty()) {
            ToastUtil.showShort("请选择城市")
            return
        }
        // A passing submit only shows a toast and then closes the screen.
        ToastUtil.showShort("提交成功！")
        stubViewModel.close()
    }

    override fun initDataObserver() {
        // Each entry's first value matches its position in this list (0 to 11).
        val list = listOf(
            FeedbackWeatherEntity(
                0,
                R.drawable.ic_feedback_weather_icon_qing,
                "晴"
            ),
            FeedbackWeatherEntity(
                1,
                R.drawable.ic_feedback_weather_icon_duoyun,
                "多云"
            ),
            FeedbackWeatherEntity(
                2,
                R.drawable.ic_feedback_weather_icon_yin,
                "阴"
            ),
            FeedbackWeatherEntity(
                3,
                R.drawable.ic_feedback_weather_icon_lzy,
                "雷阵雨"
            ),
            FeedbackWeatherEntity(
                4,
                R.drawable.ic_feedback_weather_icon_xiaoyu,
                "小雨"
            ),
            FeedbackWeatherEntity(
                5,
                R.drawable.ic_feedback_weather_icon_baoyu,
                "暴雨"
            ),
            FeedbackWeatherEntity(
                6,
                R.drawable.ic_feedback_weather_icon_yjx,
                "雨夹雪"
            ),
            FeedbackWeatherEntity(
                7,
                R.drawable.ic_feedback_weather_icon_xue,
                "雪"
            ),
            FeedbackWeatherEntity(
                8,
                R.drawable.ic_feedback_weather_icon_mai,
                "霾"
            ),
            FeedbackWeatherEntity(
                9,
                R.drawable.ic_feedback_weather_icon_yangsha,
                "扬沙"
            ),
            FeedbackWeatherEntity(
                10,
                R.drawable.ic_feedback_weather_icon_wu,
                "雾"
            ),
            FeedbackWeatherEntity(
                11,
                R.drawable.ic_feedback_weather_icon_bingbao,
                "冰雹"
            )
        )
        // `setList` replaces the data but leaves `select` unchanged, so a later call keeps the old
        // highlighted index.
        mAdapter.setList(list = list)
    }
}
