package app.call.ui

import app.room.RoomInfo2

/**
 * The photo walls' card keys: the wall key the image wall adapter records its picture loads under
 * (RoomInfo2, whose toString labels its fields uid, picUrl, gameId, roomType, anchorTags,
 * callRebateMinute, reqId, liveId, modeType), under the names each wall builds and reads it by.
 * The adapter leaves the other fields at their defaults, as these do.
 */
typealias ImageExposure = RoomInfo2

/** The crush-bonus wall's name for the same key. */
typealias WallPicKey = RoomInfo2

/** The key as the recommend walls build it: picture URL, rebate minutes, request id and live id. */
fun ImageExposure(
    uid: String,
    picUrl: String,
    rebateMinutes: Int,
    requestId: Long,
    liveId: String?
): ImageExposure = RoomInfo2(uid, picUrl, null, -1, null, rebateMinutes, requestId, liveId ?: "")

/** The key as the crush-bonus wall builds it. */
fun WallPicKey(
    userId: String,
    imageUrl: String,
    callRebateMinute: Int,
    reqId: Long,
    liveId: String?
): WallPicKey = ImageExposure(userId, imageUrl, callRebateMinute, reqId, liveId)

val ImageExposure.uid: String
    get() = userId

/** The picture URL (the second field), under the names the walls read it by. */
val ImageExposure.picUrl: String
    get() = nickname

val ImageExposure.url: String
    get() = nickname

val ImageExposure.imageUrl: String
    get() = nickname

/** The request id (the seventh field, labelled reqId). */
val ImageExposure.requestId: Long
    get() = liveId
