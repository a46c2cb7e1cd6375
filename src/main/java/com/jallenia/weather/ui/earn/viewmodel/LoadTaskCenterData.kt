/*
 * Fetches the game count, then the task-center data, one after the other.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TuiANumData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

import kotlin.jvm.internal.Ref

/**
 * 加载任务中心数据
 */
suspend fun loadTaskCenterData(tuiANumData: Ref.ObjectRef<Result<TuiANumData>?>): Result<TaskCenterData> {

    // The count is stored in the caller's reference, which applyTaskCenterData later reads.
    tuiANumData.element = execute { fetchTuiaGameNumber() }

    return execute { fetchTaskCenterData() }
}
