package app.room

import app.camera.impl.LongAppender
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import unnamed.IntAppender
import unnamed.StringAppender

class RoomInfo2 constructor(
    @JvmField val userId: String,
    val nickname: String,
    val avatarUrl: String? = null,
    val channelIndex: Int = -1,
    val title: String? = null,
    val rebateMinutes: Int = 0,
    val liveId: Long,
    val modeName: String,
    val roomMode: RoomModeType = RoomModeType.MODE_NONE
) {

    /**
     * The constructor with its defaults mask, as the wall adapters build their cache keys: bit 4
     * defaults avatarUrl, 8 channelIndex, 16 title, 32 rebateMinutes, 256 roomMode.
     */
    constructor(
        userId: String,
        nickname: String,
        avatarUrl: String?,
        channelIndex: Int,
        title: String?,
        rebateMinutes: Int,
        liveId: Long,
        modeName: String,
        roomMode: RoomModeType?,
        defaultsMask: Int
    ) : this(
        userId,
        nickname,
        if (defaultsMask and 4 != 0) null else avatarUrl,
        if (defaultsMask and 8 != 0) -1 else channelIndex,
        if (defaultsMask and 16 != 0) null else title,
        if (defaultsMask and 32 != 0) 0 else rebateMinutes,
        liveId,
        modeName,
        if (defaultsMask and 256 != 0 || roomMode == null) RoomModeType.MODE_NONE else roomMode
    )
    /**
     * The party wall's form, by the names of the slots it fills: the cover (avatar) in the picture
     * url slot, the theme id in the game id slot, the party (room) type, the request id, the live
     * id and the room mode value (RoomModeType.value; an unknown value is MODE_NONE).
     */
    constructor(
        userId: String,
        avatar: String,
        themeId: String?,
        partyId: Int,
        reqId: Long,
        liveId: String,
        roomMode: Int
    ) : this(
        userId,
        avatar,
        themeId,
        partyId,
        null,
        0,
        reqId,
        liveId,
        RoomModeType.fromValue(roomMode) ?: RoomModeType.MODE_NONE
    )

    /** The cover url, held in the picture url slot ([nickname]), as the party wall reads it. */
    val avatar: String get() = nickname

    /**
     * Equality uses only userId, nickname and liveId. The avatar, title, channel, rebate and mode
     * fields never affect it.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            // The class must match exactly, so an instance is equal only to another RoomInfo2,
            // never to a subtype.
            other.javaClass != RoomInfo2::class.java -> false
            else -> {
                val info = other as RoomInfo2
                userId == info.userId && nickname == info.nickname && liveId == info.liveId
            }
        }
    }

    override fun hashCode(): Int {
        // Hashes the joined userId and nickname, which equal objects always share. Rooms differing
        // only in liveId, or splits like "ab"+"c" and "a"+"bc", collide without breaking the
        // contract.
        return (userId + nickname).hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Wal\$lVi%ewI&nfo'(ui(d="))
        StringAppender.appendWithLabel(builder, userId, ", p\$icU%rl=")
        StringAppender.appendWithLabel(builder, nickname, ", g\$ame%Id=")
        StringAppender.appendWithLabel(builder, avatarUrl, ", r\$oom%Typ&e=")
        IntAppender.appendWithLabel(builder, channelIndex, ", a\$nch%orT&ags'=")
        StringAppender.appendWithLabel(builder, title, ", c\$all%Reb&ate'Min(ute)=")
        IntAppender.appendWithLabel(builder, rebateMinutes, ", r\$eqI%d=")
        LongAppender.appendWithLabel(builder, liveId, ", l\$ive%Id=")
        StringAppender.appendWithLabel(builder, modeName, ", m\$ode%Typ&e=")
        return builder.append(roomMode).append(')').toString()
    }
}
