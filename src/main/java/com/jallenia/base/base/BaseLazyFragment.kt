package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment that also runs lazyLoadData() once, on its first onResume (when it first shows, e.g.
 * as the selected page of a pager).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    open fun lazyLoadData() {}
}
