/*
 * Keeps one shared TaskCenterData in a static field that is null until set. The field is public,
 * so code can also write it directly and bypass the setter.
 */
package com.jallenia.weather.config;

import com.jallenia.base.data.bean.TaskCenterData;

public final class TaskCenterDataHelper {
    public static final TaskCenterDataHelper INSTANCE = new TaskCenterDataHelper();
    public static TaskCenterData taskCenterData;

    private TaskCenterDataHelper() {
    }

    public static final TaskCenterData getTaskCenterData() {
        return taskCenterData;
    }

    public static final void setTaskCenterData(TaskCenterData taskCenterData) {
        TaskCenterDataHelper.taskCenterData = taskCenterData;
    }
}
