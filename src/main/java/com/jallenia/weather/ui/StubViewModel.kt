package com.jallenia.weather.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StubViewModel : ViewModel() {
    // 关闭界面的事件 (一次性事件)
    private val _closeFlow = MutableSharedFlow<String>()
    /**
     * With no replay, a close emitted while nothing is collecting is dropped.
     */
    val closeFlow: SharedFlow<String> = _closeFlow.asSharedFlow()

    // ---- 使用 StateFlow 来存储初始数据 ----
    // StateFlow 的优势：它拥有初始值，并且总能“发射”最近的一次数据给新的收集者。
    private val _initArgsFlow = MutableStateFlow<Bundle?>(null)
    // 对外暴露一个只读的 StateFlow
    val initArgsFlow: StateFlow<Bundle?> = _initArgsFlow.asStateFlow()


    /**
     * Activity 调用此方法来关闭自己。
     */
    fun close() {
        viewModelScope.launch {
            // The empty string carries no meaning. Only the emission matters.
            _closeFlow.emit("")
        }
    }

    /**
     * Activity 在 onCreate 中调用此方法来保存接收到的初始参数。
     * 我们将 Bundle 发射到 StateFlow 中。
     */
    fun saveInitArgs(args: Bundle?) {
        // A StateFlow keeps only the latest Bundle and hands it to new collectors at once. A null
        // args leaves the value null.
        viewModelScope.launch {
            // 在协程中调用 suspend 函数 emit
            _initArgsFlow.emit(args)
        }
    }
}
