/*
 * Formats a float amount from its own decimal text, so 0.125f rounds half up to "0.13".
 */
package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额文字：最多两位小数，去掉末尾的 0，例如 11.70 显示为 "11.7"，9.00 显示为 "9"
 */
object MoneyFormatter {
    @JvmStatic
    fun format(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
