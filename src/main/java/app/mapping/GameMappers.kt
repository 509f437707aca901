/*
 * Holds shared EventSubscriber instances, each pairing a key selector that reads an id from the
 * incoming record with a mapper that turns that record into the value passed on. Two build
 * PrivateRoomCall from call signals and timed references. One builds NotifyGameStateFlow from
 * game-play records and one builds PermissionUpdate from private-room records. The other three
 * pass their record through unchanged. All of them are created once, when GameMappers is first
 * accessed.
 */
package app.mapping

import app.call6.GamePlayRecord
import app.call6.PlainRecord
import app.call6.PlayerRecord
import app.call6.PrivateRoomRecord
import app.call6.RoomCallDuration
import app.call6.RoomCallSignal
import app.call6.TimedRef
import app.events.EventSubscriber
import app.lazy.PrivateRoomMapper
import app.permission.GamePlayStatus
import app.permission.GamePlayType
import app.permission.NotifyGameStateFlow
import app.permission.PermissionUpdate
import app.permission.PrivateRoomCall
import app.call6.PrivateRoomPermission

object GameMappers {
    /**
     * call_info is converted only when present, so a signal without it yields a PrivateRoomCall
     * whose callInfo is null, while ts_ms is always copied as the timestamp.
     */
    val timedEventMapper = EventSubscriber<RoomCallSignal, PrivateRoomCall>(
        keySelector = { it.recordId() },
        mapper = { signal ->
            PrivateRoomCall(
                callInfo = signal.call_info?.let { PrivateRoomMapper.toPrivateRoomCallInfo(it) },
                timestamp = signal.ts_ms
            )
        }
    )

    /**
     * Builds the same PrivateRoomCall shape as timedEventMapper, but from a TimedRef keyed by
     * timedRecordId.
     */
    val timedRecordMapper = EventSubscriber<TimedRef, PrivateRoomCall>(
        keySelector = { it.timedRecordId() },
        mapper = { ref ->
            PrivateRoomCall(
                callInfo = ref.call_info?.let { PrivateRoomMapper.toPrivateRoomCallInfo(it) },
                timestamp = ref.ts_ms
            )
        }
    )

    val identityPlayerMapper = EventSubscriber<PlayerRecord, PlayerRecord>(
        keySelector = { it.playerRecordId() },
        mapper = { it }
    )

    val identityRoomMapper = EventSubscriber<PlainRecord, PlainRecord>(
        keySelector = { it.roomKey() },
        mapper = { it }
    )

    val gamePlayMapper = EventSubscriber<GamePlayRecord, NotifyGameStateFlow>(
        keySelector = { it.gamePlayRecordId() },
        mapper = { record ->
            NotifyGameStateFlow(
                // Unknown values fall back to the first enum entry
                gamePlayType = when (record.playType.value) {
                    /**
                     * For example, a playType.value of 1 gives GUESS, while 7 matches no branch,
                     * yields null, and the elvis then picks the first declared GamePlayType.
                     */
                    0 -> GamePlayType.FUN_GAME_PLAY_TYPE_NONE
                    1 -> GamePlayType.FUN_GAME_PLAY_TYPE_GUESS
                    else -> null
                } ?: GamePlayType.values()[0],
                // The inviter, whom the call screen tells apart by this code once the invite is accepted.
                resultCode = record.inviter,
                status = when (record.status.value) {
                    // Status codes 0 to 3 map in order; a code such as 4 or -1 falls through to
                    // the first declared GamePlayStatus.
                    0 -> GamePlayStatus.FUN_GAME_PLAY_STATUS_NONE
                    1 -> GamePlayStatus.FUN_GAME_PLAY_STATUS_INITIATE
                    2 -> GamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPT
                    3 -> GamePlayStatus.FUN_GAME_PLAY_STATUS_SETTLE
                    else -> null
                } ?: GamePlayStatus.values()[0],
                inviteeId = record.invitee,
                roomCallId = record.roomCallId,
                extra = record.result?.let {
                    // A null result leaves extra null; otherwise the four fields are
                    // copied one to one.
                    app.permission.GameResult(
                        it.winerResult,
                        it.loserResult,
                        it.winer,
                        it.loser
                    )
                }
            )
        }
    )

    /**
     * The property and the function below share this name; inside the function the bare name
     * resolves to this property, so collect runs on this subscriber.
     */
    val identityRoomRecordMapper = EventSubscriber<RoomCallDuration, RoomCallDuration>(
        keySelector = { it.durationKey() },
        mapper = { it }
    )

    /**
     * Collects [identityRoomRecordMapper]'s call durations in [scope] (EventFlow.collect), the form
     * the NIM start-up task subscribes its call-duration log by.
     */
    fun identityRoomRecordMapper(scope: kotlinx.coroutines.CoroutineScope, onEvent: (RoomCallDuration, Boolean) -> Unit) =
        identityRoomRecordMapper.collect(scope, onEvent)

    val privateRoomMapper = EventSubscriber<PrivateRoomRecord, PermissionUpdate>(
        keySelector = { it.privateRoomRecordId() },
        mapper = { record ->
            PermissionUpdate(
                record.uid,
                // Unknown values fall back to the first enum entry
                when (record.permission.value) {
                    /**
                     * A permission of 2 maps to BLOCK, and any code outside 0 to 2 becomes the
                     * first declared PrivateRoomPermission.
                     */
                    0 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                    1 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL
                    2 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_BLOCK
                    else -> null
                } ?: PrivateRoomPermission.values()[0]
            )
        }
    )

}
