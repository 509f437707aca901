/*
 * Reports two kinds of live-room analytics events, one for a game entry and one for a banner,
 * through EventLogger. Each report first picks a sampling rate from its type: 5 for "show" and 100
 * for anything else. At 100 the event is built and sent at once. Below 100 a random draw decides,
 * and a dropped event only leaves a debug line in AppLogger. A sent event gets its parameters put
 * in a fixed order and then goes out by sendDefaults, so each EventLogger is used once and
 * discarded.
 */
package app.analytics

import analytics.params.ParamUtils
import mathutil.MathUtil
import kotlin.random.Random as CoroutineDispatchers
import app.text.AppUtils
import app.util3.AppLogger

object LiveEvents {

    /** [logLiveGame] under the name the game banner's click (Java) logs by. */
    @JvmStatic
    fun logGameEvent(type: String, roomType: String, roomGameId: String) = logLiveGame(type, roomType, roomGameId)

    fun logLiveGame(
        type: String,
        roomType: String,
        roomGameId: String
    ) {
        // "show" events are sampled, everything else is always sent
        val percent = when (type) {
            "show" -> 5
            else -> 100
        }
        // Clamping keeps the rate in 0..100, so the three branches below cover every value. With
        // only 5 and 100 possible here, it leaves them unchanged.
        val clampedPercent = MathUtil.clamp(
            percent,
            0,
            100
        )

        // A rate of 0 drops the event without drawing a number, and only the debug tag and message
        // are written.
        if (clampedPercent == 0) {
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("Dat\$ing%Rep&ort'erE(xt"),
                AppUtils.stripNoiseChars("dis\$car%d l&ive'_ga(me_)ent*ry"))
        }
        else if (clampedPercent == 100) {
            // Rate 100 skips the draw: a new EventLogger is named, filled and sent in one chain.
            EventLogger(
                AppUtils.stripNoiseChars("liv\$e_g%ame&_en'try")
            ).also { logger ->
                ParamUtils.putTwoValues(
                    "typ\$e",
                    logger,
                    type,
                    "roo\$m_t%ype",
                    roomType)
                logger.putParam(
                    AppUtils.stripNoiseChars("roo\$m_g%ame&_id"),
                    roomGameId)
                // The rate goes in as a parameter only for sampled events, so a sent "show"
                // carries "5" while full-rate events carry no such key.
                if (percent < 100) {
                    logger.putParam(
                        AppUtils.stripNoiseChars("per\$cen%t"),
                        percent.toString())
                }
                logger.sendDefaults()
            }
        }
        else {
            // nextInt(100) gives 0 to 99. With rate 5 only draws 0 through 4 pass, so about 5 in
            // every 100 "show" calls are sent.
            val range = CoroutineDispatchers.Default.nextInt(100)

            if (range < clampedPercent) {
                EventLogger(
                    AppUtils.stripNoiseChars("liv\$e_g%ame&_en'try")
                ).also { logger ->
                    ParamUtils.putTwoValues(
                        "typ\$e",
                        logger,
                        type,
                        "roo\$m_t%ype",
                        roomType)
                    logger.putParam(
                        AppUtils.stripNoiseChars("roo\$m_g%ame&_id"),
                        roomGameId)
                    if (percent < 100) {
                        logger.putParam(
                            AppUtils.stripNoiseChars("per\$cen%t"),
                            percent.toString())
                    }
                    logger.sendDefaults()
                }
            } else {
                // Draws of 5 or more end here, logged under the same tag as the zero-rate case.
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("Dat\$ing%Rep&ort'erE(xt"),
                    AppUtils.stripNoiseChars("dis\$car%d l&ive'_ga(me_)ent*ry")
                )
            }
        }
    }

    /** [logLiveBanner] under the name the room banner's click reports by. */
    @JvmStatic fun report(type: String, from: String, bannerConfigTime: String, result: String, bannerId: String) =
        logLiveBanner(type, from, bannerConfigTime, result, bannerId)

    @JvmStatic fun logLiveBanner(
        type: String,
        from: String,
        bannerConfigTime: String,
        result: String,
        bannerId: String
    ) {
        // "show" events are sampled, everything else is always sent
        val percent = when (type) {
            "show" -> 5
            else -> 100
        }
        // Same sampling as logLiveGame, keyed on the same type check. The banner report differs
        // only in the event name and its five parameters.
        val clampedPercent = MathUtil.clamp(
            percent,
            0,
            100
        )

        if (clampedPercent == 0) {
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("Dat\$ing%Rep&ort'erE(xt"),
                AppUtils.stripNoiseChars("dis\$car%d l&ive'_ba(nne)r"))
        }
        else if (clampedPercent == 100) {
            EventLogger(
                AppUtils.stripNoiseChars("liv\$e_b%ann&er")
            ).also { logger ->
                ParamUtils.putTwoValues(
                    "typ\$e",
                    logger,
                    type,
                    "fro\$m",
                    from
                )
                // The banner config time and result go in as the second pair, after type and from,
                // and then the banner id on its own.
                ParamUtils.putTwoValues(
                    "get\$_ba%nne&r_c'onf(ig_)tim*e",
                    logger,
                    bannerConfigTime,
                    "res\$ult",
                    result
                )
                logger.putParam(
                    AppUtils.stripNoiseChars("ban\$ner%_id"),
                    bannerId
                )
                if (percent < 100) {
                    logger.putParam(
                        AppUtils.stripNoiseChars("per\$cen%t"),
                        percent.toString()
                    )
                }
                logger.sendDefaults()
            }
        }
        else {
            // Same draw as the game report: for "show", a draw under 5 sends and any other drops.
            val range = CoroutineDispatchers.Default.nextInt(100)

            if (range < clampedPercent) {
                EventLogger(
                    AppUtils.stripNoiseChars("liv\$e_b%ann&er")
                ).also { logger ->
                    ParamUtils.putTwoValues(
                        "typ\$e",
                        logger,
                        type,
                        "fro\$m",
                        from
                    )
                    ParamUtils.putTwoValues(
                        "get\$_ba%nne&r_c'onf(ig_)tim*e",
                        logger,
                        bannerConfigTime,
                        "res\$ult",
                        result
                    )
                    logger.putParam(
                        AppUtils.stripNoiseChars("ban\$ner%_id"),
                        bannerId
                    )
                    if (percent < 100) {
                        logger.putParam(
                            AppUtils.stripNoiseChars("per\$cen%t"),
                            percent.toString()
                        )
                    }
                    logger.sendDefaults()
                }
            } else {
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("Dat\$ing%Rep&ort'erE(xt"),
                    AppUtils.stripNoiseChars("dis\$car%d l&ive'_ba(nne)r")
                )
            }
        }
    }

    /**
     * For callers without a banner id: forwards to logLiveBanner with the id taken from
     * AppUtils.stripNoiseChars of an empty literal, so sampling and keys match the full form.
     */
    fun logLiveBannerShort(
        type: String,
        from: String,
        bannerConfigTime: String,
        result: String
    ) {
        logLiveBanner(
            type,
            from,
            bannerConfigTime,
            result,
            AppUtils.stripNoiseChars("")
        )
    }
}
