package app.room

import app.camera.impl.LongAppender
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import unnamed.IntAppender
import unnamed.StringAppender

class RoomInfo2 constructor(
    val userId: String,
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
