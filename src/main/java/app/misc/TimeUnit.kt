package app.misc

import chat.beltevik.videocall.R

/** The units a bag item's remaining time is shown in, by seconds per unit. */
enum class TimeUnit(private val seconds: Long, private val plural: Int, private val singular: Int) : AdsHandler {
    Second(1L, R.string.time_unit_seconds, R.string.time_unit_second),
    Minute(60L, R.string.time_unit_minutes, R.string.time_unit_minute),
    Hour(3_600L, R.string.time_unit_hours, R.string.time_unit_hour),
    Day(86_400L, R.string.time_unit_days, R.string.time_unit_day);

    override fun factor(): Long = seconds

    override fun getPluralResId(): Int = plural

    override fun getSingularResId(): Int = singular
}
