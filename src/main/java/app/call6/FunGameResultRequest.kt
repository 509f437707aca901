/*
 * FunGameResultRequest carries a play type, a room call id and an optional HandleFunGameParam, and
 * its companion ADAPTER converts it to and from proto3 wire bytes. Encoding skips the NONE play
 * type, an empty id and a null param, and decode starts from those same values, so omitted fields
 * come back as defaults. Tags other than 1 to 3, and play-type numbers that FunGamePlayType does
 * not know, are kept in unknownFields and written after the known fields. The hash is memoised in
 * the base class's hashCode slot.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FunGameResultRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.beltevik.lib.api.hiiu.FunGamePlayType#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "playType",
                schemaIndex = 0
        )
        val playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "roomCallId",
                schemaIndex = 1
        )
        val roomCallId: String = AppUtils.stripNoiseChars(""),
        @field:WireField(
                tag = 3,
                adapter = "com.beltevik.lib.api.hiiu.HandleFunGameParmam#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                declaredName = "param",
                schemaIndex = 2
        )
        val param: HandleFunGameParam? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FunGameResultRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * This returns a new message with the chosen fields replaced, and redact uses it to swap in
     * the redacted param and clear the unknown bytes.
     */
    fun copy(
            playType: FunGamePlayType = this.playType,
            roomCallId: String = this.roomCallId,
            param: HandleFunGameParam? = this.param,
            unknownFields: ByteString = this.unknownFields
    ): FunGameResultRequest = FunGameResultRequest(playType, roomCallId, param, unknownFields)

    /**
     * Unknown bytes count toward equality, so two messages with the same three fields but
     * different retained unknown fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FunGameResultRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (playType != other.playType) return false
        if (roomCallId != other.roomCallId) return false
        if (param != other.param) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero marks the slot as not yet computed. A hash that truly comes out as zero is
        // recomputed on every call, with the same result each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so the order of fields
            // matters, and a null param adds 0.
            result = result * 37 + playType.hashCode()
            result = result * 37 + roomCallId.hashCode()
            result = result * 37 + (param?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("pla\$y_t%ype&=") + playType
        result += AppUtils.stripNoiseChars("roo\$m_c%all&_id'=") + sanitize(roomCallId)
        // param is listed only when it is set, so a missing param leaves no entry, while the id
        // always appears.
        if (param != null) result += AppUtils.stripNoiseChars("par\$am_%=") + param
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)tRe*q{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FunGameResultRequest> = object : ProtoAdapter<FunGameResultRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                FunGameResultRequest::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.H-and.leF/unG0ame1Res2ult3Req"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // The size is the retained unknown bytes plus each field that encode actually writes,
            // and it must agree with encode for length prefixes to match. For example, roomCallId
            // "ab" alone costs one key byte, one length byte and two data bytes, 4 in total.
            override fun encodedSize(value: FunGameResultRequest): Int = value.unknownFields.size + (if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.playType) else 0) + (if (value.roomCallId != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomCallId) else 0) + (if (value.param != null) HandleFunGameParam.ADAPTER.encodedSizeWithTag(3, value.param) else 0)

            override fun encode(writer: ProtoWriter, value: FunGameResultRequest) {
                // The forward writer emits fields in tag order 1, 2, 3, followed by the unknown
                // bytes.
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
                if (value.param != null) HandleFunGameParam.ADAPTER.encodeWithTag(writer, 3, value.param)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FunGameResultRequest) {
                // The reverse writer builds output from the end, so its steps run in the opposite
                // order and produce the same byte layout as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.param != null) HandleFunGameParam.ADAPTER.encodeWithTag(writer, 3, value.param)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
            }

            override fun decode(reader: ProtoReader): FunGameResultRequest {
                var playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                var roomCallId: String = AppUtils.stripNoiseChars("")
                var param: HandleFunGameParam? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A play-type number missing from FunGamePlayType makes the adapter throw.
                        // Catching it stores the raw number as a varint unknown field, which
                        // leaves playType at its prior value and lets the number survive
                        // re-encoding.
                        1 -> try {
                            playType = FunGamePlayType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // When a tag appears more than once, each later value replaces the earlier
                        // one, for the id and for param alike.
                        2 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        3 -> param = HandleFunGameParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FunGameResultRequest(
                        playType = playType,
                        roomCallId = roomCallId,
                        param = param,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into param through that type's own adapter and clears the unknown
            // bytes. playType and roomCallId are kept unchanged.
            override fun redact(value: FunGameResultRequest): FunGameResultRequest = value.copy(
                    param = value.param?.let(HandleFunGameParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
