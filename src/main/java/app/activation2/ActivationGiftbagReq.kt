/*
 * Defines an immutable proto3 request message that carries two enum fields, a room type and a
 * client tab type, together with any unknown field bytes that were read during decoding. The
 * companion ADAPTER does all binary work: it sizes the message, writes it forward or in reverse,
 * reads it, and redacts it. The instance methods rely on that adapter and on Wire's Message base,
 * which stores unknownFields and the cached hash. A field that holds its identity value is never
 * written, so a message with both defaults and no unknown bytes encodes to zero bytes.
 */
package app.activation2

import app.live4.RoomType
import app.account6.ClientTabType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import app.text.StringDecoder
import okio.ByteString

/**
 * Both properties are OMIT_IDENTITY fields, so ROOM_TYPE_COMMON and CLIENT_TAB_TYPE_NONE mean the
 * same as "absent on the wire"; a decoded message without tags 1 and 2 ends up with exactly these
 * defaults.
 */
class ActivationGiftbagReq(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.ClientTabType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientTabType",
        schemaIndex = 1
    )
    val clientTabType: ClientTabType = ClientTabType.CLIENT_TAB_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivationGiftbagReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * The form the Java callers build it by (catalog.CatalogService): the fields, then Kotlin's
     * default-argument mask (bit i: field i takes its default), unknown fields left empty.
     */
    constructor(roomType: RoomType, clientTabType: ClientTabType, mask: Int) : this(
        if (mask and 0x1 != 0) RoomType.ROOM_TYPE_COMMON else roomType,
        if (mask and 0x2 != 0) ClientTabType.CLIENT_TAB_TYPE_NONE else clientTabType,
    )

    /**
     * This always throws AssertionError, and its return type is Nothing; new values come from the
     * constructors or from copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * The unknown bytes are compared first, so two messages with equal enums but different
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivationGiftbagReq) return false
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (clientTabType != other.clientTabType) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means "not yet computed"; a
     * hash that really works out to 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomType.hashCode()
            result = result * 37 + clientTabType.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Both fields are always listed, including when they hold their defaults; the unknown bytes
     * are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("roo\$m_t%ype&=") + roomType
        result += StringDecoder.AppUtils.stripNoiseChars("cli\$ent%_ta&b_t'ype(=") + clientTabType
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)agR*eq{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    /**
     * Only the unknown bytes can be swapped here; redact uses this to return a copy without them.
     */
    fun copy(
        unknownFields: ByteString
    ): ActivationGiftbagReq = ActivationGiftbagReq(roomType, clientTabType, unknownFields)

    companion object {
        // With @JvmField, Java code reads this as a static field; it is also handed to the Message
        // base, so encode and decode on an instance go through it.
        @JvmField
        val ADAPTER: ProtoAdapter<ActivationGiftbagReq> = object : ProtoAdapter<ActivationGiftbagReq>(
            FieldEncoding.LENGTH_DELIMITED,
            ActivationGiftbagReq::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Ge2tAc3tiv4ati5onG6ift7bag8Req"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")
        ) {
            // This must return the exact byte count that encode writes. An identity enum adds 0
            // bytes, and a non-default one adds a one-byte key plus its varint value.
            override fun encodedSize(value: ActivationGiftbagReq): Int {
                var size = value.unknownFields.size
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
                if (value.clientTabType !== ClientTabType.CLIENT_TAB_TYPE_NONE) size += ClientTabType.ADAPTER.encodedSizeWithTag(2, value.clientTabType)
                return size
            }

            // The known fields go out in ascending tag order, followed by the unknown bytes
            // exactly as they were kept at decode time.
            override fun encode(writer: ProtoWriter, value: ActivationGiftbagReq) {
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                if (value.clientTabType !== ClientTabType.CLIENT_TAB_TYPE_NONE) ClientTabType.ADAPTER.encodeWithTag(writer, 2, value.clientTabType)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so the steps are
            // reversed here to give the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ActivationGiftbagReq) {
                writer.writeBytes(value.unknownFields)
                if (value.clientTabType !== ClientTabType.CLIENT_TAB_TYPE_NONE) ClientTabType.ADAPTER.encodeWithTag(writer, 2, value.clientTabType)
                if (value.roomType !== RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            // The locals start at the identity values, so any tag missing from the input leaves
            // the field at its default.
            override fun decode(reader: ProtoReader): ActivationGiftbagReq {
                var roomType = RoomType.ROOM_TYPE_COMMON
                var clientTabType = ClientTabType.CLIENT_TAB_TYPE_NONE
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // When the number is not a RoomType constant known to this build, it is
                        // kept as an unknown varint under tag 1 so that re-encoding keeps it;
                        // roomType keeps its earlier value.
                        1 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            clientTabType = ClientTabType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes returned here are those added by readUnknownField and
                // addUnknownField during the loop.
                return ActivationGiftbagReq(roomType, clientTabType, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unknown bytes are dropped; the two enum fields have nothing to redact.
            override fun redact(value: ActivationGiftbagReq): ActivationGiftbagReq = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Message is Serializable; this fixes the serial form's version id at 0.
        private const val serialVersionUID: Long = 0L
    }
}
