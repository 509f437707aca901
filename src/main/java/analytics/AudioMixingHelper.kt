package analytics

import analytics.sender.EventSender
import app.analytics.EventLogger
import common.Pair2

/**
 * The game events (load, preload, status, destroy, user info): one event named by the caller with
 * the engine ("cocos" or "web") and the game id, then the caller's own key/value pairs.
 * The keys "engine" and "game_id" are not shown by the tree (game_id is the key the game list's
 * events use).
 */
object AudioMixingHelper {
    private fun send(event: String, engine: String?, gameId: String?, params: Map<String, String?>) {
        val logger = EventLogger(event)
        logger.putParam("engine", engine)
        logger.putParam("game_id", gameId)
        for ((key, value) in params) {
            logger.putParam(key, value)
        }
        EventSender.send(logger)
    }

    @JvmStatic
    fun reportEvent(event: String, engine: String?, gameId: String?, vararg params: Pair2<String, String?>) =
        send(event, engine, gameId, params.associate { it.first to it.second })

    @JvmStatic
    fun reportEvent(event: String, engine: String?, gameId: String?, params: Array<Pair<String, String?>>) =
        send(event, engine, gameId, params.toMap())

    /** [reportEvent] with the attributes as app.lang.KeyValue (the H5 game host's destroy event). */
    @JvmStatic
    fun reportEvent(event: String, engine: String?, gameId: String?, params: Array<app.lang.KeyValue>) =
        send(event, engine, gameId, params.associate { it.key to it.value })

    @JvmStatic
    fun reportEvent(params: Map<String, String?>, event: String, engine: String?, gameId: String?) =
        send(event, engine, gameId, params)

    /** [reportEvent] with the pairs first, under the name the social game's preload cancel reports by. */
    @JvmStatic
    fun reportWithParams(params: Map<String, String?>, event: String, engine: String?, gameId: String?) =
        send(event, engine, gameId, params)

    @JvmStatic
    fun report(event: String, engine: String?, gameId: String?, vararg params: Pair<String, String?>) =
        send(event, engine, gameId, params.toMap())

    @JvmStatic
    fun logEvent(event: String, engine: String?, gameId: String?, vararg params: Pair<String, String?>) =
        send(event, engine, gameId, params.toMap())
}
