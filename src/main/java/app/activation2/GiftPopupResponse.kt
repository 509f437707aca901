/*
 * Defines a protocol-buffers message with four fields (an int flag, a nested Gift2, an int wait
 * and a text), together with the Wire ProtoAdapter that turns it to and from bytes. The adapter
 * skips any field that holds its identity value (0, null or ""), so such a field takes no bytes
 * and decodes back to its default. Tags the adapter does not know are kept in unknownFields and
 * written back out on encode. Instances are immutable: copy makes changed versions, builders are
 * not offered, and the camel-case getters only mirror three of the wire fields.
 */
package app.activation2

import app.gift3.Gift2
import app.text.StringDecoder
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

/**
 * Each property's wire identity is the tag number in its WireField annotation, not its name, so a
 * tag must not be renumbered or reused without breaking bytes already written or read by the other
 * side.
 */
class GiftPopupResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, jsonName = "showPopup")
    val show_popup: Int = 0,
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.gift.Gift#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val gift: Gift2? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, jsonName = "waitSeconds")
    val wait_seconds: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, jsonName = "guideContent")
    val guide_content: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftPopupResponse, Nothing>(ADAPTER, unknownFields) {
    // The wire fields under the camel-case names the room detail step (catalog.RoomDetailCollector) reads them by.
    val showPopup: Int
        get() = show_popup
    val waitSeconds: Int
        get() = wait_seconds
    val guideContent: String
        get() = guide_content


    /**
     * Always throws an AssertionError, so new values must come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftPopupResponse) return false
        // unknownFields take part in equality, so two messages with the same known fields but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (show_popup != other.show_popup) return false
        if (gift != other.gift) return false
        if (wait_seconds != other.wait_seconds) return false
        if (guide_content != other.guide_content) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, and 0 marks it as not yet
        // computed; a message whose hash really is 0 is simply recomputed on each call, which
        // gives the same answer because every field is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_popup
            result = result * 37 + (gift?.hashCode() ?: 0)
            result = result * 37 + wait_seconds
            result = result * 37 + guide_content.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("sho\$w_p%opu&p=") + show_popup
        // Unlike the two ints, which always appear, gift is left out of the text when it is null;
        // guide_content goes through sanitize before it is appended.
        if (gift != null) result += StringDecoder.decode("gif\$t=") + gift
        result += StringDecoder.decode("wai\$t_s%eco&nds'=") + wait_seconds
        result += StringDecoder.decode("gui\$de_%con&ten't=") + sanitize(guide_content)
        return result.joinToString(prefix = StringDecoder.decode("Gui\$deS%end&Act'iva(tio)nGi*ftb+agR,sp{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    fun copy(
        show_popup: Int = this.show_popup,
        gift: Gift2? = this.gift,
        wait_seconds: Int = this.wait_seconds,
        guide_content: String = this.guide_content,
        unknownFields: ByteString = this.unknownFields,
    ): GiftPopupResponse = GiftPopupResponse(show_popup, gift, wait_seconds, guide_content, unknownFields)

    companion object {
        // This is the adapter handed to the Message constructor above. It declares the message
        // length-delimited under proto3 rules, which is why identity values are never written.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPopupResponse> = object : ProtoAdapter<GiftPopupResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftPopupResponse::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Gu2ide3Sen4dAc5tiv6ati7onG8ift9bag:Rsp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")
        ) {
            // Adds the unknownFields length to the tagged size of each field that encode would
            // write. For example, show_popup = 1 adds 2 bytes (one tag byte, one varint byte),
            // while a negative show_popup adds 11, because INT32 writes negatives as a 10-byte
            // varint.
            override fun encodedSize(value: GiftPopupResponse): Int {
                var size = value.unknownFields.size
                if (value.show_popup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.show_popup)
                if (value.gift != null) size += Gift2.ADAPTER.encodedSizeWithTag(2, value.gift)
                if (value.wait_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.wait_seconds)
                if (value.guide_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.guide_content)
                return size
            }

            // Writes fields in tag order 1 to 4 and then the preserved unknown bytes. The skip
            // conditions must stay identical to encodedSize, or the length a parent message writes
            // before this one will not match the bytes that follow it.
            override fun encode(writer: ProtoWriter, value: GiftPopupResponse) {
                if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
                if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
                if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from the end backwards, so the steps run in
            // the opposite order to the forward encode to produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: GiftPopupResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
                if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
                if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
            }

            // Starts every field at its default and overwrites it as tags arrive, so a field
            // missing from the input keeps its default. A tag that appears twice keeps the last
            // value; for tag 2 the later Gift2 replaces the earlier one outright rather than
            // merging with it. forEachTag returns the bytes collected by readUnknownField.
            override fun decode(reader: ProtoReader): GiftPopupResponse {
                var showPopup = 0
                var gift: Gift2? = null
                var waitSeconds = 0
                var guideContent = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> showPopup = ProtoAdapter.INT32.decode(reader)
                        2 -> gift = Gift2.ADAPTER.decode(reader)
                        3 -> waitSeconds = ProtoAdapter.INT32.decode(reader)
                        4 -> guideContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftPopupResponse(
                    show_popup = showPopup,
                    gift = gift,
                    wait_seconds = waitSeconds,
                    guide_content = guideContent,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and redacts the nested gift through its own adapter; the two
            // ints and guide_content are copied unchanged.
            override fun redact(value: GiftPopupResponse): GiftPopupResponse = value.copy(
                gift = value.gift?.let(Gift2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
