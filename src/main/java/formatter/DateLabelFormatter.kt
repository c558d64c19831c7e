/*
 * Appends the Chinese unit character to each wheel value, so month 12 shows as 12月 and the number
 * itself is unchanged.
 */
package formatter

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * Labels of the borrow-date wheels: 2024年, 3月, 5日.
 */
class DateLabelFormatter : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"

    override fun formatMonth(month: Int): String = "${month}月"

    override fun formatDay(day: Int): String = "${day}日"
}
