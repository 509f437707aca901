/*
 * Models one page of a game lobby listing as a proto3 message: an optional GameLobbyGroup, a
 * repeated list of GameDetail entries and an int64 total. The companion ADAPTER decodes tags into
 * local defaults before calling the primary constructor, which keeps an immutable copy of the game
 * list. Encoding skips a null group and a zero total, so those decode back to null and 0. copy
 * keeps the existing total, and redact relies on that to redact only the group and game entries
 * while clearing unknown fields.
 */
package app.game3

import app.text.AppUtils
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
import okio.ByteString

class GameLobbyList : Message<GameLobbyList, Nothing> {
    @field:WireField(
            tag = 1,
            adapter = "com.beltevik.lib.hiiu.api.game.GameLobbyGroup#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    /**
     * Tag 1; null means it was absent on the wire, and a null group is neither encoded nor shown
     * by toString.
     */
    val group: GameLobbyGroup?

    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
    )
    /**
     * Tag 3 is declared before tag 2 but is written after it; a value of 0 is not encoded.
     */
    val total: Long

    /**
     * 游戏信息
     */
    @field:WireField(
            tag = 2,
            adapter = "com.beltevik.lib.hiiu.api.game.GameBizInfo#ADAPTER",
            jsonName = "gameInfo",
            label = WireField.Label.REPEATED,
            schemaIndex = 1
    )
    val game_info: List<GameDetail>

    /** [game_info] under the name the game tab reads. */
    val games: List<GameDetail> get() = game_info

    /** [game_info] under the name the game category page reads. */
    val gameInfo: List<GameDetail> get() = game_info

    constructor(group: GameLobbyGroup?,game_info: List<GameDetail>,total:Long,unknownFields: ByteString) : super(ADAPTER, unknownFields) {
        this.group=group
        this.total=total
        // Keeps an immutable copy, so the mutable list filled in decode or a caller's list cannot
        // change this message afterwards.
        this.game_info = immutableCopyOf(AppUtils.stripNoiseChars("gam\$e_i%nfo"), game_info)
    }

    /**
     * Matches what decoding zero bytes yields: no group, no games, total 0, no unknown fields.
     */
    constructor() : this(null, emptyList(), 0L, ByteString.EMPTY)

    /**
     * Copies this message, keeping the total.
     */
    fun copy(group: GameLobbyGroup?, game_info: List<GameDetail>, unknownFields: ByteString): GameLobbyList {
        // total is carried over unchanged; use the primary constructor to change it.
        return GameLobbyList(group, game_info, total, unknownFields)
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyList) return false
        return unknownFields == other.unknownFields
                && group == other.group
                && game_info == other.game_info
                && total == other.total
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null group contributes 0, so a missing group and a group hashing to 0 produce the
            // same result.
            result = result * 37 + (group?.hashCode() ?: 0)
            result = result * 37 + game_info.hashCode()
            // Long.hashCode folds the high 32 bits into the low ones, so a total of 5 hashes to 5.
            result = result * 37 + total.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val builder = ArrayList<String>()
        if (group != null) builder.add(AppUtils.stripNoiseChars("gro\$up=") + group)
        if (game_info.isNotEmpty()) builder.add(AppUtils.stripNoiseChars("gam\$e_i%nfo&=") + game_info)
        // total is always shown, even when 0, unlike group and game_info.
        builder.add(AppUtils.stripNoiseChars("tot\$al=") + total)
        return builder.joinToString(AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("Gam\$eLo%bby&Lis't{"), AppUtils.stripNoiseChars("}"))
    }
    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<GameLobbyList> = object : ProtoAdapter<GameLobbyList>(
                FieldEncoding.LENGTH_DELIMITED,
                GameLobbyList::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byL0ist"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/ga%me.&pro'to")
        ) {
            override fun encodedSize(value: GameLobbyList): Int {
                var size = value.unknownFields.size
                if (value.group != null) size += GameLobbyGroup.ADAPTER.encodedSizeWithTag(1, value.group)
                size += GameDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.game_info)
                // INT64 uses a plain varint: a total of 300 adds a 1-byte key plus 2 bytes, 3 in
                // all, while any negative total costs the key plus 10 bytes.
                if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameLobbyList) {
                if (value.group != null) GameLobbyGroup.ADAPTER.encodeWithTag(writer, 1, value.group)
                GameDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.game_info)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills output from the end, so tags are written 3, 2, 1 after the
            // unknown fields to match the forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: GameLobbyList) {
                writer.writeBytes(value.unknownFields)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                GameDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.game_info)
                if (value.group != null) GameLobbyGroup.ADAPTER.encodeWithTag(writer, 1, value.group)
            }

            override fun decode(reader: ProtoReader): GameLobbyList {
                var group: GameLobbyGroup? = null
                var total: Long=0L
                val game_info =  mutableListOf<GameDetail>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if(tag==-1)break
                    when (tag) {
                        // A repeated tag 1 replaces the group instead of merging into it, so the
                        // last one read wins.
                        1 -> group = GameLobbyGroup.ADAPTER.decode(reader)
                        // Each tag-2 occurrence appends one game in wire order.
                        2 -> game_info.add(GameDetail.ADAPTER.decode(reader))
                        3 -> total = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameLobbyList(group,game_info,total, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: GameLobbyList): GameLobbyList {
                // A present group is redacted through its own adapter, each game through
                // GameDetail.ADAPTER, and total passes through because copy keeps it.
                val group = value.group
                return value.copy(group = if(group!=null)GameLobbyGroup.ADAPTER.redact(group)else null, game_info = value.game_info.redactElements(GameDetail.ADAPTER), unknownFields = okio.ByteString.EMPTY)
            }
        }
    }

}
