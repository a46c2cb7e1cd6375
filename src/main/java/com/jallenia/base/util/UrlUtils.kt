package com.jallenia.base.util

// Function forms of the Koin-property values; policyUrl/serviceUrl as properties are in KoinPropertyUtils.kt.

fun getPolicyUrl(): String = koinProperty("policyUrl")

/**
 * Reads the same key as the serviceUrl property, so both always agree.
 */
fun getServiceUrl(): String = koinProperty("serviceUrl")

/**
 * Each of these is read again per call and is empty until Koin holds the key.
 */
fun getCollectUserInfoUrl(): String = koinProperty("collectUserInfoUrl")

fun getThirdPartyInfoUrl(): String = koinProperty("thirdPartyInfoUrl")

fun getWithdrawUrl(): String = koinProperty("withdrawUrl")

fun getProjectId(): String = koinProperty("projectId")

fun getAppClient(): String = koinProperty("appClient")
