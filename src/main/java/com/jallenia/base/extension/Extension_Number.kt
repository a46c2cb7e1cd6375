/*
 * Small formatting and arithmetic helpers for numbers. The unit conversion divides with safeDiv
 * and prints the result with stripZeros; the other helpers work on their own.
 */
package com.jallenia.base.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Int.prefixZero(): String {
    // Only values up to 9 get a leading zero: 7 becomes "07" and 12 stays "12".
    return if (this <= 9) {
        "0$this";
    } else {
        this.toString();
    }
}

/**
 * 格式化小数为字符串，默认至少保留两位小数，最多三位；格式无效时返回原始字符串
 * 类似 1.23  0.45
 */
fun BigDecimal.formatZero(pattern: String = "0.00#"): String {
    return try {
        // With the default pattern, 1.5 prints as "1.50" and 1.2346 as "1.235". A malformed
        // pattern throws and falls back to toString().
        DecimalFormat(pattern).format(this)
    } catch (e: Exception) {
        this.toString()
    }
}

/**
 * 数字转中文单位：大于等于一万时以“万”为单位，保留 1 位小数
 */
fun BigDecimal.toWanUnit(): String {
    return if (this >= BigDecimal(10000)) {
        // 123456 / 10000 = 12.3456, cut DOWN to 12.3, which gives "12.3万". 150000 gives 15.0,
        // which strips to "15万".
        this.safeDiv(BigDecimal(10000), 1, RoundingMode.DOWN)
            .stripZeros() + "万"
    } else {
        this.stripZeros()
    }
}

/**
 * 安全除法，除数为 0 时直接返回 0，避免抛出异常
 * @param other 除数
 * @param scale 保留小数点后几位
 * @param roundingMode 舍入模式
 * @return 返回商，如果除数为0，则返回0
 */
fun BigDecimal.safeDiv(
    other: BigDecimal,
    scale: Int,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): BigDecimal {
    // compareTo ignores scale, so a divisor of 0.00 also counts as zero. equals would not treat it
    // that way.
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    return this.divide(other, scale, roundingMode)
}

/**
 * 安全除法，使用 HALF_EVEN 舍入，除数为 0 时直接返回 0，避免抛出异常
 * @param other 除数
 * @return 返回商，如果除数为0，则返回0
 */
fun BigDecimal.safeDiv(
    other: BigDecimal,
): BigDecimal {
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    // The quotient keeps this value's scale: 10 / 3 gives 3, and 10.0 / 3 gives 3.3.
    return this.divide(other, RoundingMode.HALF_EVEN)
}

/**
 * 将BigDecimal变为字符串 不保留末尾的0
 */
fun BigDecimal.stripZeros(): String = this.stripTrailingZeros().toPlainString()

fun String.safeToBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    // Empty or non-numeric text returns defaultValue instead of throwing.
    return this.toBigDecimalOrNull() ?: defaultValue
}
