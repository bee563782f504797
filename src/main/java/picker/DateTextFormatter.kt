package picker

/** Text of the year, month and day wheels of a date picker. */
interface DateTextFormatter {
    fun formatYear(value: Int): String
    fun formatMonth(value: Int): String
    fun formatDay(value: Int): String
}
