package com.jallenia.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The base module's mapper. The base module has no data-binding layouts of its own, so it
 * binds nothing and knows no layout tag; its only binding variable is "_all" (BR id 0).
 */
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * This module has no layouts, so both lookups return null and the merged mapper asks its other
     * mappers.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    /**
     * BR id 0 is always "_all"; every other id is unknown here and gives null.
     */
    override fun convertBrIdToString(localId: Int): String? = if (localId == 0) "_all" else null

    /**
     * Listed so the base-adapters mapper is merged in as well.
     */
    override fun collectDependencies(): List<DataBinderMapper> =
        listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
}
