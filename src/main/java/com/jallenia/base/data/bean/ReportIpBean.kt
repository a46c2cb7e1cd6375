package com.jallenia.base.data.bean

/**
 * Answer of getReportIp.
 */
class ReportIpBean {
    /**
     * Null when the answer carries no id.
     */
    var businessId: String? = null
}
