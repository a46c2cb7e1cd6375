/*
 * Serves a fixed list of already-built fragments to a ViewPager2: the page count is the list size,
 * and each position returns the list's own instance rather than creating a new fragment.
 */
package com.jallenia.weather.ui.weather.adtivity

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.base.AdBaseLazyFragment

class ReminderFragmentAdapter(
    private val fragmentList: List<AdBaseLazyFragment<out BaseViewModel<BaseRepository<*>>, out ViewDataBinding>>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
