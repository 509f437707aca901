/*
 * Holds a proto3 message made of a show flag and a deep link string, and converts it to and from
 * protobuf bytes with the Wire ProtoAdapter in its companion. Reading goes through ADAPTER.decode,
 * which builds an instance and keeps unrecognised tags in unknownFields. Writing asks encodedSize
 * first and then calls one of the two encode methods, and all three must agree byte for byte.
 * Instances never change: copy makes variants, and redact drops only unknownFields.
 */
package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Both fields are OMIT_IDENTITY, so the adapter writes is_show only when it is true and deeplink
 * only when it differs from the empty literal. A message with is_show false and no link encodes to
 * its unknownFields bytes alone.
 */
class DeeplinkConfig(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isShow",
        schemaIndex = 0
    )
    val is_show: Boolean = false,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val deeplink: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeeplinkConfig, Nothing>(ADAPTER, unknownFields){
    /** [is_show] and [deeplink] under the names the live room's super lucky guide reads them by. */
    fun isEligible(): Boolean = is_show
    fun getDeepLink(): String = deeplink

    public override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * unknownFields is compared before the two fields. Two messages decoded from bytes that differ
     * only in unrecognised tags are therefore not equal. hashCode mixes the same three values, so
     * equal objects still hash equally.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeeplinkConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (is_show != other.is_show) return false
        if (deeplink != other.deeplink) return false
        return true
    }

    /**
     * The result is cached in the Message base field, where 0 means not yet computed, so a real
     * result of 0 is recomputed on every call. Example: with unknownFields hash u and is_show
     * true, the second step gives u*37 + 1231, because a true Boolean hashes to 1231 and a false
     * one to 1237.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_show.hashCode()
            result = result * 37 + deeplink.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("is_\$sho%w=") + is_show
        result += StringDecoder.decode("dee\$pli%nk=") + sanitize(deeplink)
        return result.joinToString(
            prefix = StringDecoder.decode("Gam\$eSu%per&Luc'kyR(ank)Gui*deR+sp{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    public fun copy(is_show: Boolean = this.is_show, deeplink: String = this.deeplink,
                    unknownFields: ByteString = this.unknownFields): DeeplinkConfig =
        DeeplinkConfig(is_show, deeplink, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeeplinkConfig> = object : ProtoAdapter<DeeplinkConfig>(
            FieldEncoding.LENGTH_DELIMITED, DeeplinkConfig::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Sup/erL0uck1yRa2nkG3uid4eRs5p"), Syntax.PROTO_3,
            null, StringDecoder.decode("api\$/ga%me.&pro'to")
        ) {
            // This must equal the bytes encode writes, because a parent message uses it as this
            // message's length prefix. Example: is_show true adds 2 bytes (one tag byte and one
            // value byte), and deeplink "abc" adds 5 (tag, length 3 and three bytes).
            public override fun encodedSize(value: DeeplinkConfig): Int {
                var size = value.unknownFields.size
                if (value.is_show != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                    value.is_show)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: DeeplinkConfig) {
                if (value.is_show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_show)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite order
            // to the forward encode. The resulting bytes are the same: tag 1, then tag 2, then
            // unknownFields.
            public override fun encode(writer: ReverseProtoWriter, value: DeeplinkConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.is_show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_show)
            }

            // Reads tags until the message ends. A repeated tag 1 or 2 overwrites the earlier
            // value. Any other tag is kept in the bytes forEachTag returns, so re-encoding
            // preserves it.
            public override fun decode(reader: ProtoReader): DeeplinkConfig {
                var is_show: Boolean = false
                var deeplink: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> is_show = ProtoAdapter.BOOL.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeeplinkConfig(
                    is_show = is_show,
                    deeplink = deeplink,
                    unknownFields = unknownFields
                )
            }

            // Both fields are kept and only unknownFields is cleared, since neither field is
            // marked redacted.
            public override fun redact(value: DeeplinkConfig): DeeplinkConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
