/*
 * Holds a single proto3 enum field of type AuditScene as an immutable Wire message and converts it
 * to and from protobuf bytes through the companion ADAPTER. Instances come from the constructor or
 * from copy, and equals and hashCode compare the field together with any unknownFields kept from
 * decoding. Decoding collects tag 1 and keeps every other tag, plus enum numbers that match no
 * constant, as raw bytes, so a decode followed by an encode does not lose them. The field is
 * written only when it differs from IM_FREE_TIMES_EXHAUSTED_NONE, so a default instance encodes to
 * just its unknown bytes.
 */
package app.wire.shop

import app.wire.shop.ImFreeTimesExhausted as AuditScene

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
 * The field defaults to the NONE constant, which decode also returns when tag 1 is absent, so an
 * omitted field and an explicit NONE cannot be told apart after a round trip.
 */
public class FreeTimesExhausted(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.im.ImFreeTimesExhausted#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "freeTimesExhausted",
        schemaIndex = 0,
    )
    public val free_times_exhausted: AuditScene = AuditScene.IM_FREE_TIMES_EXHAUSTED_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FreeTimesExhausted, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so new values must come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are\' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeTimesExhausted) return false
        if (unknownFields != other.unknownFields) return false
        return free_times_exhausted == other.free_times_exhausted
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache held by Message in which 0 means not yet computed; the message
        // is immutable, so the first result stays valid.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + free_times_exhausted.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${StringDecoder.stripNoiseChars("fre${'$'}e_t%ime&s_e\'xha(ust)ed=")}$free_times_exhausted"
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Get${'$'}Cha%tDe&tai\'lCo(nfi)gRs*p{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    public fun copy(
        free_times_exhausted: AuditScene = this.free_times_exhausted,
        unknownFields: ByteString = this.unknownFields,
    ): FreeTimesExhausted = FreeTimesExhausted(free_times_exhausted, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FreeTimesExhausted> = object :
            ProtoAdapter<FreeTimesExhausted>(
                FieldEncoding.LENGTH_DELIMITED,
                FreeTimesExhausted::class,
                StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea\'pis(.co)m/a*pi.+im.,Get-Cha.tDe/tai0lCo1nfi2gRs3p"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api${'$'}/im%.pr&oto")
            ) {
            override fun encodedSize(value: FreeTimesExhausted): Int {
                var size = value.unknownFields.size
                // The proto3 identity rule means NONE adds zero bytes, and encode skips it the
                // same way; the two must agree, or the length prefix a parent message writes would
                // not match the bytes written.
                if (value.free_times_exhausted != AuditScene.IM_FREE_TIMES_EXHAUSTED_NONE) size +=
                    AuditScene.ADAPTER.encodedSizeWithTag(1, value.free_times_exhausted)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FreeTimesExhausted) {
                if (value.free_times_exhausted != AuditScene.IM_FREE_TIMES_EXHAUSTED_NONE)
                    AuditScene.ADAPTER.encodeWithTag(writer, 1, value.free_times_exhausted)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
            // forward encode: writing unknownFields first places them after field 1 in the output.
            override fun encode(writer: ReverseProtoWriter, value: FreeTimesExhausted) {
                writer.writeBytes(value.unknownFields)
                if (value.free_times_exhausted != AuditScene.IM_FREE_TIMES_EXHAUSTED_NONE)
                    AuditScene.ADAPTER.encodeWithTag(writer, 1, value.free_times_exhausted)
            }

            override fun decode(reader: ProtoReader): FreeTimesExhausted {
                var free_times_exhausted: AuditScene = AuditScene.IM_FREE_TIMES_EXHAUSTED_NONE
                // forEachTag returns the bytes of every tag passed to readUnknownField or
                // addUnknownField; if tag 1 appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            free_times_exhausted = AuditScene.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag = tag,
                                fieldEncoding = FieldEncoding.VARINT,
                                value = e.value.toLong()
                            )
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FreeTimesExhausted(
                    free_times_exhausted = free_times_exhausted,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; the enum field passes through unchanged.
            override fun redact(value: FreeTimesExhausted): FreeTimesExhausted =
                value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
