package app.live.filter

import app.room.LiveCoverRecord
import app.room.RoomInfo2

/**
 * The wall's cover cache (LiveWallAdapter2.sEventCache, keyed by the records putRecord writes) looked
 * up by the wall item key this fragment builds: the record of the same slots (uid, cover url, game id,
 * operation tag, request id, live id).
 */
operator fun Map<LiveCoverRecord, Boolean>.get(key: RoomInfo2): Boolean? =
    get(LiveCoverRecord(key.userId, key.nickname, key.avatarUrl, key.title, key.liveId, key.modeName))
