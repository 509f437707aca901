/*
 * Models a protobuf message with no declared fields, so its only state is the unknown-field bytes
 * carried over from decoding. The companion ADAPTER is its codec: decode stores every tag it meets
 * as an unknown field, encode writes those bytes back unchanged, and redact discards them.
 * Equality and hashing depend only on those bytes, so two instances decoded from different extra
 * fields compare unequal.
 */
package app.game3

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyMessage2 :Message<EmptyMessage2,Nothing>{
    constructor(unknownFields: ByteString) : super(ADAPTER, unknownFields)

    constructor() : this(ByteString.EMPTY)

    /**
     * Always throws AssertionError, so no builder is ever returned; build instances with the
     * constructors or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage2) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Unlike the field-bearing messages in this package, the hash is recomputed on every call
     * rather than cached in super.hashCode.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    /**
     * Returns the same fixed text for every instance and never lists the unknown fields.
     */
    override fun toString(): String {
        return AppUtils.stripNoiseChars("Gam\$eLo%bby&Req'{}")
    }

    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<EmptyMessage2> = object : ProtoAdapter<EmptyMessage2>(
                FieldEncoding.LENGTH_DELIMITED,
                EmptyMessage2::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byR0eq"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/ga%me.&pro'to")
        ) {
            override fun encodedSize(value: EmptyMessage2): Int {
                // The size is just the unknown-field byte count; an instance decoded from 7 bytes
                // of unrecognised fields reports 7.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EmptyMessage2) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyMessage2) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyMessage2 {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if(tag==-1)break
                    // With no known tags, only the else branch exists, so each field is kept as an
                    // unknown field and re-emitted by encode.
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EmptyMessage2(reader.endMessageAndGetUnknownFields(token))
            }

            // Drops all unknown fields, so a redacted instance encodes to zero bytes.
            override fun redact(value: EmptyMessage2): EmptyMessage2 {
                return EmptyMessage2(okio.ByteString.EMPTY)
            }
        }
    }
}
