/*
 * Defines a proto3 request message that declares no fields, so the only state it has is its
 * unknown bytes. Its adapter reads every tag into those bytes and writes them back unchanged, so a
 * decode-then-encode round trip returns the input. Equality and the hash depend only on those
 * bytes. toString returns fixed text, and redact gives back an empty request.
 */
package app.coupon

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ObtainableRequest(unknownFields: ByteString) : Message<ObtainableRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Gives the empty request, which encodes to zero bytes.
     */
    constructor() : this(ByteString.EMPTY)

    /** The defaults-mask form the Java coupon step builds it by (the unknown bytes left empty). */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

    override fun equals(other: Any?): Boolean = when(other) {
        is ObtainableRequest -> when (unknownFields) {
            other.unknownFields -> true
            else -> false
        }
        else -> false
    }

    /**
     * The hash is computed on each call here rather than cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * The text is fixed and does not show the unknown bytes.
     */
    override fun toString(): String = StringDecoder.decode("Get${'$'}Obt%ain&abl'eCo(upo)nRe*q{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ObtainableRequest> = object : ProtoAdapter<ObtainableRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ObtainableRequest::class, 
            StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tOb/tai0nab1leC2oup3onR4eq"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api${'$'}/co%upo&n.p'rot(o")
        ) {
            override fun encodedSize(`value`: ObtainableRequest): Int {
                // The encoded size is just the number of unknown bytes, so it is 0 for a request
                // built locally.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ObtainableRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ObtainableRequest) {
                // With only the opaque bytes to write, the forward and reverse writers do the same
                // thing.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ObtainableRequest  {
                val value = reader.beginMessage()
                // With no declared fields, every tag up to the -1 end marker is stored as unknown.
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    else -> reader.readUnknownField(tag)
                }
                return ObtainableRequest(reader.endMessageAndGetUnknownFields(value))
            }

            // Drops every preserved byte, giving the same result as the no-argument constructor.
            override fun redact(`value`: ObtainableRequest): ObtainableRequest = ObtainableRequest(
                ByteString.EMPTY)
        }

    }
}
