/*
 * Defines another fieldless proto3 message whose only state is the unknown-field bytes kept from
 * decoding. Its companion ADAPTER reads every tag into those bytes and writes them back verbatim,
 * so a decode followed by an encode reproduces the tags in the order they were read. equals and
 * hashCode compare just those bytes.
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

class EmptyMessageB(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessageB, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unconditionally throws an AssertionError, so no code path can obtain a builder for this
     * type.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessageB) return false
        // Compares the byte strings by content, so separately decoded copies of identical input
        // are equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = StringDecoder.AppUtils.stripNoiseChars("Rep\$ort%Bus&sVe'rcR(sp{)}")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EmptyMessageB> = object :
                ProtoAdapter<EmptyMessageB>(
            FieldEncoding.LENGTH_DELIMITED, 
            EmptyMessageB::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.R/epo0rtB1uss2Ver3cRs4p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            // No declared fields add to the size; the unknown bytes are written as they are, with
            // no extra tag or length.
            public override fun encodedSize(value: EmptyMessageB): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: EmptyMessageB): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: EmptyMessageB): Unit {
                // Writing the one chunk needs no field reordering for the back-to-front writer.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): EmptyMessageB {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyMessageB(
                    unknownFields = unknownFields
                )
            }

            // Yields an instance with no bytes, identical to one built with the default argument.
            public override fun redact(value: EmptyMessageB): EmptyMessageB = EmptyMessageB(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
