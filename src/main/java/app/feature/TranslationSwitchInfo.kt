/*
 * Carries three proto3 on/off switches, for IM, call and live, and converts them to and from bytes
 * through the Wire adapter in its companion. isEnabled, isActive and isMuted each just return one
 * stored field. ADAPTER leaves out every false switch when sizing or encoding, and decode fills
 * missing ones with false. A message with all switches off and no unknown bytes therefore encodes
 * to zero bytes. Unrecognized tags are kept in unknownFields and written back on the next encode.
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
import com.squareup.wire.WireField
import okio.ByteString

class TranslationSwitchInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "imSwitch",
        schemaIndex = 0
    )
    val im_switch: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callSwitch",
        schemaIndex = 1
    )
    val call_switch: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveSwitch",
        schemaIndex = 2
    )
    val live_switch: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TranslationSwitchInfo, Nothing>(ADAPTER, unknownFields) {
    /** The IM switch, as the translation fetch reads it (its FlagSet's first flag, printed as im). */
    fun isEnabled(): Boolean = im_switch

    /** The live switch, as the translation fetch reads it (FlagSet's second flag, printed as live). */
    fun isActive(): Boolean = live_switch

    /** The call switch, as the translation fetch reads it (FlagSet's third flag, printed as call). */
    fun isMuted(): Boolean = call_switch

    /**
     * Always throws AssertionError, so new values come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Keeps the three switches and replaces only the unknown bytes, which is what redact relies
     * on.
     */
    fun copy(unknownFields: ByteString): TranslationSwitchInfo =
        TranslationSwitchInfo(im_switch, call_switch, live_switch, unknownFields)

    /**
     * Unknown bytes are compared first, then the switches in the order im, call, live. Equal
     * switches with different unknown bytes are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TranslationSwitchInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (im_switch != other.im_switch) return false
        if (call_switch != other.call_switch) return false
        if (live_switch != other.live_switch) return false
        return true
    }

    /**
     * Caches the result in the Message's hashCode field, where 0 means not yet computed. Each
     * switch is folded in as result * 37 plus its Boolean hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + im_switch.hashCode()
            result = result * 37 + call_switch.hashCode()
            result = result * 37 + live_switch.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints all three switches, false ones included, with labels built by StringDecoder.
     */
    override fun toString(): String {
        val result =
            mutableListOf(StringDecoder.stripNoiseChars("im_\$swi%tch&=") + """$im_switch""")
        result += StringDecoder.stripNoiseChars("cal\$l_s%wit&ch=") + """$call_switch"""
        result += StringDecoder.stripNoiseChars("liv\$e_s%wit&ch=") + """$live_switch"""
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Tra\$nsl%ati&onS'wit(chI)nfo*{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TranslationSwitchInfo> = object : ProtoAdapter<TranslationSwitchInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            TranslationSwitchInfo::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.T/ran0sla1tio2nSw3itc4hIn5fo"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            // Each true switch costs 1 tag byte + 1 value byte. Example: all three true with no
            // unknown bytes gives 6, and all false gives 0 plus the unknown bytes.
            override fun encodedSize(value: TranslationSwitchInfo): Int {
                var size = value.unknownFields.size
                if (value.im_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(
                    1,
                    value.im_switch
                )
                if (value.call_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(
                    2,
                    value.call_switch
                )
                if (value.live_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(
                    3,
                    value.live_switch
                )
                return size
            }

            // Writes the true switches in tag order and then the unknown bytes, matching what
            // encodedSize counted.
            override fun encode(writer: ProtoWriter, value: TranslationSwitchInfo) {
                if (value.im_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    1,
                    value.im_switch
                )
                if (value.call_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    2,
                    value.call_switch
                )
                if (value.live_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.live_switch
                )
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed because this writer fills from the end, so the bytes still
            // read as tag 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: TranslationSwitchInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.live_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.live_switch
                )
                if (value.call_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    2,
                    value.call_switch
                )
                if (value.im_switch != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    1,
                    value.im_switch
                )
            }

            // A switch sent as false and one not sent at all both decode to false, so they can't
            // be told apart afterwards. A repeated tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): TranslationSwitchInfo {
                var im_switch: Boolean = false
                var call_switch: Boolean = false
                var live_switch: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> im_switch = ProtoAdapter.BOOL.decode(reader)
                        2 -> call_switch = ProtoAdapter.BOOL.decode(reader)
                        3 -> live_switch = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TranslationSwitchInfo(
                    im_switch = im_switch,
                    call_switch = call_switch,
                    live_switch = live_switch,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes, so all three switches survive.
            override fun redact(value: TranslationSwitchInfo): TranslationSwitchInfo =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serialization version for the Serializable Message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
