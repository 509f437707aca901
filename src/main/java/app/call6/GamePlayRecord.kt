/*
 * Holds one game-play record as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. The adapter's encode methods skip every field that holds
 * its default: the NONE enum constants, an empty roomCallId, zero inviter or invitee, and a null
 * result. Decoding bytes where a field was omitted therefore gives back that default. Unrecognised
 * tags, and enum numbers with no constant here, are kept in unknownFields and written back on
 * encode, so a decode-then-encode round trip keeps them. equals, hashCode and copy all cover the
 * same six fields plus unknownFields.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is marked OMIT_IDENTITY, so a value equal to its default is left out of the encoded
 * bytes. inviter and invitee are INT64 varints. result is the only nullable field and is encoded
 * as a nested message under tag 6.
 */
class GamePlayRecord(
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.FunGamePlayType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "playType",
        schemaIndex = 0
    )
    val playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomCallId",
        schemaIndex = 1
    )
    val roomCallId: String = StringDecoder.stripNoiseChars(""),
    @WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.FunGamePlayStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val status: FunGamePlayStatus = FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val inviter: Long = 0L,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val invitee: Long = 0L,
    @WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.hiiu.FunGameResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val result: GameResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GamePlayRecord, Nothing>(ADAPTER, unknownFields) {
    // Builders are not available for this message, and calling this always throws AssertionError.
    // New values come from the constructor or from copy.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Compares unknownFields first and then each declared field. Two records decoded from bytes
    // that differ only in unknown fields are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GamePlayRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (playType != other.playType) return false
        if (roomCallId != other.roomCallId) return false
        if (status != other.status) return false
        if (inviter != other.inviter) return false
        if (invitee != other.invitee) return false
        if (result != other.result) return false
        return true
    }

    // Caches the hash in the base class's hashCode slot, where 0 means not yet computed, so a hash
    // that comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash: starting from u for unknownFields, adding playType gives
    // u*37+playType.hashCode(). A null result adds 0. The local variable shadows the field, so the
    // field must be read as this.result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + playType.hashCode()
            result = result * 37 + roomCallId.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + inviter.hashCode()
            result = result * 37 + invitee.hashCode()
            result = result * 37 + (this.result?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds the text from name=value pairs. result is listed only when it is non-null, while
    // every other field is listed even at its default.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("pla\$y_t%ype&=") + playType
        result += StringDecoder.stripNoiseChars("roo\$m_c%all&_id'=") + roomCallId
        result += StringDecoder.stripNoiseChars("sta\$tus%=") + status
        result += StringDecoder.stripNoiseChars("inv\$ite%r=") + inviter
        result += StringDecoder.stripNoiseChars("inv\$ite%e=") + invitee
        if (this.result != null) result += StringDecoder.stripNoiseChars("res\$ult%=") + this.result
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Fun&Gam'eSt(atu)sFl*ow{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
    }

    // Returns a new record in which any argument left out keeps this record's value, including
    // unknownFields.
    fun copy(
        playType: FunGamePlayType = this.playType,
        roomCallId: String = this.roomCallId,
        status: FunGamePlayStatus = this.status,
        inviter: Long = this.inviter,
        invitee: Long = this.invitee,
        result: GameResult? = this.result,
        unknownFields: ByteString = this.unknownFields
    ): GamePlayRecord = GamePlayRecord(playType, roomCallId, status, inviter, invitee, result, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // This is the proto3 adapter for this message. The nested result is handled by
        // GameResult.ADAPTER, and the two enums by their own adapters.
        @JvmField
        val ADAPTER: ProtoAdapter<GamePlayRecord> = object : ProtoAdapter<GamePlayRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            GamePlayRecord::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyF/unG0ame1Sta2tus3Flo4w"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            // Must agree byte for byte with encode, using the same skip conditions. The total is
            // the unknownFields byte count plus the tagged size of each non-default field. A
            // mismatch would corrupt the length prefix written when this record is nested in
            // another message.
            override fun encodedSize(value: GamePlayRecord): Int {
                var size = value.unknownFields.size
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) size += FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.playType)
                if (value.roomCallId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomCallId)
                if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE) size += FunGamePlayStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.inviter != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.inviter)
                if (value.invitee != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.invitee)
                if (value.result != null) size += GameResult.ADAPTER.encodedSizeWithTag(6, value.result)
                return size
            }

            // Writes the fields in ascending tag order and appends unknownFields after them.
            override fun encode(writer: ProtoWriter, value: GamePlayRecord) {
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
                if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE) FunGamePlayStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.inviter != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.inviter)
                if (value.invitee != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.invitee)
                if (value.result != null) GameResult.ADAPTER.encodeWithTag(writer, 6, value.result)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
            // opposite order: unknownFields first, then tag 6 down to tag 1. This yields the same
            // byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GamePlayRecord) {
                writer.writeBytes(value.unknownFields)
                if (value.result != null) GameResult.ADAPTER.encodeWithTag(writer, 6, value.result)
                if (value.invitee != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.invitee)
                if (value.inviter != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.inviter)
                if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE) FunGamePlayStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
            }

            // Every local starts at its default, so a field absent from the bytes keeps that
            // default. When a tag repeats, the later value replaces the earlier one.
            override fun decode(reader: ProtoReader): GamePlayRecord {
                var playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                var roomCallId = StringDecoder.stripNoiseChars("")
                var status: FunGamePlayStatus = FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE
                var inviter = 0L
                var invitee = 0L
                var result: GameResult? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields at
                // the end to collect the bytes that were skipped or added as unknown.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // An enum number with no matching constant leaves playType at its previous
                        // value. The raw number is stored as a varint unknown field under the same
                        // tag, so encode writes it out again.
                        1 -> try {
                            playType = FunGamePlayType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            status = FunGamePlayStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> inviter = ProtoAdapter.INT64.decode(reader)
                        5 -> invitee = ProtoAdapter.INT64.decode(reader)
                        // A repeated tag 6 replaces the earlier result instead of merging with it.
                        6 -> result = GameResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GamePlayRecord(playType, roomCallId, status, inviter, invitee, result, reader.endMessageAndGetUnknownFields(unknownFields))
            }

            // Drops unknownFields and redacts the nested result through its own adapter. The other
            // fields are copied unchanged.
            override fun redact(value: GamePlayRecord): GamePlayRecord = value.copy(
                result = value.result?.let(GameResult.ADAPTER::redact), 
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
