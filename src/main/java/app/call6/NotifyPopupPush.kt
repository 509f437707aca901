/*
 * Holds a proto3 push message with a uid, a popup type enum and optional popup content, plus the
 * Wire adapter that reads and writes it. On decode, tags 1 to 3 fill the fields. An enum number
 * this build does not know is kept as an unknown field, and so is any other tag, and these bytes
 * go back out on encode. Size and both encode paths leave out a zero uid, the POPUP_TYPE_NONE type
 * and null content by the same tests, so all three must stay in step.
 */
package app.call6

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
 * popupType is not nullable. POPUP_TYPE_NONE serves as its "not set" value and is never written to
 * the wire.
 */
class NotifyPopupPush(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uid: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.popup.PopupType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popupType",
        schemaIndex = 1,
    )
    val popupType: app.popup.PopupType,
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.popup.PopupData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popupData",
        schemaIndex = 2,
    )
    val popupData: app.popup.PopupContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<app.call6.NotifyPopupPush, Nothing>(ADAPTER, unknownFields) {
    /**
     * The empty form matches what decoding an empty payload yields: uid 0, type POPUP_TYPE_NONE
     * and no content.
     */
    constructor() : this(0L, app.popup.PopupType.POPUP_TYPE_NONE)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is app.call6.NotifyPopupPush) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (popupType != other.popupType) return false
        // Content is compared with its own equals, and two null contents count as equal.
        if (popupData != other.popupData) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached 0 is treated as "not computed", so a message whose hash works out to 0 is
        // hashed again on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + popupType.hashCode()
            result = result * 37 + (popupData?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(app.text.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${app.text.AppUtils.stripNoiseChars("uid\$=")}$uid"
        result += "${app.text.AppUtils.stripNoiseChars("pop\$up_%typ&e=")}$popupType"
        // Content text appears only when content is present. The uid and type are always listed,
        // even at their default values.
        if (popupData != null) result += "${app.text.AppUtils.stripNoiseChars("pop\$up_%dat&a=")}$popupData"
        return result.joinToString(app.text.AppUtils.stripNoiseChars(", "), app.text.AppUtils.stripNoiseChars("Not\$ify%Pop&upP'ush({"), app.text.AppUtils.stripNoiseChars("}"))
    }

    /**
     * The uid and popup type always come from this instance. Only the content and unknown bytes
     * can be replaced.
     */
    fun copy(
        popupData: app.popup.PopupContent?,
        unknownFields: ByteString,
    ): app.call6.NotifyPopupPush = app.call6.NotifyPopupPush(uid, popupType, popupData, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<app.call6.NotifyPopupPush> =
            object : ProtoAdapter<app.call6.NotifyPopupPush>(
                FieldEncoding.LENGTH_DELIMITED,
                app.call6.NotifyPopupPush::class,
                app.text.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyP/opu0pPu1sh"),
                Syntax.PROTO_3,
                null,
                app.text.AppUtils.stripNoiseChars("api\$/no%tif&y.p'rot(o")
            ) {
                override fun encodedSize(value: app.call6.NotifyPopupPush): Int {
                    var size = value.unknownFields.size
                    if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    // The enum is compared against POPUP_TYPE_NONE rather than 0, and this test
                    // must match the ones in both encode methods.
                    if (value.popupType != app.popup.PopupType.POPUP_TYPE_NONE) size += app.popup.PopupType.ADAPTER.encodedSizeWithTag(2, value.popupType)
                    if (value.popupData != null) size += app.popup.PopupContent.ADAPTER.encodedSizeWithTag(3, value.popupData)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: app.call6.NotifyPopupPush) {
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                    if (value.popupType != app.popup.PopupType.POPUP_TYPE_NONE) app.popup.PopupType.ADAPTER.encodeWithTag(writer, 2, value.popupType)
                    if (value.popupData != null) app.popup.PopupContent.ADAPTER.encodeWithTag(writer, 3, value.popupData)
                    writer.writeBytes(value.unknownFields)
                }

                // Fields are written in descending tag order, with unknown bytes first, because
                // the reverse writer prepends. The result is the forward byte order.
                override fun encode(writer: ReverseProtoWriter, value: app.call6.NotifyPopupPush) {
                    writer.writeBytes(value.unknownFields)
                    if (value.popupData != null) app.popup.PopupContent.ADAPTER.encodeWithTag(writer, 3, value.popupData)
                    if (value.popupType != app.popup.PopupType.POPUP_TYPE_NONE) app.popup.PopupType.ADAPTER.encodeWithTag(writer, 2, value.popupType)
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                }

                override fun decode(reader: ProtoReader): app.call6.NotifyPopupPush {
                    var uid = 0L
                    var popupType: app.popup.PopupType = app.popup.PopupType.POPUP_TYPE_NONE
                    var popupData: app.popup.PopupContent? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uid = ProtoAdapter.INT64.decode(reader)
                            // If the number read has no matching enum constant, for example 99,
                            // popupType stays POPUP_TYPE_NONE. The 99 is stored as a tag 2 varint
                            // among the unknown fields, so re-encoding still sends 99.
                            2 -> try { popupType = app.popup.PopupType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            3 -> popupData = app.popup.PopupContent.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknown bytes returned by forEachTag include any enum numbers that were
                    // kept on that line.
                    return app.call6.NotifyPopupPush(uid, popupType, popupData, unknownFields)
                }

                // Redaction passes the content through its adapter's redact and clears unknown
                // bytes. This also drops any enum number kept there during decode, while uid and
                // type stay as they are.
                override fun redact(value: app.call6.NotifyPopupPush): app.call6.NotifyPopupPush = value.copy(
                    popupData = value.popupData?.let(app.popup.PopupContent.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Message objects can be Java-serialized, so a fixed version id is set.
        private const val serialVersionUID: Long = 0L
    }
}
