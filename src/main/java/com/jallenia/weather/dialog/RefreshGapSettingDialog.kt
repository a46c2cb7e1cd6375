/*
 * Shows a dialog listing five fixed refresh intervals; tapping one stores it in shared preferences
 * under the key x_refresh_gap and closes the dialog. initView wires the cancel button and the
 * list. initData builds the entries, marks the one whose time equals the stored value, and hands
 * them to the lazily created adapter. The adapter's click listener then reads the tapped entry
 * back by position.
 */
package com.jallenia.weather.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogRefreshGapSettingBinding
import com.jallenia.weather.entity.RefreshGapSettingEntity
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator

/**
 *    desc   : 更新间隔设置弹窗
 */
class RefreshGapSettingDialog : BaseDialogFragment<DialogRefreshGapSettingBinding>(){

    /**
     * Created on first use by initRV or initData, whichever runs first; the listener saves the
     * row's millisecond time, for example 7200000 for the second row.
     */
    private val mAdapter : RefreshGapSettingAdapter by lazy {
        RefreshGapSettingAdapter(R.layout.item_refresh_gap_setting).apply {
            setOnItemClickListener { _, _, position ->
                CacheUtil.updateSharedPreferencesLong("x_refresh_gap", this.data[position].time)
                dismiss()
            }
        }
    }

    override fun initView() {
        binding.btnCancel.clickDelay { dismiss() }
        initRV()
    }

    private fun initRV() {
        binding.rvList.apply {
            removeAnimator()
            layoutManager = LinearLayoutManager(requireContext())
            divider {
                setDivider(1,true)
                setColor(Color.parseColor("#F3F3F3"))
                setMargin(15,15)
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        val list = mutableListOf<RefreshGapSettingEntity>(
            RefreshGapSettingEntity(0,"1小时",3600000L),
            RefreshGapSettingEntity(1,"2小时",7200000L),
            RefreshGapSettingEntity(2,"6小时",21600000L),
            RefreshGapSettingEntity(3,"12小时",43200000L),
            RefreshGapSettingEntity(4,"24小时",86400000L)
        )

        //设置选中
        val selectTime = CacheUtil.getSharedPreferencesLong("x_refresh_gap")
        // Only the first match is marked; if the stored value equals none of the five times, no
        // row shows as selected.
        list.firstOrNull { it.time == selectTime }?.isSelect = true

        mAdapter.setList(list)
    }

    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?)
            = DialogRefreshGapSettingBinding.inflate(inflater)
}
