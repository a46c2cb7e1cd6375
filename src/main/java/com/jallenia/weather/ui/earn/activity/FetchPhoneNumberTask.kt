/*
 * Fetches the service phone number from the API and then, on the main thread, does one of three
 * things: dials it, reports a failed response, or reports a network error.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPhoneNumberTask(private val fragment: TaskCenterFragment) {
    suspend fun execute() {
        // Any exception thrown by the request goes to onFailure, which shows the network error
        // toast.
        runCatching {
            getApi().getPhone(HashMap<String, String>())
        }.onSuccess { response ->
            if (response.code == 200) {
                // A null service_number becomes an empty string, and that empty string is still
                // passed on to be dialed.
                val phone = response.data.info.service_number ?: ""
                withContext(Dispatchers.Main) { DialPhoneNumberTask(fragment, phone).execute() }
            } else {
                // Any response code other than 200 is reported as a failure to get the number.
                withContext(Dispatchers.Main) { PhoneNumberErrorTask().execute() }
            }
        }.onFailure {
            withContext(Dispatchers.Main) { NetworkErrorTask().execute() }
        }
    }
}
