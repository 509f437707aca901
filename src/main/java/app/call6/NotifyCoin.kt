/*
 * Holds one signed 64-bit coin amount as a proto3 message, which the companion ADAPTER turns into
 * wire bytes and back and which the Message base class receives at construction. Encoding leaves
 * coin out when it is zero, so a zero amount and an absent field decode to the same object. Bytes
 * for tags the decoder does not recognise are kept in unknownFields and written back after coin.
 * Equality, hashing and redaction all take unknownFields into account alongside coin.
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

class NotifyCoin(
    @WireField(
            tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    ) val coin: Long = 0L, unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCoin, Nothing>(ADAPTER, unknownFields) {
    fun copy(coin: Long = this.coin, unknownFields: ByteString = this.unknownFields): NotifyCoin = NotifyCoin(
            coin, unknownFields
    )

    /**
     * Always throws, so instances are made through the constructor or copy instead of a builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
                AppUtils.stripNoiseChars(
                        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
                )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCoin) return false
        // Unknown bytes are compared before coin, so two messages with the same amount but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        return coin == other.coin
    }

    override fun hashCode(): Int {
        // The result is cached in super.hashCode, where 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + coin.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += AppUtils.stripNoiseChars("coi\$n=") + coin
        return result.joinToString(
                prefix = AppUtils.stripNoiseChars("Not\$ify%Rec&har'geB(ala)nce*Suc+ces,s{"),
                separator = ", ",
                postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        /**
         * JvmField exposes ADAPTER as a static field to Java callers. LENGTH_DELIMITED makes
         * enclosing messages embed this one with a length prefix. The type URL and source path
         * strings pass through AppUtils.stripNoiseChars before the adapter gets them.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCoin> = object : ProtoAdapter<NotifyCoin>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyCoin::class,
                AppUtils.stripNoiseChars(
                        "typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyR/ech0arg1eBa2lan3ceS4ucc5ess"
                ),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars(
                        "api\$/no%tif&y.p'rot(o"
                )
        ) {
            // This must agree byte for byte with encode. For coin = 300 the INT64 varint takes two
            // bytes plus one key byte for tag 1, giving 3 plus the unknown-field length. Any
            // negative coin takes ten varint bytes.
            override fun encodedSize(value: NotifyCoin): Int {
                var size = value.unknownFields.size
                if (value.coin != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        1, value.coin
                )
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyCoin) {
                if (value.coin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.coin)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go in first and
            // coin last to get the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: NotifyCoin) {
                writer.writeBytes(value.unknownFields)
                if (value.coin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.coin)
            }

            override fun decode(reader: ProtoReader): NotifyCoin {
                var coin = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last coin in the
                        // input wins.
                        1 -> coin = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCoin(coin, unknownFields)
            }

            // Only the unrecognised bytes are dropped, and coin is kept as it is.
            override fun redact(value: NotifyCoin): NotifyCoin = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization id for the Serializable Message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
