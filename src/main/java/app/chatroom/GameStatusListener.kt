/*
 * Receives the game's status and sound callbacks for one controller. Every status is logged, but
 * only the plain string "status_game_init" leads to more. For that status, the time since
 * controller.lastLoadTime is logged and sent as an analytics event with game, room, live, mode and
 * entry values, and then the controller's loading is hidden. Sound status changes are only written
 * to the debug log.
 */
package app.chatroom

import app.analytics.EventLogger
import app.report.ParamWriter
import analytics.sender.EventSender as EventReporter
import app.text.StringDecoder
import analytics.params.FormatHelper as TrackParams
import app.util3.AppLogger
import com.beltevik.lib.game.model.status.GameSoundModel
import listeners.SoundEventListener

class GameStatusListener(
    val controller: SocialGameController
) : SoundEventListener {

    override fun onEvent(statusValue: String?, params: Map<String, Any>?) {
        val tag = StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eCo'ntr(oll)er")
        AppLogger.info(
            tag,
            StringDecoder.stripNoiseChars("onG\$ame%Sta\u0026tus'Cha(nge) st*atu+s:") + statusValue +
                StringDecoder.stripNoiseChars(" pa\$ram%s:") + params
        )

        // This compares against a plain literal rather than a StringDecoder result; a null status
        // fails the test.
        if (statusValue == "status_game_init") {
            val currentTime = System.currentTimeMillis()
            // Milliseconds since lastLoadTime. Example: a load started at 1 000 000 and finished
            // at 1 002 500 gives 2500. The figure only makes sense if lastLoadTime was set when
            // loading began.
            val duration = currentTime - controller.lastLoadTime
            AppLogger.info(
                StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eCo'ntr(oll)er"),
                StringDecoder.stripNoiseChars("sta\$tus%_ga\u0026me_'ini(t d)ura*tio+n=") + duration
            )

            val duration1 = duration
            val eventLogger = EventLogger(StringDecoder.stripNoiseChars("soc\$ial%_ga\u0026me"))
            // The duration goes out as its decimal string and entryType through toString; room,
            // live and mode come straight from the GameAnalyticsInfo getters.
            ParamWriter.putPair(
                eventLogger,
                TrackParams.putDecoded(
                    "loa\$d_t%ime",
                    eventLogger,
                    StringDecoder.stripNoiseChars("typ\$e"),
                    "gam\$e_i%d"
                ),
                controller.gameId,
                "dur\$ati%on",
                duration1.toString()
            )
            eventLogger.putParam(
                StringDecoder.stripNoiseChars("roo\$m_i%d"),
                GameAnalyticsInfo.getRoomId()
            )
            eventLogger.putParam(
                StringDecoder.stripNoiseChars("liv\$e_i%d"),
                GameAnalyticsInfo.getLiveId()
            )
            eventLogger.putParam(
                StringDecoder.stripNoiseChars("mod\$e_t%ype"),
                GameAnalyticsInfo.getModeType()
            )
            eventLogger.putParam(
                StringDecoder.stripNoiseChars("ent\$ry_%typ\u0026e"),
                GameAnalyticsInfo.entryType.toString()
            )
            EventReporter.Dispatcher.send(eventLogger, false, 3)
            // Loading is hidden only for the init status, and only after the event has been handed
            // to the dispatcher.
            controller.hideLoading()
        }
    }

    override fun onSoundStatus(audioStatusModel: GameSoundModel?) {
        val tag = StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eCo'ntr(oll)er")
        val logger = AppLogger.instance
        logger.d(
            tag,
            StringDecoder.stripNoiseChars("onG\$ame%Sta\u0026tus'Aud(ioP)lay* pa+ram,s:") + audioStatusModel
        )
    }
}
