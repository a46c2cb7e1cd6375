package com.jallenia.weather.ui.earn.activity

/** 联系我们: fetches the service phone number and opens the dialer with it. */
suspend fun onContactUsClicked(fragment: TaskCenterFragment) {
    // Runs the fetch task for this fragment, so the caller must be in a coroutine.
    FetchPhoneNumberTask(fragment).execute()
}
