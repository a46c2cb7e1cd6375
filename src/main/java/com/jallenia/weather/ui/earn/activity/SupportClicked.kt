package com.jallenia.weather.ui.earn.activity

/** 补签补卡: after the support prompt, shows the support dialog over the fragment's activity. */
fun onSupportClicked(fragment: TaskCenterFragment) = ShowSupportDialogAction(fragment).invoke()
