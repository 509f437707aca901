/*
 * Represents a protobuf message with no declared fields: whatever it decodes is held only as
 * unknown fields and written back as those same bytes. The companion ADAPTER does all wire
 * conversion and is handed to the base Message by the constructor. Equality and hashing depend
 * solely on the retained bytes. There is no builder, so instances are made through the
 * constructors.
 */
package app.feature

import app.text.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class EmptyMessageA(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessageA, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the mask
     * marks unknownFields as left to its default (the main page's translation check, app.main2.TranslationSync).
     */
    constructor(mask: Int) : this(ByteString.EMPTY)

    /**
     * Always throws; the Nothing return type marks that this class has no builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessageA) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Hashes the byte string on every call instead of caching the result in the base class's
     * hashCode slot.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = StringDecoder.AppUtils.stripNoiseChars("Hav\$eTr%ans&lat'ion(Fun)cti*onR+eq{,}")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EmptyMessageA> = object :
                ProtoAdapter<EmptyMessageA>(
            FieldEncoding.LENGTH_DELIMITED, 
            EmptyMessageA::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.H/ave0Tra1nsl2ati3onF4unc5tio6nRe7q"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            // Only the retained bytes count, so a default instance has size 0 and encodes as an
            // empty body.
            public override fun encodedSize(value: EmptyMessageA): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: EmptyMessageA): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: EmptyMessageA): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): EmptyMessageA {
                // Every tag is handed to readUnknownField, and forEachTag returns the collected
                // bytes; an empty body yields an empty byte string.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyMessageA(
                    unknownFields = unknownFields
                )
            }

            // Discards all retained bytes, so the result equals a default instance.
            public override fun redact(value: EmptyMessageA): EmptyMessageA = EmptyMessageA(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
