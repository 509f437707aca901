/*
 * Defines a proto3 message with no declared fields. It is carried entirely by the unknown bytes
 * that its ADAPTER collects while decoding and emits again while encoding, and construction goes
 * through the constructor only.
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

class EmptyMessageC(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessageC, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call, so any change of value must go through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessageC) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints a fixed text for every instance, so unknown bytes never show up in it; use equals to
     * tell instances apart.
     */
    public override fun toString(): String = StringDecoder.AppUtils.stripNoiseChars("Pop\$upO%ptR&sp{'}")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EmptyMessageC> = object :
                ProtoAdapter<EmptyMessageC>(
            FieldEncoding.LENGTH_DELIMITED, 
            EmptyMessageC::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.P/opu0pOp1tRs2p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            // For example, a message decoded from three bytes of unknown fields reports a size of
            // 3.
            public override fun encodedSize(value: EmptyMessageC): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: EmptyMessageC): Unit {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer path mirrors the forward one because there is just one chunk to
            // emit.
            public override fun encode(writer: ReverseProtoWriter, value: EmptyMessageC): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): EmptyMessageC {
                // Any tag, whatever its number, goes to readUnknownField; nothing is interpreted.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyMessageC(
                    unknownFields = unknownFields
                )
            }

            // Builds a fresh empty instance rather than copying, since there is no declared field
            // to keep.
            public override fun redact(value: EmptyMessageC): EmptyMessageC = EmptyMessageC(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
