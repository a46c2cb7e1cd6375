package com.jallenia.weather.util

object NumUtils {

    private const val DIGITS = "零一二三四五六七八九"
    private val UNITS = arrayOf("", "十", "百", "千")

    /**
     * A number below ten thousand in lower-case Chinese numerals: 1 → 一, 10 → 十, 15 → 十五,
     * 21 → 二十一, 100 → 一百, 105 → 一百零五.
     */
    fun toChineseLower(number: Int): String {
        // Only 0 … 9999 is handled: UNITS has four places, and a minus sign is no digit.
        if (number == 0) return "零"
        val text = StringBuilder()
        val digits = number.toString()
        var pendingZero = false
        for (i in digits.indices) {
            val d = digits[i] - '0'
            val unit = digits.length - 1 - i
            if (d == 0) {
                pendingZero = true
                continue
            }
            // Zeros are held back until a non-zero digit follows. So 1005 gives 一千零五 with one 零,
            // and 1000 gives 一千 with none.
            if (pendingZero && text.isNotEmpty()) text.append('零')
            pendingZero = false
            // 10 to 19 are read 十, 十一 … without a leading 一.
            if (!(d == 1 && unit == 1 && text.isEmpty())) text.append(DIGITS[d])
            text.append(UNITS[unit])
        }
        return text.toString()
    }
}
