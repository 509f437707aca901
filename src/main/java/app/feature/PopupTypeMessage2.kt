/*
 * Wraps one proto3 enum field, popup_type, with tag 1, plus any unknown fields. The companion
 * ADAPTER skips the field when it holds POPUP_TYPE_NONE, both in sizing and in encoding, so a
 * default instance encodes to an empty body. Decoding keeps unrecognised enum numbers as unknown
 * fields, so they survive re-encoding. The copy method gives immutable updates and is what redact
 * uses.
 */
package app.feature

import app.popup.PopupType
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

/**
 * OMIT_IDENTITY on popup_type matches the adapter below, which never writes POPUP_TYPE_NONE.
 */
class PopupTypeMessage2(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.popup.PopupType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popupType",
        schemaIndex = 0,
    )
    val popup_type: PopupType = PopupType.POPUP_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PopupTypeMessage2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PopupTypeMessage2) return false
        if (unknownFields != other.unknownFields) return false
        // An unknown enum number stored in unknownFields makes two instances unequal even when
        // both hold POPUP_TYPE_NONE.
        if (popup_type != other.popup_type) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache slot as unfilled, so a hash that computes to 0 is recalculated on
        // each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Mixes the parts with the multiplier 37: with the unknown bytes hashing to h and the
            // enum to e, the result is h * 37 + e.
            result = result * 37 + popup_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Prints the enum directly, with no sanitising, and with a single entry the separator
        // never appears.
        result += StringDecoder.AppUtils.stripNoiseChars("pop\$up_%typ&e=") + popup_type
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Pop\$upP%ush&Req'{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    public fun copy(popup_type: PopupType = this.popup_type, unknownFields: ByteString =
            this.unknownFields): PopupTypeMessage2 = PopupTypeMessage2(popup_type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PopupTypeMessage2> = object :
                ProtoAdapter<PopupTypeMessage2>(
            FieldEncoding.LENGTH_DELIMITED, 
            PopupTypeMessage2::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.P/opu0pPu1shR2eq"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            public override fun encodedSize(value: PopupTypeMessage2): Int {
                var size = value.unknownFields.size
                // For POPUP_TYPE_NONE nothing is counted, so the size equals the unknown bytes
                // alone.
                if (value.popup_type != PopupType.POPUP_TYPE_NONE) size +=
                        PopupType.ADAPTER.encodedSizeWithTag(1, value.popup_type)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: PopupTypeMessage2): Unit {
                if (value.popup_type != PopupType.POPUP_TYPE_NONE)
                        PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: PopupTypeMessage2):
                    Unit {
                // The back-to-front writer needs the unknown bytes first so that they end up after
                // tag 1 in the finished output, matching the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.popup_type != PopupType.POPUP_TYPE_NONE)
                        PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
            }

            public override fun decode(reader: ProtoReader): PopupTypeMessage2 {
                // Starts at POPUP_TYPE_NONE so an absent tag 1 decodes as the default; a repeated
                // tag 1 overwrites it, so the last one wins.
                var popup_type: PopupType = PopupType.POPUP_TYPE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When the number is not a known constant, popup_type keeps its earlier
                        // value, and the forward encoder later writes the raw number out from the
                        // unknown bytes.
                        1 -> try {
                            popup_type = PopupType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as raw varints
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PopupTypeMessage2(
                    popup_type = popup_type,
                    unknownFields = unknownFields
                )
            }

            // Keeps popup_type but clears the unknown bytes, which also drops any unrecognised
            // enum number captured during decoding.
            public override fun redact(value: PopupTypeMessage2): PopupTypeMessage2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
