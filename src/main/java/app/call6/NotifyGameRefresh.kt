/*
 * Defines a proto3 message with no declared fields. Its only content is whatever unrecognised
 * fields arrive, kept as raw bytes. The companion ADAPTER sizes, writes and reads just those
 * bytes, so a round trip reproduces the input unchanged. Equality and hashing depend on those
 * bytes alone.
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
import okio.ByteString

class NotifyGameRefresh(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGameRefresh, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError. Create new instances through the constructor instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGameRefresh) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed directly from the unknown bytes on every call, rather than cached in the base hash
     * field.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String =
            StringDecoder.AppUtils.stripNoiseChars("Not\$ify%Gam&eHa'llR(efr)esh*{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGameRefresh> = object :
                ProtoAdapter<NotifyGameRefresh>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyGameRefresh::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ame0Hal1lRe2fre3sh"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyGameRefresh): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyGameRefresh) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyGameRefresh) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyGameRefresh {
                // Every tag is unknown here, so each one is read into the saved byte string. An
                // empty payload yields an empty byte string.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return NotifyGameRefresh(
                    unknownFields = unknownFields
                )
            }

            // Redaction discards the unknown bytes, leaving an empty message equal to a default
            // instance.
            override fun redact(value: NotifyGameRefresh): NotifyGameRefresh =
                    NotifyGameRefresh(ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
