/*
 * Holds one game round: two string ids, an Int64 time and a repeated list of BulletChat messages,
 * with protobuf conversion by the Wire adapter in its companion. Decoding gathers every tag 4
 * record into a mutable list, and the constructor stores that list through immutableCopyOf.
 * Encoding writes the list back as one length-delimited record per element. Several read-only
 * aliases expose the same fields under other names by returning them directly, so they always
 * match the fields. Equality, hashing, copy and redact cover all four fields plus unknownFields.
 */
package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Here bullet_chats is only a constructor parameter. The stored property of the same name below
 * replaces it with what immutableCopyOf returns for the list passed in.
 */
class GameRound(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameId",
        schemaIndex = 0
    )
    val game_id: String = StringDecoder.decode(""),
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roundId",
        schemaIndex = 1
    )
    val round_id: String = StringDecoder.decode(""),
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roundTs",
        schemaIndex = 2
    )
    val round_ts: Long = 0L,
    bullet_chats: List<BulletChat> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameRound, Nothing>(ADAPTER, unknownFields) {
    /**
     * The stored list comes from immutableCopyOf, labelled with the field name for its error
     * messages, so code holding a message cannot add or remove its chats.
     */
    @WireField(
        tag = 4,
        adapter = "com.beltevik.lib.hiiu.api.game.BulletChat#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "bulletChats",
        schemaIndex = 3
    )
    val bullet_chats: List<BulletChat> =
        immutableCopyOf(StringDecoder.decode("bul\$let%_ch&ats"), bullet_chats)

    /** [bullet_chats] under the name the live room's danmaku presenter reads them by. */
    val bulletChats: List<BulletChat>
        get() = bullet_chats

    /*
     * The round as the game reward bullet step (app.dialog.GameRewardBulletCoroutine) reads its
     * reward data, in the mapping bridge.GameRewardBridge gives the web page (a guess there): the
     * round id is the reward id, the round time the timestamp, the game id the title.
     */
    val rewardId: String
        get() = round_id

    val timestamp: Long
        get() = round_ts

    val title: String
        get() = game_id

    val messages: List<BulletChat>
        get() = bullet_chats

    public override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameRound) return false
        if (unknownFields != other.unknownFields) return false
        if (game_id != other.game_id) return false
        if (round_id != other.round_id) return false
        if (round_ts != other.round_ts) return false
        // List equality is element by element in order. The same chats in a different order make
        // two rounds unequal.
        if (bullet_chats != other.bullet_chats) return false
        return true
    }

    /**
     * round_ts is a Long, so its hash folds the high and low 32 bits. The bullet_chats hash
     * depends on each BulletChat's own hashCode, taken in list order.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + game_id.hashCode()
            result = result * 37 + round_id.hashCode()
            result = result * 37 + round_ts.hashCode()
            result = result * 37 + bullet_chats.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("gam\$e_i%d=") + sanitize(game_id)
        result += StringDecoder.decode("rou\$nd_%id=") + sanitize(round_id)
        result += StringDecoder.decode("rou\$nd_%ts=") + round_ts
        // Chats are printed only when the list is non-empty, while round_ts is printed even when
        // it is 0. A round with no chats therefore shows three entries.
        if (bullet_chats.isNotEmpty()) result += StringDecoder.decode("bul\$let%_ch&ats'=") + bullet_chats
        return result.joinToString(
            prefix = StringDecoder.decode("Gam\$eRe%war&dBu'lle(tCh)at{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    public fun copy(
        game_id: String = this.game_id,
        round_id: String = this.round_id,
        round_ts: Long = this.round_ts,
        bullet_chats: List<BulletChat> = this.bullet_chats,
        unknownFields: ByteString = this.unknownFields
    ): GameRound = GameRound(game_id, round_id, round_ts, bullet_chats, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameRound> = object : ProtoAdapter<GameRound>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameRound::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Rew/ard0Bul1let2Cha3t"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/ga%me.&pro'to")
        ) {
            public override fun encodedSize(value: GameRound): Int {
                var size = value.unknownFields.size
                if (value.game_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
                if (value.round_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
                // Example: round_ts 300 costs 3 bytes, one tag byte plus a two-byte varint. Any
                // negative value takes a full 10-byte varint plus the tag, because INT64 uses no
                // zigzag encoding.
                if (value.round_ts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.round_ts)
                // No empty check is needed here, since the repeated adapter adds nothing for an
                // empty list. Each element counts as its own tag 4 record, with a length prefix
                // taken from BulletChat's own size.
                size += BulletChat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.bullet_chats)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GameRound) {
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id)
                if (value.round_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id)
                if (value.round_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.round_ts)
                // Chats are written in list order, and decode restores that order by appending. As
                // messages, the elements are written one record each rather than packed.
                BulletChat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bullet_chats)
                writer.writeBytes(value.unknownFields)
            }

            // The forward order is mirrored back to front, so the reverse writer still yields
            // fields 1 to 4 and then unknownFields in the final bytes.
            public override fun encode(writer: ReverseProtoWriter, value: GameRound) {
                writer.writeBytes(value.unknownFields)
                BulletChat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bullet_chats)
                if (value.round_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.round_ts)
                if (value.round_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id)
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id)
            }

            public override fun decode(reader: ProtoReader): GameRound {
                var game_id: String = StringDecoder.decode("")
                var round_id: String = StringDecoder.decode("")
                var round_ts: Long = 0L
                // Chats are collected in arrival order. Unlike the scalar fields, each tag 4
                // record adds an element instead of replacing a value, so three tag 4 records give
                // a list of three.
                val bullet_chats = mutableListOf<BulletChat>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> game_id = ProtoAdapter.STRING.decode(reader)
                        2 -> round_id = ProtoAdapter.STRING.decode(reader)
                        3 -> round_ts = ProtoAdapter.INT64.decode(reader)
                        4 -> bullet_chats.add(BulletChat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameRound(
                    game_id = game_id,
                    round_id = round_id,
                    round_ts = round_ts,
                    bullet_chats = bullet_chats,
                    unknownFields = unknownFields
                )
            }

            // Unlike the two-field messages, redaction also reaches into each chat through
            // BulletChat.ADAPTER. Whatever that adapter redacts is cleared inside every element,
            // while the ids and time here are kept.
            public override fun redact(value: GameRound): GameRound = value.copy(
                bullet_chats = value.bullet_chats.redactElements(BulletChat.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
