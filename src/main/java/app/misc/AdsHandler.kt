package app.misc

/**
 * A unit a [TimeFormatter] counts in (the name TimeFormatter gives its bound): how many seconds
 * one unit holds, and the texts that show a count of it, plural and singular (null shows the
 * bare number).
 */
interface AdsHandler {
    fun factor(): Long

    fun getPluralResId(): Int?

    fun getSingularResId(): Int?
}

/** [AdsHandler] under the name the unit conversion (MediaUtils.scaleSize) takes its target by. */
typealias TimeUnitScale = AdsHandler
