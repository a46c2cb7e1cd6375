package com.jallenia.base.util

import org.koin.core.context.GlobalContext

/** A Koin property (from the app's asset .properties files), "" when it or Koin is absent. */
internal fun koinProperty(key: String): String = GlobalContext.getOrNull()?.getProperty(key, "") ?: ""

/**
 * Read again on each access, so it is empty before Koin starts and the loaded value afterwards.
 */
val policyUrl: String get() = koinProperty("policyUrl")

val serviceUrl: String get() = koinProperty("serviceUrl")

val memberUrl: String get() = koinProperty("memberUrl")

fun getWechatAppId(): String = koinProperty("wechatAppId")
