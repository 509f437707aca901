package app.liveroom.ui

import app.analytics2.AnalyticsReporter

/**
 * [AnalyticsReporter.reportSendAllGift] under the named parameters that the game-win share dialog
 * passes: the room id goes in as the live id, the room and role codes as room and mode type; the
 * other fields take their defaults (mask bits 1, 4, 8, 16 and 256).
 */
object SendAllGiftReports {
    fun reportSendAllGift(action: String, gameId: String, roomId: String, auth_room_id: String, auth_role_id: String) =
        AnalyticsReporter.reportSendAllGift(null, action, null, null, null, gameId, roomId, auth_room_id, auth_role_id, 1 or 4 or 8 or 16 or 256)
}
