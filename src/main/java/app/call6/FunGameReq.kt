/*
 * Holds a proto3 request made of a play type and a room call id, and the companion ADAPTER encodes
 * and decodes it with Wire. Fields still at their defaults (NONE and an empty string) are left out
 * when encoding. Decoding starts from those same defaults, so an omitted field reads back
 * unchanged. Tags other than 1 and 2 are kept as unknown bytes, which equals, hashCode and both
 * encoders carry along. copy is the way to derive a changed instance, since newBuilder only
 * throws.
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
import okio.ByteString

class FunGameReq(
    @field:WireField(
        adapter = "com.beltevik.lib.api.hiiu.FunGamePlayType#ADAPTER",
        jsonName = "playType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val roomCallId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
): Message<FunGameReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        else if (other !is FunGameReq)
            return false
        else if (unknownFields != other.unknownFields)
            return false
        else if (playType != other.playType)
            return false
        else if (roomCallId != other.roomCallId)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Message keeps the hash in a shared field where 0 means not yet computed, so a result
        // that is itself 0 is computed again on each call.
        return if (super.hashCode == 0) {
            var result = unknownFields.hashCode()
            result = result * 37 + playType.hashCode()
            result = result * 37 + roomCallId.hashCode()
            super.hashCode = result
            result
        } else super.hashCode
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * The labels and the prefix come from AppUtils.decode, and both fields are always listed, even
     * at their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.decode("pla\$y_t%ype&=") + playType
        result += AppUtils.decode("roo\$m_c%all&_id'=") + roomCallId
        return result.joinToString(
            prefix = AppUtils.decode("Ini\$tia%teF&unG'ame(Req){"), separator = ", ", postfix = "}")
    }

    fun copy(
        playType: FunGamePlayType = this.playType,
        roomCallId: String = this.roomCallId,
        unknownFields: ByteString = this.unknownFields
    ): FunGameReq = FunGameReq(playType, roomCallId, unknownFields)

    //
    // Static Members (Serialization Plumbing)
    //

    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<FunGameReq> = object : ProtoAdapter<FunGameReq>(
            FieldEncoding.LENGTH_DELIMITED,
            FunGameReq::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.I-nit.iat/eFu0nGa1meR2eq"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            override fun encodedSize(value: FunGameReq): Int {
                var size = value.unknownFields.size
                // These conditions must match encode, or the length prefix written for an
                // enclosing message would not match the bytes. Example: NONE with roomCallId "abc"
                // gives 0 + 5, which is one key byte for tag 2, one length byte and three
                // characters.
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE)
                    size += FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.playType)
                if (value.roomCallId != "")
                    size += STRING.encodedSizeWithTag(2, value.roomCallId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FunGameReq) {
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE)
                    FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
                if (value.roomCallId != "")
                    STRING.encodeWithTag(writer, 2, value.roomCallId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode. The output still holds tag 1, then tag 2, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: FunGameReq) {
                writer.writeBytes(value.unknownFields)
                if (value.roomCallId != "")
                    STRING.encodeWithTag(writer,  2, value.roomCallId)
                if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE)
                    FunGamePlayType.ADAPTER.encodeWithTag(writer,  1, value.playType)
            }

            override fun decode(reader: ProtoReader): FunGameReq {
                var playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                var roomCallId: String = ""
                // forEachTag passes each tag to the block and returns the bytes of every field
                // routed to readUnknownField or addUnknownField. A repeated tag overwrites the
                // earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A play type number with no matching enum constant is kept as a varint
                        // unknown field, so re-encoding writes it back. playType keeps its earlier
                        // value, which is NONE unless an earlier tag 1 set it.
                        1 -> try {
                            playType = FunGamePlayType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> roomCallId = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FunGameReq(playType, roomCallId, unknownFields)
            }

            // No field is marked redacted, so only the unknown fields are dropped.
            override fun redact(value: FunGameReq): FunGameReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
