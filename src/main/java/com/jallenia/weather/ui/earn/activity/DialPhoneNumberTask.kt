/*
 * Asks the fragment to dial the given number. FetchPhoneNumberTask calls it on the main thread.
 */
package com.jallenia.weather.ui.earn.activity

internal class DialPhoneNumberTask(
    private val fragment: TaskCenterFragment,
    private val phoneNumber: String
) {
    fun execute() = fragment.dialPhoneNumber(phoneNumber)
}
