/*
 * Holds a proto3 message with two optional nested messages: an extra gift species record at tag 1
 * and a live session at tag 2, plus any unrecognized wire bytes. The companion ADAPTER sizes,
 * encodes, decodes and redacts it, handing each present field to that field's own ADAPTER. Null
 * fields are skipped on the wire.
 */
package app.call6

import app.gift3.ExtraGiftSpecieInfo2
import app.live4.LiveSession as LiveInfo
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

class ExtraGiftSpecieEvent(
        @field:WireField(tag = 1, adapter = "com.beltevik.lib.hiiu.api.gift.ExtraGiftSpecieInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "extraGiftSpecie", schemaIndex = 0)
        val extraGiftSpecie: ExtraGiftSpecieInfo2? = null,

        @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.live.LiveInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveInfo", schemaIndex = 1)
        val liveInfo: LiveInfo? = null,

        unknownFields: ByteString = ByteString.EMPTY

) : Message<ExtraGiftSpecieEvent, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The type URL and proto file path are produced at run time by
         * StringDecoder.stripNoiseChars, and null is passed as the identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExtraGiftSpecieEvent> = object : ProtoAdapter<ExtraGiftSpecieEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                ExtraGiftSpecieEvent::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyE/xtr0aGi1ftS2pec3ieC4han5ge"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            // Must match what encode writes exactly: each non-null field adds its tagged size, a
            // null field adds 0, and retained unknown bytes add their length.
            override fun encodedSize(value: ExtraGiftSpecieEvent): Int =
                    value.unknownFields.size +
                            (if (value.extraGiftSpecie != null) ExtraGiftSpecieInfo2.ADAPTER.encodedSizeWithTag(1, value.extraGiftSpecie) else 0) +
                            (if (value.liveInfo != null) LiveInfo.ADAPTER.encodedSizeWithTag(2, value.liveInfo) else 0)


            override fun encode(writer: ProtoWriter, value: ExtraGiftSpecieEvent) {
                if (value.extraGiftSpecie != null) ExtraGiftSpecieInfo2.ADAPTER.encodeWithTag(writer, 1, value.extraGiftSpecie)
                if (value.liveInfo != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.liveInfo)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
            // forward encode. The finished bytes still read tag 1, then tag 2, then the unknown
            // bytes.
            override fun encode(writer: ReverseProtoWriter, value: ExtraGiftSpecieEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.liveInfo != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.liveInfo)
                if (value.extraGiftSpecie != null) ExtraGiftSpecieInfo2.ADAPTER.encodeWithTag(writer, 1, value.extraGiftSpecie)
            }

            // Loops until nextTag returns -1. A repeated tag replaces the earlier value, and any
            // other tag is kept as unknown bytes that endMessageAndGetUnknownFields hands to the
            // new instance.
            override fun decode(reader: ProtoReader): ExtraGiftSpecieEvent {
                var extraGiftSpecieInfo: ExtraGiftSpecieInfo2? = null
                var liveInfo: LiveInfo? = null

                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }

                    when (tag) {
                        1 -> extraGiftSpecieInfo = ExtraGiftSpecieInfo2.ADAPTER.decode(reader)
                        2 -> liveInfo = LiveInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return ExtraGiftSpecieEvent(extraGiftSpecieInfo, liveInfo, reader.endMessageAndGetUnknownFields(token))
            }

            // Redacts each present nested message through its own adapter and drops all unknown
            // bytes.
            override fun redact(value: ExtraGiftSpecieEvent): ExtraGiftSpecieEvent = ExtraGiftSpecieEvent(
                    extraGiftSpecie = value.extraGiftSpecie?.let { ExtraGiftSpecieInfo2.ADAPTER.redact(it) },
                    liveInfo = value.liveInfo?.let { LiveInfo.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }
    }


    /**
     * Always throws, because this type has no builder; instances are made with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Retained unknown bytes count toward equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtraGiftSpecieEvent) return false
        return unknownFields == other.unknownFields &&
                extraGiftSpecie == other.extraGiftSpecie &&
                liveInfo == other.liveInfo
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. With unknown-bytes hash u and field hashes a
     * and b, the result is (u*37 + a)*37 + b, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (extraGiftSpecie?.hashCode() ?: 0)
            result = result * 37 + (liveInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields; when both are null, the output is just the decoded prefix and
     * suffix.
     */
    override fun toString(): String = ArrayList<String>().also { result ->
        if (extraGiftSpecie != null) result += StringDecoder.stripNoiseChars("ext\$ra_%gif&t_s'pec(ie=") + extraGiftSpecie.toString()
        if (liveInfo != null) result += StringDecoder.stripNoiseChars("liv\$e_i%nfo&=") + liveInfo.toString()
    }.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Ext&raG'ift(Spe)cie*Cha+nge,{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
}
