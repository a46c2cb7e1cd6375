package com.jallenia.base.util

/**
 * A user becomes an "earn user" (may withdraw, gets earn-only tasks) once earnCustomerSeconds (from the
 * app config) have passed since the install time recorded on the first main-screen start.
 */
object UserTimeUtil {
    private const val INSTALL_TIME = "user_install_time"
    private const val EARN_CUSTOMER_SECONDS = "earn_customer_seconds"

    /** Records the first start; later calls keep the first time. */
    fun setInstallTime() {
        // 0 means never recorded, so only the first call stores a time.
        if (CacheUtil.getSharedPreferencesLong(INSTALL_TIME, 0L) == 0L) {
            CacheUtil.updateSharedPreferencesLong(INSTALL_TIME, System.currentTimeMillis())
        }
    }

    fun setEarnCustomerSeconds(seconds: Long) = CacheUtil.updateSharedPreferencesLong(EARN_CUSTOMER_SECONDS, seconds)

    /** Milliseconds until the user becomes an earn user (0 or less: already one). */
    fun getLeftTime(): Long {
        var install = CacheUtil.getSharedPreferencesLong(INSTALL_TIME, 0L)
        // With no recorded start, the count begins now and the full wait is still ahead.
        if (install == 0L) install = System.currentTimeMillis()
        // Seconds become milliseconds, e.g. 86400 gives 86,400,000. With no seconds stored, the
        // result is 0 or less, so every user counts as an earn user.
        return install + CacheUtil.getSharedPreferencesLong(EARN_CUSTOMER_SECONDS, 0L) * 1000L - System.currentTimeMillis()
    }

    fun canWithDraw(): Boolean = getLeftTime() <= 0L

    val isEarnUser: Boolean
        /**
         * The JVM name is kept apart from isEarnUser().
         */
        @JvmName("isEarnUserValue") get() = isEarnUser()

    fun isEarnUser(): Boolean = getLeftTime() <= 0L
}
